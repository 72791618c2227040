package com.solnorio.remotecamera;

// Nested styleable holder of resource-id constants for view attributes,
// covering LinearLayoutCompat through TabLayout.
public final class R2 {
  /**
   * Every constant below is a static final int with a literal value, so it is a compile-time
   * constant. Java copies it into each class that reads it, and it can serve as an annotation
   * element value or a switch case label. Changing a value here therefore has no effect on a class
   * until that class is recompiled. No two constants share a value, so any set of them can label
   * the cases of one switch without a duplicate-label error. The values cover 4604 to 4945. The
   * declarations run in plain ASCII order of the full name, which is not the numeric order. The
   * values are grouped by the prefix before the first underscore, so each prefix owns one unbroken
   * run.
   */
  public static final class styleable {
    /**
     * This LinearLayoutCompat_Layout run spans 4614 to 4616. Numerically it goes width (4614),
     * height (4615), weight (4616), while the declarations read height, weight, width. Anything
     * keyed on value order cannot assume it matches this listing. No constant here holds 4613, the
     * one number skipped between 4604 and 4945.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_height = 4615;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 4616;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 4614;

    /**
     * The lowest value in the class belongs to this prefix, with
     * LinearLayoutCompat_android_gravity at 4604. Within a prefix, the android_ names take the
     * first numbers: 4604 to 4608 here. The prefix's own names follow: divider at 4609 through
     * showDividers at 4612.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 4606;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4607;

    public static final int LinearLayoutCompat_android_gravity = 4604;

    public static final int LinearLayoutCompat_android_orientation = 4605;

    public static final int LinearLayoutCompat_android_weightSum = 4608;

    public static final int LinearLayoutCompat_divider = 4609;

    public static final int LinearLayoutCompat_dividerPadding = 4610;

    public static final int LinearLayoutCompat_measureWithLargestChild = 4611;

    public static final int LinearLayoutCompat_showDividers = 4612;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4617;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 4618;

    public static final int MaterialAlertDialog_backgroundInsetBottom = 4619;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 4620;

    public static final int MaterialAlertDialog_backgroundInsetStart = 4621;

    public static final int MaterialAlertDialog_backgroundInsetTop = 4622;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4623;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4624;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4625;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4626;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4627;

    public static final int MaterialAutoCompleteTextView_android_inputType = 4628;

    /**
     * MaterialButtonToggleGroup is declared before MaterialButton because 'T' sorts before '_' in
     * ASCII. Its values, 4650 to 4652, come right after MaterialButton's run of 4629 to 4649, so
     * declaration order and value order disagree across these two prefixes.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 4650;

    public static final int MaterialButtonToggleGroup_selectionRequired = 4651;

    public static final int MaterialButtonToggleGroup_singleSelection = 4652;

    /**
     * The android_ names for MaterialButton hold 4629 to 4634 in the order background, insetLeft,
     * insetRight, insetTop, insetBottom, checkable. That order is not alphabetical, so insetBottom
     * (4633) is numerically above insetTop (4632) even though it is declared first.
     */
    public static final int MaterialButton_android_background = 4629;

    public static final int MaterialButton_android_checkable = 4634;

    public static final int MaterialButton_android_insetBottom = 4633;

    public static final int MaterialButton_android_insetLeft = 4630;

    public static final int MaterialButton_android_insetRight = 4631;

    public static final int MaterialButton_android_insetTop = 4632;

