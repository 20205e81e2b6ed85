package com.selnedex;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * Java copies the value into each class that reads it, so a changed value only reaches callers
 * once they are recompiled. The constants can also serve as switch case labels.
 */
public final class R2 {
  /**
   * Callers refer to these as R2.styleable.<name>, so renaming this class or any field breaks
   * every such reference.
   */
  public final static class styleable {
    /**
     * Values run from 12032 to 12379 and no two names share one. Each group of names with the same
     * prefix takes a consecutive run. Groups are ordered by prefix, so FontFamily comes before
     * FontFamilyFont and PopupWindow before PopupWindowBackgroundState.
     */
    public static final int FlexboxLayout_alignContent = 12032;
    public static final int FlexboxLayout_alignItems = 12033;
    public static final int FlexboxLayout_dividerDrawable = 12034;
    public static final int FlexboxLayout_dividerDrawableHorizontal = 12035;
    public static final int FlexboxLayout_dividerDrawableVertical = 12036;
    public static final int FlexboxLayout_flexDirection = 12037;
    public static final int FlexboxLayout_flexWrap = 12038;
    public static final int FlexboxLayout_justifyContent = 12039;
    public static final int FlexboxLayout_maxLine = 12040;

    public static final int FlexboxLayout_showDivider = 12041;
    public static final int FlexboxLayout_showDividerHorizontal = 12042;
    public static final int FlexboxLayout_showDividerVertical = 12043;
    /**
     * No name here holds 12044. FlexboxLayout ends at 12043 and this group starts at 12045.
     * Filling the gap with a new name would change nothing for existing names.
     */
    public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 12045;
    public static final int FlexboxLayout_Layout_layout_flexGrow = 12046;
    public static final int FlexboxLayout_Layout_layout_flexShrink = 12047;
    public static final int FlexboxLayout_Layout_layout_maxHeight = 12048;
    public static final int FlexboxLayout_Layout_layout_maxWidth = 12049;
    public static final int FlexboxLayout_Layout_layout_minHeight = 12050;
    public static final int FlexboxLayout_Layout_layout_minWidth = 12051;

    public static final int FlexboxLayout_Layout_layout_order = 12052;
    public static final int FlexboxLayout_Layout_layout_wrapBefore = 12053;
    /**
     * Only the value matters to a caller, never where the line sits. Moving declarations around
     * has no effect, but editing a value changes what every recompiled caller sees.
     */
    public static final int FloatingActionButton_backgroundTint = 12054;

    public static final int FloatingActionButton_backgroundTintMode = 12055;
    public static final int FloatingActionButton_borderWidth = 12056;
    public static final int FloatingActionButton_elevation = 12057;
    public static final int FloatingActionButton_fabCustomSize = 12058;

    public static final int FloatingActionButton_fabSize = 12059;

    public static final int FloatingActionButton_hideMotionSpec = 12060;

    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 12061;

    public static final int FloatingActionButton_maxImageSize = 12062;

    public static final int FloatingActionButton_pressedTranslationZ = 12063;
    public static final int FloatingActionButton_rippleColor = 12064;

    public static final int FloatingActionButton_showMotionSpec = 12065;
    public static final int FloatingActionButton_useCompatPadding = 12066;
    /**
     * This group sorts after FloatingActionButton because its full prefix is longer, not by
     * comparing its suffix with the base group's suffixes. That puts 12067 right after
     * useCompatPadding at 12066.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 12067;
    public static final int FlowLayout_itemSpacing = 12068;
    public static final int FlowLayout_lineSpacing = 12069;

    public static final int FontFamily_fontProviderAuthority = 12070;
    public static final int FontFamily_fontProviderCerts = 12071;
    public static final int FontFamily_fontProviderFetchStrategy = 12072;
    public static final int FontFamily_fontProviderFetchTimeout = 12073;
    public static final int FontFamily_fontProviderPackage = 12074;
    public static final int FontFamily_fontProviderQuery = 12075;
    /**
     * Within a group, android_ names take the lowest values, in their own order rather than by
     * spelling. The other suffixes follow in character order. Here android_font is 12076 through
     * android_fontVariationSettings at 12080, then font at 12081 through ttcIndex at 12085.
     */
    public static final int FontFamilyFont_android_font = 12076;
    /**
     * fontStyle is declared before fontWeight but holds the higher value: weight is 12077 and
     * style is 12078. Code that assumes declaration order matches value order would get these two
     * swapped.
     */
    public static final int FontFamilyFont_android_fontStyle = 12078;

