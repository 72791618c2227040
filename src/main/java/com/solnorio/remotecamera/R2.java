/*
 * Maps names to fixed int values, grouped by resource kind into six nested holder classes: anim,
 * attr, plurals, string, style and styleable. There are no methods, no mutable state and no
 * required call order; a caller reads a value as R2.kind.name. Every field is public static final
 * int with a literal initializer, so each is a compile-time constant that the Java compiler copies
 * into the classes that reference it. A changed value only reaches those classes once they are
 * recompiled. The six kinds use ranges that do not overlap: anim 1–31, attr 659–912, plurals 2626,
 * string 2627–2950, style 2951–3673 and styleable 4604–5135.
 */
package com.solnorio.remotecamera;

/**
 * Declares no fields or methods of its own and only groups the nested classes. Being final, it
 * cannot be extended, so constants for another kind belong in another nested class here rather
 * than in a subclass. Values are reached statically as R2.kind.name, and nothing in the class
 * reads instance state.
 */
public final class R2 {
    /**
     * Holds thirty-one constants, valued 1 through 31 in declaration order, each one above the
     * previous, so an entry's value equals its position. abc_fade_in is first and 1,
     * abc_tooltip_exit is twelfth and 12, and mtrl_card_lowers_interpolator is last and 31.
     * Inserting a name in the middle while keeping the run unbroken would shift every later value
     * by one. Referencing classes only pick that up after they are recompiled, because the values
     * are inlined.
     */
    public static final class anim {
        /**
         * The abc_ entries fill 1–12 and are ordered by the rest of each name, character by
         * character. abc_slide_in_bottom (7) therefore precedes abc_slide_in_top (8), and the
         * tooltip pair closes the group at 11 and 12.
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
        /**
         * The twelve btn_ entries take 13–24. The six checkbox ones come first (13–18), with
         * to_checked before to_unchecked because c sorts before u. The six radio ones follow
         * (19–24), with to_off before to_on because f sorts before n.
         */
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
        /**
         * The design_ entries take 25–28 and the mtrl_ entries take 29–31. Both bottom-sheet
         * families put slide_in before slide_out on consecutive values, 25/26 and 29/30.
         */
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int mtrl_bottom_sheet_slide_in = 29;
        public static final int mtrl_bottom_sheet_slide_out = 30;
        public static final int mtrl_card_lowers_interpolator = 31;
    }

    /**
     * Holds two hundred fifty-four attribute constants running without a gap from 659
     * (pivotAnchor) to 912 (zoomEnabled), one per line in declaration order. Any entry's value is
     * therefore 659 plus its zero-based position; theme, at position 171, is 830. Many of these
     * names reappear in styleable behind a group prefix, and because the two classes use ranges
     * that do not overlap, an attr constant and its styleable namesake cannot stand in for each
     * other.
     */
    public static final class attr {
        public static final int pivotAnchor = 659;
        public static final int placeholderText = 660;
        public static final int placeholderTextAppearance = 661;
        public static final int placeholderTextColor = 662;
        /**
         * placeholder_emptyVisibility (663) comes after placeholderTextColor (662) because names
         * are ordered by character code, and uppercase T (84) is lower than the underscore (95).
         * The same rule puts rightText (693) before right_src (694), and right_src before
         * right_text (695) because s precedes t.
         */
        public static final int placeholder_emptyVisibility = 663;
        /**
         * The four play_ attributes, 664–667, have two styleable namesakes here: PlayPause_play_*
         * at 4813–4816 and play_play_* at 5132–5135. All three sets use the same bg_line_color,
         * bg_line_width, line_color, line_width order, yet each is a separate constant with its
         * own value.
         */
        public static final int play_bg_line_color = 664;
        public static final int play_bg_line_width = 665;
        public static final int play_line_color = 666;
        public static final int play_line_width = 667;
        /**
         * popupMenuBackground, popupMenuStyle, popupTheme and popupWindowStyle take 668–671.
         * popupTheme also ends two styleable names, Spinner_popupTheme (4908) and
         * Toolbar_popupTheme (5067), so the one word maps to three different values across the two
         * classes.
         */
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
        /**
         * queryBackground (679) and queryHint (680) share their names with
         * SearchView_queryBackground (4853) and SearchView_queryHint (4854). The gap between attr
         * and styleable value is 4174 for both, but only because the two names are adjacent in
         * each class.
         */
        public static final int queryBackground = 679;
        public static final int queryHint = 680;
        public static final int quickScaleEnabled = 681;
        public static final int radioButtonStyle = 682;
        public static final int rangeFillColor = 683;
        public static final int ratingBarStyle = 684;
        public static final int ratingBarStyleIndicator = 685;
        public static final int ratingBarStyleSmall = 686;
        public static final int recyclerViewStyle = 687;
        /**
         * The four region_ attributes (688–691) appear in the same heightLessThan, heightMoreThan,
         * widthLessThan, widthMoreThan order as Variant_region_* (5110–5113). Each styleable value
         * is 4422 above its attr namesake throughout this four-entry block.
         */
        public static final int region_heightLessThan = 688;
        public static final int region_heightMoreThan = 689;
        public static final int region_widthLessThan = 690;
        public static final int region_widthMoreThan = 691;
        public static final int reverseLayout = 692;
        /**
         * rightText (693) and right_text (695) differ only in spelling style, yet they are
         * distinct constants. In styleable, MyItemView_rightText (4766) ends with the first
         * spelling, while MyActionBar_right_text (4760) and MyActionBar_right_src (4759) end with
         * the snake-case forms. Pick the spelling that matches the group being read.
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
        /**
         * shapeAppearance and its LargeComponent, MediumComponent, Overlay and SmallComponent
         * variants occupy 710–714. The bare name also ends several styleable entries, such as
         * MaterialButton_shapeAppearance (4646), MaterialCardView_shapeAppearance (4677),
         * MaterialShape_shapeAppearance (4686) and TextInputLayout_shapeAppearance (5037), each
         * with its own value.
         */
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
        /**
         * spanCount (730) and stackFromEnd (738) are eight apart here but only one apart as
         * RecyclerView_spanCount (4839) and RecyclerView_stackFromEnd (4840). Names sorting
         * between them in this class, such as spinBars and src, have no RecyclerView_ counterpart,
         * so relative spacing does not carry over between classes.
         */
        public static final int spanCount = 730;
        public static final int spinBars = 731;
        public static final int spinnerDropDownItemStyle = 732;
        public static final int spinnerStyle = 733;
        public static final int splitTrack = 734;
        /**
         * src (735), srcCompat (736) and ss_src (737) sit together because the shorter src sorts
         * first and srcCompat precedes ss_src at the second character, r before s. MyItemView_src
         * (4767) and SubsamplingScaleImageView_ss_src (4922) end with two of these names.
         */
        public static final int src = 735;
        public static final int srcCompat = 736;
        public static final int ss_src = 737;
        public static final int stackFromEnd = 738;
        public static final int staggered = 739;
        public static final int startIconCheckable = 740;
        public static final int startIconContentDescription = 741;
        public static final int startIconDrawable = 742;
        public static final int startIconTint = 743;
        public static final int startIconTintMode = 744;
        /**
         * The six state_ attributes take 745–750. state_above_anchor also ends
         * PopupWindowBackgroundState_state_above_anchor (4820), and state_dragged ends
         * MaterialCardView_state_dragged (4679).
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
        /**
         * The tab attributes run from tabBackground (770) to tabUnboundedRipple (795), twenty-six
         * names including tabStyle (792). TabLayout_ in styleable repeats twenty-five of them at
         * 4943–4967 but has no tabStyle entry. The distance from attr to styleable value is
         * therefore 4173 before tabStyle (770 to 4943) and 4172 after it (tabTextAppearance 793 to
         * 4965), so neither value can be derived from the other by a fixed offset.
         */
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
        /**
         * telltales_tailColor, telltales_tailScale and telltales_velocityMode (797–799) reappear
         * as MotionTelltales_telltales_* at 4753–4755, in the same order and spacing.
         */
        public static final int telltales_tailColor = 797;
        public static final int telltales_tailScale = 798;
        public static final int telltales_velocityMode = 799;
        public static final int textAllCaps = 800;
        /**
         * textAppearanceBody1 through textAppearanceSubtitle2 fill 801–822 in name order, so
         * Headline1 to Headline6 sit at 805–810 in digit order. These attr values are unrelated to
         * style constants with similar names, such as TextAppearance_MaterialComponents_Headline1
         * (0x0d13, that is 3347), which belong to another class and range.
         */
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
         * theme (830) is separate from the styleable View_theme (5118) and View_android_theme
         * (5114). The latter two are distinct entries that differ only by the android_ segment.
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
        /**
         * title (848) and title_color (859) are eleven apart, with ten names between them:
         * titleEnabled, the six titleMargin entries, titleTextAppearance, titleTextColor and
         * titleTextStyle. The styleable Toolbar_title (5071) and MyActionBar_title (4761) both end
         * in title yet hold different values, both from each other and from this one.
         */
        public static final int title = 848;
        public static final int titleEnabled = 849;
        public static final int titleMargin = 850;
        public static final int titleMarginBottom = 851;
        public static final int titleMarginEnd = 852;
        public static final int titleMarginStart = 853;
        public static final int titleMarginTop = 854;
        /**
         * titleMargin through titleMargins (850–855) keep the same six-name order as
         * Toolbar_titleMargin through Toolbar_titleMargins (5072–5077). Each styleable value is
         * exactly 4222 higher within that block, for example 850 to 5072 and 855 to 5077.
         */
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
        /**
         * touchAnchorId, touchAnchorSide and touchRegionId (867–869) share their names with
         * OnSwipe_touchAnchorId, OnSwipe_touchAnchorSide and OnSwipe_touchRegionId (4800–4802),
         * 3933 higher each.
         */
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
        /**
         * values (888) is the name that RangeSlider_values (4826) ends with. Its neighbours
         * verticalOffset, viewInflaterClass and visibilityMode follow at 889–891, and
         * visibilityMode also ends PropertySet_visibilityMode (4825).
         */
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
        /**
         * The ten window attributes take 899–908. The Major/Minor pairs sit on adjacent values,
         * for example windowFixedHeightMajor 902 and windowFixedHeightMinor 903, because only the
         * final word differs.
         */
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
         * zoomEnabled closes the class at 912, the highest attr value. It shares its name with
         * SubsamplingScaleImageView_zoomEnabled (4924), just as quickScaleEnabled (681) does with
         * SubsamplingScaleImageView_quickScaleEnabled (4921).
         */
        public static final int zoomEnabled = 912;
    }

    /**
     * Holds one constant, 2626, exactly one below the first string value (2627). Plurals and
     * strings therefore form an unbroken run from 2626 to 2950 even though they are separate
     * classes.
     */
    public static final class plurals {
        /**
         * The string class has mtrl_badge_numberless_content_description (2797) and
         * mtrl_exceed_max_badge_number_content_description (2799) but no entry with this exact
         * name. The plural is therefore the only constant called mtrl_badge_content_description.
         */
        public static final int mtrl_badge_content_description = 2626;
    }