    /**
     * The non-android MaterialButton names continue from 4635 (backgroundTint) to 4649
     * (strokeWidth). Here the numeric and alphabetical orders agree.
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
     * The MaterialCalendarItem insets repeat the left, right, top, bottom numeric order: 4662,
     * 4663, 4664, 4665. Their declarations run bottom, left, right, top.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 4665;

    public static final int MaterialCalendarItem_android_insetLeft = 4662;

    public static final int MaterialCalendarItem_android_insetRight = 4663;

    public static final int MaterialCalendarItem_android_insetTop = 4664;

    public static final int MaterialCalendarItem_itemFillColor = 4666;

    public static final int MaterialCalendarItem_itemShapeAppearance = 4667;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4668;

    public static final int MaterialCalendarItem_itemStrokeColor = 4669;

    public static final int MaterialCalendarItem_itemStrokeWidth = 4670;

    public static final int MaterialCalendarItem_itemTextColor = 4671;

    /**
     * MaterialCalendar is declared after MaterialCalendarItem, but its run of 4653 to 4661 sits
     * below MaterialCalendarItem's 4662 to 4671.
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

    public static final int MaterialCardView_android_checkable = 4672;

    public static final int MaterialCardView_cardForegroundColor = 4673;

    public static final int MaterialCardView_checkedIcon = 4674;

    public static final int MaterialCardView_checkedIconTint = 4675;

    /**
     * The suffix matches MaterialButton_rippleColor, but the value differs: 4676 against 4645. A
     * constant is only meaningful together with its prefix, and one cannot stand in for another
     * with the same suffix.
     */
    public static final int MaterialCardView_rippleColor = 4676;

    public static final int MaterialCardView_shapeAppearance = 4677;

    public static final int MaterialCardView_shapeAppearanceOverlay = 4678;

    public static final int MaterialCardView_state_dragged = 4679;

    public static final int MaterialCardView_strokeColor = 4680;

    public static final int MaterialCardView_strokeWidth = 4681;

    public static final int MaterialCheckBox_buttonTint = 4682;

    public static final int MaterialCheckBox_useMaterialThemeColors = 4683;

    public static final int MaterialRadioButton_buttonTint = 4684;

    public static final int MaterialRadioButton_useMaterialThemeColors = 4685;

    public static final int MaterialShape_shapeAppearance = 4686;

    public static final int MaterialShape_shapeAppearanceOverlay = 4687;

    public static final int MaterialTextAppearance_android_lineHeight = 4688;

    public static final int MaterialTextAppearance_lineHeight = 4689;

    /**
     * Within MaterialTextView, android_textAppearance (4690) precedes android_lineHeight (4691)
     * numerically, the reverse of the declaration order.
     */
    public static final int MaterialTextView_android_lineHeight = 4691;

    public static final int MaterialTextView_android_textAppearance = 4690;

    public static final int MaterialTextView_lineHeight = 4692;

    /**
     * MenuGroup numbers its android_ names 4693 to 4698 in the order enabled, id, visible,
     * menuCategory, orderInCategory, checkableBehavior. This is why checkableBehavior is declared
     * first yet has the highest value.
     */
    public static final int MenuGroup_android_checkableBehavior = 4698;

    public static final int MenuGroup_android_enabled = 4693;

    public static final int MenuGroup_android_id = 4694;

    public static final int MenuGroup_android_menuCategory = 4696;

    public static final int MenuGroup_android_orderInCategory = 4697;

    public static final int MenuGroup_android_visible = 4695;

    /**
     * The MenuItem names without the android_ prefix start at 4712, after the android_ run of 4699
     * to 4711. So actionLayout, although declared first, is not the lowest MenuItem value.
     */
    public static final int MenuItem_actionLayout = 4712;

    public static final int MenuItem_actionProviderClass = 4713;

    public static final int MenuItem_actionViewClass = 4714;

    public static final int MenuItem_alphabeticModifiers = 4715;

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

    public static final int MenuItem_showAsAction = 4720;

    public static final int MenuItem_tooltipText = 4721;

    public static final int MenuView_android_headerBackground = 4726;

    public static final int MenuView_android_horizontalDivider = 4724;

    public static final int MenuView_android_itemBackground = 4727;

    public static final int MenuView_android_itemIconDisabledAlpha = 4728;

    public static final int MenuView_android_itemTextAppearance = 4723;

    public static final int MenuView_android_verticalDivider = 4725;

    public static final int MenuView_android_windowAnimationStyle = 4722;

    public static final int MenuView_preserveIconSpacing = 4729;

    public static final int MenuView_subMenuArrow = 4730;

    public static final int MockView_mock_diagonalsColor = 4731;

    public static final int MockView_mock_label = 4732;

    public static final int MockView_mock_labelBackgroundColor = 4733;