    public static final int FontFamilyFont_android_fontWeight = 12077;
    public static final int FontFamilyFont_android_ttcIndex = 12079;
    public static final int FontFamilyFont_android_fontVariationSettings = 12080;

    public static final int FontFamilyFont_font = 12081;
    public static final int FontFamilyFont_fontStyle = 12082;
    public static final int FontFamilyFont_fontVariationSettings = 12083;

    public static final int FontFamilyFont_fontWeight = 12084;
    public static final int FontFamilyFont_ttcIndex = 12085;

    public static final int ForegroundLinearLayout_android_foreground = 12086;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 12087;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 12088;
    public static final int FunGameHeader_fgvBottomTextSize = 12089;
    public static final int FunGameHeader_fgvMaskBottomText = 12090;
    public static final int FunGameHeader_fgvMaskTopText = 12091;
    public static final int FunGameHeader_fgvTopTextSize = 12092;
    public static final int FunGameHitBlockHeader_fgvBallSpeed = 12093;
    public static final int FunGameHitBlockHeader_fgvBlockHorizontalNum = 12094;
    public static final int FunGameView_fgvBackColor = 12095;
    public static final int FunGameView_fgvLeftColor = 12096;
    public static final int FunGameView_fgvMiddleColor = 12097;
    public static final int FunGameView_fgvRightColor = 12098;
    public static final int FunGameView_fgvTextGameOver = 12099;
    public static final int FunGameView_fgvTextLoading = 12100;
    public static final int FunGameView_fgvTextLoadingFinished = 12101;
    /**
     * These lines are shuffled, but the values still follow character order of the suffix.
     * actualImageScaleType is 12102, backgroundImage 12103, fadeDuration 12104, failureImage
     * 12105, and so on up to viewAspectRatio at 12126.
     */
    public static final int GenericDraweeHierarchy_actualImageScaleType = 12102;
    public static final int GenericDraweeHierarchy_fadeDuration = 12104;
    public static final int GenericDraweeHierarchy_backgroundImage = 12103;
    public static final int GenericDraweeHierarchy_placeholderImage = 12108;
    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 12109;
    public static final int GenericDraweeHierarchy_overlayImage = 12107;
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 12111;
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 12110;
    public static final int GenericDraweeHierarchy_progressBarImage = 12112;
    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 12113;
    public static final int GenericDraweeHierarchy_retryImage = 12114;
    public static final int GenericDraweeHierarchy_retryImageScaleType = 12115;
    public static final int GenericDraweeHierarchy_roundBottomLeft = 12117;
    public static final int GenericDraweeHierarchy_roundBottomRight = 12118;
    public static final int GenericDraweeHierarchy_roundTopRight = 12120;
    public static final int GenericDraweeHierarchy_roundTopLeft = 12119;
    /**
     * roundAsCircle is declared late but, at 12116, is the lowest of the round* names. It comes
     * before roundBottomLeft at 12117.
     */
    public static final int GenericDraweeHierarchy_roundAsCircle = 12116;
    /**
     * Ordering is by character code, so uppercase sorts before lowercase. That is why
     * roundWithOverlayColor (12121) precedes roundedCornerRadius (12122), and both precede
     * roundingBorderColor (12123).
     */
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 12121;
    public static final int GenericDraweeHierarchy_roundedCornerRadius = 12122;

    public static final int GenericDraweeHierarchy_roundingBorderColor = 12123;
    /**
     * roundingBorderWidth (12125) is declared before roundingBorderPadding but holds the higher
     * value, since Padding sorts before Width.
     */
    public static final int GenericDraweeHierarchy_roundingBorderWidth = 12125;
    public static final int GenericDraweeHierarchy_roundingBorderPadding = 12124;
    public static final int GenericDraweeHierarchy_failureImage = 12105;