    /**
     * Holds three hundred twenty-four constants from 2627 to 2950 with no gaps, one per line, so
     * value equals 2627 plus the zero-based position. Names are ordered by character code. The
     * fifteen capitalized names come first (2627–2641), then _00_00 (2642), then the lowercase
     * ones from abc_action_bar_home_description (2643) onward.
     */
    public static final class string {
        /**
         * A_new_software_update_is_available (2627) precedes
         * A_new_update_of_the_camera_database_is_available (2628) because, after the shared A_new_
         * prefix, s sorts before u.
         */
        public static final int A_new_software_update_is_available = 2627;
        public static final int A_new_update_of_the_camera_database_is_available = 2628;
        public static final int Connect_WiFi = 2629;
        public static final int Direct_update = 2630;
        public static final int Do_not_turn_off_your_phone_or_unplug_the_iBOX_COMBO_from_the_power_source = 2631;
        public static final int File_transfer_failed_please_try_again = 2632;
        /**
         * File_transfer_failed_please_try_again (2632) precedes Files (2633) because the
         * underscore (95) is lower than lowercase s (115) at the fifth character.
         */
        public static final int Files = 2633;
        public static final int It_is_currently_the_latest_version = 2634;
        public static final int It_is_detected_that_the_current_local_data_version_is_already_up_to_date = 2635;
        public static final int It_is_detected_that_the_current_local_firmware_version_is_already_up_to_date = 2636;
        public static final int Re_download = 2637;
        public static final int Setting = 2638;
        public static final int The_firmware_is_big_Currently_using_data_traffic_It_is_recommended_to_connect_to_wifi_download = 2639;
        public static final int Tips = 2640;
        /**
         * Update (2641) and update (2917) are different identifiers because Java names are
         * case-sensitive. They hold unrelated values 276 apart, so a name copied with the wrong
         * case compiles against a different constant rather than failing.
         */
        public static final int Update = 2641;
        /**
         * _00_00 (2642) is a legal identifier with a leading underscore. It sorts after every
         * capitalized name and before every lowercase one because the underscore's code (95) lies
         * between the uppercase and lowercase letter ranges.
         */
        public static final int _00_00 = 2642;
        /**
         * The abc_ strings take 2643–2669, twenty-seven consecutive values, and are ordered by the
         * rest of each name. For example, abc_menu_alt_shortcut_label (2651) through
         * abc_menu_sym_shortcut_label (2659) follow the alphabet of the modifier word.
         */
        public static final int abc_action_bar_home_description = 2643;
        public static final int abc_action_bar_up_description = 2644;
        public static final int abc_action_menu_overflow_description = 2645;
        public static final int abc_action_mode_done = 2646;
        public static final int abc_activity_chooser_view_see_all = 2647;
        public static final int abc_activitychooserview_choose_application = 2648;
        public static final int abc_capital_off = 2649;
        public static final int abc_capital_on = 2650;
        public static final int abc_menu_alt_shortcut_label = 2651;
        public static final int abc_menu_ctrl_shortcut_label = 2652;
        public static final int abc_menu_delete_shortcut_label = 2653;
        public static final int abc_menu_enter_shortcut_label = 2654;
        public static final int abc_menu_function_shortcut_label = 2655;
        public static final int abc_menu_meta_shortcut_label = 2656;
        public static final int abc_menu_shift_shortcut_label = 2657;
        public static final int abc_menu_space_shortcut_label = 2658;
        public static final int abc_menu_sym_shortcut_label = 2659;
        public static final int abc_prepend_shortcut_label = 2660;
        public static final int abc_search_hint = 2661;
        public static final int abc_searchview_description_clear = 2662;
        public static final int abc_searchview_description_query = 2663;
        public static final int abc_searchview_description_search = 2664;
        public static final int abc_searchview_description_submit = 2665;
        public static final int abc_searchview_description_voice = 2666;
        public static final int abc_shareactionprovider_share_with = 2667;
        public static final int abc_shareactionprovider_share_with_application = 2668;
        public static final int abc_toolbar_collapse_description = 2669;
        /**
         * about (2670) is the first lowercase name after the abc_ block. From here to the end of
         * the class the one-step spacing continues unchanged.
         */
        public static final int about = 2670;
        public static final int ad_jump = 2671;
        public static final int adj_md5 = 2672;
        public static final int apk_check_new_version = 2673;
        public static final int app_name = 2674;
        public static final int appbar_scrolling_view_behavior = 2675;
        public static final int auto_connect = 2676;
        public static final int bottom_sheet_behavior = 2677;
        public static final int build_vlc_revision = 2678;
        public static final int cache_cleared = 2679;
        public static final int cancel = 2680;
        public static final int change = 2681;
        public static final int change_wifi_info = 2682;
        public static final int change_wifi_info_hint = 2683;
        public static final int character_counter_content_description = 2684;
        public static final int character_counter_overflowed_content_description = 2685;
        public static final int character_counter_pattern = 2686;
        /**
         * check_local_data_update, check_local_firmware_update and check_local_none take
         * 2687–2689, and check_update (2690) follows them because the underscore after check_local
         * sorts after the u of check_update only at a later character. In fact check_l precedes
         * check_u since l is lower than u.
         */
        public static final int check_local_data_update = 2687;
        public static final int check_local_firmware_update = 2688;
        public static final int check_local_none = 2689;
        public static final int check_update = 2690;
        public static final int chip_text = 2691;
        public static final int clear_cache = 2692;
        public static final int clear_cache_warning = 2693;
        public static final int clear_text_end_icon_content_description = 2694;
        public static final int clearing = 2695;
        public static final int connect = 2696;
        public static final int connect_device = 2697;
        public static final int connect_device_wifi = 2698;
        public static final int connect_device_wifi_now = 2699;
        public static final int connect_help = 2700;
        public static final int connect_timeout = 2701;
        public static final int connect_wifi_from_password = 2702;
        public static final int connect_wifi_from_scan_qrcode = 2703;
        public static final int connecting = 2704;
        public static final int continue_ok = 2705;
        public static final int cur_device_version_is_new = 2706;
        public static final int cur_version_is_new = 2707;
        public static final int cur_wifi = 2708;
        /**
         * The data_ group spans 2709–2716. data_upload_failed (2712) precedes data_uploaded (2714)
         * because the underscore (95) is below e (101), and data_uploaded precedes data_uploading
         * (2715) because e is below i.
         */
        public static final int data_downloading = 2709;
        public static final int data_is_latest = 2710;
        public static final int data_update = 2711;
        public static final int data_upload_failed = 2712;
        public static final int data_upload_hint = 2713;
        public static final int data_uploaded = 2714;
        public static final int data_uploading = 2715;
        public static final int data_version = 2716;
        /**
         * The delete and deleting names cover 2717–2725. delete (2718) follows del_complete_msg
         * (2717) because the underscore after del is lower than the e of delete.
         */
        public static final int del_complete_msg = 2717;
        public static final int delete = 2718;
        public static final int delete_failed = 2719;
        public static final int delete_file_hint = 2720;
        public static final int delete_file_ing = 2721;
        public static final int delete_success = 2722;
        public static final int deleting = 2723;
        public static final int deleting_count_file = 2724;
        public static final int deleting_file_failed = 2725;
        public static final int device = 2726;
        public static final int device_file = 2727;
        public static final int device_info = 2728;
        public static final int device_unknown = 2729;
        public static final int device_update = 2730;
        public static final int device_upgrade = 2731;
        public static final int disconnect = 2732;
        public static final int disconnection_device = 2733;
        public static final int download = 2734;
        /**
         * download_completed_adj_md5 (2735), download_completed_and_adjmd5 (2736) and
         * download_completed_and_md5 (2737) differ by a few characters but are three separate
         * constants. Picking the wrong one yields a different value rather than a compile error.
         */
        public static final int download_completed_adj_md5 = 2735;
        public static final int download_completed_and_adjmd5 = 2736;
        public static final int download_completed_and_md5 = 2737;
        public static final int download_count_file = 2738;
        public static final int download_data_end = 2739;
        /**
         * download_fail (2740), download_fail_and_rep (2741) and download_failed (2742) show the
         * prefix rule again. The bare name comes first, then the underscored extension, then the
         * one continuing with a letter.
         */
        public static final int download_fail = 2740;
        public static final int download_fail_and_rep = 2741;
        public static final int download_failed = 2742;
        public static final int download_file_failed = 2743;
        public static final int download_file_has_exist = 2744;
        public static final int download_firmware_end = 2745;
        public static final int download_pause = 2746;
        public static final int download_video_ing = 2747;
        public static final int downloading = 2748;
        public static final int downloading_file = 2749;
        public static final int dvr_wifi = 2750;
        /**
         * error_17, error_19 and error_26 take 2751–2753. The digits are only part of the names:
         * the values come from position, like those of the other strings in this class.
         */
        public static final int error_17 = 2751;
        public static final int error_19 = 2752;
        public static final int error_26 = 2753;
        public static final int error_icon_content_description = 2754;
        public static final int event_video = 2755;
        public static final int exit_upgrade = 2756;
        public static final int exit_upgrade_hint_1 = 2757;
        public static final int exit_upgrade_hint_2 = 2758;
        public static final int exit_upgrade_hint_3 = 2759;
        public static final int exposed_dropdown_menu_content_description = 2760;
        public static final int fab_transformation_scrim_behavior = 2761;
        public static final int fab_transformation_sheet_behavior = 2762;
        public static final int fail_reason = 2763;
        public static final int file_deleting = 2764;
        public static final int file_not_exist = 2765;
        public static final int filter_vcode = 2766;
        /**
         * The firmware_ group (2767–2775) repeats the data_ names plus firmware_update_date. The
         * gap between matching entries is therefore 58 up to firmware_update (data_update 2711 to
         * 2769) and 59 after it (data_upload_failed 2712 to firmware_upload_failed 2771).
         */
        public static final int firmware_downloading = 2767;
        public static final int firmware_is_latest = 2768;
        public static final int firmware_update = 2769;
        public static final int firmware_update_date = 2770;
        public static final int firmware_upload_failed = 2771;
        public static final int firmware_upload_hint = 2772;
        public static final int firmware_uploaded = 2773;
        public static final int firmware_uploading = 2774;
        public static final int firmware_version = 2775;
        public static final int get_data_net_error_hint = 2776;
        public static final int hide_bottom_view_on_scroll_behavior = 2777;
        public static final int icon_content_description = 2778;
        public static final int ijkplayer_dummy = 2779;
        public static final int item_view_role_description = 2780;
        /**
         * The four jg_channel_name_p_ entries take 2781–2784 in the name order default, high, low,
         * min, not in any order of the words' meaning.
         */
        public static final int jg_channel_name_p_default = 2781;
        public static final int jg_channel_name_p_high = 2782;
        public static final int jg_channel_name_p_low = 2783;
        public static final int jg_channel_name_p_min = 2784;
        public static final int jump_ad = 2785;
        public static final int later_remind = 2786;
        public static final int load_end = 2787;
        /**
         * loading (2788), loading2 (2789), loading_failed_try_again (2790) and
         * loading_failed_try_again1 (2791) follow character codes. The digit 2 (50) sorts below
         * the underscore (95), so loading2 lands between the bare name and the underscored one.
         */
        public static final int loading = 2788;
        public static final int loading2 = 2789;
        public static final int loading_failed_try_again = 2790;
        public static final int loading_failed_try_again1 = 2791;
        public static final int locked_video = 2792;
        public static final int loop_video = 2793;
        /**
         * material_slider_range_end (2794) comes before material_slider_range_start (2795) because
         * ordering is by name, not start then end.
         */
        public static final int material_slider_range_end = 2794;
        public static final int material_slider_range_start = 2795;
        public static final int model_not_match = 2796;
        public static final int mtrl_badge_numberless_content_description = 2797;
        public static final int mtrl_chip_close_icon_content_description = 2798;
        public static final int mtrl_exceed_max_badge_number_content_description = 2799;
        public static final int mtrl_exceed_max_badge_number_suffix = 2800;
        /**
         * The mtrl_picker_ strings fill 2801–2831, thirty-one consecutive values. The text_input_
         * entries (2822–2827) sit between save (2821) and toggle_ (2828) purely by name.
         */
        public static final int mtrl_picker_a11y_next_month = 2801;
        public static final int mtrl_picker_a11y_prev_month = 2802;
        public static final int mtrl_picker_announce_current_selection = 2803;
        public static final int mtrl_picker_cancel = 2804;
        public static final int mtrl_picker_confirm = 2805;
        public static final int mtrl_picker_date_header_selected = 2806;
        public static final int mtrl_picker_date_header_title = 2807;
        public static final int mtrl_picker_date_header_unselected = 2808;
        public static final int mtrl_picker_day_of_week_column_header = 2809;
        public static final int mtrl_picker_invalid_format = 2810;
        public static final int mtrl_picker_invalid_format_example = 2811;
        public static final int mtrl_picker_invalid_format_use = 2812;
        public static final int mtrl_picker_invalid_range = 2813;
        public static final int mtrl_picker_navigate_to_year_description = 2814;
        public static final int mtrl_picker_out_of_range = 2815;
        public static final int mtrl_picker_range_header_only_end_selected = 2816;
        public static final int mtrl_picker_range_header_only_start_selected = 2817;
        public static final int mtrl_picker_range_header_selected = 2818;
        public static final int mtrl_picker_range_header_title = 2819;
        public static final int mtrl_picker_range_header_unselected = 2820;
        public static final int mtrl_picker_save = 2821;
        public static final int mtrl_picker_text_input_date_hint = 2822;
        public static final int mtrl_picker_text_input_date_range_end_hint = 2823;
        public static final int mtrl_picker_text_input_date_range_start_hint = 2824;
        public static final int mtrl_picker_text_input_day_abbr = 2825;
        public static final int mtrl_picker_text_input_month_abbr = 2826;
        public static final int mtrl_picker_text_input_year_abbr = 2827;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2828;
        public static final int mtrl_picker_toggle_to_day_selection = 2829;
        public static final int mtrl_picker_toggle_to_text_input_mode = 2830;
        public static final int mtrl_picker_toggle_to_year_selection = 2831;
        /**
         * network_error_hint (2832) and next (2833) are followed by ten no_ names, no_cache (2834)
         * through no_wifi (2843). no_device (2837) and no_device_brand (2838) are adjacent because
         * the shorter name sorts first.
         */
        public static final int network_error_hint = 2832;
        public static final int next = 2833;
        public static final int no_cache = 2834;
        public static final int no_card = 2835;
        public static final int no_connect_wifi = 2836;
        public static final int no_device = 2837;
        public static final int no_device_brand = 2838;
        public static final int no_more_data = 2839;
        public static final int no_net = 2840;
        public static final int no_url = 2841;
        public static final int no_video = 2842;
        public static final int no_wifi = 2843;
        public static final int not_data = 2844;
        public static final int not_data_and_refresh = 2845;
        /**
         * The notice_ strings take 2846–2852. The location and storage pairs each list body before
         * title, for example notice_location_body 2848 and notice_location_title 2849.
         */
        public static final int notice_agree = 2846;
        public static final int notice_body = 2847;
        public static final int notice_location_body = 2848;
        public static final int notice_location_title = 2849;
        public static final int notice_read = 2850;
        public static final int notice_storage_body = 2851;
        public static final int notice_storage_title = 2852;
        public static final int now_update = 2853;
        public static final int ok = 2854;
        public static final int online_update = 2855;
        public static final int open_your_device = 2856;
        public static final int open_your_device_hint = 2857;
        /**
         * passwd_is_8_16 (2858) precedes password_toggle_content_description (2859) because, after
         * the shared passw, d sorts before o.
         */
        public static final int passwd_is_8_16 = 2858;
        public static final int password_toggle_content_description = 2859;
        public static final int path_password_eye = 2860;
        public static final int path_password_eye_mask_strike_through = 2861;
        public static final int path_password_eye_mask_visible = 2862;
        public static final int path_password_strike_through = 2863;
        public static final int photo = 2864;
        public static final int play_compile = 2865;
        public static final int play_error = 2866;
        /**
         * The please_ names take 2867–2872. please_selector_file, please_selector_photo and
         * please_selector_video (2870–2872) follow in name order.
         */
        public static final int please_connect_device = 2867;
        public static final int please_input_password = 2868;
        public static final int please_input_ssid = 2869;
        public static final int please_selector_file = 2870;
        public static final int please_selector_photo = 2871;
        public static final int please_selector_video = 2872;
        public static final int privacy = 2873;
        public static final int protocol = 2874;
        public static final int protocol_error = 2875;
        public static final int pwd = 2876;
        public static final int recording = 2877;
        public static final int refresh_wifi_list = 2878;
        public static final int rtsp_play_error = 2879;
        /**
         * scan_qr_code_failed, scan_qr_code_success and scan_qr_code_success_ssid take 2880–2882.
         * The longer success name follows the shorter one directly.
         */
        public static final int scan_qr_code_failed = 2880;
        public static final int scan_qr_code_success = 2881;
        public static final int scan_qr_code_success_ssid = 2882;
        public static final int sdcard_hint = 2883;
        public static final int sdcard_no_available = 2884;
        public static final int search_menu_title = 2885;
        public static final int selector = 2886;
        public static final int selector_wifi = 2887;
        public static final int share = 2888;
        public static final int snapshot_video = 2889;
        /**
         * ssid (2890), ssid_dvr (2891) and ssid_no_empty (2892) are consecutive, with the bare
         * name first. The separate dvr_wifi (2750) and SSID_TextView in style (3236) are unrelated
         * constants.
         */
        public static final int ssid = 2890;
        public static final int ssid_dvr = 2891;
        public static final int ssid_no_empty = 2892;
        public static final int start_data_upgrade = 2893;
        public static final int start_firmware_upgrade = 2894;
        public static final int status_bar_notification_info_overflow = 2895;
        public static final int switch_wifi = 2896;
        public static final int terms = 2897;
        /**
         * tips_not_wifi, tips_not_wifi_cancel and tips_not_wifi_confirm take 2898–2900. Tips with
         * a capital T is a different constant at 2640.
         */
        public static final int tips_not_wifi = 2898;
        public static final int tips_not_wifi_cancel = 2899;
        public static final int tips_not_wifi_confirm = 2900;
        public static final int title_privacy = 2901;
        public static final int title_terms = 2902;
        public static final int to_make_photo = 2903;
        public static final int to_make_video = 2904;
        /**
         * The toast_capture_ strings take 2905–2908 as photo_failed, photo_success, video_failed,
         * video_success, with failed before success by name.
         */
        public static final int toast_capture_photo_failed = 2905;
        public static final int toast_capture_photo_success = 2906;
        public static final int toast_capture_video_failed = 2907;
        public static final int toast_capture_video_success = 2908;
        public static final int toast_undetected_location_build = 2909;
        /**
         * today (2910) and yesterday (2950) are forty values apart because every name sorting
         * between them sits in that range. Position, not meaning, fixes each value.
         */
        public static final int today = 2910;
        public static final int try_again = 2911;
        public static final int unknown_album = 2912;
        public static final int unknown_artist = 2913;
        public static final int unknown_genre = 2914;
        public static final int unknown_photo = 2915;
        public static final int unknown_video = 2916;
        /**
         * update (2917), update_data (2918) and update_firmware (2919) precede
         * upload_data_success_hint (2920) and upload_fw_success_hint (2921) because d sorts before
         * l at the fourth character.
         */
        public static final int update = 2917;
        public static final int update_data = 2918;
        public static final int update_firmware = 2919;
        public static final int upload_data_success_hint = 2920;
        public static final int upload_fw_success_hint = 2921;
        /**
         * The user_ group takes 2922–2928 in name order, from user_data_update to user_video.
         */
        public static final int user_data_update = 2922;
        public static final int user_help = 2923;
        public static final int user_ota_update = 2924;
        public static final int user_photo = 2925;
        public static final int user_protocol = 2926;
        public static final int user_space = 2927;
        public static final int user_video = 2928;
        public static final int various_artists = 2929;
        public static final int version = 2930;
        public static final int welcome_data_update = 2931;
        public static final int welcome_data_update_hint = 2932;
        public static final int welcome_upgrade = 2933;
        public static final int welcome_upgrade_hint = 2934;
        /**
         * Fifteen wifi_ names fill 2935–2949. wifi_sw (2947), wifi_sw_hint (2948) and
         * wifi_sw_hint_net (2949) show each longer name directly after its prefix.
         */
        public static final int wifi_ap_mode = 2935;
        public static final int wifi_ap_sw = 2936;
        public static final int wifi_change = 2937;
        public static final int wifi_connect_failed = 2938;
        public static final int wifi_connect_ok = 2939;
        public static final int wifi_connecting = 2940;
        public static final int wifi_info_set_failed = 2941;
        public static final int wifi_info_set_success = 2942;
        public static final int wifi_is_connect = 2943;
        public static final int wifi_is_please_input_password = 2944;
        public static final int wifi_password_format_error = 2945;
        public static final int wifi_scan = 2946;
        public static final int wifi_sw = 2947;
        public static final int wifi_sw_hint = 2948;
        public static final int wifi_sw_hint_net = 2949;
        /**
         * yesterday is the last and highest string value, 2950. The style class continues at 2951.
         */
        public static final int yesterday = 2950;
    }