    public static final int MockView_mock_labelColor = 4734;

    public static final int MockView_mock_showDiagonals = 4735;

    public static final int MockView_mock_showLabel = 4736;

    public static final int MotionHelper_onHide = 4743;

    public static final int MotionHelper_onShow = 4744;

    public static final int MotionLayout_applyMotionScene = 4745;

    public static final int MotionLayout_currentState = 4746;

    public static final int MotionLayout_layoutDescription = 4747;

    public static final int MotionLayout_motionDebug = 4748;

    public static final int MotionLayout_motionProgress = 4749;

    public static final int MotionLayout_showPaths = 4750;

    public static final int MotionScene_defaultDuration = 4751;

    public static final int MotionScene_layoutDuringTransition = 4752;

    public static final int MotionTelltales_telltales_tailColor = 4753;

    public static final int MotionTelltales_telltales_tailScale = 4754;

    public static final int MotionTelltales_telltales_velocityMode = 4755;

    /**
     * Motion is declared after MotionTelltales because '_' sorts after the letters that continue
     * the longer names. Its values, 4737 to 4742, come before MotionHelper at 4743.
     */
    public static final int Motion_animate_relativeTo = 4737;

    public static final int Motion_drawPath = 4738;

    public static final int Motion_motionPathRotate = 4739;

    public static final int Motion_motionStagger = 4740;

    public static final int Motion_pathMotionArc = 4741;

    public static final int Motion_transitionEasing = 4742;

    public static final int MyActionBar_back_ground = 4756;

    public static final int MyActionBar_hide_left_img = 4757;

    public static final int MyActionBar_left_src = 4758;

    public static final int MyActionBar_right_src = 4759;

    public static final int MyActionBar_right_text = 4760;

    public static final int MyActionBar_title = 4761;

    public static final int MyActionBar_title_color = 4762;

    public static final int MyItemView_isHideLabel = 4763;

    public static final int MyItemView_isHideLast = 4764;

    public static final int MyItemView_leftText = 4765;

    public static final int MyItemView_rightText = 4766;

    public static final int MyItemView_src = 4767;

    public static final int NavigationView_android_background = 4768;

    public static final int NavigationView_android_fitsSystemWindows = 4769;

    public static final int NavigationView_android_maxWidth = 4770;

    public static final int NavigationView_elevation = 4771;

    public static final int NavigationView_headerLayout = 4772;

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

    public static final int OnClick_clickAction = 4789;

    public static final int OnClick_targetId = 4790;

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

    public static final int PlayPause_play_bg_line_color = 4813;

    public static final int PlayPause_play_bg_line_width = 4814;

    public static final int PlayPause_play_line_color = 4815;

    public static final int PlayPause_play_line_width = 4816;

    /**
     * PopupWindowBackgroundState holds the single value 4820. It is declared ahead of PopupWindow
     * but numbered after PopupWindow's 4817 to 4819.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 4820;

    public static final int PopupWindow_android_popupAnimationStyle = 4818;

    public static final int PopupWindow_android_popupBackground = 4817;

    public static final int PopupWindow_overlapAnchor = 4819;

    public static final int PropertySet_android_alpha = 4822;

    public static final int PropertySet_android_visibility = 4821;

    public static final int PropertySet_layout_constraintTag = 4823;

    public static final int PropertySet_motionProgress = 4824;

    public static final int PropertySet_visibilityMode = 4825;

    public static final int RangeSlider_values = 4826;

    public static final int RecycleListView_paddingBottomNoButtons = 4827;

    public static final int RecycleListView_paddingTopNoTitle = 4828;

    /**
     * Within RecyclerView, android_orientation takes 4829, ahead of clipToPadding at 4830 and
     * descendantFocusability at 4831.
     */
    public static final int RecyclerView_android_clipToPadding = 4830;

    public static final int RecyclerView_android_descendantFocusability = 4831;

    public static final int RecyclerView_android_orientation = 4829;

    public static final int RecyclerView_fastScrollEnabled = 4832;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4833;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4834;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4835;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4836;

    public static final int RecyclerView_layoutManager = 4837;

    public static final int RecyclerView_reverseLayout = 4838;