    public static final int GenericDraweeHierarchy_failureImageScaleType = 12106;
    public static final int GenericDraweeHierarchy_viewAspectRatio = 12126;
    public static final int GifTextureView_gifSource = 12127;
    public static final int GifTextureView_isOpaque = 12128;
    public static final int GifView_freezesAnimation = 12129;
    public static final int GradientColor_android_startColor = 12130;
    public static final int GradientColor_android_endColor = 12131;
    public static final int GradientColor_android_type = 12132;
    public static final int GradientColor_android_centerX = 12133;
    public static final int GradientColor_android_centerY = 12134;
    public static final int GradientColor_android_gradientRadius = 12135;
    public static final int GradientColor_android_tileMode = 12136;
    public static final int GradientColor_android_centerColor = 12137;
    public static final int GradientColor_android_startX = 12138;
    public static final int GradientColor_android_startY = 12139;
    public static final int GradientColor_android_endX = 12140;
    public static final int GradientColor_android_endY = 12141;
    public static final int GradientColorItem_android_color = 12142;

    public static final int GradientColorItem_android_offset = 12143;
    public static final int HDEmojiconMenu_hdBigEmojiconRows = 12144;
    public static final int HDEmojiconMenu_hdEmojiconColumns = 12145;
    public static final int HeaderProgress_circleBorderWidth = 12146;
    public static final int HeaderProgress_innerRadius = 12147;
    public static final int HeaderProgress_outRadius = 12148;
    public static final int LeanTextView_degree = 12149;
    /**
     * This group has a single name, so it takes one value and the next group starts at 12151.
     */
    public static final int LinearConstraintLayout_android_orientation = 12150;
    /**
     * The four android_ names take 12151 to 12155 in their own order. The other names follow from
     * 12156, sorted by suffix.
     */
    public static final int LinearLayoutCompat_android_gravity = 12151;
    public static final int LinearLayoutCompat_android_orientation = 12152;

    public static final int LinearLayoutCompat_android_baselineAligned = 12153;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 12154;

    public static final int LinearLayoutCompat_android_weightSum = 12155;

    public static final int LinearLayoutCompat_divider = 12156;
    public static final int LinearLayoutCompat_dividerPadding = 12157;
    public static final int LinearLayoutCompat_measureWithLargestChild = 12158;

    public static final int LinearLayoutCompat_showDividers = 12159;
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 12160;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 12161;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 12162;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 12163;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 12164;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 12165;
    public static final int LoadingImageView_circleCrop = 12166;

    public static final int LoadingImageView_imageAspectRatio = 12167;
    public static final int LoadingImageView_imageAspectRatioAdjust = 12168;
    public static final int MaterialButton_android_insetLeft = 12169;
    public static final int MaterialButton_android_insetRight = 12170;

    public static final int MaterialButton_android_insetTop = 12171;

    public static final int MaterialButton_android_insetBottom = 12172;

    public static final int MaterialButton_backgroundTint = 12173;

    public static final int MaterialButton_backgroundTintMode = 12174;
    public static final int MaterialButton_cornerRadius = 12175;
    public static final int MaterialButton_icon = 12176;
    public static final int MaterialButton_iconGravity = 12177;
    public static final int MaterialButton_iconPadding = 12178;
    public static final int MaterialButton_iconSize = 12179;
    public static final int MaterialButton_iconTint = 12180;
    public static final int MaterialButton_iconTintMode = 12181;

    public static final int MaterialButton_rippleColor = 12182;

    public static final int MaterialButton_strokeColor = 12183;

    public static final int MaterialButton_strokeWidth = 12184;
    public static final int MaterialCardView_strokeColor = 12185;
    public static final int MaterialCardView_strokeWidth = 12186;

    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 12187;
    public static final int MaterialComponentsTheme_bottomSheetStyle = 12188;
    public static final int MaterialComponentsTheme_chipGroupStyle = 12189;
    public static final int MaterialComponentsTheme_chipStandaloneStyle = 12190;
    public static final int MaterialComponentsTheme_chipStyle = 12191;
    public static final int MaterialComponentsTheme_colorAccent = 12192;
    public static final int MaterialComponentsTheme_colorBackgroundFloating = 12193;
    public static final int MaterialComponentsTheme_colorPrimary = 12194;
    public static final int MaterialComponentsTheme_colorPrimaryDark = 12195;
    public static final int MaterialComponentsTheme_colorSecondary = 12196;
    public static final int MaterialComponentsTheme_editTextStyle = 12197;
    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 12198;
    public static final int MaterialComponentsTheme_materialButtonStyle = 12199;
    public static final int MaterialComponentsTheme_materialCardViewStyle = 12200;
    public static final int MaterialComponentsTheme_navigationViewStyle = 12201;