    /**
     * Holds style constants from 2951 to 3673. Up to TextAppearance_MaterialComponents_Body1
     * (3342), and again from Widget_MaterialComponents_ChipGroup on, the literals are decimal. In
     * between they are hexadecimal, from 0x0d0f (3343) to 0x0e17 (3607), which continues the same
     * count. In several groups declaration order and value order disagree, so a neighbouring line
     * does not reliably hold a neighbouring value.
     */
    public static final class style {

        /**
         * AlertDialog_AppCompat takes 2951, one above yesterday (2950) in the string class.
         */
        public static final int AlertDialog_AppCompat = 2951;
        public static final int AlertDialog_AppCompat_Light = 2952;
        /**
         * AndroidThemeColorAccentYellow (2953) sits between AlertDialog_AppCompat_Light (2952) and
         * Animation_AppCompat_Dialog (2954) because Al sorts before An, and And before Ani.
         */
        public static final int AndroidThemeColorAccentYellow = 2953;
        public static final int Animation_AppCompat_Dialog = 2954;
        public static final int Animation_AppCompat_DropDownUp = 2955;
        public static final int Animation_AppCompat_Tooltip = 2956;
        public static final int Animation_Design_BottomSheetDialog = 2957;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2958;
        /**
         * AppBaseTheme (2959) precedes AppTheme (2960) because B sorts before T.
         * AppTheme_NoActionBar (2961) follows its shorter prefix.
         */
        public static final int AppBaseTheme = 2959;
        public static final int AppTheme = 2960;
        public static final int AppTheme_NoActionBar = 2961;
        public static final int Base_AlertDialog_AppCompat = 2962;
        public static final int Base_AlertDialog_AppCompat_Light = 2963;
        public static final int Base_Animation_AppCompat_Dialog = 2964;
        public static final int Base_Animation_AppCompat_DropDownUp = 2965;
        public static final int Base_Animation_AppCompat_Tooltip = 2966;
        public static final int Base_CardView = 2967;
        /**
         * These two are declared in the reverse of their values.
         * Base_DialogWindowTitleBackground_AppCompat is 2969, while the following
         * Base_DialogWindowTitle_AppCompat is 2968, so the shorter name holds the lower value.
         * Reading a neighbour's value to choose the next number would mislead at spots like this.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2969;
        public static final int Base_DialogWindowTitle_AppCompat = 2968;
        /**
         * The three Base_MaterialAlertDialog_MaterialComponents_Title_ entries take 2970–2972 as
         * Icon, Panel, Text.
         */
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2970;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2971;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2972;
        /**
         * Base_TextAppearance_AppCompat opens a run of forty-five values, 2973–3017. Each _Inverse
         * variant sits one above its base, for example Large 2984 and Large_Inverse 2985.
         */
        public static final int Base_TextAppearance_AppCompat = 2973;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2974;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2975;
        public static final int Base_TextAppearance_AppCompat_Button = 2976;
        public static final int Base_TextAppearance_AppCompat_Caption = 2977;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2978;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2979;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2980;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2981;
        public static final int Base_TextAppearance_AppCompat_Headline = 2982;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2983;
        public static final int Base_TextAppearance_AppCompat_Large = 2984;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2985;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2986;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2987;
        public static final int Base_TextAppearance_AppCompat_Medium = 2988;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2989;
        public static final int Base_TextAppearance_AppCompat_Menu = 2990;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2991;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2992;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2993;
        public static final int Base_TextAppearance_AppCompat_Small = 2994;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2995;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2996;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2997;
        public static final int Base_TextAppearance_AppCompat_Title = 2998;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2999;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3000;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3001;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3002;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3003;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3004;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3005;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3006;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3007;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3008;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3009;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3010;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3011;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3012;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3013;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3014;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3015;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3016;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3017;
        /**
         * The four Base_TextAppearance_MaterialComponents_ entries take 3018–3021.
         * Base_TextAppearance_Widget_AppCompat_* (3022–3024) follow them.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3018;
        public static final int Base_TextAppearance_MaterialComponents_Button = 3019;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3020;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3021;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3022;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3023;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3024;
        /**
         * The twelve Base_ThemeOverlay_ entries are declared before the Base_Theme_ ones yet hold
         * the higher values, 3058–3069. The value after
         * Base_TextAppearance_Widget_AppCompat_Toolbar_Title (3024) is Base_Theme_AppCompat
         * (3025), declared further down.
         */
        public static final int Base_ThemeOverlay_AppCompat = 3058;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3059;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3060;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3061;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3062;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3063;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3064;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3065;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3066;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3067;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3068;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3069;
        /**
         * Base_Theme_AppCompat (3025) opens a thirty-three-value run, 3025–3057, which the value
         * sequence reaches straight after 3024. It ends at
         * Base_Theme_MaterialComponents_Light_DialogWhenLarge (3057), and the next value, 3058,
         * belongs to Base_ThemeOverlay_AppCompat, declared above.
         */
        public static final int Base_Theme_AppCompat = 3025;
        public static final int Base_Theme_AppCompat_CompactMenu = 3026;
        public static final int Base_Theme_AppCompat_Dialog = 3027;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge is declared right after Dialog but valued 3031.
         * That places it after Dialog_Alert (3028), Dialog_FixedSize (3029) and Dialog_MinWidth
         * (3030): in value order the three Dialog_ variants come first, and DialogWhenLarge closes
         * the group at Dialog plus four.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3031;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3028;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3029;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3030;
        public static final int Base_Theme_AppCompat_Light = 3032;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3033;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3034;
        /**
         * The Light family repeats that layout: Light_Dialog 3034, Light_Dialog_Alert 3035,
         * Light_Dialog_FixedSize 3036, Light_Dialog_MinWidth 3037, then Light_DialogWhenLarge
         * 3038. The last of these is again declared before the three underscored variants.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3038;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3035;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3036;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3037;
        public static final int Base_Theme_MaterialComponents = 3039;
        public static final int Base_Theme_MaterialComponents_Bridge = 3040;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3041;
        public static final int Base_Theme_MaterialComponents_Dialog = 3042;
        /**
         * The MaterialComponents dialog group has a Dialog_Bridge (3044) that the AppCompat group
         * lacks. DialogWhenLarge therefore lands at 3047, which is Dialog (3042) plus five rather
         * than plus four.
         */
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3047;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3043;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3044;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3045;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3046;
        public static final int Base_Theme_MaterialComponents_Light = 3048;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3049;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3050;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3051;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3052;
        /**
         * Light_DialogWhenLarge is 3057, Light_Dialog (3052) plus five for Alert, Bridge,
         * FixedSize and MinWidth. It is the highest Base_Theme_ value.
         */
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3057;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3053;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3054;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3055;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3056;


