package com.solnorio.remotecamera;

/**
 * R2 holds only int constants grouped by resource kind. Every field is a compile-time constant, so
 * Java copies each value into the bytecode of any class that reads it. A number changed here takes
 * effect in a caller only after that caller is recompiled as well.
 */
public final class R2 {
    /**
     * Animation ids run from 1 to 31 with no gaps, one per name, in ASCII order of the name.
     * Inserting a name in that order shifts every later number by one, so every reader has to be
     * rebuilt at the same time.
     */
    public static final class anim {
        /**
         * These are constant expressions, so they can appear as switch case labels and as
         * annotation arguments. A non-final or computed value would not compile in those places.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int mtrl_bottom_sheet_slide_in = 29;
        public static final int mtrl_bottom_sheet_slide_out = 30;
        /**
         * This is the last and highest anim id. The count is 31 - 1 + 1 = 31 names.
         */
        public static final int mtrl_card_lowers_interpolator = 31;
    }

    /**
     * Attribute ids run from 659 to 912, one per name, ascending by ASCII order of the name.
     * Uppercase letters sort before the underscore, so placeholderTextColor (662) comes before
     * placeholder_emptyVisibility (663), and titleTextStyle (858) comes before title_color (859).
     */
    public static final class attr {
        /**
         * The attr range starts far above the last anim value (31), so no attr id equals an anim
         * id. A switch that tests constants of both kinds has no duplicate case labels as long as
         * the two ranges stay apart.
         */
        public static final int pivotAnchor = 659;
        public static final int placeholderText = 660;
        public static final int placeholderTextAppearance = 661;
        public static final int placeholderTextColor = 662;
        public static final int placeholder_emptyVisibility = 663;
        public static final int play_bg_line_color = 664;
        public static final int play_bg_line_width = 665;
        public static final int play_line_color = 666;
        public static final int play_line_width = 667;
        public static final int popupMenuBackground = 668;
        public static final int popupMenuStyle = 669;
        public static final int popupTheme = 670;
        public static final int popupWindowStyle = 671;
        public static final int prefixText = 672;
        public static final int prefixTextAppearance = 673;
        public static final int prefixTextColor = 674;
        public static final int preserveIconSpacing = 675;
        public static final int pressedTranslationZ = 676;
        public static final int progressBarPadding = 677;
        public static final int progressBarStyle = 678;
        public static final int queryBackground = 679;
        public static final int queryHint = 680;
        public static final int quickScaleEnabled = 681;
        public static final int radioButtonStyle = 682;
        public static final int rangeFillColor = 683;
        public static final int ratingBarStyle = 684;
        public static final int ratingBarStyleIndicator = 685;
        public static final int ratingBarStyleSmall = 686;
        public static final int recyclerViewStyle = 687;
        public static final int region_heightLessThan = 688;
        public static final int region_heightMoreThan = 689;
        public static final int region_widthLessThan = 690;
        public static final int region_widthMoreThan = 691;
        public static final int reverseLayout = 692;
        /**
         * rightText (693), right_src (694) and right_text (695) are three distinct constants.
         * Names that differ only by case or by an underscore never share a number. Referring to
         * the wrong spelling still compiles but yields a different value.
         */
        public static final int rightText = 693;
        public static final int right_src = 694;
        public static final int right_text = 695;
        public static final int rippleColor = 696;
        public static final int round = 697;
        public static final int roundPercent = 698;
        public static final int saturation = 699;
        public static final int scrimAnimationDuration = 700;
        public static final int scrimBackground = 701;
        public static final int scrimVisibleHeightTrigger = 702;
        public static final int searchHintIcon = 703;
        public static final int searchIcon = 704;
        public static final int searchViewStyle = 705;
        public static final int seekBarStyle = 706;
        public static final int selectableItemBackground = 707;
        public static final int selectableItemBackgroundBorderless = 708;
        public static final int selectionRequired = 709;
        public static final int shapeAppearance = 710;
        public static final int shapeAppearanceLargeComponent = 711;
        public static final int shapeAppearanceMediumComponent = 712;
        public static final int shapeAppearanceOverlay = 713;
        public static final int shapeAppearanceSmallComponent = 714;
        public static final int showAsAction = 715;
        public static final int showDividers = 716;
        public static final int showMotionSpec = 717;
        public static final int showPaths = 718;
        public static final int showText = 719;
        public static final int showTitle = 720;
        public static final int shrinkMotionSpec = 721;
        public static final int singleChoiceItemLayout = 722;
        public static final int singleLine = 723;
        public static final int singleSelection = 724;
        public static final int sizePercent = 725;
        public static final int sliderStyle = 726;
        public static final int snackbarButtonStyle = 727;
        public static final int snackbarStyle = 728;
        public static final int snackbarTextViewStyle = 729;
        public static final int spanCount = 730;
        public static final int spinBars = 731;
        public static final int spinnerDropDownItemStyle = 732;
        public static final int spinnerStyle = 733;
        public static final int splitTrack = 734;
        public static final int src = 735;
        public static final int srcCompat = 736;
        /**
         * ss_src (737) sorts after srcCompat (736) because the whole name is compared character by
         * character. Names are not grouped by a shared prefix.
         */
        public static final int ss_src = 737;
        public static final int stackFromEnd = 738;
        public static final int staggered = 739;
        public static final int startIconCheckable = 740;
        public static final int startIconContentDescription = 741;
        public static final int startIconDrawable = 742;
        public static final int startIconTint = 743;
        public static final int startIconTintMode = 744;
        /**
         * The state_ names keep their underscore spelling, so they sort after statusBar... only at
         * the underscore. Because 'u' follows 't', they still fall before the strokeColor entry,
         * which starts with "str".
         */
        public static final int state_above_anchor = 745;
        public static final int state_collapsed = 746;
        public static final int state_collapsible = 747;
        public static final int state_dragged = 748;
        public static final int state_liftable = 749;
        public static final int state_lifted = 750;
        public static final int statusBarBackground = 751;
        public static final int statusBarForeground = 752;
        public static final int statusBarScrim = 753;
        public static final int strokeColor = 754;
        public static final int strokeWidth = 755;
        public static final int subMenuArrow = 756;
        public static final int submitBackground = 757;
        public static final int subtitle = 758;
        public static final int subtitleTextAppearance = 759;
        public static final int subtitleTextColor = 760;
        public static final int subtitleTextStyle = 761;
        public static final int suffixText = 762;
        public static final int suffixTextAppearance = 763;
        public static final int suffixTextColor = 764;
        public static final int suggestionRowLayout = 765;
        public static final int switchMinWidth = 766;
        public static final int switchPadding = 767;
        public static final int switchStyle = 768;
        public static final int switchTextAppearance = 769;
        public static final int tabBackground = 770;
        public static final int tabContentStart = 771;
        public static final int tabGravity = 772;
        public static final int tabIconTint = 773;
        public static final int tabIconTintMode = 774;
        public static final int tabIndicator = 775;
        public static final int tabIndicatorAnimationDuration = 776;
        public static final int tabIndicatorColor = 777;
        public static final int tabIndicatorFullWidth = 778;
        public static final int tabIndicatorGravity = 779;
        public static final int tabIndicatorHeight = 780;
        public static final int tabInlineLabel = 781;
        public static final int tabMaxWidth = 782;
        public static final int tabMinWidth = 783;
        public static final int tabMode = 784;
        public static final int tabPadding = 785;
        public static final int tabPaddingBottom = 786;
        public static final int tabPaddingEnd = 787;
        public static final int tabPaddingStart = 788;
        public static final int tabPaddingTop = 789;
        public static final int tabRippleColor = 790;
        public static final int tabSelectedTextColor = 791;
        public static final int tabStyle = 792;
        public static final int tabTextAppearance = 793;
        public static final int tabTextColor = 794;
        public static final int tabUnboundedRipple = 795;
        public static final int targetId = 796;
        public static final int telltales_tailColor = 797;
        public static final int telltales_tailScale = 798;
        public static final int telltales_velocityMode = 799;
        public static final int textAllCaps = 800;
        public static final int textAppearanceBody1 = 801;
        public static final int textAppearanceBody2 = 802;
        public static final int textAppearanceButton = 803;
        public static final int textAppearanceCaption = 804;
        public static final int textAppearanceHeadline1 = 805;
        public static final int textAppearanceHeadline2 = 806;
        public static final int textAppearanceHeadline3 = 807;
        public static final int textAppearanceHeadline4 = 808;
        public static final int textAppearanceHeadline5 = 809;
        public static final int textAppearanceHeadline6 = 810;
        public static final int textAppearanceLargePopupMenu = 811;
        public static final int textAppearanceLineHeightEnabled = 812;
        public static final int textAppearanceListItem = 813;
        public static final int textAppearanceListItemSecondary = 814;
        public static final int textAppearanceListItemSmall = 815;
        public static final int textAppearanceOverline = 816;
        public static final int textAppearancePopupMenuHeader = 817;
        public static final int textAppearanceSearchResultSubtitle = 818;
        public static final int textAppearanceSearchResultTitle = 819;
        public static final int textAppearanceSmallPopupMenu = 820;
        public static final int textAppearanceSubtitle1 = 821;
        public static final int textAppearanceSubtitle2 = 822;
        public static final int textColorAlertDialogListItem = 823;
        public static final int textColorSearchUrl = 824;
        public static final int textEndPadding = 825;
        public static final int textInputLayoutFocusedRectEnabled = 826;
        public static final int textInputStyle = 827;
        public static final int textLocale = 828;
        public static final int textStartPadding = 829;
        /**
         * theme (830) sorts after textStartPadding (829) because 'h' follows 'e' at the second
         * character. Like every other name in this class, it holds nothing beyond its position in
         * the sequence.
         */
        public static final int theme = 830;
        public static final int themeLineHeight = 831;
        public static final int thickness = 832;
        public static final int thumbColor = 833;
        public static final int thumbElevation = 834;
        public static final int thumbRadius = 835;
        public static final int thumbTextPadding = 836;
        public static final int thumbTint = 837;
        public static final int thumbTintMode = 838;
        public static final int tickColor = 839;
        public static final int tickColorActive = 840;
        public static final int tickColorInactive = 841;
        public static final int tickMark = 842;
        public static final int tickMarkTint = 843;
        public static final int tickMarkTintMode = 844;
        public static final int tileBackgroundColor = 845;
        public static final int tint = 846;
        public static final int tintMode = 847;
        public static final int title = 848;
        public static final int titleEnabled = 849;
        public static final int titleMargin = 850;
        public static final int titleMarginBottom = 851;
        public static final int titleMarginEnd = 852;
        public static final int titleMarginStart = 853;
        public static final int titleMarginTop = 854;
        public static final int titleMargins = 855;
        public static final int titleTextAppearance = 856;
        public static final int titleTextColor = 857;
        public static final int titleTextStyle = 858;
        public static final int title_color = 859;
        public static final int toolbarId = 860;
        public static final int toolbarNavigationButtonStyle = 861;
        public static final int toolbarStyle = 862;
        public static final int tooltipForegroundColor = 863;
        public static final int tooltipFrameBackground = 864;
        public static final int tooltipStyle = 865;
        public static final int tooltipText = 866;
        public static final int touchAnchorId = 867;
        public static final int touchAnchorSide = 868;
        public static final int touchRegionId = 869;
        public static final int track = 870;
        public static final int trackColor = 871;
        public static final int trackColorActive = 872;
        public static final int trackColorInactive = 873;
        public static final int trackHeight = 874;
        public static final int trackTint = 875;
        public static final int trackTintMode = 876;
        public static final int transitionDisable = 877;
        public static final int transitionEasing = 878;
        public static final int transitionFlags = 879;
        public static final int transitionPathRotate = 880;
        public static final int transitionShapeAppearance = 881;
        public static final int triggerId = 882;
        public static final int triggerReceiver = 883;
        public static final int triggerSlack = 884;
        public static final int ttcIndex = 885;
        public static final int useCompatPadding = 886;
        public static final int useMaterialThemeColors = 887;
        public static final int values = 888;
        public static final int verticalOffset = 889;
        public static final int viewInflaterClass = 890;
        public static final int visibilityMode = 891;
        public static final int voiceIcon = 892;
        public static final int warmth = 893;
        public static final int waveDecay = 894;
        public static final int waveOffset = 895;
        public static final int wavePeriod = 896;
        public static final int waveShape = 897;
        public static final int waveVariesBy = 898;
        public static final int windowActionBar = 899;
        public static final int windowActionBarOverlay = 900;
        public static final int windowActionModeOverlay = 901;
        public static final int windowFixedHeightMajor = 902;
        public static final int windowFixedHeightMinor = 903;
        public static final int windowFixedWidthMajor = 904;
        public static final int windowFixedWidthMinor = 905;
        public static final int windowMinWidthMajor = 906;
        public static final int windowMinWidthMinor = 907;
        public static final int windowNoTitle = 908;
        public static final int yearSelectedStyle = 909;
        public static final int yearStyle = 910;
        public static final int yearTodayStyle = 911;
        /**
         * This is the last and highest attr id. The count is 912 - 659 + 1 = 254 names, one for
         * each line from pivotAnchor down to this one.
         */
        public static final int zoomEnabled = 912;
    }
}