    public static final int RecyclerView_spanCount = 4839;

    public static final int RecyclerView_stackFromEnd = 4840;

    public static final int ScrimInsetsFrameLayout_insetForeground = 4841;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4842;

    public static final int SearchView_android_focusable = 4843;

    public static final int SearchView_android_imeOptions = 4846;

    public static final int SearchView_android_inputType = 4845;

    public static final int SearchView_android_maxWidth = 4844;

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

    public static final int ShapeableImageView_shapeAppearance = 4870;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 4871;

    public static final int ShapeableImageView_strokeColor = 4872;

    public static final int ShapeableImageView_strokeWidth = 4873;

    public static final int Slider_android_enabled = 4874;

    public static final int Slider_android_stepSize = 4876;

    public static final int Slider_android_value = 4875;

    public static final int Slider_android_valueFrom = 4877;

    public static final int Slider_android_valueTo = 4878;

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
     * SnackbarLayout (4896 to 4903) is declared before Snackbar (4893 to 4895) but numbered after
     * it. Within SnackbarLayout, android_maxWidth takes the first number, 4896.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 4897;

    public static final int SnackbarLayout_android_maxWidth = 4896;

    public static final int SnackbarLayout_animationMode = 4898;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4899;

    public static final int SnackbarLayout_backgroundTint = 4900;

    public static final int SnackbarLayout_backgroundTintMode = 4901;

    public static final int SnackbarLayout_elevation = 4902;

    public static final int SnackbarLayout_maxActionInlineWidth = 4903;

    public static final int Snackbar_snackbarButtonStyle = 4893;

    public static final int Snackbar_snackbarStyle = 4894;

    public static final int Snackbar_snackbarTextViewStyle = 4895;

    public static final int Spinner_android_dropDownWidth = 4907;

    public static final int Spinner_android_entries = 4904;

    public static final int Spinner_android_popupBackground = 4905;

    public static final int Spinner_android_prompt = 4906;

    public static final int Spinner_popupTheme = 4908;

    /**
     * StateListDrawableItem has one value, 4917, directly after StateListDrawable's run of 4911 to
     * 4916. StateSet follows at 4918.
     */
    public static final int StateListDrawableItem_android_drawable = 4917;

    public static final int StateListDrawable_android_constantSize = 4914;

    public static final int StateListDrawable_android_dither = 4911;

    public static final int StateListDrawable_android_enterFadeDuration = 4915;

    public static final int StateListDrawable_android_exitFadeDuration = 4916;

    public static final int StateListDrawable_android_variablePadding = 4913;

    public static final int StateListDrawable_android_visible = 4912;

    public static final int StateSet_defaultState = 4918;

    /**
     * State holds 4909 and 4910, below StateListDrawable's 4911 even though the State names are
     * declared after StateSet.
     */
    public static final int State_android_id = 4909;

    public static final int State_constraints = 4910;

    public static final int SubsamplingScaleImageView_assetName = 4919;

    public static final int SubsamplingScaleImageView_panEnabled = 4920;

    public static final int SubsamplingScaleImageView_quickScaleEnabled = 4921;

    public static final int SubsamplingScaleImageView_ss_src = 4922;

    public static final int SubsamplingScaleImageView_tileBackgroundColor = 4923;

    public static final int SubsamplingScaleImageView_zoomEnabled = 4924;

    /**
     * SwitchCompat numbers textOn (4925) before textOff (4926), the reverse of their declaration
     * order.
     */
    public static final int SwitchCompat_android_textOff = 4926;

    public static final int SwitchCompat_android_textOn = 4925;

    public static final int SwitchCompat_android_thumb = 4927;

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

    public static final int TabItem_android_icon = 4940;

    public static final int TabItem_android_layout = 4941;

    public static final int TabItem_android_text = 4942;

    public static final int TabLayout_tabBackground = 4943;

    public static final int TabLayout_tabContentStart = 4944;

    /**
     * At 4945 this is the highest value in the class. A new constant placed after it would not
     * collide with any existing value.
     */
    public static final int TabLayout_tabGravity = 4945;

  }
}
