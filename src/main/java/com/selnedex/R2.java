package com.selnedex;

// Resource identifiers for styleable attributes.
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Java copies such values into the classes that use them, which means any class reading one
     * must be recompiled after a value changes. The 344 values run from 11381 through 11724 with
     * no gap and no repeat. Any edit has to keep each value unique, or two names will resolve to
     * the same number.
     */
    public static final class styleable {
        /**
         * Fields are listed in ASCII order of their names, but values are assigned group by group.
         * That is why this entry, listed first, holds 11410: it comes right after the whole
         * ActionBar_ run (11381 to 11409). Never work out a value from where a field sits in the
         * list.
         */
        public static final int ActionBarLayout_android_layout_gravity = 11410;
        /**
         * The ActionBar_ group covers the 29 consecutive values 11381 to 11409. It follows name
         * order because none of its names contain android_.
         */
        public static final int ActionBar_background = 11381;
        public static final int ActionBar_backgroundSplit = 11382;
        public static final int ActionBar_backgroundStacked = 11383;
        public static final int ActionBar_contentInsetEnd = 11384;
        public static final int ActionBar_contentInsetEndWithActions = 11385;
        public static final int ActionBar_contentInsetLeft = 11386;
        public static final int ActionBar_contentInsetRight = 11387;
        public static final int ActionBar_contentInsetStart = 11388;
        public static final int ActionBar_contentInsetStartWithNavigation = 11389;
        public static final int ActionBar_customNavigationLayout = 11390;
        public static final int ActionBar_displayOptions = 11391;
        public static final int ActionBar_divider = 11392;
        public static final int ActionBar_elevation = 11393;
        public static final int ActionBar_height = 11394;
        public static final int ActionBar_hideOnContentScroll = 11395;
        public static final int ActionBar_homeAsUpIndicator = 11396;
        public static final int ActionBar_homeLayout = 11397;
        public static final int ActionBar_icon = 11398;
        public static final int ActionBar_indeterminateProgressStyle = 11399;
        public static final int ActionBar_itemPadding = 11400;
        public static final int ActionBar_logo = 11401;
        public static final int ActionBar_navigationMode = 11402;
        public static final int ActionBar_popupTheme = 11403;
        public static final int ActionBar_progressBarPadding = 11404;
        public static final int ActionBar_progressBarStyle = 11405;
        public static final int ActionBar_subtitle = 11406;
        public static final int ActionBar_subtitleTextStyle = 11407;
        public static final int ActionBar_title = 11408;
        public static final int ActionBar_titleTextStyle = 11409;
        public static final int ActionMenuItemView_android_minWidth = 11411;
        public static final int ActionMode_background = 11412;
        public static final int ActionMode_backgroundSplit = 11413;
        public static final int ActionMode_closeItemLayout = 11414;
        public static final int ActionMode_height = 11415;
        public static final int ActionMode_subtitleTextStyle = 11416;
        public static final int ActionMode_titleTextStyle = 11417;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 11418;
        public static final int ActivityChooserView_initialActivityCount = 11419;
        public static final int AlertDialog_android_layout = 11420;
        public static final int AlertDialog_buttonIconDimen = 11421;
        public static final int AlertDialog_buttonPanelSideLayout = 11422;
        public static final int AlertDialog_listItemLayout = 11423;
        public static final int AlertDialog_listLayout = 11424;
        public static final int AlertDialog_multiChoiceItemLayout = 11425;
        public static final int AlertDialog_showTitle = 11426;
        public static final int AlertDialog_singleChoiceItemLayout = 11427;
        /**
         * Inside a group, the android_ entries are numbered in their own order, not by name. Here
         * dither is 11428, visible 11429, variablePadding 11430, constantSize 11431, then the two
         * fade durations at 11432 and 11433.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 11431;
        public static final int AnimatedStateListDrawableCompat_android_dither = 11428;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 11432;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 11433;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 11430;
        public static final int AnimatedStateListDrawableCompat_android_visible = 11429;
        public static final int AnimatedStateListDrawableItem_android_drawable = 11435;
        /**
         * id is 11434 and drawable is 11435, the reverse of their listing order. Code that walks
         * this group by value sees id first.
         */
        public static final int AnimatedStateListDrawableItem_android_id = 11434;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 11436;
        /**
         * The transition group runs drawable 11436, toId 11437, fromId 11438, reversible 11439. So
         * toId comes before fromId by value even though fromId is listed first.
         */
        public static final int AnimatedStateListDrawableTransition_android_fromId = 11438;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 11439;
        public static final int AnimatedStateListDrawableTransition_android_toId = 11437;
        /**
         * In AppBarLayout_ the three android_ entries take 11440 to 11442 before elevation at
         * 11443. keyboardNavigationCluster (11442) sits after touchscreenBlocksFocus (11441) by
         * value.
         */
        public static final int AppBarLayout_android_background = 11440;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 11442;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 11441;
        public static final int AppBarLayout_elevation = 11443;
        public static final int AppBarLayout_expanded = 11444;
        public static final int AppBarLayout_liftOnScroll = 11445;
        /**
         * AppBarLayoutStates_ is its own group, 11446 to 11449. It sorts before
         * AppBarLayout_Layout_ because S is below the underscore in ASCII.
         */
        public static final int AppBarLayoutStates_state_collapsed = 11446;
        public static final int AppBarLayoutStates_state_collapsible = 11447;
        public static final int AppBarLayoutStates_state_liftable = 11448;
        public static final int AppBarLayoutStates_state_lifted = 11449;
        /**
         * AppBarLayout_Layout is a separate prefix from AppBarLayout_. Its two values, 11450 and
         * 11451, continue after the AppBarLayoutStates_ run, not after AppBarLayout_liftOnScroll.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 11450;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 11451;
        public static final int AppCompatImageView_android_src = 11452;
        public static final int AppCompatImageView_srcCompat = 11453;
        public static final int AppCompatImageView_tint = 11454;
        public static final int AppCompatImageView_tintMode = 11455;
        public static final int AppCompatSeekBar_android_thumb = 11456;
        public static final int AppCompatSeekBar_tickMark = 11457;
        public static final int AppCompatSeekBar_tickMarkTint = 11458;
        public static final int AppCompatSeekBar_tickMarkTintMode = 11459;
        /**
         * AppCompatTextHelper_ starts at 11460 with textAppearance. The drawables follow as Top
         * 11461, Bottom 11462, Left 11463, Right 11464, Start 11465, End 11466, so listing order
         * and value order differ for almost every entry here.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 11462;
        public static final int AppCompatTextHelper_android_drawableEnd = 11466;
        public static final int AppCompatTextHelper_android_drawableLeft = 11463;
        public static final int AppCompatTextHelper_android_drawableRight = 11464;
        public static final int AppCompatTextHelper_android_drawableStart = 11465;
        public static final int AppCompatTextHelper_android_drawableTop = 11461;
        public static final int AppCompatTextHelper_android_textAppearance = 11460;
        /**
         * The same attribute name in another group gets its own value.
         * AppCompatTextView_android_textAppearance is 11467, while the AppCompatTextHelper_ one is
         * 11460, so the two are not interchangeable.
         */
        public static final int AppCompatTextView_android_textAppearance = 11467;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 11468;
        public static final int AppCompatTextView_autoSizeMinTextSize = 11469;
        public static final int AppCompatTextView_autoSizePresetSizes = 11470;
        public static final int AppCompatTextView_autoSizeStepGranularity = 11471;
        public static final int AppCompatTextView_autoSizeTextType = 11472;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 11473;
        public static final int AppCompatTextView_fontFamily = 11474;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 11475;
        public static final int AppCompatTextView_lineHeight = 11476;
        public static final int AppCompatTextView_textAllCaps = 11477;
        /**
         * AppCompatTheme_ covers 11478 to 11598. Its first two values, 11478 and 11479, go to the
         * android_ entries listed further down, so actionBarDivider starts at 11480.
         */
        public static final int AppCompatTheme_actionBarDivider = 11480;
        public static final int AppCompatTheme_actionBarItemBackground = 11481;
        public static final int AppCompatTheme_actionBarPopupTheme = 11482;
        public static final int AppCompatTheme_actionBarSize = 11483;
        public static final int AppCompatTheme_actionBarSplitStyle = 11484;
        public static final int AppCompatTheme_actionBarStyle = 11485;
        public static final int AppCompatTheme_actionBarTabBarStyle = 11486;
        public static final int AppCompatTheme_actionBarTabStyle = 11487;
        public static final int AppCompatTheme_actionBarTabTextStyle = 11488;
        public static final int AppCompatTheme_actionBarTheme = 11489;
        public static final int AppCompatTheme_actionBarWidgetTheme = 11490;
        public static final int AppCompatTheme_actionButtonStyle = 11491;
        public static final int AppCompatTheme_actionDropDownStyle = 11492;
        public static final int AppCompatTheme_actionMenuTextAppearance = 11493;
        public static final int AppCompatTheme_actionMenuTextColor = 11494;
        public static final int AppCompatTheme_actionModeBackground = 11495;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 11496;
        public static final int AppCompatTheme_actionModeCloseDrawable = 11497;
        public static final int AppCompatTheme_actionModeCopyDrawable = 11498;
        public static final int AppCompatTheme_actionModeCutDrawable = 11499;
        public static final int AppCompatTheme_actionModeFindDrawable = 11500;
        public static final int AppCompatTheme_actionModePasteDrawable = 11501;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 11502;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 11503;
        public static final int AppCompatTheme_actionModeShareDrawable = 11504;
        public static final int AppCompatTheme_actionModeSplitBackground = 11505;
        public static final int AppCompatTheme_actionModeStyle = 11506;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 11507;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 11508;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 11509;
        public static final int AppCompatTheme_activityChooserViewStyle = 11510;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 11511;
        public static final int AppCompatTheme_alertDialogCenterButtons = 11512;
        public static final int AppCompatTheme_alertDialogStyle = 11513;
        public static final int AppCompatTheme_alertDialogTheme = 11514;
        /**
         * windowAnimationStyle is 11479 and windowIsFloating is 11478. Both are below every other
         * AppCompatTheme_ value even though they appear mid-list.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 11479;
        public static final int AppCompatTheme_android_windowIsFloating = 11478;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 11515;
        public static final int AppCompatTheme_borderlessButtonStyle = 11516;
        public static final int AppCompatTheme_buttonBarButtonStyle = 11517;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 11518;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 11519;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 11520;
        public static final int AppCompatTheme_buttonBarStyle = 11521;
        public static final int AppCompatTheme_buttonStyle = 11522;
        public static final int AppCompatTheme_buttonStyleSmall = 11523;
        public static final int AppCompatTheme_checkboxStyle = 11524;
        public static final int AppCompatTheme_checkedTextViewStyle = 11525;
        public static final int AppCompatTheme_colorAccent = 11526;
        public static final int AppCompatTheme_colorBackgroundFloating = 11527;
        public static final int AppCompatTheme_colorButtonNormal = 11528;
        public static final int AppCompatTheme_colorControlActivated = 11529;
        public static final int AppCompatTheme_colorControlHighlight = 11530;
        public static final int AppCompatTheme_colorControlNormal = 11531;
        public static final int AppCompatTheme_colorError = 11532;
        public static final int AppCompatTheme_colorPrimary = 11533;
        public static final int AppCompatTheme_colorPrimaryDark = 11534;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 11535;
        public static final int AppCompatTheme_controlBackground = 11536;
        public static final int AppCompatTheme_dialogCornerRadius = 11537;
        public static final int AppCompatTheme_dialogPreferredPadding = 11538;
        public static final int AppCompatTheme_dialogTheme = 11539;
        public static final int AppCompatTheme_dividerHorizontal = 11540;
        public static final int AppCompatTheme_dividerVertical = 11541;
        public static final int AppCompatTheme_dropDownListViewStyle = 11542;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 11543;
        public static final int AppCompatTheme_editTextBackground = 11544;
        public static final int AppCompatTheme_editTextColor = 11545;
        public static final int AppCompatTheme_editTextStyle = 11546;
        /**
         * homeAsUpIndicator here is 11547, distinct from ActionBar_homeAsUpIndicator at 11396.
         * Each constant is tied to its own group prefix.
         */
        public static final int AppCompatTheme_homeAsUpIndicator = 11547;
        public static final int AppCompatTheme_imageButtonStyle = 11548;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 11549;
        public static final int AppCompatTheme_listDividerAlertDialog = 11550;
        public static final int AppCompatTheme_listMenuViewStyle = 11551;
        public static final int AppCompatTheme_listPopupWindowStyle = 11552;
        public static final int AppCompatTheme_listPreferredItemHeight = 11553;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 11554;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 11555;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 11556;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 11557;
        public static final int AppCompatTheme_panelBackground = 11558;
        public static final int AppCompatTheme_panelMenuListTheme = 11559;
        public static final int AppCompatTheme_panelMenuListWidth = 11560;
        public static final int AppCompatTheme_popupMenuStyle = 11561;
        public static final int AppCompatTheme_popupWindowStyle = 11562;
        public static final int AppCompatTheme_radioButtonStyle = 11563;
        public static final int AppCompatTheme_ratingBarStyle = 11564;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 11565;
        public static final int AppCompatTheme_ratingBarStyleSmall = 11566;
        public static final int AppCompatTheme_searchViewStyle = 11567;
        public static final int AppCompatTheme_seekBarStyle = 11568;
        public static final int AppCompatTheme_selectableItemBackground = 11569;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 11570;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 11571;
        public static final int AppCompatTheme_spinnerStyle = 11572;
        public static final int AppCompatTheme_switchStyle = 11573;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 11574;
        public static final int AppCompatTheme_textAppearanceListItem = 11575;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 11576;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 11577;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 11578;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 11579;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 11580;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 11581;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 11582;
        public static final int AppCompatTheme_textColorSearchUrl = 11583;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 11584;
        public static final int AppCompatTheme_toolbarStyle = 11585;
        public static final int AppCompatTheme_tooltipForegroundColor = 11586;
        public static final int AppCompatTheme_tooltipFrameBackground = 11587;
        public static final int AppCompatTheme_viewInflaterClass = 11588;
        public static final int AppCompatTheme_windowActionBar = 11589;
        public static final int AppCompatTheme_windowActionBarOverlay = 11590;
        public static final int AppCompatTheme_windowActionModeOverlay = 11591;
        public static final int AppCompatTheme_windowFixedHeightMajor = 11592;
        public static final int AppCompatTheme_windowFixedHeightMinor = 11593;
        public static final int AppCompatTheme_windowFixedWidthMajor = 11594;
        public static final int AppCompatTheme_windowFixedWidthMinor = 11595;
        public static final int AppCompatTheme_windowMinWidthMajor = 11596;
        public static final int AppCompatTheme_windowMinWidthMinor = 11597;
        public static final int AppCompatTheme_windowNoTitle = 11598;
        public static final int ArcMotion_maximumAngle = 11599;
        public static final int ArcMotion_minimumHorizontalAngle = 11600;
        public static final int ArcMotion_minimumVerticalAngle = 11601;
        public static final int AspectRatioFrameLayout_resize_mode = 11602;
        public static final int AttachButton_customIsAttach = 11603;
        public static final int AttachButton_customIsDrag = 11604;
        /**
         * BallPulseFooter_srlAccentColor (11605) and BezierRadarHeader_srlAccentColor (11634)
         * share a suffix but not a value, so a lookup must use the constant for the matching
         * group.
         */
        public static final int BallPulseFooter_srlAccentColor = 11605;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 11606;
        public static final int BallPulseFooter_srlPrimaryColor = 11607;
        public static final int Banner_banner_default_image = 11608;
        public static final int Banner_banner_layout = 11609;
        public static final int Banner_delay_time = 11610;
        public static final int Banner_image_scale_type = 11611;
        public static final int Banner_indicator_drawable_selected = 11612;
        public static final int Banner_indicator_drawable_unselected = 11613;
        public static final int Banner_indicator_height = 11614;
        public static final int Banner_indicator_margin = 11615;
        public static final int Banner_indicator_width = 11616;
        public static final int Banner_is_auto_play = 11617;
        public static final int Banner_scroll_time = 11618;
        public static final int Banner_title_background = 11619;
        public static final int Banner_title_height = 11620;
        public static final int Banner_title_textcolor = 11621;
        public static final int Banner_title_textsize = 11622;
        public static final int BaseApp_pressedAlpha = 11623;
        public static final int BaseApp_pressedBackground = 11624;
        public static final int BaseApp_pressedBackgroundColor = 11625;
        public static final int BaseApp_pressedColor = 11626;
        public static final int BaseApp_pressedScale = 11627;
        public static final int BaseApp_shadowColor = 11628;
        /**
         * The trailing underscore is part of these three field names, unlike BaseApp_shadowColor.
         * References must spell them exactly as written.
         */
        public static final int BaseApp_shadowDx_ = 11629;
        public static final int BaseApp_shadowDy_ = 11630;
        public static final int BaseApp_shadowRadius_ = 11631;
        public static final int BaseApp_touchDownAnimation = 11632;
        public static final int BaseApp_touchUpAnimation = 11633;
        public static final int BezierRadarHeader_srlAccentColor = 11634;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 11635;
        public static final int BezierRadarHeader_srlPrimaryColor = 11636;
        /**
         * BottomAppBar_ runs 11637 to 11642 in listing order, right after BezierRadarHeader_ ends
         * at 11636.
         */
        public static final int BottomAppBar_backgroundTint = 11637;
        public static final int BottomAppBar_fabAlignmentMode = 11638;
        public static final int BottomAppBar_fabCradleMargin = 11639;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 11640;
        public static final int BottomAppBar_fabCradleVerticalOffset = 11641;
        public static final int BottomAppBar_hideOnScroll = 11642;
        /**
         * elevation appears in ActionBar_ (11393), AppBarLayout_ (11443) and here (11643). Each
         * value belongs only to its own group.
         */
        public static final int BottomNavigationView_elevation = 11643;
        public static final int BottomNavigationView_itemBackground = 11644;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 11645;
        public static final int BottomNavigationView_itemIconSize = 11646;
        public static final int BottomNavigationView_itemIconTint = 11647;
        public static final int BottomNavigationView_itemTextAppearanceActive = 11648;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 11649;
        public static final int BottomNavigationView_itemTextColor = 11650;
        public static final int BottomNavigationView_labelVisibilityMode = 11651;
        public static final int BottomNavigationView_menu = 11652;
        /**
         * BottomSheetBehavior_Layout_ is a single group, 11653 to 11656, placed directly after
         * BottomNavigationView_menu at 11652.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 11653;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 11654;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 11655;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 11656;
        public static final int BubbleImageView_bubble_angle = 11657;
        public static final int BubbleImageView_bubble_arrowHeight = 11658;
        public static final int BubbleImageView_bubble_arrowLocation = 11659;
        public static final int BubbleImageView_bubble_arrowOffset = 11660;
        public static final int BubbleImageView_bubble_arrowTop = 11661;
        public static final int BubbleImageView_bubble_arrowWidth = 11662;
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 11663;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 11664;
        public static final int ButtonBarLayout_allowStacking = 11665;
        /**
         * minWidth is 11666 and minHeight is 11667, the reverse of how they are listed. The other
         * CardView_ entries continue from 11668.
         */
        public static final int CardView_android_minHeight = 11667;
        public static final int CardView_android_minWidth = 11666;
        public static final int CardView_cardBackgroundColor = 11668;
        public static final int CardView_cardCornerRadius = 11669;
        public static final int CardView_cardElevation = 11670;
        public static final int CardView_cardMaxElevation = 11671;
        public static final int CardView_cardPreventCornerOverlap = 11672;
        public static final int CardView_cardUseCompatPadding = 11673;
        public static final int CardView_contentPadding = 11674;
        public static final int CardView_contentPaddingBottom = 11675;
        public static final int CardView_contentPaddingLeft = 11676;
        public static final int CardView_contentPaddingRight = 11677;
        public static final int CardView_contentPaddingTop = 11678;
        public static final int ChangeBounds_resizeClip = 11679;
        public static final int ChangeTransform_reparent = 11680;
        public static final int ChangeTransform_reparentWithOverlay = 11681;
        /**
         * The Chip_ android_ entries take 11682 to 11686 as textAppearance, ellipsize, maxWidth,
         * text, checkable. So checkable, listed first, has the highest of the five, and
         * checkedIcon continues at 11687.
         */
        public static final int Chip_android_checkable = 11686;
        public static final int Chip_android_ellipsize = 11683;
        public static final int Chip_android_maxWidth = 11684;
        public static final int Chip_android_text = 11685;
        public static final int Chip_android_textAppearance = 11682;
        public static final int Chip_checkedIcon = 11687;
        public static final int Chip_checkedIconEnabled = 11688;
        public static final int Chip_checkedIconVisible = 11689;
        public static final int Chip_chipBackgroundColor = 11690;
        public static final int Chip_chipCornerRadius = 11691;
        public static final int Chip_chipEndPadding = 11692;
        public static final int Chip_chipIcon = 11693;
        public static final int Chip_chipIconEnabled = 11694;
        public static final int Chip_chipIconSize = 11695;
        public static final int Chip_chipIconTint = 11696;
        public static final int Chip_chipIconVisible = 11697;
        public static final int Chip_chipMinHeight = 11698;
        public static final int Chip_chipStartPadding = 11699;
        public static final int Chip_chipStrokeColor = 11700;
        public static final int Chip_chipStrokeWidth = 11701;
        public static final int Chip_closeIcon = 11702;
        public static final int Chip_closeIconEnabled = 11703;
        public static final int Chip_closeIconEndPadding = 11704;
        public static final int Chip_closeIconSize = 11705;
        public static final int Chip_closeIconStartPadding = 11706;
        public static final int Chip_closeIconTint = 11707;
        public static final int Chip_closeIconVisible = 11708;
        public static final int Chip_hideMotionSpec = 11709;
        public static final int Chip_iconEndPadding = 11710;
        public static final int Chip_iconStartPadding = 11711;
        public static final int Chip_rippleColor = 11712;
        public static final int Chip_showMotionSpec = 11713;
        public static final int Chip_textEndPadding = 11714;
        public static final int Chip_textStartPadding = 11715;
        /**
         * ChipGroup_ begins at 11716, one past Chip_textStartPadding at 11715. ChipGroup sorts
         * after every Chip_ name because G is below the underscore in ASCII.
         */
        public static final int ChipGroup_checkedChip = 11716;
        public static final int ChipGroup_chipSpacing = 11717;
        public static final int ChipGroup_chipSpacingHorizontal = 11718;
        public static final int ChipGroup_chipSpacingVertical = 11719;
        public static final int ChipGroup_singleLine = 11720;
        public static final int ChipGroup_singleSelection = 11721;
        /**
         * The CircleBarView_ entries hold the three highest values, 11722 to 11724. A new group
         * placed here by name would also need numbers that collide with none above.
         */
        public static final int CircleBarView_bar_width = 11722;
        public static final int CircleBarView_bg_color = 11723;
        public static final int CircleBarView_progress_color = 11724;
    }
}