        /**
         * Base_V14_ThemeOverlay_* (3079–3081) again precede Base_V14_Theme_* (3070–3078) in
         * declaration but follow them in value. The V14 group as a whole, 3070–3081, continues
         * directly from 3069.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3079;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3080;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3081;
        public static final int Base_V14_Theme_MaterialComponents = 3070;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3071;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 3072;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3073;
        public static final int Base_V14_Theme_MaterialComponents_Light = 3074;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3075;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3076;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3077;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3078;
        /**
         * Base_V21_ThemeOverlay_AppCompat_Dialog is 3090, above the eight Base_V21_Theme_ values
         * 3082–3089 that are declared after it.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3090;
        public static final int Base_V21_Theme_AppCompat = 3082;
        public static final int Base_V21_Theme_AppCompat_Dialog = 3083;
        public static final int Base_V21_Theme_AppCompat_Light = 3084;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3085;
        public static final int Base_V21_Theme_MaterialComponents = 3086;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 3087;
        public static final int Base_V21_Theme_MaterialComponents_Light = 3088;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 3089;
        /**
         * V22 (3091–3092), V23 (3093–3094), V26 (3095–3097) and V28 (3098–3099) follow in
         * sequence. V26 is the only one with a third entry, Base_V26_Widget_AppCompat_Toolbar.
         */
        public static final int Base_V22_Theme_AppCompat = 3091;
        public static final int Base_V22_Theme_AppCompat_Light = 3092;
        public static final int Base_V23_Theme_AppCompat = 3093;
        public static final int Base_V23_Theme_AppCompat_Light = 3094;
        public static final int Base_V26_Theme_AppCompat = 3095;
        public static final int Base_V26_Theme_AppCompat_Light = 3096;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3097;
        public static final int Base_V28_Theme_AppCompat = 3098;
        public static final int Base_V28_Theme_AppCompat_Light = 3099;
        /**
         * The V7 entries come after V28 in both declaration and value, 3100–3107, because names
         * are compared one character at a time and 2 is lower than 7, not by the numbers as a
         * whole. Base_V7_ThemeOverlay_AppCompat_Dialog (3104) again sits above the four
         * Base_V7_Theme_ values 3100–3103.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3104;
        public static final int Base_V7_Theme_AppCompat = 3100;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3101;
        public static final int Base_V7_Theme_AppCompat_Light = 3102;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3103;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3105;
        public static final int Base_V7_Widget_AppCompat_EditText = 3106;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3107;
        /**
         * Base_Widget_AppCompat_ActionBar (3108) opens the Base_Widget_ run, which ends at
         * Base_Widget_MaterialComponents_TextView (3177).
         */
        public static final int Base_Widget_AppCompat_ActionBar = 3108;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 3109;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3110;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 3111;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 3112;
        public static final int Base_Widget_AppCompat_ActionButton = 3113;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3114;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3115;
        public static final int Base_Widget_AppCompat_ActionMode = 3116;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 3117;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3118;
        public static final int Base_Widget_AppCompat_Button = 3119;
        /**
         * Base_Widget_AppCompat_ButtonBar (3125) and ButtonBar_AlertDialog (3126) are declared
         * before the Button_ variants but valued after them. Button is 3119, Button_Borderless
         * 3120 through Button_Small 3124, and then ButtonBar 3125.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 3125;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3126;
        public static final int Base_Widget_AppCompat_Button_Borderless = 3120;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3121;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3122;
        public static final int Base_Widget_AppCompat_Button_Colored = 3123;
        public static final int Base_Widget_AppCompat_Button_Small = 3124;
        /**
         * The three CompoundButton entries take 3127–3129 as CheckBox, RadioButton, Switch,
         * following the ButtonBar pair in both orders.
         */
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3127;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3128;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3129;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3130;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3131;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3132;
        public static final int Base_Widget_AppCompat_EditText = 3133;
        public static final int Base_Widget_AppCompat_ImageButton = 3134;
        /**
         * The Light_ widget entries fill 3135–3142. Light_ActionBar_TabText_Inverse (3139) sits
         * one above Light_ActionBar_TabText.
         */
        public static final int Base_Widget_AppCompat_Light_ActionBar = 3135;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3136;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3137;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3138;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3139;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3140;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 3141;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3142;
        public static final int Base_Widget_AppCompat_ListMenuView = 3143;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 3144;
        public static final int Base_Widget_AppCompat_ListView = 3145;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 3146;
        public static final int Base_Widget_AppCompat_ListView_Menu = 3147;
        public static final int Base_Widget_AppCompat_PopupMenu = 3148;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3149;
        public static final int Base_Widget_AppCompat_PopupWindow = 3150;
        public static final int Base_Widget_AppCompat_ProgressBar = 3151;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3152;
        public static final int Base_Widget_AppCompat_RatingBar = 3153;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3154;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 3155;
        public static final int Base_Widget_AppCompat_SearchView = 3156;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3157;
        public static final int Base_Widget_AppCompat_SeekBar = 3158;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3159;
        public static final int Base_Widget_AppCompat_Spinner = 3160;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 3161;
        public static final int Base_Widget_AppCompat_TextView = 3162;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3163;
        public static final int Base_Widget_AppCompat_Toolbar = 3164;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3165;
        /**
         * Base_Widget_Design_TabLayout (3166) separates the AppCompat widgets from the eleven
         * Base_Widget_MaterialComponents_ entries, 3167–3177.
         */
        public static final int Base_Widget_Design_TabLayout = 3166;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 3167;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 3168;
        public static final int Base_Widget_MaterialComponents_Chip = 3169;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 3170;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 3171;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3172;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 3173;
        public static final int Base_Widget_MaterialComponents_Slider = 3174;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 3175;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 3176;
        public static final int Base_Widget_MaterialComponents_TextView = 3177;
        /**
         * BlackBgTheme (3178) follows the last Base_ value (3177) because Bl sorts after Ba. The
         * unprefixed names such as BottomBtn, CardView and CheckboxTheme continue from here.
         */
        public static final int BlackBgTheme = 3178;
        /**
         * BottomBtn (3179) precedes Bottom_TextView (3180) in both declaration and value, since
         * uppercase B (66) is lower than the underscore (95).
         */
        public static final int BottomBtn = 3179;
        public static final int Bottom_TextView = 3180;
        /**
         * CardView (3181), CardView_Dark (3182) and CardView_Light (3183) list the bare name
         * first, then the variants in name order.
         */
        public static final int CardView = 3181;
        public static final int CardView_Dark = 3182;
        public static final int CardView_Light = 3183;
        public static final int CheckboxTheme = 3184;
        /**
         * Device_File_Tab_View (3185) sorts before Dialog (3186) because e is lower than i at the
         * second character.
         */
        public static final int Device_File_Tab_View = 3185;
        public static final int Dialog = 3186;
        /**
         * EmptyTheme (3187) precedes Empty_TextView (3188), the same T-before-underscore rule seen
         * for BottomBtn.
         */
        public static final int EmptyTheme = 3187;
        public static final int Empty_TextView = 3188;
        public static final int ImageTranslucentTheme = 3189;
        public static final int Item_Divider = 3190;
        public static final int Item_View = 3191;
        /**
         * The ten MaterialAlertDialog_MaterialComponents entries take 3192–3201. Each
         * CenterStacked variant sits directly above its base, for example Title_Icon 3196 and
         * Title_Icon_CenterStacked 3197.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 3192;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 3193;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 3194;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 3195;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 3196;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 3197;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 3198;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 3199;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 3200;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 3201;
        /**
         * MyDialogStyle (3202) and MyEditText (3203) precede the Platform_ entries because y sorts
         * before l only when... in fact My precedes Pl simply because M is lower than P.
         */
        public static final int MyDialogStyle = 3202;
        public static final int MyEditText = 3203;
        /**
         * The fourteen Platform_ entries take 3204–3217, including the V21 (3213–3214) and V25
         * (3215–3216) pairs, and end with Platform_Widget_AppCompat_Spinner.
         */
        public static final int Platform_AppCompat = 3204;
        public static final int Platform_AppCompat_Light = 3205;
        public static final int Platform_MaterialComponents = 3206;
        public static final int Platform_MaterialComponents_Dialog = 3207;
        public static final int Platform_MaterialComponents_Light = 3208;
        public static final int Platform_MaterialComponents_Light_Dialog = 3209;
        public static final int Platform_ThemeOverlay_AppCompat = 3210;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 3211;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 3212;
        public static final int Platform_V21_AppCompat = 3213;
        public static final int Platform_V21_AppCompat_Light = 3214;
        public static final int Platform_V25_AppCompat = 3215;
        public static final int Platform_V25_AppCompat_Light = 3216;
        public static final int Platform_Widget_AppCompat_Spinner = 3217;
        /**
         * RoundBtn (3218) precedes RtlOverlay_ because o sorts before t.
         */
        public static final int RoundBtn = 3218;
        /**
         * The fifteen RtlOverlay_ entries take 3219–3233, and the two RtlUnderlay_ entries follow
         * at 3234–3235 because O is lower than U.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3219;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 3220;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 3221;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 3222;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 3223;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 3224;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 3225;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 3226;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 3227;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 3228;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 3229;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 3230;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 3231;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 3232;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 3233;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 3234;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 3235;
        /**
         * SSID_TextView (3236) sorts ahead of the ShapeAppearance names because its second
         * character, uppercase S (83), is lower than lowercase h (104).
         */
        public static final int SSID_TextView = 3236;
        /**
         * The six ShapeAppearance_MaterialComponents entries take 3237–3242, with the bare name
         * first and LargeComponent, MediumComponent, SmallComponent, Test, Tooltip after it.
         */
        public static final int ShapeAppearance_MaterialComponents = 3237;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 3238;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 3239;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 3240;
        public static final int ShapeAppearance_MaterialComponents_Test = 3241;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 3242;
        /**
         * ShapeAppearanceOverlay (3243) and its variants (3244–3257) are declared and valued after
         * every ShapeAppearance_ entry. Here the two orders agree, unlike in the Base_Theme and
         * Base_ThemeOverlay groups.
         */
        public static final int ShapeAppearanceOverlay = 3243;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 3244;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 3245;
        public static final int ShapeAppearanceOverlay_Cut = 3246;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 3247;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 3248;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 3249;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 3250;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 3251;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3252;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 3253;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 3254;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 3255;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 3256;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 3257;
        /**
         * Small_TextView (3258), SplashTheme (3259) and SplashTheme_Base (3260) follow the overlay
         * shapes, with the longer Splash name directly after its prefix.
         */
        public static final int Small_TextView = 3258;
        public static final int SplashTheme = 3259;
        public static final int SplashTheme_Base = 3260;
        /**
         * The five Test_ entries take 3261–3265 and precede the TestStyle/TestTheme names in both
         * orders.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3261;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 3262;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 3263;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 3264;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3265;
        /**
         * TestStyleWithLineHeight through TestThemeWithLineHeightDisabled fill 3266–3271.
         * TestStyleWithoutLineHeight (3269) comes after TestStyleWithThemeLineHeightAttribute
         * (3268) because uppercase T sorts before lowercase o.
         */
        public static final int TestStyleWithLineHeight = 3266;
        public static final int TestStyleWithLineHeightAppearance = 3267;
        public static final int TestStyleWithThemeLineHeightAttribute = 3268;
        public static final int TestStyleWithoutLineHeight = 3269;
        public static final int TestThemeWithLineHeight = 3270;
        public static final int TestThemeWithLineHeightDisabled = 3271;
        /**
         * TextAppearance_AppCompat opens a forty-eight-value run, 3272–3319, laid out like the
         * Base_TextAppearance_AppCompat run but with extra entries such as the Light_SearchResult
         * pair (3285–3286).
         */
        public static final int TextAppearance_AppCompat = 3272;
        public static final int TextAppearance_AppCompat_Body1 = 3273;
        public static final int TextAppearance_AppCompat_Body2 = 3274;
        public static final int TextAppearance_AppCompat_Button = 3275;
        public static final int TextAppearance_AppCompat_Caption = 3276;
        public static final int TextAppearance_AppCompat_Display1 = 3277;
        public static final int TextAppearance_AppCompat_Display2 = 3278;
        public static final int TextAppearance_AppCompat_Display3 = 3279;
        public static final int TextAppearance_AppCompat_Display4 = 3280;
        public static final int TextAppearance_AppCompat_Headline = 3281;
        public static final int TextAppearance_AppCompat_Inverse = 3282;
        public static final int TextAppearance_AppCompat_Large = 3283;
        public static final int TextAppearance_AppCompat_Large_Inverse = 3284;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 3285;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 3286;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3287;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3288;
        public static final int TextAppearance_AppCompat_Medium = 3289;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 3290;
        public static final int TextAppearance_AppCompat_Menu = 3291;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 3292;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 3293;
        public static final int TextAppearance_AppCompat_Small = 3294;
        public static final int TextAppearance_AppCompat_Small_Inverse = 3295;
        public static final int TextAppearance_AppCompat_Subhead = 3296;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 3297;
        public static final int TextAppearance_AppCompat_Title = 3298;
        public static final int TextAppearance_AppCompat_Title_Inverse = 3299;
        public static final int TextAppearance_AppCompat_Tooltip = 3300;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 3301;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3302;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3303;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 3304;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3305;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3306;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 3307;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 3308;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 3309;
        public static final int TextAppearance_AppCompat_Widget_Button = 3310;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3311;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 3312;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 3313;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 3314;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 3315;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 3316;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 3317;
        public static final int TextAppearance_AppCompat_Widget_Switch = 3318;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3319;
        /**
         * The ten TextAppearance_Compat_Notification entries take 3320–3329. Each _Media variant
         * is one above its base, for example Info 3321 and Info_Media 3322.
         */
        public static final int TextAppearance_Compat_Notification = 3320;
        public static final int TextAppearance_Compat_Notification_Info = 3321;
        public static final int TextAppearance_Compat_Notification_Info_Media = 3322;
        public static final int TextAppearance_Compat_Notification_Line2 = 3323;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 3324;
        public static final int TextAppearance_Compat_Notification_Media = 3325;
        public static final int TextAppearance_Compat_Notification_Time = 3326;
        public static final int TextAppearance_Compat_Notification_Time_Media = 3327;
        public static final int TextAppearance_Compat_Notification_Title = 3328;
        public static final int TextAppearance_Compat_Notification_Title_Media = 3329;
        /**
         * The eleven TextAppearance_Design_ entries take 3330–3340, from
         * CollapsingToolbar_Expanded to Tab.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 3330;
        public static final int TextAppearance_Design_Counter = 3331;
        public static final int TextAppearance_Design_Counter_Overflow = 3332;
        public static final int TextAppearance_Design_Error = 3333;
        public static final int TextAppearance_Design_HelperText = 3334;
        public static final int TextAppearance_Design_Hint = 3335;
        public static final int TextAppearance_Design_Placeholder = 3336;
        public static final int TextAppearance_Design_Prefix = 3337;
        public static final int TextAppearance_Design_Snackbar_Message = 3338;
        public static final int TextAppearance_Design_Suffix = 3339;
        public static final int TextAppearance_Design_Tab = 3340;
        /**
         * TextAppearance_MaterialComponents_Badge (3341) and Body1 (3342) are the last decimal
         * literals of this stretch. The next constant, Body2, is written in hexadecimal.
         */
        public static final int TextAppearance_MaterialComponents_Badge = 3341;
        public static final int TextAppearance_MaterialComponents_Body1 = 3342;


