package com.solnorio.remotecamera;

/**
 * Holds resource identifiers as compile-time int constants. Every field is static final with a
 * literal value, so other classes copy the number into their own bytecode instead of reading this
 * field at run time. After a value here changes, every class that uses it must be recompiled, or
 * it keeps the old number.
 */
public final class R2 {

    /**
     * Style identifiers. Because each one is a constant expression, it can be used in annotation
     * attributes and in switch case labels, where a plain static field read at run time would not
     * compile. The values fill the range 3070 to 3342 with no gaps and no duplicates. Adding,
     * removing or renumbering one entry can break that range, or make two names share a number so
     * that lookups by number become ambiguous.
     */
    public static final class style {
        /**
         * The order of declaration is not the numeric order. These three ThemeOverlay entries come
         * first in the file but hold 3079 to 3081, while the Theme entries declared below them
         * start at 3070. Code must never rely on position in the file, or on the next declared
         * field being one higher.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3079;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3080;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3081;
        /**
         * This is the lowest value in the class, 3070. The nine V14 Theme entries take 3070 to
         * 3078, and only then do the ThemeOverlay entries above continue at 3079.
         */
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
         * This value, 3090, follows the last V21 Theme entry, 3089, even though it is declared
         * first in its group. The same pattern puts V7 ThemeOverlay at 3104, after V7 Theme at
         * 3100 to 3103.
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
        public static final int Base_V22_Theme_AppCompat = 3091;
        public static final int Base_V22_Theme_AppCompat_Light = 3092;
        public static final int Base_V23_Theme_AppCompat = 3093;
        public static final int Base_V23_Theme_AppCompat_Light = 3094;
        public static final int Base_V26_Theme_AppCompat = 3095;
        public static final int Base_V26_Theme_AppCompat_Light = 3096;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 3097;
        public static final int Base_V28_Theme_AppCompat = 3098;
        public static final int Base_V28_Theme_AppCompat_Light = 3099;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3104;
        public static final int Base_V7_Theme_AppCompat = 3100;
        public static final int Base_V7_Theme_AppCompat_Dialog = 3101;
        public static final int Base_V7_Theme_AppCompat_Light = 3102;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3103;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3105;
        public static final int Base_V7_Widget_AppCompat_EditText = 3106;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 3107;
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
         * Here too, file order and numbers disagree. ButtonBar is declared before
         * Button_Borderless, but it holds 3125, after the five Button_ entries at 3120 to 3124. In
         * this list the numbers rise in case-insensitive name order with '_' sorting before
         * letters. "button_borderless" therefore ranks below "buttonbar", because '_' (95) comes
         * before 'b' (98).
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 3125;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3126;
        public static final int Base_Widget_AppCompat_Button_Borderless = 3120;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3121;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3122;
        public static final int Base_Widget_AppCompat_Button_Colored = 3123;
        public static final int Base_Widget_AppCompat_Button_Small = 3124;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3127;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3128;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3129;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3130;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3131;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3132;
        public static final int Base_Widget_AppCompat_EditText = 3133;
        public static final int Base_Widget_AppCompat_ImageButton = 3134;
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
         * Names without the Base_, Platform_ or library prefixes continue in the same run. They
         * start here at 3178, right after 3177 above, so they are numbered together with the
         * library entries rather than in a separate block.
         */
        public static final int BlackBgTheme = 3178;
        public static final int BottomBtn = 3179;
        public static final int Bottom_TextView = 3180;
        public static final int CardView = 3181;
        public static final int CardView_Dark = 3182;
        public static final int CardView_Light = 3183;
        public static final int CheckboxTheme = 3184;
        public static final int Device_File_Tab_View = 3185;
        public static final int Dialog = 3186;
        public static final int EmptyTheme = 3187;
        public static final int Empty_TextView = 3188;
        public static final int ImageTranslucentTheme = 3189;
        public static final int Item_Divider = 3190;
        public static final int Item_View = 3191;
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
        public static final int MyDialogStyle = 3202;
        public static final int MyEditText = 3203;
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
        public static final int RoundBtn = 3218;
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
        public static final int SSID_TextView = 3236;
        public static final int ShapeAppearance_MaterialComponents = 3237;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 3238;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 3239;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 3240;
        public static final int ShapeAppearance_MaterialComponents_Test = 3241;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 3242;
        /**
         * ShapeAppearanceOverlay (3243) follows ShapeAppearance_MaterialComponents_Tooltip (3242)
         * in both file order and number. Under the '_'-before-letters ordering, "shapeappearance_"
         * ranks below "shapeappearanceoverlay".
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
        public static final int Small_TextView = 3258;
        public static final int SplashTheme = 3259;
        public static final int SplashTheme_Base = 3260;
        /**
         * The Test_ entries (3261 to 3265) come before TestStyle and TestTheme (3266 to 3271).
         * This follows the same rule as above, with '_' ranking below 's' and 't'.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 3261;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 3262;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 3263;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 3264;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3265;
        public static final int TestStyleWithLineHeight = 3266;
        public static final int TestStyleWithLineHeightAppearance = 3267;
        public static final int TestStyleWithThemeLineHeightAttribute = 3268;
        public static final int TestStyleWithoutLineHeight = 3269;
        public static final int TestThemeWithLineHeight = 3270;
        public static final int TestThemeWithLineHeightDisabled = 3271;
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
        public static final int TextAppearance_MaterialComponents_Badge = 3341;
        /**
         * This is the highest value in the class, 3342. A new entry needs a number that no field
         * above already uses, so the range stays free of duplicates.
         */
        public static final int TextAppearance_MaterialComponents_Body1 = 3342;


    }

}