    public static final int MaterialComponentsTheme_scrimBackground = 12202;

    public static final int MaterialComponentsTheme_snackbarButtonStyle = 12203;
    public static final int MaterialComponentsTheme_tabStyle = 12204;
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 12205;
    public static final int MaterialComponentsTheme_textAppearanceBody2 = 12206;
    public static final int MaterialComponentsTheme_textAppearanceButton = 12207;
    public static final int MaterialComponentsTheme_textAppearanceCaption = 12208;
    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 12209;
    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 12210;
    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 12211;
    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 12212;
    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 12213;
    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 12214;
    public static final int MaterialComponentsTheme_textAppearanceOverline = 12215;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 12216;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 12217;

    public static final int MaterialComponentsTheme_textInputStyle = 12218;
    public static final int MaterialHeader_mhPrimaryColor = 12219;
    public static final int MaterialHeader_mhShadowColor = 12220;
    public static final int MaterialHeader_mhShadowRadius = 12221;
    public static final int MaterialHeader_mhShowBezierWave = 12222;

    public static final int MenuGroup_android_enabled = 12223;
    public static final int MenuGroup_android_id = 12224;
    public static final int MenuGroup_android_visible = 12225;
    public static final int MenuGroup_android_menuCategory = 12226;
    public static final int MenuGroup_android_orderInCategory = 12227;
    public static final int MenuGroup_android_checkableBehavior = 12228;

    /**
     * The MenuItem values start at 12229 with the android_ names further down. actionLayout and
     * the other names up to tooltipText follow the android_ block at 12242 to 12251, although they
     * are declared first here.
     */
    public static final int MenuItem_actionLayout = 12242;
    public static final int MenuItem_actionProviderClass = 12243;
    public static final int MenuItem_actionViewClass = 12244;
    public static final int MenuItem_alphabeticModifiers = 12245;
    /**
     * The android_ names span 12229 to 12241 in declaration order, which is not alphabetical:
     * icon, enabled, id, checked and so on.
     */
    public static final int MenuItem_android_icon = 12229;
    public static final int MenuItem_android_enabled = 12230;
    public static final int MenuItem_android_id = 12231;
    public static final int MenuItem_android_checked = 12232;

    public static final int MenuItem_android_visible = 12233;
    public static final int MenuItem_android_menuCategory = 12234;
    public static final int MenuItem_android_orderInCategory = 12235;
    public static final int MenuItem_android_title = 12236;

    public static final int MenuItem_android_titleCondensed = 12237;
    public static final int MenuItem_android_alphabeticShortcut = 12238;

    public static final int MenuItem_android_numericShortcut = 12239;

    public static final int MenuItem_android_checkable = 12240;
    public static final int MenuItem_android_onClick = 12241;
    /**
     * The non-android names resume at 12246, after alphabeticModifiers at 12245, and continue in
     * character order.
     */
    public static final int MenuItem_contentDescription = 12246;
    public static final int MenuItem_iconTint = 12247;
    public static final int MenuItem_iconTintMode = 12248;
    public static final int MenuItem_numericModifiers = 12249;
    public static final int MenuItem_showAsAction = 12250;
    public static final int MenuItem_tooltipText = 12251;
    public static final int MenuView_android_windowAnimationStyle = 12252;
    public static final int MenuView_android_itemTextAppearance = 12253;
    public static final int MenuView_android_horizontalDivider = 12254;
    public static final int MenuView_android_verticalDivider = 12255;
    public static final int MenuView_android_headerBackground = 12256;

    public static final int MenuView_android_itemBackground = 12257;
    public static final int MenuView_android_itemIconDisabledAlpha = 12258;
    public static final int MenuView_preserveIconSpacing = 12259;
    public static final int MenuView_subMenuArrow = 12260;