        /**
         * 0x0d0f is 13 × 256 + 15 = 3343, one above Body1's 3342. The switch to hexadecimal
         * changes only how the literal is written, not the sequence. When checking a new value
         * against existing ones, convert both forms to one base first.
         */
        public static final int TextAppearance_MaterialComponents_Body2 = 0x0d0f;
        public static final int TextAppearance_MaterialComponents_Button = 0x0d10;
        public static final int TextAppearance_MaterialComponents_Caption = 0x0d11;
        public static final int TextAppearance_MaterialComponents_Chip = 0x0d12;
        /**
         * Headline1 through Headline6 occupy 0x0d13–0x0d18 (3347–3352), one apart in the digit
         * order of their names.
         */
        public static final int TextAppearance_MaterialComponents_Headline1 = 0x0d13;
        public static final int TextAppearance_MaterialComponents_Headline2 = 0x0d14;
        public static final int TextAppearance_MaterialComponents_Headline3 = 0x0d15;
        public static final int TextAppearance_MaterialComponents_Headline4 = 0x0d16;
        public static final int TextAppearance_MaterialComponents_Headline5 = 0x0d17;
        public static final int TextAppearance_MaterialComponents_Headline6 = 0x0d18;
        public static final int TextAppearance_MaterialComponents_Overline = 0x0d19;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x0d1a;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x0d1b;
        public static final int TextAppearance_MaterialComponents_Tooltip = 0x0d1c;
        /**
         * The three TextAppearance_Widget_AppCompat_ entries take 0x0d1d–0x0d1f, that is
         * 3357–3359.
         */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x0d1d;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x0d1e;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x0d1f;
        /**
         * ThemeOverlay_AppCompat is 0x0d6d (3437), well above Theme_AppCompat's 0x0d20 (3360),
         * which is declared below it. In value order the whole Theme_ run, 0x0d20–0x0d6c, comes
         * first, and the ThemeOverlay_ run follows at 0x0d6d–0x0d9b.
         */
        public static final int ThemeOverlay_AppCompat = 0x0d6d;
        public static final int ThemeOverlay_AppCompat_ActionBar = 0x0d6e;
        public static final int ThemeOverlay_AppCompat_Dark = 0x0d6f;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x0d70;
        /**
         * ThemeOverlay_AppCompat_DayNight and its ActionBar variant are 0x0d71 and 0x0d72
         * (3441–3442), directly after Dark_ActionBar at 0x0d70.
         */
        public static final int ThemeOverlay_AppCompat_DayNight = 0x0d71;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x0d72;
        public static final int ThemeOverlay_AppCompat_Dialog = 0x0d73;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x0d74;
        public static final int ThemeOverlay_AppCompat_Light = 0x0d75;
        public static final int ThemeOverlay_Design_TextInputEditText = 0x0d76;
        /**
         * ThemeOverlay_MaterialComponents opens its group at 0x0d77 (3447). Its
         * AutoCompleteTextView and TextInputEditText variants each list FilledBox,
         * FilledBox_Dense, OutlinedBox and OutlinedBox_Dense on four consecutive values.
         */
        public static final int ThemeOverlay_MaterialComponents = 0x0d77;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x0d78;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x0d79;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x0d7a;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x0d7b;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x0d7c;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x0d7d;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x0d7e;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x0d7f;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x0d80;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x0d81;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x0d82;
        public static final int ThemeOverlay_MaterialComponents_Dark = 0x0d83;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x0d84;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x0d85;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 0x0d86;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x0d87;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x0d88;
        public static final int ThemeOverlay_MaterialComponents_Light = 0x0d89;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 0x0d8a;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x0d8b;
        /**
         * The MaterialAlertDialog overlays take 0x0d8c–0x0d92. Picker_Date_Header_Text_Day
         * (0x0d91) is one above Picker_Date_Header_Text (0x0d90).
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x0d8c;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x0d8d;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x0d8e;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x0d8f;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x0d90;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x0d91;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x0d92;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x0d93;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x0d94;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x0d95;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x0d96;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x0d97;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x0d98;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x0d99;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x0d9a;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x0d9b;
        /**
         * ThemeOverlayColorAccentRed is 0x0d9c (3484), one above
         * ThemeOverlay_MaterialComponents_Toolbar_Surface at 0x0d9b. It is declared after the
         * ThemeOverlay_ entries and valued after them too.
         */
        public static final int ThemeOverlayColorAccentRed = 0x0d9c;
        /**
         * Theme_AppCompat is 0x0d20 (3360), the value right after
         * TextAppearance_Widget_AppCompat_Toolbar_Title's 0x0d1f. The run it opens ends at
         * Theme_MaterialComponents_NoActionBar_Bridge, 0x0d6c (3436).
         */
        public static final int Theme_AppCompat = 0x0d20;
        public static final int Theme_AppCompat_CompactMenu = 0x0d21;
        public static final int Theme_AppCompat_DayNight = 0x0d22;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x0d23;
        public static final int Theme_AppCompat_DayNight_Dialog = 0x0d24;
        /**
         * Theme_AppCompat_DayNight_DialogWhenLarge (0x0d27) is declared before Dialog_Alert
         * (0x0d25) and Dialog_MinWidth (0x0d26), the same split as in the Base_ styles. Value
         * order is Dialog 0x0d24, Alert, MinWidth, then DialogWhenLarge, then NoActionBar at
         * 0x0d28.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x0d27;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x0d25;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x0d26;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x0d28;
        public static final int Theme_AppCompat_Dialog = 0x0d29;
        /**
         * Theme_AppCompat_DialogWhenLarge is 0x0d2c, after Dialog_Alert (0x0d2a) and
         * Dialog_MinWidth (0x0d2b), though declared before them.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 0x0d2c;
        public static final int Theme_AppCompat_Dialog_Alert = 0x0d2a;
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x0d2b;
        public static final int Theme_AppCompat_Empty = 0x0d2d;
        public static final int Theme_AppCompat_Light = 0x0d2e;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x0d2f;
        public static final int Theme_AppCompat_Light_Dialog = 0x0d30;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x0d33;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x0d31;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x0d32;
        public static final int Theme_AppCompat_Light_NoActionBar = 0x0d34;
        public static final int Theme_AppCompat_NoActionBar = 0x0d35;
        /**
         * The six Theme_Design entries take 0x0d36–0x0d3b. The BottomSheetDialog and NoActionBar
         * variants sit next to their bases by name.
         */
        public static final int Theme_Design = 0x0d36;
        public static final int Theme_Design_BottomSheetDialog = 0x0d37;
        public static final int Theme_Design_Light = 0x0d38;
        public static final int Theme_Design_Light_BottomSheetDialog = 0x0d39;
        public static final int Theme_Design_Light_NoActionBar = 0x0d3a;
        public static final int Theme_Design_NoActionBar = 0x0d3b;
        /**
         * Theme_MaterialComponents starts at 0x0d3c (3388). Many entries have a _Bridge twin on
         * the next value, for example Dialog_Alert 0x0d51 and Dialog_Alert_Bridge 0x0d52.
         */
        public static final int Theme_MaterialComponents = 0x0d3c;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x0d3d;
        public static final int Theme_MaterialComponents_Bridge = 0x0d3e;
        public static final int Theme_MaterialComponents_CompactMenu = 0x0d3f;
        public static final int Theme_MaterialComponents_DayNight = 0x0d40;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x0d41;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 0x0d42;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x0d43;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x0d44;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 0x0d45;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x0d46;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x0d47;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x0d48;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x0d49;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x0d4a;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x0d4b;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x0d4c;
        /**
         * Unlike the AppCompat DayNight group, Theme_MaterialComponents_DayNight_DialogWhenLarge
         * (0x0d4d) is declared after the Dialog_ variants it follows in value;
         * Dialog_MinWidth_Bridge is 0x0d4c. Declaration order around DialogWhenLarge therefore
         * differs from group to group.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x0d4d;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x0d4e;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x0d4f;
        public static final int Theme_MaterialComponents_Dialog = 0x0d50;
        /**
         * Theme_MaterialComponents_DialogWhenLarge is declared ahead of Dialog_Alert but holds
         * 0x0d58. The seven Dialog_ variants fill 0x0d51–0x0d57, which puts it eight above Dialog
         * at 0x0d50.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 0x0d58;
        public static final int Theme_MaterialComponents_Dialog_Alert = 0x0d51;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x0d52;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 0x0d53;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x0d54;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x0d55;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x0d56;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x0d57;
        public static final int Theme_MaterialComponents_Light = 0x0d59;
        /**
         * Light_BarSize (0x0d5a) and Light_BottomSheetDialog (0x0d5b) sit between Light (0x0d59)
         * and Light_Bridge (0x0d5c) because Ba and Bo precede Br.
         */
        public static final int Theme_MaterialComponents_Light_BarSize = 0x0d5a;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x0d5b;
        public static final int Theme_MaterialComponents_Light_Bridge = 0x0d5c;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x0d5d;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x0d5e;
        public static final int Theme_MaterialComponents_Light_Dialog = 0x0d5f;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x0d60;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x0d61;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0x0d62;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x0d63;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x0d64;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x0d65;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x0d66;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x0d67;
        /**
         * Light_LargeTouch (0x0d68) follows Light_DialogWhenLarge (0x0d67) and precedes the
         * Light_NoActionBar pair (0x0d69–0x0d6a) by name.
         */
        public static final int Theme_MaterialComponents_Light_LargeTouch = 0x0d68;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 0x0d69;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x0d6a;
        public static final int Theme_MaterialComponents_NoActionBar = 0x0d6b;
        /**
         * Theme_MaterialComponents_NoActionBar_Bridge, 0x0d6c (3436), is the highest Theme_ value.
         * 0x0d6d belongs to ThemeOverlay_AppCompat, declared above.
         */
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x0d6c;
        /**
         * Top_TextView, WhiteBgTheme and WiFi_TextView take 0x0d9d–0x0d9f (3485–3487), continuing
         * after ThemeOverlayColorAccentRed. WhiteBgTheme precedes WiFi_TextView because h sorts
         * before i.
         */
        public static final int Top_TextView = 0x0d9d;
        public static final int WhiteBgTheme = 0x0d9e;
        public static final int WiFi_TextView = 0x0d9f;
        /**
         * Widget_AppCompat_ActionBar opens the Widget_ styles at 0x0da0 (3488).
         */
        public static final int Widget_AppCompat_ActionBar = 0x0da0;
        public static final int Widget_AppCompat_ActionBar_Solid = 0x0da1;
        public static final int Widget_AppCompat_ActionBar_TabBar = 0x0da2;
        public static final int Widget_AppCompat_ActionBar_TabText = 0x0da3;
        public static final int Widget_AppCompat_ActionBar_TabView = 0x0da4;
        public static final int Widget_AppCompat_ActionButton = 0x0da5;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 0x0da6;
        public static final int Widget_AppCompat_ActionButton_Overflow = 0x0da7;
        public static final int Widget_AppCompat_ActionMode = 0x0da8;
        public static final int Widget_AppCompat_ActivityChooserView = 0x0da9;
        public static final int Widget_AppCompat_AutoCompleteTextView = 0x0daa;
        public static final int Widget_AppCompat_Button = 0x0dab;
        /**
         * Widget_AppCompat_ButtonBar (0x0db1) and ButtonBar_AlertDialog (0x0db2) are declared
         * before the Button_ variants (0x0dac–0x0db0) but valued after them, the same split as in
         * Base_Widget_AppCompat.
         */
        public static final int Widget_AppCompat_ButtonBar = 0x0db1;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x0db2;
        public static final int Widget_AppCompat_Button_Borderless = 0x0dac;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 0x0dad;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x0dae;
        public static final int Widget_AppCompat_Button_Colored = 0x0daf;
        public static final int Widget_AppCompat_Button_Small = 0x0db0;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x0db3;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x0db4;
        public static final int Widget_AppCompat_CompoundButton_Switch = 0x0db5;
        public static final int Widget_AppCompat_DrawerArrowToggle = 0x0db6;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 0x0db7;
        public static final int Widget_AppCompat_EditText = 0x0db8;
        public static final int Widget_AppCompat_ImageButton = 0x0db9;
        public static final int Widget_AppCompat_Light_ActionBar = 0x0dba;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x0dbb;
        /**
         * Each _Inverse entry sits one above its base, for example Light_ActionBar_TabBar 0x0dbd
         * and Light_ActionBar_TabBar_Inverse 0x0dbe.
         */
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x0dbc;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x0dbd;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x0dbe;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x0dbf;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x0dc0;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x0dc1;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x0dc2;
        public static final int Widget_AppCompat_Light_ActionButton = 0x0dc3;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x0dc4;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x0dc5;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x0dc6;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 0x0dc7;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x0dc8;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x0dc9;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 0x0dca;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 0x0dcb;
        public static final int Widget_AppCompat_Light_PopupMenu = 0x0dcc;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x0dcd;
        public static final int Widget_AppCompat_Light_SearchView = 0x0dce;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x0dcf;
        public static final int Widget_AppCompat_ListMenuView = 0x0dd0;
        public static final int Widget_AppCompat_ListPopupWindow = 0x0dd1;
        public static final int Widget_AppCompat_ListView = 0x0dd2;
        public static final int Widget_AppCompat_ListView_DropDown = 0x0dd3;
        public static final int Widget_AppCompat_ListView_Menu = 0x0dd4;
        public static final int Widget_AppCompat_PopupMenu = 0x0dd5;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 0x0dd6;
        public static final int Widget_AppCompat_PopupWindow = 0x0dd7;
        public static final int Widget_AppCompat_ProgressBar = 0x0dd8;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x0dd9;
        public static final int Widget_AppCompat_RatingBar = 0x0dda;
        public static final int Widget_AppCompat_RatingBar_Indicator = 0x0ddb;
        public static final int Widget_AppCompat_RatingBar_Small = 0x0ddc;
        public static final int Widget_AppCompat_SearchView = 0x0ddd;
        public static final int Widget_AppCompat_SearchView_ActionBar = 0x0dde;
        public static final int Widget_AppCompat_SeekBar = 0x0ddf;
        public static final int Widget_AppCompat_SeekBar_Discrete = 0x0de0;
        public static final int Widget_AppCompat_Spinner = 0x0de1;
        public static final int Widget_AppCompat_Spinner_DropDown = 0x0de2;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x0de3;
        public static final int Widget_AppCompat_Spinner_Underlined = 0x0de4;
        public static final int Widget_AppCompat_TextView = 0x0de5;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 0x0de6;
        public static final int Widget_AppCompat_Toolbar = 0x0de7;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x0de8;
        /**
         * Widget_Compat_ takes 0x0de9–0x0dea, and the eleven Widget_Design_ entries follow at
         * 0x0deb–0x0df5.
         */
        public static final int Widget_Compat_NotificationActionContainer = 0x0de9;
        public static final int Widget_Compat_NotificationActionText = 0x0dea;
        public static final int Widget_Design_AppBarLayout = 0x0deb;
        public static final int Widget_Design_BottomNavigationView = 0x0dec;
        public static final int Widget_Design_BottomSheet_Modal = 0x0ded;
        public static final int Widget_Design_CollapsingToolbar = 0x0dee;
        public static final int Widget_Design_FloatingActionButton = 0x0def;
        public static final int Widget_Design_NavigationView = 0x0df0;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 0x0df1;
        public static final int Widget_Design_Snackbar = 0x0df2;
        public static final int Widget_Design_TabLayout = 0x0df3;
        public static final int Widget_Design_TextInputEditText = 0x0df4;
        public static final int Widget_Design_TextInputLayout = 0x0df5;
        /**
         * The Widget_MaterialComponents_ entries start at 0x0df6 (3574) and continue past the end
         * of the hexadecimal literals into the decimal ones.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 0x0df6;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x0df7;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 0x0df8;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 0x0df9;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x0dfa;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x0dfb;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x0dfc;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x0dfd;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x0dfe;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x0dff;
        /**
         * 0x0e00 (3584) follows 0x0dff (3583) by an ordinary carry into the next hex digit; the
         * numbering itself is unaffected.
         */
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x0e00;
        public static final int Widget_MaterialComponents_Badge = 0x0e01;
        public static final int Widget_MaterialComponents_BottomAppBar = 0x0e02;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x0e03;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x0e04;
        public static final int Widget_MaterialComponents_BottomNavigationView = 0x0e05;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x0e06;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x0e07;
        public static final int Widget_MaterialComponents_BottomSheet = 0x0e08;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x0e09;
        public static final int Widget_MaterialComponents_Button = 0x0e0a;
        public static final int Widget_MaterialComponents_Button_Icon = 0x0e0b;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x0e0c;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x0e0d;
        public static final int Widget_MaterialComponents_Button_TextButton = 0x0e0e;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x0e0f;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x0e10;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x0e11;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x0e12;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x0e13;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x0e14;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x0e15;
        public static final int Widget_MaterialComponents_CardView = 0x0e16;
        /**
         * Widget_MaterialComponents_CheckedTextView, 0x0e17 (3607), is the last hexadecimal
         * literal. The constants after it return to decimal from 3608.
         */
        public static final int Widget_MaterialComponents_CheckedTextView = 0x0e17;


        /**
         * ChipGroup is declared before the Chip_ entries but valued after them. Chip_Action is
         * 3608, Chip_Choice 3609, Chip_Entry 3610, Chip_Filter 3611, then ChipGroup 3612; the run
         * resumes straight after CheckedTextView's 0x0e17 (3607).
         */
        public static final int Widget_MaterialComponents_ChipGroup = 3612;
        public static final int Widget_MaterialComponents_Chip_Action = 3608;
        public static final int Widget_MaterialComponents_Chip_Choice = 3609;
        public static final int Widget_MaterialComponents_Chip_Entry = 3610;
        public static final int Widget_MaterialComponents_Chip_Filter = 3611;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 3613;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 3614;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 3615;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 3616;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 3617;
        public static final int Widget_MaterialComponents_FloatingActionButton = 3618;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 3619;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 3620;
        public static final int Widget_MaterialComponents_MaterialCalendar = 3621;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 3622;
        /**
         * MaterialCalendar_DayTextView (3626) is declared before the Day_ variants but sits after
         * Day_Invalid (3623), Day_Selected (3624) and Day_Today (3625).
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 3626;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 3623;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3624;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 3625;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 3627;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 3628;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 3629;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 3630;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 3631;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 3632;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 3633;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 3634;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 3635;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 3636;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 3637;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 3638;
        public static final int Widget_MaterialComponents_NavigationView = 3639;
        public static final int Widget_MaterialComponents_PopupMenu = 3640;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 3641;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3642;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 3643;
        public static final int Widget_MaterialComponents_ShapeableImageView = 3644;
        public static final int Widget_MaterialComponents_Slider = 3645;
        public static final int Widget_MaterialComponents_Snackbar = 3646;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 3647;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 3648;
        public static final int Widget_MaterialComponents_TabLayout = 3649;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 3650;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 3651;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 3652;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 3653;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 3654;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3655;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 3656;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 3657;
        /**
         * Inside FilledBox, the Dense_ExposedDropdownMenu variant (3658) comes before the plain
         * ExposedDropdownMenu one (3659) because D sorts before E. OutlinedBox repeats the pattern
         * at 3662 and 3663.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 3658;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 3659;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 3660;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 3661;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 3662;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 3663;
        public static final int Widget_MaterialComponents_TextView = 3664;
        public static final int Widget_MaterialComponents_Toolbar = 3665;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 3666;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3667;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 3668;
        public static final int Widget_MaterialComponents_Tooltip = 3669;
        /**
         * Widget_Support_CoordinatorLayout (3670) is the last capitalized style name. The
         * lowercase video_ entries come after it.
         */
        public static final int Widget_Support_CoordinatorLayout = 3670;
        /**
         * The three lowercase video_ names come after every capitalized style name and end the
         * class at 3673, the highest style value.
         */
        public static final int video_popup_toast_anim = 3671;
        public static final int video_style_dialog_progress = 3672;
        public static final int video_vertical_progressBar = 3673;
    }

    /**
     * Constants named group_attribute, for example MaterialButton_cornerRadius, valued from 4604
     * (LinearLayoutCompat_android_gravity) to 5135 (play_play_line_width). Within each group
     * shown, the android_ entries take the lowest values, often in an order that does not follow
     * their names; the others follow their names, as in MaterialButton. Several groups are
     * declared before a group with a shorter name yet valued after it, so look values up by name.
     */
    public static final class styleable {
        // Nested styleable holder of resource-id constants for view attributes,
        // covering LinearLayoutCompat through TabLayout.

        public static final int LinearLayoutCompat_Layout_android_layout_height = 4615;

