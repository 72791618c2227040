package com.solnorio.remotecamera;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. Such
 * constants can label switch cases and fill annotation elements, which plain fields cannot. The
 * compiler copies the literal into each class that reads it, so a changed value only reaches code
 * that is recompiled with this file.
 */
public final class R2 {
  /**
   * The style values form one unbroken run from 2951 to 3069, 119 values in all. None of them
   * overlaps the styleable run from 4946 to 5135. Keeping every value in this file distinct lets
   * any two constants share one switch statement without a duplicate case label.
   */
  public static final class style {
    /**
     * Values run in steps of one from here, with AlertDialog_AppCompat at 2951 and
     * AlertDialog_AppCompat_Light at 2952. No arithmetic on the numbers is safe, though, since
     * declaration order and value order part ways further down.
     */
    public static final int AlertDialog_AppCompat = 2951;
    public static final int AlertDialog_AppCompat_Light = 2952;
    public static final int AndroidThemeColorAccentYellow = 2953;
    public static final int Animation_AppCompat_Dialog = 2954;
    public static final int Animation_AppCompat_DropDownUp = 2955;
    public static final int Animation_AppCompat_Tooltip = 2956;
    public static final int Animation_Design_BottomSheetDialog = 2957;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2958;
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
     * This line and the next are listed in the reverse of their value order: TitleBackground is
     * 2969 and Title is 2968. Read each number from its own line rather than inferring it from a
     * neighbour's.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2969;
    public static final int Base_DialogWindowTitle_AppCompat = 2968;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2970;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2971;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2972;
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
    public static final int Base_TextAppearance_MaterialComponents_Badge = 3018;
    public static final int Base_TextAppearance_MaterialComponents_Button = 3019;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3020;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3021;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3022;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3023;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3024;
    /**
     * The ThemeOverlay block holds 3058 to 3069 although it is declared before the Theme block,
     * which holds 3025 to 3057. The Theme block therefore takes the values just after
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 3024.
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
    public static final int Base_Theme_AppCompat = 3025;
    public static final int Base_Theme_AppCompat_CompactMenu = 3026;
    public static final int Base_Theme_AppCompat_Dialog = 3027;
    /**
     * DialogWhenLarge is 3031, above the three Dialog_ entries that follow it at 3028 to 3030. The
     * same shape repeats for the Light, MaterialComponents and MaterialComponents_Light groups, at
     * 3038, 3047 and 3057.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 3031;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 3028;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3029;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3030;
    public static final int Base_Theme_AppCompat_Light = 3032;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3033;
    public static final int Base_Theme_AppCompat_Light_Dialog = 3034;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3038;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3035;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3036;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3037;
    public static final int Base_Theme_MaterialComponents = 3039;
    public static final int Base_Theme_MaterialComponents_Bridge = 3040;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 3041;
    public static final int Base_Theme_MaterialComponents_Dialog = 3042;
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
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3057;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3053;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3054;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3055;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3056;
  }

  /**
   * These values continue one unbroken run from 4946 to 5135, 190 in all. Each group follows the
   * last with no gap: TabLayout ends at 4967 and TextAppearance begins at 4968.
   */
  public static final class styleable {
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
     * Within the android_ attributes of TextAppearance the values follow neither name order nor
     * line order. textSize is the lowest at 4968, typeface is 4969 and fontFamily is 4978. Only
     * the names spelled out on each line tie a constant to its number.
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
     * TextInputEditText has a single entry, 4984, which sits between the last TextAppearance value
     * at 4983 and the first TextInputLayout value at 4985.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4984;
    /**
     * The three android_ entries of TextInputLayout are out of line order: enabled is 4985,
     * textColorHint is 4986 and hint is 4987. The remaining attributes follow from 4988 to 5046.
     */
    public static final int TextInputLayout_android_enabled = 4985;
    public static final int TextInputLayout_android_hint = 4987;
    public static final int TextInputLayout_android_textColorHint = 4986;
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
    public static final int TextInputLayout_counterEnabled = 4999;
    public static final int TextInputLayout_counterMaxLength = 5000;
    public static final int TextInputLayout_counterOverflowTextAppearance = 5001;
    public static final int TextInputLayout_counterOverflowTextColor = 5002;
    public static final int TextInputLayout_counterTextAppearance = 5003;
    public static final int TextInputLayout_counterTextColor = 5004;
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
    public static final int TextInputLayout_helperText = 5018;
    public static final int TextInputLayout_helperTextEnabled = 5019;
    public static final int TextInputLayout_helperTextTextAppearance = 5020;
    public static final int TextInputLayout_helperTextTextColor = 5021;
    public static final int TextInputLayout_hintAnimationEnabled = 5022;
    public static final int TextInputLayout_hintEnabled = 5023;
    public static final int TextInputLayout_hintTextAppearance = 5024;
    public static final int TextInputLayout_hintTextColor = 5025;
    public static final int TextInputLayout_passwordToggleContentDescription = 5026;
    public static final int TextInputLayout_passwordToggleDrawable = 5027;
    public static final int TextInputLayout_passwordToggleEnabled = 5028;
    public static final int TextInputLayout_passwordToggleTint = 5029;
    public static final int TextInputLayout_passwordToggleTintMode = 5030;
    public static final int TextInputLayout_placeholderText = 5031;
    public static final int TextInputLayout_placeholderTextAppearance = 5032;
    public static final int TextInputLayout_placeholderTextColor = 5033;
    public static final int TextInputLayout_prefixText = 5034;
    public static final int TextInputLayout_prefixTextAppearance = 5035;
    public static final int TextInputLayout_prefixTextColor = 5036;
    public static final int TextInputLayout_shapeAppearance = 5037;
    public static final int TextInputLayout_shapeAppearanceOverlay = 5038;
    public static final int TextInputLayout_startIconCheckable = 5039;
    public static final int TextInputLayout_startIconContentDescription = 5040;
    public static final int TextInputLayout_startIconDrawable = 5041;
    public static final int TextInputLayout_startIconTint = 5042;
    public static final int TextInputLayout_startIconTintMode = 5043;
    public static final int TextInputLayout_suffixText = 5044;
    public static final int TextInputLayout_suffixTextAppearance = 5045;
    public static final int TextInputLayout_suffixTextColor = 5046;
    public static final int ThemeEnforcement_android_textAppearance = 5047;
    public static final int ThemeEnforcement_enforceMaterialTheme = 5048;
    public static final int ThemeEnforcement_enforceTextAppearance = 5049;
    public static final int Toolbar_android_gravity = 5050;
    public static final int Toolbar_android_minHeight = 5051;
    public static final int Toolbar_buttonGravity = 5052;
    public static final int Toolbar_collapseContentDescription = 5053;
    public static final int Toolbar_collapseIcon = 5054;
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
     * Tooltip spans 5080 to 5086. Its android_ entries are numbered textAppearance 5080, padding
     * 5081, layout_margin 5082, minWidth 5083, minHeight 5084 and text 5085, and backgroundTint
     * closes the group at 5086.
     */
    public static final int Tooltip_android_layout_margin = 5082;
    public static final int Tooltip_android_minHeight = 5084;
    public static final int Tooltip_android_minWidth = 5083;
    public static final int Tooltip_android_padding = 5081;
    public static final int Tooltip_android_text = 5085;
    public static final int Tooltip_android_textAppearance = 5080;
    public static final int Tooltip_backgroundTint = 5086;
    /**
     * Transform spans 5087 to 5097. The pivot entries come first at 5087 and 5088, and elevation
     * comes last at 5097, even though elevation is declared first here.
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
    public static final int Variant_constraints = 5109;
    public static final int Variant_region_heightLessThan = 5110;
    public static final int Variant_region_heightMoreThan = 5111;
    public static final int Variant_region_widthLessThan = 5112;
    public static final int Variant_region_widthMoreThan = 5113;
    /**
     * View_android_theme at 5114 is lower than View_android_focusable at 5115, although it is
     * declared after it.
     */
    public static final int View_android_focusable = 5115;
    public static final int View_android_theme = 5114;
    public static final int View_paddingEnd = 5116;
    public static final int View_paddingStart = 5117;
    public static final int View_theme = 5118;
    public static final int ViewBackgroundHelper_android_background = 5119;
    public static final int ViewBackgroundHelper_backgroundTint = 5120;
    public static final int ViewBackgroundHelper_backgroundTintMode = 5121;
    /**
     * ViewPager2 has a single entry, 5122, placed between ViewBackgroundHelper, which ends at
     * 5121, and ViewStubCompat, which begins at 5123.
     */
    public static final int ViewPager2_android_orientation = 5122;
    /**
     * ViewStubCompat spans 5123 to 5125, with layout at 5124 placed ahead of inflatedId at 5125.
     */
    public static final int ViewStubCompat_android_id = 5123;
    public static final int ViewStubCompat_android_inflatedId = 5125;
    public static final int ViewStubCompat_android_layout = 5124;
    /**
     * The lowercase download and play groups come last, at 5126 to 5131 and 5132 to 5135. The name
     * part after the first underscore repeats the group name, and these constants are used exactly
     * as spelled.
     */
    public static final int download_download_bg_line_color = 5126;
    public static final int download_download_bg_line_width = 5127;
    public static final int download_download_line_color = 5128;
    public static final int download_download_line_width = 5129;
    public static final int download_download_text_color = 5130;
    public static final int download_download_text_size = 5131;
    /**
     * play_play_line_width at 5135 is the highest value in this file.
     */
    public static final int play_play_bg_line_color = 5132;
    public static final int play_play_bg_line_width = 5133;
    public static final int play_play_line_color = 5134;
    public static final int play_play_line_width = 5135;
  }
}