    public static final int MountanScenceView_msvPrimaryColor = 12261;
    public static final int MountanScenceView_msvViewportHeight = 12262;
    public static final int MsgView_mv_backgroundColor = 12263;
    public static final int MsgView_mv_cornerRadius = 12264;
    public static final int MsgView_mv_isRadiusHalfHeight = 12265;
    public static final int MsgView_mv_isWidthHeightEqual = 12266;
    public static final int MsgView_mv_strokeColor = 12267;
    public static final int MsgView_mv_strokeWidth = 12268;
    /**
     * The mv prefix also appears in the MsgView group above, but the values there are distinct
     * (12263 to 12268). A shared spelling never means a shared value.
     */
    public static final int MyNotificationView_mvInterval = 12269;
    public static final int MyNotificationView_mvSingleLine = 12270;
    public static final int MyNotificationView_mvTextColor = 12271;

    public static final int MyNotificationView_mvTextSize = 12272;
    public static final int MyNotificationView_mvTimeTextColor = 12273;
    public static final int MyNotificationView_mvTimeTextSize = 12274;
    public static final int NavigationView_android_background = 12275;
    public static final int NavigationView_android_fitsSystemWindows = 12276;
    public static final int NavigationView_android_maxWidth = 12277;
    public static final int NavigationView_elevation = 12278;
    public static final int NavigationView_headerLayout = 12279;
    public static final int NavigationView_itemBackground = 12280;
    public static final int NavigationView_itemHorizontalPadding = 12281;
    public static final int NavigationView_itemIconPadding = 12282;

    public static final int NavigationView_itemIconTint = 12283;
    public static final int NavigationView_itemTextAppearance = 12284;

    public static final int NavigationView_itemTextColor = 12285;
    public static final int NavigationView_menu = 12286;
    public static final int PatternPathMotion_patternPathData = 12287;
    public static final int PhoenixHeader_phAccentColor = 12288;
    public static final int PhoenixHeader_phPrimaryColor = 12289;
    /**
     * PlayerControlView and PlayerView each give their own value to names with the same suffix,
     * for example controller_layout_id at 12290 and 12297. A value from one group is never
     * interchangeable with the matching name in the other.
     */
    public static final int PlayerControlView_controller_layout_id = 12290;
    public static final int PlayerControlView_fastforward_increment = 12291;
    public static final int PlayerControlView_repeat_toggle_modes = 12292;
    public static final int PlayerControlView_rewind_increment = 12293;
    public static final int PlayerControlView_show_shuffle_button = 12294;
    public static final int PlayerControlView_show_timeout = 12295;
    public static final int PlayerView_auto_show = 12296;
    /**
     * Same suffix as PlayerControlView_controller_layout_id but a different value. Pick the group
     * that matches the caller.
     */
    public static final int PlayerView_controller_layout_id = 12297;
    public static final int PlayerView_default_artwork = 12298;
    public static final int PlayerView_fastforward_increment = 12299;
    public static final int PlayerView_hide_during_ads = 12300;
    public static final int PlayerView_hide_on_touch = 12301;
    public static final int PlayerView_keep_content_on_player_reset = 12302;
    public static final int PlayerView_player_layout_id = 12303;
    public static final int PlayerView_repeat_toggle_modes = 12304;
    public static final int PlayerView_resize_mode = 12305;
    public static final int PlayerView_rewind_increment = 12306;
    public static final int PlayerView_show_buffering = 12307;
    public static final int PlayerView_show_shuffle_button = 12308;
    public static final int PlayerView_show_timeout = 12309;
    public static final int PlayerView_shutter_background_color = 12310;
    public static final int PlayerView_surface_type = 12311;
    public static final int PlayerView_use_artwork = 12312;
    public static final int PlayerView_use_controller = 12313;
    public static final int PopupWindow_android_popupBackground = 12314;
    public static final int PopupWindow_android_popupAnimationStyle = 12315;
    public static final int PopupWindow_overlapAnchor = 12316;
    public static final int PopupWindowBackgroundState_state_above_anchor = 12317;
    public static final int RatingBar_selectedNumber = 12318;
    public static final int RatingBar_starDistance = 12319;
    public static final int RatingBar_starEmptyRes = 12320;
    public static final int RatingBar_starHalfRes = 12321;
    public static final int RatingBar_starHeight = 12322;
    public static final int RatingBar_starIsFull = 12323;
    public static final int RatingBar_starSelectedRes = 12324;
    public static final int RatingBar_starWidth = 12325;
    public static final int RatingBar_startTotalNumber = 12326;
    public static final int RecycleListView_paddingBottomNoButtons = 12327;
    public static final int RecycleListView_paddingTopNoTitle = 12328;
    public static final int RecyclerView_android_orientation = 12329;
    public static final int RecyclerView_android_descendantFocusability = 12330;
    public static final int RecyclerView_fastScrollEnabled = 12331;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 12332;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 12333;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 12334;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 12335;