        /**
         * LinearLayoutCompat_Layout holds width 4614, height 4615 and weight 4616, an order unlike
         * the alphabetical height, weight, width of the declarations.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4616;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 4614;

        /**
         * The LinearLayoutCompat android_ entries take 4604–4608 in the order gravity,
         * orientation, baselineAligned, baselineAlignedChildIndex, weightSum. divider (4609)
         * starts the unprefixed ones.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 4606;

        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4607;

        public static final int LinearLayoutCompat_android_gravity = 4604;

        public static final int LinearLayoutCompat_android_orientation = 4605;

        public static final int LinearLayoutCompat_android_weightSum = 4608;

        /**
         * divider, dividerPadding, measureWithLargestChild and showDividers run 4609–4612 in name
         * order. LinearLayoutCompat_showDividers (4612) and attr.showDividers (716) are separate
         * values.
         */
        public static final int LinearLayoutCompat_divider = 4609;

        public static final int LinearLayoutCompat_dividerPadding = 4610;

        public static final int LinearLayoutCompat_measureWithLargestChild = 4611;

        public static final int LinearLayoutCompat_showDividers = 4612;

        /**
         * ListPopupWindow has two entries, dropDownHorizontalOffset 4617 and
         * dropDownVerticalOffset 4618, in name order.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4617;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4618;

        /**
         * The four backgroundInset entries follow the names Bottom, End, Start, Top (4619–4622),
         * so the Bottom and Top insets are not adjacent.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4619;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 4620;

        public static final int MaterialAlertDialog_backgroundInsetStart = 4621;

        public static final int MaterialAlertDialog_backgroundInsetTop = 4622;

        /**
         * The five MaterialAlertDialogTheme_ entries take 4623–4627 and are declared and valued
         * after the MaterialAlertDialog_ insets.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4623;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4624;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4625;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4626;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4627;

        /**
         * MaterialAutoCompleteTextView_android_inputType (4628) is the only entry of its group.
         * SearchView_android_inputType (4845) is a separate constant for the same attribute name.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 4628;

        /**
         * MaterialButtonToggleGroup is declared before the MaterialButton_ entries but valued
         * after them. checkedButton, selectionRequired and singleSelection take 4650–4652,
         * following MaterialButton_strokeWidth (4649).
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 4650;

        public static final int MaterialButtonToggleGroup_selectionRequired = 4651;

        public static final int MaterialButtonToggleGroup_singleSelection = 4652;

        /**
         * The six MaterialButton android_ entries are declared alphabetically but valued
         * background 4629, insetLeft 4630, insetRight 4631, insetTop 4632, insetBottom 4633,
         * checkable 4634, so position does not give the value.
         */
        public static final int MaterialButton_android_background = 4629;

        public static final int MaterialButton_android_checkable = 4634;

        public static final int MaterialButton_android_insetBottom = 4633;

        public static final int MaterialButton_android_insetLeft = 4630;

        public static final int MaterialButton_android_insetRight = 4631;

        public static final int MaterialButton_android_insetTop = 4632;

        /**
         * backgroundTint (4635) through strokeWidth (4649) are the fifteen unprefixed
         * MaterialButton entries, in name order.
         */
        public static final int MaterialButton_backgroundTint = 4635;

        public static final int MaterialButton_backgroundTintMode = 4636;

        public static final int MaterialButton_cornerRadius = 4637;

        public static final int MaterialButton_elevation = 4638;

        public static final int MaterialButton_icon = 4639;

        public static final int MaterialButton_iconGravity = 4640;

        public static final int MaterialButton_iconPadding = 4641;

        public static final int MaterialButton_iconSize = 4642;

        public static final int MaterialButton_iconTint = 4643;

        public static final int MaterialButton_iconTintMode = 4644;

        public static final int MaterialButton_rippleColor = 4645;

        public static final int MaterialButton_shapeAppearance = 4646;

        public static final int MaterialButton_shapeAppearanceOverlay = 4647;

        public static final int MaterialButton_strokeColor = 4648;

        public static final int MaterialButton_strokeWidth = 4649;

        /**
         * MaterialCalendarItem is declared before the MaterialCalendar_ entries but valued
         * 4662–4671, after them. Its inset entries use the same Left, Right, Top, Bottom value
         * order as MaterialButton's (4662–4665).
         */
        public static final int MaterialCalendarItem_android_insetBottom = 4665;

        public static final int MaterialCalendarItem_android_insetLeft = 4662;

        public static final int MaterialCalendarItem_android_insetRight = 4663;

        public static final int MaterialCalendarItem_android_insetTop = 4664;

        /**
         * itemFillColor (4666) through itemTextColor (4671) are the six unprefixed
         * MaterialCalendarItem entries in name order.
         */
        public static final int MaterialCalendarItem_itemFillColor = 4666;

        public static final int MaterialCalendarItem_itemShapeAppearance = 4667;

        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4668;

        public static final int MaterialCalendarItem_itemStrokeColor = 4669;

        public static final int MaterialCalendarItem_itemStrokeWidth = 4670;

        public static final int MaterialCalendarItem_itemTextColor = 4671;

        /**
         * MaterialCalendar starts with android_windowFullscreen at 4653, then the day, range and
         * year names in name order up to yearTodayStyle (4661).
         */
        public static final int MaterialCalendar_android_windowFullscreen = 4653;

        public static final int MaterialCalendar_dayInvalidStyle = 4654;

        public static final int MaterialCalendar_daySelectedStyle = 4655;

        public static final int MaterialCalendar_dayStyle = 4656;

        public static final int MaterialCalendar_dayTodayStyle = 4657;

        public static final int MaterialCalendar_rangeFillColor = 4658;

        public static final int MaterialCalendar_yearSelectedStyle = 4659;

        public static final int MaterialCalendar_yearStyle = 4660;

        public static final int MaterialCalendar_yearTodayStyle = 4661;

        /**
         * MaterialCardView takes 4672–4681, with android_checkable lowest and the others in name
         * order. MaterialCardView_rippleColor (4676) and MaterialButton_rippleColor (4645) are
         * separate values.
         */
        public static final int MaterialCardView_android_checkable = 4672;

        public static final int MaterialCardView_cardForegroundColor = 4673;

        public static final int MaterialCardView_checkedIcon = 4674;

        public static final int MaterialCardView_checkedIconTint = 4675;

        public static final int MaterialCardView_rippleColor = 4676;

        public static final int MaterialCardView_shapeAppearance = 4677;

        public static final int MaterialCardView_shapeAppearanceOverlay = 4678;

        public static final int MaterialCardView_state_dragged = 4679;

        public static final int MaterialCardView_strokeColor = 4680;

        public static final int MaterialCardView_strokeWidth = 4681;

        /**
         * MaterialCheckBox (4682–4683) and MaterialRadioButton (4684–4685) carry the same two
         * attribute names, buttonTint and useMaterialThemeColors.
         * SwitchMaterial_useMaterialThemeColors (4939) is a third copy, and each group needs its
         * own constant.
         */
        public static final int MaterialCheckBox_buttonTint = 4682;

        public static final int MaterialCheckBox_useMaterialThemeColors = 4683;

        public static final int MaterialRadioButton_buttonTint = 4684;

        public static final int MaterialRadioButton_useMaterialThemeColors = 4685;

        /**
         * MaterialShape_shapeAppearance and MaterialShape_shapeAppearanceOverlay are 4686 and
         * 4687. They are the plainest of the several shapeAppearance pairs across groups.
         */
        public static final int MaterialShape_shapeAppearance = 4686;

        public static final int MaterialShape_shapeAppearanceOverlay = 4687;

        /**
         * MaterialTextAppearance has android_lineHeight 4688 and lineHeight 4689. MaterialTextView
         * has android_textAppearance 4690 before android_lineHeight 4691, then lineHeight 4692,
         * giving four distinct lineHeight constants across the two groups.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 4688;

        public static final int MaterialTextAppearance_lineHeight = 4689;

        public static final int MaterialTextView_android_lineHeight = 4691;

        public static final int MaterialTextView_android_textAppearance = 4690;

        public static final int MaterialTextView_lineHeight = 4692;

        /**
         * MenuGroup's android_ entries are valued enabled 4693, id 4694, visible 4695,
         * menuCategory 4696, orderInCategory 4697, checkableBehavior 4698. MenuItem reuses five of
         * these names with different values, for example MenuItem_android_enabled 4700.
         */
        public static final int MenuGroup_android_checkableBehavior = 4698;

        public static final int MenuGroup_android_enabled = 4693;

        public static final int MenuGroup_android_id = 4694;

        public static final int MenuGroup_android_menuCategory = 4696;

        public static final int MenuGroup_android_orderInCategory = 4697;

        public static final int MenuGroup_android_visible = 4695;

        /**
         * MenuItem's android_ entries fill 4699–4711 in the value order icon, enabled, id,
         * checked, visible, menuCategory, orderInCategory, title, titleCondensed,
         * alphabeticShortcut, numericShortcut, checkable, onClick. actionLayout (4712) opens the
         * unprefixed ones.
         */
        public static final int MenuItem_actionLayout = 4712;

        public static final int MenuItem_actionProviderClass = 4713;

        public static final int MenuItem_actionViewClass = 4714;

        public static final int MenuItem_alphabeticModifiers = 4715;

        /**
         * MenuItem_android_alphabeticShortcut (4708) and MenuItem_alphabeticModifiers (4715) are
         * distinct entries seven apart because the android_ ones all come first.
         */
        public static final int MenuItem_android_alphabeticShortcut = 4708;

        public static final int MenuItem_android_checkable = 4710;

        public static final int MenuItem_android_checked = 4702;

        public static final int MenuItem_android_enabled = 4700;

        public static final int MenuItem_android_icon = 4699;

        public static final int MenuItem_android_id = 4701;

        public static final int MenuItem_android_menuCategory = 4704;

        public static final int MenuItem_android_numericShortcut = 4709;

        public static final int MenuItem_android_onClick = 4711;

        public static final int MenuItem_android_orderInCategory = 4705;

        public static final int MenuItem_android_title = 4706;

        public static final int MenuItem_android_titleCondensed = 4707;

        public static final int MenuItem_android_visible = 4703;

        public static final int MenuItem_contentDescription = 4716;

        public static final int MenuItem_iconTint = 4717;

        public static final int MenuItem_iconTintMode = 4718;

        public static final int MenuItem_numericModifiers = 4719;

        /**
         * MenuItem_showAsAction (4720) and MenuItem_tooltipText (4721) share their names with
         * attr.showAsAction (715) and attr.tooltipText (866), under different values.
         */
        public static final int MenuItem_showAsAction = 4720;

        public static final int MenuItem_tooltipText = 4721;

        /**
         * MenuView's android_ entries are valued windowAnimationStyle 4722, itemTextAppearance
         * 4723, horizontalDivider 4724, verticalDivider 4725, headerBackground 4726,
         * itemBackground 4727, itemIconDisabledAlpha 4728.
         */
        public static final int MenuView_android_headerBackground = 4726;

        public static final int MenuView_android_horizontalDivider = 4724;

        public static final int MenuView_android_itemBackground = 4727;

        public static final int MenuView_android_itemIconDisabledAlpha = 4728;

        public static final int MenuView_android_itemTextAppearance = 4723;

        public static final int MenuView_android_verticalDivider = 4725;

        public static final int MenuView_android_windowAnimationStyle = 4722;

        /**
         * MenuView_preserveIconSpacing (4729) and MenuView_subMenuArrow (4730) share their names
         * with attr.preserveIconSpacing (675) and attr.subMenuArrow (756).
         */
        public static final int MenuView_preserveIconSpacing = 4729;

        public static final int MenuView_subMenuArrow = 4730;

        /**
         * The six MockView entries take 4731–4736, each name carrying a mock_ segment after the
         * group name.
         */
        public static final int MockView_mock_diagonalsColor = 4731;

        public static final int MockView_mock_label = 4732;

        public static final int MockView_mock_labelBackgroundColor = 4733;

        public static final int MockView_mock_labelColor = 4734;

        public static final int MockView_mock_showDiagonals = 4735;

        public static final int MockView_mock_showLabel = 4736;

        /**
         * MotionHelper_onHide and MotionHelper_onShow (4743–4744) are declared first among the
         * Motion groups but valued after Motion_ (4737–4742), which is declared last. MotionLayout
         * 4745–4750, MotionScene 4751–4752 and MotionTelltales 4753–4755 follow in both orders.
         */
        public static final int MotionHelper_onHide = 4743;

        public static final int MotionHelper_onShow = 4744;

        public static final int MotionLayout_applyMotionScene = 4745;

        public static final int MotionLayout_currentState = 4746;

        public static final int MotionLayout_layoutDescription = 4747;

        public static final int MotionLayout_motionDebug = 4748;

        /**
         * MotionLayout_motionProgress (4749) and PropertySet_motionProgress (4824) are separate
         * constants for one attribute name.
         */
        public static final int MotionLayout_motionProgress = 4749;

        public static final int MotionLayout_showPaths = 4750;

        public static final int MotionScene_defaultDuration = 4751;

        /**
         * MotionScene_layoutDuringTransition (4752) and Transition_layoutDuringTransition (5103)
         * are likewise two values for one name.
         */
        public static final int MotionScene_layoutDuringTransition = 4752;

        public static final int MotionTelltales_telltales_tailColor = 4753;

        public static final int MotionTelltales_telltales_tailScale = 4754;

        public static final int MotionTelltales_telltales_velocityMode = 4755;

        /**
         * Motion_ takes 4737–4742, from animate_relativeTo to transitionEasing.
         * Motion_pathMotionArc (4741) and Transition_pathMotionArc (5105) differ, as do
         * Motion_transitionEasing (4742) and attr.transitionEasing (878).
         */
        public static final int Motion_animate_relativeTo = 4737;

        public static final int Motion_drawPath = 4738;

        public static final int Motion_motionPathRotate = 4739;

        public static final int Motion_motionStagger = 4740;

        public static final int Motion_pathMotionArc = 4741;

        public static final int Motion_transitionEasing = 4742;

        /**
         * MyActionBar takes 4756–4762 with snake-case attribute names: back_ground, hide_left_img,
         * left_src, right_src, right_text, title, title_color.
         */
        public static final int MyActionBar_back_ground = 4756;

        public static final int MyActionBar_hide_left_img = 4757;

        public static final int MyActionBar_left_src = 4758;

        public static final int MyActionBar_right_src = 4759;

        public static final int MyActionBar_right_text = 4760;

        public static final int MyActionBar_title = 4761;

        public static final int MyActionBar_title_color = 4762;

        /**
         * MyItemView takes 4763–4767 with camel-case names: isHideLabel, isHideLast, leftText,
         * rightText, src. isHideLabel precedes isHideLast because b sorts before s.
         */
        public static final int MyItemView_isHideLabel = 4763;

        public static final int MyItemView_isHideLast = 4764;

        public static final int MyItemView_leftText = 4765;

        public static final int MyItemView_rightText = 4766;

        public static final int MyItemView_src = 4767;

        /**
         * NavigationView's android_ entries are background 4768, fitsSystemWindows 4769 and
         * maxWidth 4770. The other eighteen follow from elevation (4771) to menu (4788).
         */
        public static final int NavigationView_android_background = 4768;

        public static final int NavigationView_android_fitsSystemWindows = 4769;

        public static final int NavigationView_android_maxWidth = 4770;

        public static final int NavigationView_elevation = 4771;

        public static final int NavigationView_headerLayout = 4772;

        /**
         * The fifteen NavigationView item entries run 4773–4787. The four itemShapeInset entries
         * follow the Bottom, End, Start, Top name order (4782–4785).
         */
        public static final int NavigationView_itemBackground = 4773;

        public static final int NavigationView_itemHorizontalPadding = 4774;

        public static final int NavigationView_itemIconPadding = 4775;

        public static final int NavigationView_itemIconSize = 4776;

        public static final int NavigationView_itemIconTint = 4777;

        public static final int NavigationView_itemMaxLines = 4778;

        public static final int NavigationView_itemShapeAppearance = 4779;

        public static final int NavigationView_itemShapeAppearanceOverlay = 4780;

        public static final int NavigationView_itemShapeFillColor = 4781;

        public static final int NavigationView_itemShapeInsetBottom = 4782;

        public static final int NavigationView_itemShapeInsetEnd = 4783;

        public static final int NavigationView_itemShapeInsetStart = 4784;

        public static final int NavigationView_itemShapeInsetTop = 4785;

        public static final int NavigationView_itemTextAppearance = 4786;

        public static final int NavigationView_itemTextColor = 4787;

        public static final int NavigationView_menu = 4788;

        /**
         * OnClick has clickAction 4789 and targetId 4790. OnClick_targetId and attr.targetId (796)
         * are separate values.
         */
        public static final int OnClick_clickAction = 4789;

        public static final int OnClick_targetId = 4790;

        /**
         * OnSwipe holds twelve entries, 4791–4802, from dragDirection to touchRegionId, in name
         * order.
         */
        public static final int OnSwipe_dragDirection = 4791;

        public static final int OnSwipe_dragScale = 4792;

        public static final int OnSwipe_dragThreshold = 4793;

        public static final int OnSwipe_limitBoundsTo = 4794;

        public static final int OnSwipe_maxAcceleration = 4795;

        public static final int OnSwipe_maxVelocity = 4796;

        public static final int OnSwipe_moveWhenScrollAtTop = 4797;

        public static final int OnSwipe_nestedScrollFlags = 4798;

        public static final int OnSwipe_onTouchUp = 4799;

        public static final int OnSwipe_touchAnchorId = 4800;

        public static final int OnSwipe_touchAnchorSide = 4801;

        public static final int OnSwipe_touchRegionId = 4802;

        /**
         * The ten PercentLayout_Layout entries take 4803–4812. layout_marginPercent (4808) sits
         * between marginLeftPercent (4807) and marginRightPercent (4809) because P falls between L
         * and R.
         */
        public static final int PercentLayout_Layout_layout_aspectRatio = 4803;

        public static final int PercentLayout_Layout_layout_heightPercent = 4804;

        public static final int PercentLayout_Layout_layout_marginBottomPercent = 4805;

        public static final int PercentLayout_Layout_layout_marginEndPercent = 4806;

        public static final int PercentLayout_Layout_layout_marginLeftPercent = 4807;

        public static final int PercentLayout_Layout_layout_marginPercent = 4808;

        public static final int PercentLayout_Layout_layout_marginRightPercent = 4809;

        public static final int PercentLayout_Layout_layout_marginStartPercent = 4810;

        public static final int PercentLayout_Layout_layout_marginTopPercent = 4811;

        public static final int PercentLayout_Layout_layout_widthPercent = 4812;

        /**
         * PlayPause takes 4813–4816 in the bg_line_color, bg_line_width, line_color, line_width
         * order shared with attr and with play_.
         */
        public static final int PlayPause_play_bg_line_color = 4813;

        public static final int PlayPause_play_bg_line_width = 4814;

        public static final int PlayPause_play_line_color = 4815;

        public static final int PlayPause_play_line_width = 4816;

        /**
         * PopupWindowBackgroundState_state_above_anchor (4820) is declared before the PopupWindow_
         * entries but valued above them.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 4820;

        /**
         * PopupWindow_android_popupBackground (4817) is lower than android_popupAnimationStyle
         * (4818), though declared after it. overlapAnchor (4819) follows the android_ pair.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 4818;

        public static final int PopupWindow_android_popupBackground = 4817;

        public static final int PopupWindow_overlapAnchor = 4819;

        /**
         * PropertySet is valued android_visibility 4821, android_alpha 4822, then
         * layout_constraintTag, motionProgress and visibilityMode (4823–4825) in name order.
         */
        public static final int PropertySet_android_alpha = 4822;

        public static final int PropertySet_android_visibility = 4821;

        public static final int PropertySet_layout_constraintTag = 4823;

        public static final int PropertySet_motionProgress = 4824;

        public static final int PropertySet_visibilityMode = 4825;

        /**
         * RangeSlider_values (4826) is the only RangeSlider entry.
         */
        public static final int RangeSlider_values = 4826;

        /**
         * RecycleListView (4827–4828) and RecyclerView (4829–4840) are separate groups whose names
         * differ by one letter, and each has its own constants.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 4827;

        public static final int RecycleListView_paddingTopNoTitle = 4828;

        /**
         * RecyclerView's android_ entries are valued orientation 4829, clipToPadding 4830 and
         * descendantFocusability 4831. The orientation entry is lowest though declared third.
         */
        public static final int RecyclerView_android_clipToPadding = 4830;

        public static final int RecyclerView_android_descendantFocusability = 4831;

        public static final int RecyclerView_android_orientation = 4829;

        /**
         * The four fastScroll drawables and the enabled flag take 4832–4836, followed by
         * layoutManager, reverseLayout, spanCount and stackFromEnd (4837–4840).
         */
        public static final int RecyclerView_fastScrollEnabled = 4832;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4833;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4834;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4835;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4836;

        public static final int RecyclerView_layoutManager = 4837;

        public static final int RecyclerView_reverseLayout = 4838;

        public static final int RecyclerView_spanCount = 4839;

        public static final int RecyclerView_stackFromEnd = 4840;

        /**
         * ScrimInsetsFrameLayout_insetForeground (4841) and
         * ScrollingViewBehavior_Layout_behavior_overlapTop (4842) are single-entry groups on
         * consecutive values.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 4841;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4842;

        /**
         * SearchView's android_ entries are valued focusable 4843, maxWidth 4844, inputType 4845,
         * imeOptions 4846, which is not their name order.
         */
        public static final int SearchView_android_focusable = 4843;

        public static final int SearchView_android_imeOptions = 4846;

        public static final int SearchView_android_inputType = 4845;

        public static final int SearchView_android_maxWidth = 4844;

        /**
         * closeIcon (4847) through voiceIcon (4859) are the thirteen unprefixed SearchView
         * entries. Several of them, such as queryHint and voiceIcon, share names with attr
         * constants under different values.
         */
        public static final int SearchView_closeIcon = 4847;

        public static final int SearchView_commitIcon = 4848;

        public static final int SearchView_defaultQueryHint = 4849;

        public static final int SearchView_goIcon = 4850;

        public static final int SearchView_iconifiedByDefault = 4851;

        public static final int SearchView_layout = 4852;

        public static final int SearchView_queryBackground = 4853;

        public static final int SearchView_queryHint = 4854;

        public static final int SearchView_searchHintIcon = 4855;

        public static final int SearchView_searchIcon = 4856;

        public static final int SearchView_submitBackground = 4857;

        public static final int SearchView_suggestionRowLayout = 4858;

        public static final int SearchView_voiceIcon = 4859;

        /**
         * ShapeAppearance takes 4860–4869: cornerFamily, its four corner variants, cornerSize,
         * then its four. These styleable names are unrelated to the style constants
         * ShapeAppearance_MaterialComponents (3237 and up), which live in another class.
         */
        public static final int ShapeAppearance_cornerFamily = 4860;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4861;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 4862;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 4863;

        public static final int ShapeAppearance_cornerFamilyTopRight = 4864;

        public static final int ShapeAppearance_cornerSize = 4865;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 4866;

        public static final int ShapeAppearance_cornerSizeBottomRight = 4867;

        public static final int ShapeAppearance_cornerSizeTopLeft = 4868;

        public static final int ShapeAppearance_cornerSizeTopRight = 4869;

        /**
         * ShapeableImageView takes 4870–4873 as shapeAppearance, shapeAppearanceOverlay,
         * strokeColor, strokeWidth.
         */
        public static final int ShapeableImageView_shapeAppearance = 4870;

        public static final int ShapeableImageView_shapeAppearanceOverlay = 4871;

        public static final int ShapeableImageView_strokeColor = 4872;

        public static final int ShapeableImageView_strokeWidth = 4873;

        /**
         * Slider's android_ entries are valued enabled 4874, value 4875, stepSize 4876, valueFrom
         * 4877, valueTo 4878, so stepSize lies between value and valueFrom despite its name.
         */
        public static final int Slider_android_enabled = 4874;

        public static final int Slider_android_stepSize = 4876;

        public static final int Slider_android_value = 4875;

        public static final int Slider_android_valueFrom = 4877;

        public static final int Slider_android_valueTo = 4878;

        /**
         * haloColor (4879) through trackHeight (4892) are the fourteen unprefixed Slider entries.
         * thumbColor, tickColor and trackColor each have Active and Inactive siblings on the next
         * two values.
         */
        public static final int Slider_haloColor = 4879;

        public static final int Slider_haloRadius = 4880;

        public static final int Slider_labelBehavior = 4881;

        public static final int Slider_labelStyle = 4882;

        public static final int Slider_thumbColor = 4883;

        public static final int Slider_thumbElevation = 4884;

        public static final int Slider_thumbRadius = 4885;

        public static final int Slider_tickColor = 4886;

        public static final int Slider_tickColorActive = 4887;

        public static final int Slider_tickColorInactive = 4888;

        public static final int Slider_trackColor = 4889;

        public static final int Slider_trackColorActive = 4890;

        public static final int Slider_trackColorInactive = 4891;

        public static final int Slider_trackHeight = 4892;

        /**
         * SnackbarLayout is declared before Snackbar_ but valued after it. android_maxWidth (4896)
         * is the lowest SnackbarLayout value, followed by actionTextColorAlpha through
         * maxActionInlineWidth (4897–4903).
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 4897;

        public static final int SnackbarLayout_android_maxWidth = 4896;

        public static final int SnackbarLayout_animationMode = 4898;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4899;

        public static final int SnackbarLayout_backgroundTint = 4900;

        public static final int SnackbarLayout_backgroundTintMode = 4901;

        public static final int SnackbarLayout_elevation = 4902;

        public static final int SnackbarLayout_maxActionInlineWidth = 4903;

        /**
         * Snackbar_ holds snackbarButtonStyle, snackbarStyle and snackbarTextViewStyle at
         * 4893–4895. These share names with attr 727–729.
         */
        public static final int Snackbar_snackbarButtonStyle = 4893;

        public static final int Snackbar_snackbarStyle = 4894;

        public static final int Snackbar_snackbarTextViewStyle = 4895;

        /**
         * Spinner's android_ entries are valued entries 4904, popupBackground 4905, prompt 4906,
         * dropDownWidth 4907. dropDownWidth is highest though declared first.
         */
        public static final int Spinner_android_dropDownWidth = 4907;

        public static final int Spinner_android_entries = 4904;

        public static final int Spinner_android_popupBackground = 4905;

        public static final int Spinner_android_prompt = 4906;

        public static final int Spinner_popupTheme = 4908;

        /**
         * StateListDrawableItem_android_drawable (4917) is declared before StateListDrawable but
         * valued after its six entries.
         */
        public static final int StateListDrawableItem_android_drawable = 4917;

        /**
         * StateListDrawable's android_ entries are valued dither 4911, visible 4912,
         * variablePadding 4913, constantSize 4914, enterFadeDuration 4915, exitFadeDuration 4916.
         */
        public static final int StateListDrawable_android_constantSize = 4914;

        public static final int StateListDrawable_android_dither = 4911;

        public static final int StateListDrawable_android_enterFadeDuration = 4915;

        public static final int StateListDrawable_android_exitFadeDuration = 4916;

        public static final int StateListDrawable_android_variablePadding = 4913;

        public static final int StateListDrawable_android_visible = 4912;

        /**
         * StateSet_defaultState (4918) is declared before State_ but valued above both of State's
         * entries.
         */
        public static final int StateSet_defaultState = 4918;

        public static final int State_android_id = 4909;

        /**
         * State_constraints (4910) and Variant_constraints (5109) are separate constants for one
         * attribute name.
         */
        public static final int State_constraints = 4910;

        /**
         * SubsamplingScaleImageView takes 4919–4924 in name order: assetName, panEnabled,
         * quickScaleEnabled, ss_src, tileBackgroundColor, zoomEnabled.
         */
        public static final int SubsamplingScaleImageView_assetName = 4919;

        public static final int SubsamplingScaleImageView_panEnabled = 4920;

        public static final int SubsamplingScaleImageView_quickScaleEnabled = 4921;

        public static final int SubsamplingScaleImageView_ss_src = 4922;

        public static final int SubsamplingScaleImageView_tileBackgroundColor = 4923;

        public static final int SubsamplingScaleImageView_zoomEnabled = 4924;

        /**
         * SwitchCompat's android_textOn (4925) is lower than android_textOff (4926), though
         * declared after it, and android_thumb (4927) follows.
         */
        public static final int SwitchCompat_android_textOff = 4926;

        public static final int SwitchCompat_android_textOn = 4925;

        public static final int SwitchCompat_android_thumb = 4927;

        /**
         * showText (4928) through trackTintMode (4938) are the eleven unprefixed SwitchCompat
         * entries in name order.
         */
        public static final int SwitchCompat_showText = 4928;

        public static final int SwitchCompat_splitTrack = 4929;

        public static final int SwitchCompat_switchMinWidth = 4930;

        public static final int SwitchCompat_switchPadding = 4931;

        public static final int SwitchCompat_switchTextAppearance = 4932;

        public static final int SwitchCompat_thumbTextPadding = 4933;

        public static final int SwitchCompat_thumbTint = 4934;

        public static final int SwitchCompat_thumbTintMode = 4935;

        public static final int SwitchCompat_track = 4936;

        public static final int SwitchCompat_trackTint = 4937;

        public static final int SwitchCompat_trackTintMode = 4938;

        public static final int SwitchMaterial_useMaterialThemeColors = 4939;

        /**
         * TabItem takes 4940–4942 as android_icon, android_layout, android_text.
         */
        public static final int TabItem_android_icon = 4940;

        public static final int TabItem_android_layout = 4941;

        public static final int TabItem_android_text = 4942;

        /**
         * The twenty-five TabLayout_ entries run 4943–4967 without a break, in the same order as
         * the attr tab names.
         */
        public static final int TabLayout_tabBackground = 4943;

        public static final int TabLayout_tabContentStart = 4944;

        public static final int TabLayout_tabGravity = 4945;