    public static final int RecyclerView_layoutManager = 12336;
    public static final int RecyclerView_reverseLayout = 12337;
    public static final int RecyclerView_spanCount = 12338;
    public static final int RecyclerView_stackFromEnd = 12339;
    public static final int RoundProgressBar_max = 12340;
    public static final int RoundProgressBar_roundColor = 12341;
    public static final int RoundProgressBar_roundProgressColor = 12342;

    public static final int RoundProgressBar_roundWidth = 12343;
    public static final int RoundProgressBar_style = 12344;
    public static final int RoundProgressBar_textColor = 12345;

    public static final int RoundProgressBar_textIsDisplayable = 12346;
    public static final int RoundProgressBar_textSize = 12347;

    public static final int Scale_disappearedScale = 12348;

    /**
     * ScrollingViewBehavior_Layout holds 12350, one above Scale_disappearedScale at 12348. The
     * value between them belongs to ScrimInsetsFrameLayout, declared further down.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 12350;

    public static final int SearchView_android_focusable = 12351;
    public static final int SearchView_android_maxWidth = 12352;

    public static final int SearchView_android_inputType = 12353;

    public static final int SearchView_android_imeOptions = 12354;
    public static final int SearchView_closeIcon = 12355;
    public static final int SearchView_commitIcon = 12356;
    public static final int SearchView_defaultQueryHint = 12357;

    public static final int SearchView_goIcon = 12358;
    public static final int SearchView_iconifiedByDefault = 12359;
    public static final int SearchView_layout = 12360;
    public static final int SearchView_queryBackground = 12361;

    public static final int SearchView_queryHint = 12362;
    public static final int SearchView_searchHintIcon = 12363;

    public static final int SearchView_searchIcon = 12364;
    public static final int SearchView_submitBackground = 12365;

    public static final int SearchView_suggestionRowLayout = 12366;
    public static final int SearchView_voiceIcon = 12367;

    /**
     * Declared after the SearchView group but valued 12349. That fits between Scale at 12348 and
     * ScrollingViewBehavior_Layout at 12350, because Scrim sorts before Scroll.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 12349;
    /**
     * Values follow character order of the suffix: bar_* at 12368 to 12370, divider_* at 12371 to
     * 12373, then indicator_* at 12374 to 12379.
     */
    public static final int SegmentTabLayout_tl_bar_color = 12368;
    /**
     * indicator_height is the highest value in the group at 12379, though it is declared second.
     */
    public static final int SegmentTabLayout_tl_indicator_height = 12379;
    /**
     * indicator_color at 12377 sits between indicator_bounce_enable at 12376 and
     * indicator_corner_radius at 12378.
     */
    public static final int SegmentTabLayout_tl_indicator_color = 12377;
    public static final int SegmentTabLayout_tl_bar_stroke_color = 12369;
    public static final int SegmentTabLayout_tl_bar_stroke_width = 12370;
    public static final int SegmentTabLayout_tl_divider_color = 12371;
    public static final int SegmentTabLayout_tl_divider_padding = 12372;
    public static final int SegmentTabLayout_tl_divider_width = 12373;
    public static final int SegmentTabLayout_tl_indicator_anim_duration = 12374;
    public static final int SegmentTabLayout_tl_indicator_anim_enable = 12375;
    public static final int SegmentTabLayout_tl_indicator_bounce_enable = 12376;
    /**
     * This is the last declaration, but not the largest value. 12379 belongs to indicator_height
     * above.
     */
    public static final int SegmentTabLayout_tl_indicator_corner_radius = 12378;
  }
}