        public static final int TabLayout_tabIconTint = 4946;
        public static final int TabLayout_tabIconTintMode = 4947;
        public static final int TabLayout_tabIndicator = 4948;
        public static final int TabLayout_tabIndicatorAnimationDuration = 4949;
        public static final int TabLayout_tabIndicatorColor = 4950;
        public static final int TabLayout_tabIndicatorFullWidth = 4951;
        public static final int TabLayout_tabIndicatorGravity = 4952;
        public static final int TabLayout_tabIndicatorHeight = 4953;
        public static final int TabLayout_tabInlineLabel = 4954;
        public static final int TabLayout_tabMaxWidth = 4955;
        public static final int TabLayout_tabMinWidth = 4956;
        public static final int TabLayout_tabMode = 4957;
        public static final int TabLayout_tabPadding = 4958;
        public static final int TabLayout_tabPaddingBottom = 4959;
        public static final int TabLayout_tabPaddingEnd = 4960;
        public static final int TabLayout_tabPaddingStart = 4961;
        public static final int TabLayout_tabPaddingTop = 4962;
        public static final int TabLayout_tabRippleColor = 4963;
        public static final int TabLayout_tabSelectedTextColor = 4964;
        public static final int TabLayout_tabTextAppearance = 4965;
        public static final int TabLayout_tabTextColor = 4966;
        public static final int TabLayout_tabUnboundedRipple = 4967;
        /**
         * TextAppearance's android_ entries fill 4968–4979, starting with textSize and typeface.
         * android_fontFamily (4978) and the unprefixed fontFamily (4980) are two distinct
         * constants two apart.
         */
        public static final int TextAppearance_android_fontFamily = 4978;
        public static final int TextAppearance_android_shadowColor = 4974;
        public static final int TextAppearance_android_shadowDx = 4975;
        public static final int TextAppearance_android_shadowDy = 4976;
        public static final int TextAppearance_android_shadowRadius = 4977;
        public static final int TextAppearance_android_textColor = 4971;
        public static final int TextAppearance_android_textColorHint = 4972;
        public static final int TextAppearance_android_textColorLink = 4973;
        public static final int TextAppearance_android_textFontWeight = 4979;
        public static final int TextAppearance_android_textSize = 4968;
        public static final int TextAppearance_android_textStyle = 4970;
        public static final int TextAppearance_android_typeface = 4969;
        public static final int TextAppearance_fontFamily = 4980;
        public static final int TextAppearance_fontVariationSettings = 4981;
        public static final int TextAppearance_textAllCaps = 4982;
        public static final int TextAppearance_textLocale = 4983;
        /**
         * TextInputEditText_textInputLayoutFocusedRectEnabled (4984) is the group's only entry and
         * shares its name with attr 826.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4984;
        /**
         * TextInputLayout's android_ entries are valued enabled 4985, textColorHint 4986, hint
         * 4987. The fifty-nine unprefixed ones run from boxBackgroundColor (4988) to
         * suffixTextColor (5046).
         */
        public static final int TextInputLayout_android_enabled = 4985;
        public static final int TextInputLayout_android_hint = 4987;
        public static final int TextInputLayout_android_textColorHint = 4986;
        /**
         * The eleven box entries take 4988–4998. boxStrokeWidthFocused (4998) directly follows
         * boxStrokeWidth (4997), the shorter name.
         */
        public static final int TextInputLayout_boxBackgroundColor = 4988;
        public static final int TextInputLayout_boxBackgroundMode = 4989;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4990;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4991;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4992;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4993;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4994;
        public static final int TextInputLayout_boxStrokeColor = 4995;
        public static final int TextInputLayout_boxStrokeErrorColor = 4996;
        public static final int TextInputLayout_boxStrokeWidth = 4997;
        public static final int TextInputLayout_boxStrokeWidthFocused = 4998;
        /**
         * The six counter entries take 4999–5004, and counterMaxLength (5000) sits between
         * counterEnabled and counterOverflowTextAppearance by name.
         */
        public static final int TextInputLayout_counterEnabled = 4999;
        public static final int TextInputLayout_counterMaxLength = 5000;
        public static final int TextInputLayout_counterOverflowTextAppearance = 5001;
        public static final int TextInputLayout_counterOverflowTextColor = 5002;
        public static final int TextInputLayout_counterTextAppearance = 5003;
        public static final int TextInputLayout_counterTextColor = 5004;
        /**
         * The six endIcon entries (5005–5010) precede the seven error entries (5011–5017) because
         * n sorts before r.
         */
        public static final int TextInputLayout_endIconCheckable = 5005;
        public static final int TextInputLayout_endIconContentDescription = 5006;
        public static final int TextInputLayout_endIconDrawable = 5007;
        public static final int TextInputLayout_endIconMode = 5008;
        public static final int TextInputLayout_endIconTint = 5009;
        public static final int TextInputLayout_endIconTintMode = 5010;
        public static final int TextInputLayout_errorContentDescription = 5011;
        public static final int TextInputLayout_errorEnabled = 5012;
        public static final int TextInputLayout_errorIconDrawable = 5013;
        public static final int TextInputLayout_errorIconTint = 5014;
        public static final int TextInputLayout_errorIconTintMode = 5015;
        public static final int TextInputLayout_errorTextAppearance = 5016;
        public static final int TextInputLayout_errorTextColor = 5017;
        /**
         * helperText through hintTextColor take 5018–5025. TextInputLayout_hintEnabled (5023) is
         * distinct from TextInputLayout_android_hint (4987).
         */
        public static final int TextInputLayout_helperText = 5018;
        public static final int TextInputLayout_helperTextEnabled = 5019;
        public static final int TextInputLayout_helperTextTextAppearance = 5020;
        public static final int TextInputLayout_helperTextTextColor = 5021;
        public static final int TextInputLayout_hintAnimationEnabled = 5022;
        public static final int TextInputLayout_hintEnabled = 5023;
        public static final int TextInputLayout_hintTextAppearance = 5024;
        public static final int TextInputLayout_hintTextColor = 5025;
        /**
         * The five passwordToggle entries take 5026–5030.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 5026;
        public static final int TextInputLayout_passwordToggleDrawable = 5027;
        public static final int TextInputLayout_passwordToggleEnabled = 5028;
        public static final int TextInputLayout_passwordToggleTint = 5029;
        public static final int TextInputLayout_passwordToggleTintMode = 5030;
        /**
         * placeholderText through prefixTextColor take 5031–5036, matching attr 660–662 and
         * 672–674 by name. The distances differ, 4371 for placeholderText and 4362 for prefixText,
         * so no fixed offset links the two classes.
         */
        public static final int TextInputLayout_placeholderText = 5031;
        public static final int TextInputLayout_placeholderTextAppearance = 5032;
        public static final int TextInputLayout_placeholderTextColor = 5033;
        public static final int TextInputLayout_prefixText = 5034;
        public static final int TextInputLayout_prefixTextAppearance = 5035;
        public static final int TextInputLayout_prefixTextColor = 5036;
        public static final int TextInputLayout_shapeAppearance = 5037;
        public static final int TextInputLayout_shapeAppearanceOverlay = 5038;
        /**
         * The five startIcon entries (5039–5043) match attr 740–744 at a distance of 4299, and the
         * three suffix entries (5044–5046) match attr 762–764 at 4282.
         */
        public static final int TextInputLayout_startIconCheckable = 5039;
        public static final int TextInputLayout_startIconContentDescription = 5040;
        public static final int TextInputLayout_startIconDrawable = 5041;
        public static final int TextInputLayout_startIconTint = 5042;
        public static final int TextInputLayout_startIconTintMode = 5043;
        public static final int TextInputLayout_suffixText = 5044;
        public static final int TextInputLayout_suffixTextAppearance = 5045;
        public static final int TextInputLayout_suffixTextColor = 5046;
        /**
         * ThemeEnforcement takes 5047–5049, with android_textAppearance lowest.
         */
        public static final int ThemeEnforcement_android_textAppearance = 5047;
        public static final int ThemeEnforcement_enforceMaterialTheme = 5048;
        public static final int ThemeEnforcement_enforceTextAppearance = 5049;
        /**
         * Toolbar's android_ entries are gravity 5050 and minHeight 5051. buttonGravity (5052)
         * starts the twenty-eight unprefixed ones ending at titleTextColor (5079).
         */
        public static final int Toolbar_android_gravity = 5050;
        public static final int Toolbar_android_minHeight = 5051;
        public static final int Toolbar_buttonGravity = 5052;
        public static final int Toolbar_collapseContentDescription = 5053;
        public static final int Toolbar_collapseIcon = 5054;
        /**
         * The six contentInset entries take 5055–5060. contentInsetEndWithActions (5056) directly
         * follows contentInsetEnd, its prefix.
         */
        public static final int Toolbar_contentInsetEnd = 5055;
        public static final int Toolbar_contentInsetEndWithActions = 5056;
        public static final int Toolbar_contentInsetLeft = 5057;
        public static final int Toolbar_contentInsetRight = 5058;
        public static final int Toolbar_contentInsetStart = 5059;
        public static final int Toolbar_contentInsetStartWithNavigation = 5060;
        public static final int Toolbar_logo = 5061;
        public static final int Toolbar_logoDescription = 5062;
        public static final int Toolbar_maxButtonHeight = 5063;
        public static final int Toolbar_menu = 5064;
        public static final int Toolbar_navigationContentDescription = 5065;
        public static final int Toolbar_navigationIcon = 5066;
        public static final int Toolbar_popupTheme = 5067;
        public static final int Toolbar_subtitle = 5068;
        public static final int Toolbar_subtitleTextAppearance = 5069;
        public static final int Toolbar_subtitleTextColor = 5070;
        /**
         * Toolbar_title (5071) is one of three title constants alongside MyActionBar_title (4761)
         * and attr.title (848), and each has a different value.
         */
        public static final int Toolbar_title = 5071;
        public static final int Toolbar_titleMargin = 5072;
        public static final int Toolbar_titleMarginBottom = 5073;
        public static final int Toolbar_titleMarginEnd = 5074;
        public static final int Toolbar_titleMarginStart = 5075;
        public static final int Toolbar_titleMarginTop = 5076;
        public static final int Toolbar_titleMargins = 5077;
        public static final int Toolbar_titleTextAppearance = 5078;
        public static final int Toolbar_titleTextColor = 5079;
        /**
         * Tooltip's android_ entries are valued textAppearance 5080, padding 5081, layout_margin
         * 5082, minWidth 5083, minHeight 5084, text 5085, then backgroundTint 5086. So
         * layout_margin is 5082 though declared first.
         */
        public static final int Tooltip_android_layout_margin = 5082;
        public static final int Tooltip_android_minHeight = 5084;
        public static final int Tooltip_android_minWidth = 5083;
        public static final int Tooltip_android_padding = 5081;
        public static final int Tooltip_android_text = 5085;
        public static final int Tooltip_android_textAppearance = 5080;
        public static final int Tooltip_backgroundTint = 5086;
        /**
         * Transform is all android_ entries, valued transformPivotX 5087, transformPivotY 5088,
         * translationX 5089, translationY 5090, scaleX 5091, scaleY 5092, rotation 5093, rotationX
         * 5094, rotationY 5095, translationZ 5096, elevation 5097.
         */
        public static final int Transform_android_elevation = 5097;
        public static final int Transform_android_rotation = 5093;
        public static final int Transform_android_rotationX = 5094;
        public static final int Transform_android_rotationY = 5095;
        public static final int Transform_android_scaleX = 5091;
        public static final int Transform_android_scaleY = 5092;
        public static final int Transform_android_transformPivotX = 5087;
        public static final int Transform_android_transformPivotY = 5088;
        public static final int Transform_android_translationX = 5089;
        public static final int Transform_android_translationY = 5090;
        public static final int Transform_android_translationZ = 5096;
        /**
         * Transition takes 5098–5108, with android_id lowest and the rest in name order from
         * autoTransition to transitionFlags.
         */
        public static final int Transition_android_id = 5098;
        public static final int Transition_autoTransition = 5099;
        public static final int Transition_constraintSetEnd = 5100;
        public static final int Transition_constraintSetStart = 5101;
        public static final int Transition_duration = 5102;
        public static final int Transition_layoutDuringTransition = 5103;
        public static final int Transition_motionInterpolator = 5104;
        public static final int Transition_pathMotionArc = 5105;
        public static final int Transition_staggered = 5106;
        public static final int Transition_transitionDisable = 5107;
        public static final int Transition_transitionFlags = 5108;
        /**
         * Variant takes 5109–5113, with constraints first and the four region_ entries after it.
         */
        public static final int Variant_constraints = 5109;
        public static final int Variant_region_heightLessThan = 5110;
        public static final int Variant_region_heightMoreThan = 5111;
        public static final int Variant_region_widthLessThan = 5112;
        public static final int Variant_region_widthMoreThan = 5113;
        /**
         * View's android_theme (5114) is below android_focusable (5115), though declared after it.
         * paddingEnd, paddingStart and theme follow at 5116–5118.
         */
        public static final int View_android_focusable = 5115;
        public static final int View_android_theme = 5114;
        public static final int View_paddingEnd = 5116;
        public static final int View_paddingStart = 5117;
        public static final int View_theme = 5118;
        /**
         * ViewBackgroundHelper takes 5119–5121. Its backgroundTint (5120) is separate from
         * MaterialButton_backgroundTint (4635), SnackbarLayout_backgroundTint (4900) and
         * Tooltip_backgroundTint (5086).
         */
        public static final int ViewBackgroundHelper_android_background = 5119;
        public static final int ViewBackgroundHelper_backgroundTint = 5120;
        public static final int ViewBackgroundHelper_backgroundTintMode = 5121;
        /**
         * ViewPager2_android_orientation (5122) is a fourth orientation constant besides
         * LinearLayoutCompat_android_orientation (4605), RecyclerView_android_orientation (4829)
         * and Transform's unrelated entries.
         */
        public static final int ViewPager2_android_orientation = 5122;
        /**
         * ViewStubCompat is valued android_id 5123, android_layout 5124, android_inflatedId 5125,
         * which is not name order.
         */
        public static final int ViewStubCompat_android_id = 5123;
        public static final int ViewStubCompat_android_inflatedId = 5125;
        public static final int ViewStubCompat_android_layout = 5124;
        /**
         * The download_ group is the first lowercase group name and comes after every capitalized
         * one. Its six attributes each repeat the word download, valued 5126–5131 in name order.
         */
        public static final int download_download_bg_line_color = 5126;
        public static final int download_download_bg_line_width = 5127;
        public static final int download_download_line_color = 5128;
        public static final int download_download_line_width = 5129;
        public static final int download_download_text_color = 5130;
        public static final int download_download_text_size = 5131;
        /**
         * The play_ group ends the class with the highest styleable values, 5132–5135, repeating
         * the four play_ attribute names already carried by attr and PlayPause_.
         */
        public static final int play_play_bg_line_color = 5132;
        public static final int play_play_bg_line_width = 5133;
        public static final int play_play_line_color = 5134;
        public static final int play_play_line_width = 5135;
    }
}
