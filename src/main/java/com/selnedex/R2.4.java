package com.selnedex;

// Nested styleable class; its fields are integer resource identifiers for
// custom view attributes.
public final class R2 {
  /**
   * Every field here is a compile-time constant, so javac copies its value into each class that
   * reads it. Changing a number has no effect on those callers until they are recompiled. The same
   * property lets these fields serve as switch case labels and annotation values. The values run
   * from 12380 on the first field to 12727 on the last, with no gaps and no repeats, 348 fields in
   * all. Each name therefore maps to one number and each number back to one name.
   */
  public static final class styleable {
    /**
     * SegmentTabLayout and SlidingTabLayout share the tl_ suffixes but not their numbers.
     * indicator_margin_bottom is 12380 here and 12449 under SlidingTabLayout, so a lookup must use
     * the constant of the view whose attributes are being read.
     */
    public final static int SegmentTabLayout_tl_indicator_margin_bottom=12380;
    public final static int SegmentTabLayout_tl_indicator_margin_left=12381;
    public final static int SegmentTabLayout_tl_indicator_margin_right=12382;
    public final static int SegmentTabLayout_tl_indicator_margin_top=12383;
    public final static int SegmentTabLayout_tl_tab_padding=12384;
    public final static int SegmentTabLayout_tl_tab_space_equal=12385;
    public final static int SegmentTabLayout_tl_tab_width=12386;
    public final static int SegmentTabLayout_tl_textAllCaps=12387;
    public final static int SegmentTabLayout_tl_textBold=12388;
    public final static int SegmentTabLayout_tl_textSelectColor=12389;
    public final static int SegmentTabLayout_tl_textUnselectColor=12390;
    public final static int SegmentTabLayout_tl_textsize=12391;
    public final static int SetTextSizeView_calibrationColor=12392;
    public final static int SetTextSizeView_calibrationPointLine=12393;
    public final static int SetTextSizeView_calibrationRadius=12394;
    public final static int SetTextSizeView_circleColor=12395;
    public final static int SetTextSizeView_circleRadius=12396;
    public final static int SetTextSizeView_lineWidth=12397;
    public final static int SetTextSizeView_totalCount=12398;
    public final static int SetTextSizeView_xlineColor=12399;
    public final static int ShadowLayout_sl_shadow_angle=12400;
    public final static int ShadowLayout_sl_shadow_color=12401;
    public final static int ShadowLayout_sl_shadow_distance=12402;
    /**
     * The four numbered distance fields are distinct attributes, holding 12403 to 12406. They are
     * not aliases of sl_shadow_distance at 12402.
     */
    public final static int ShadowLayout_sl_shadow_distance1=12403;
    public final static int ShadowLayout_sl_shadow_distance2=12404;
    public final static int ShadowLayout_sl_shadow_distance3=12405;
    public final static int ShadowLayout_sl_shadow_distance4=12406;
    public final static int ShadowLayout_sl_shadow_radius=12407;
    public final static int ShadowLayout_sl_shadowed=12408;
    /**
     * The three Sharp groups repeat the same five suffixes in the same order, and each takes its
     * own consecutive run: 12409 to 12413 here, 12414 to 12418 for SharpRelativeLayout and 12419
     * to 12423 for SharpTextView. Swapping the prefix between these groups still compiles but
     * selects a different attribute.
     */
    public final static int SharpLinearLayout_arrowDirection=12409;
    public final static int SharpLinearLayout_backgroundColor=12410;
    public final static int SharpLinearLayout_radius=12411;
    public final static int SharpLinearLayout_relativePosition=12412;
    public final static int SharpLinearLayout_sharpSize=12413;
    public final static int SharpRelativeLayout_arrowDirection=12414;
    public final static int SharpRelativeLayout_backgroundColor=12415;
    public final static int SharpRelativeLayout_radius=12416;
    public final static int SharpRelativeLayout_relativePosition=12417;
    public final static int SharpRelativeLayout_sharpSize=12418;
    public final static int SharpTextView_arrowDirection=12419;
    public final static int SharpTextView_backgroundColor=12420;
    public final static int SharpTextView_radius=12421;
    public final static int SharpTextView_relativePosition=12422;
    public final static int SharpTextView_sharpSize=12423;
    public final static int ShimmerLayout_shimmer_angle=12424;
    public final static int ShimmerLayout_shimmer_animation_duration=12425;
    public final static int ShimmerLayout_shimmer_auto_start=12426;
    public final static int ShimmerLayout_shimmer_color=12427;
    public final static int ShimmerLayout_shimmer_gradient_center_color_width=12428;
    public final static int ShimmerLayout_shimmer_mask_width=12429;
    public final static int ShimmerLayout_shimmer_reverse_animation=12430;
    public final static int SignInButton_buttonSize=12431;
    public final static int SignInButton_colorScheme=12432;
    public final static int SignInButton_scopeUris=12433;
    public final static int SimpleDraweeView_actualImageUri=12434;
    public final static int Slide_slideEdge=12435;
    public final static int SlidingCircleLayout_point_default=12436;
    public final static int SlidingCircleLayout_point_default_diameter=12437;
    public final static int SlidingCircleLayout_point_margin=12438;
    public final static int SlidingCircleLayout_point_selected=12439;
    public final static int SlidingCircleLayout_point_selected_diameter=12440;
    public final static int SlidingCircleLayout_point_smooth_slide=12441;
    public final static int SlidingTabLayout_tl_divider_color=12442;
    public final static int SlidingTabLayout_tl_divider_padding=12443;
    public final static int SlidingTabLayout_tl_divider_width=12444;
    public final static int SlidingTabLayout_tl_indicator_color=12445;
    public final static int SlidingTabLayout_tl_indicator_corner_radius=12446;
    public final static int SlidingTabLayout_tl_indicator_gravity=12447;
    public final static int SlidingTabLayout_tl_indicator_height=12448;
    public final static int SlidingTabLayout_tl_indicator_margin_bottom=12449;
    public final static int SlidingTabLayout_tl_indicator_margin_left=12450;
    public final static int SlidingTabLayout_tl_indicator_margin_right=12451;
    public final static int SlidingTabLayout_tl_indicator_margin_top=12452;
    public final static int SlidingTabLayout_tl_indicator_style=12453;
    public final static int SlidingTabLayout_tl_indicator_width=12454;
    public final static int SlidingTabLayout_tl_indicator_width_equal_title=12455;
    public final static int SlidingTabLayout_tl_tab_padding=12456;
    public final static int SlidingTabLayout_tl_tab_space_equal=12457;
    public final static int SlidingTabLayout_tl_tab_width=12458;
    public final static int SlidingTabLayout_tl_textAllCaps=12459;
    public final static int SlidingTabLayout_tl_textBold=12460;
    public final static int SlidingTabLayout_tl_textSelectColor=12461;
    public final static int SlidingTabLayout_tl_textUnselectColor=12462;
    public final static int SlidingTabLayout_tl_textsize=12463;
    public final static int SlidingTabLayout_tl_underline_color=12464;
    public final static int SlidingTabLayout_tl_underline_gravity=12465;
    public final static int SlidingTabLayout_tl_underline_height=12466;
    public final static int SlidingUpPanelLayout_umanoAnchorPoint=12467;
    public final static int SlidingUpPanelLayout_umanoClipPanel=12468;
    public final static int SlidingUpPanelLayout_umanoDragView=12469;
    public final static int SlidingUpPanelLayout_umanoFadeColor=12470;
    public final static int SlidingUpPanelLayout_umanoFlingVelocity=12471;
    public final static int SlidingUpPanelLayout_umanoInitialState=12472;
    public final static int SlidingUpPanelLayout_umanoOverlay=12473;
    public final static int SlidingUpPanelLayout_umanoPanelHeight=12474;
    public final static int SlidingUpPanelLayout_umanoParallaxOffset=12475;
    public final static int SlidingUpPanelLayout_umanoScrollInterpolator=12476;
    public final static int SlidingUpPanelLayout_umanoScrollableView=12477;
    public final static int SlidingUpPanelLayout_umanoShadowHeight=12478;
    /**
     * These two fields are listed before the plain SmartRefreshLayout_ fields by name, yet are
     * numbered after them. That block runs 12479 to 12501, and these take 12502 and 12503. Field
     * order in this file is no guide to numeric order, so code must not assume that neighbouring
     * lines hold neighbouring values.
     */
    public final static int SmartRefreshLayout_Layout_layout_srlBackgroundColor=12502;
    public final static int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=12503;
    public final static int SmartRefreshLayout_srlAccentColor=12479;
    public final static int SmartRefreshLayout_srlDisableContentWhenLoading=12480;
    public final static int SmartRefreshLayout_srlDisableContentWhenRefresh=12481;
    public final static int SmartRefreshLayout_srlDragRate=12482;
    public final static int SmartRefreshLayout_srlEnableAutoLoadmore=12483;
    public final static int SmartRefreshLayout_srlEnableFooterTranslationContent=12484;
    public final static int SmartRefreshLayout_srlEnableHeaderTranslationContent=12485;
    public final static int SmartRefreshLayout_srlEnableLoadmore=12486;
    public final static int SmartRefreshLayout_srlEnableLoadmoreWhenContentNotFull=12487;
    public final static int SmartRefreshLayout_srlEnableNestedScrolling=12488;
    public final static int SmartRefreshLayout_srlEnableOverScrollBounce=12489;
    public final static int SmartRefreshLayout_srlEnablePreviewInEditMode=12490;
    public final static int SmartRefreshLayout_srlEnablePureScrollMode=12491;
    public final static int SmartRefreshLayout_srlEnableRefresh=12492;
    public final static int SmartRefreshLayout_srlEnableScrollContentWhenLoaded=12493;
    public final static int SmartRefreshLayout_srlFixedFooterViewId=12494;
    public final static int SmartRefreshLayout_srlFixedHeaderViewId=12495;
    public final static int SmartRefreshLayout_srlFooterHeight=12496;
    public final static int SmartRefreshLayout_srlFooterMaxDragRate=12497;
    public final static int SmartRefreshLayout_srlHeaderHeight=12498;
    public final static int SmartRefreshLayout_srlHeaderMaxDragRate=12499;
    public final static int SmartRefreshLayout_srlPrimaryColor=12500;
    public final static int SmartRefreshLayout_srlReboundDuration=12501;
    /**
     * SnackbarLayout follows Snackbar in value, though it is listed first: Snackbar holds 12504
     * and 12505, and SnackbarLayout runs 12506 to 12508. The same ordering holds for
     * StateListDrawableItem after StateListDrawable, TransitionManager after Transition, and
     * ViewBackgroundHelper after View.
     */
    public final static int SnackbarLayout_android_maxWidth=12506;
    public final static int SnackbarLayout_elevation=12507;
    public final static int SnackbarLayout_maxActionInlineWidth=12508;
    public final static int Snackbar_snackbarButtonStyle=12504;
    public final static int Snackbar_snackbarStyle=12505;
    /**
     * Within a group the android_ fields are numbered first, but not alphabetically. dropDownWidth
     * is listed first yet is 12512, after entries 12509, popupBackground 12510 and prompt 12511.
     * popupTheme, without the android_ prefix, closes the run at 12513.
     */
    public final static int Spinner_android_dropDownWidth=12512;
    public final static int Spinner_android_entries=12509;
    public final static int Spinner_android_popupBackground=12510;
    public final static int Spinner_android_prompt=12511;
    public final static int Spinner_popupTheme=12513;
    public final static int StateListDrawableItem_android_drawable=12520;
    /**
     * dither is the lowest value in this group at 12514, while constantSize, listed first, is
     * 12517. Sorting these names does not sort their values.
     */
    public final static int StateListDrawable_android_constantSize=12517;
    public final static int StateListDrawable_android_dither=12514;
    public final static int StateListDrawable_android_enterFadeDuration=12518;
    public final static int StateListDrawable_android_exitFadeDuration=12519;
    public final static int StateListDrawable_android_variablePadding=12516;
    public final static int StateListDrawable_android_visible=12515;
    public final static int StoreHouseHeader_shhDropHeight=12521;
    public final static int StoreHouseHeader_shhLineWidth=12522;
    public final static int StoreHouseHeader_shhText=12523;
    public final static int StudentDataOneView_name_tag=12524;
    public final static int StudentDataTwoView_class_type=12525;
    public final static int StudentDataTwoView_place_gons=12526;
    public final static int StudentDataTwoView_student_type=12527;
    public final static int SubsamplingScaleImageView_assetName=12528;
    public final static int SubsamplingScaleImageView_panEnabled=12529;
    public final static int SubsamplingScaleImageView_quickScaleEnabled=12530;
    public final static int SubsamplingScaleImageView_src=12531;
    public final static int SubsamplingScaleImageView_tileBackgroundColor=12532;
    public final static int SubsamplingScaleImageView_zoomEnabled=12533;
    public final static int SwipeMenuLayout_ios=12534;
    public final static int SwipeMenuLayout_leftSwipe=12535;
    public final static int SwipeMenuLayout_swipeEnable=12536;
    /**
     * textOn is 12537, one below textOff at 12538, despite the listing order. The rest of the
     * group runs in listing order from android_thumb at 12539 to trackTintMode at 12550.
     */
    public final static int SwitchCompat_android_textOff=12538;
    public final static int SwitchCompat_android_textOn=12537;
    public final static int SwitchCompat_android_thumb=12539;
    public final static int SwitchCompat_showText=12540;
    public final static int SwitchCompat_splitTrack=12541;
    public final static int SwitchCompat_switchMinWidth=12542;
    public final static int SwitchCompat_switchPadding=12543;
    public final static int SwitchCompat_switchTextAppearance=12544;
    public final static int SwitchCompat_thumbTextPadding=12545;
    public final static int SwitchCompat_thumbTint=12546;
    public final static int SwitchCompat_thumbTintMode=12547;
    public final static int SwitchCompat_track=12548;
    public final static int SwitchCompat_trackTint=12549;
    public final static int SwitchCompat_trackTintMode=12550;
    public final static int TabItem_android_icon=12551;
    public final static int TabItem_android_layout=12552;
    public final static int TabItem_android_text=12553;
    public final static int TabLayout_tabBackground=12554;
    public final static int TabLayout_tabContentStart=12555;
    public final static int TabLayout_tabGravity=12556;
    public final static int TabLayout_tabIconTint=12557;
    public final static int TabLayout_tabIconTintMode=12558;
    public final static int TabLayout_tabIndicator=12559;
    public final static int TabLayout_tabIndicatorAnimationDuration=12560;
    public final static int TabLayout_tabIndicatorColor=12561;
    public final static int TabLayout_tabIndicatorFullWidth=12562;
    public final static int TabLayout_tabIndicatorGravity=12563;
    public final static int TabLayout_tabIndicatorHeight=12564;
    public final static int TabLayout_tabInlineLabel=12565;
    public final static int TabLayout_tabMaxWidth=12566;
    public final static int TabLayout_tabMinWidth=12567;
    public final static int TabLayout_tabMode=12568;
    public final static int TabLayout_tabPadding=12569;
    public final static int TabLayout_tabPaddingBottom=12570;
    public final static int TabLayout_tabPaddingEnd=12571;
    public final static int TabLayout_tabPaddingStart=12572;
    public final static int TabLayout_tabPaddingTop=12573;
    public final static int TabLayout_tabRippleColor=12574;
    public final static int TabLayout_tabSelectedTextColor=12575;
    public final static int TabLayout_tabTextAppearance=12576;
    public final static int TabLayout_tabTextColor=12577;
    public final static int TabLayout_tabUnboundedRipple=12578;
    public final static int TagFlowLayout_max_select=12579;
    public final static int TagFlowLayout_tag_gravity=12580;
    public final static int TaurusHeader_thPrimaryColor=12581;
    /**
     * The eleven android_ fields span 12582 to 12592, with textSize lowest and fontFamily highest.
     * The plain fontFamily and textAllCaps follow at 12593 and 12594. android_fontFamily and
     * fontFamily are two different constants with two different values.
     */
    public final static int TextAppearance_android_fontFamily=12592;
    public final static int TextAppearance_android_shadowColor=12588;
    public final static int TextAppearance_android_shadowDx=12589;
    public final static int TextAppearance_android_shadowDy=12590;
    public final static int TextAppearance_android_shadowRadius=12591;
    public final static int TextAppearance_android_textColor=12585;
    public final static int TextAppearance_android_textColorHint=12586;
    public final static int TextAppearance_android_textColorLink=12587;
    public final static int TextAppearance_android_textSize=12582;
    public final static int TextAppearance_android_textStyle=12584;
    public final static int TextAppearance_android_typeface=12583;
    public final static int TextAppearance_fontFamily=12593;
    public final static int TextAppearance_textAllCaps=12594;
    /**
     * android_textColorHint takes 12595, one below android_hint at 12596, though it is listed
     * second. The box, counter, error, helper, hint and passwordToggle fields then continue
     * without a gap up to 12622.
     */
    public final static int TextInputLayout_android_hint=12596;
    public final static int TextInputLayout_android_textColorHint=12595;
    public final static int TextInputLayout_boxBackgroundColor=12597;
    public final static int TextInputLayout_boxBackgroundMode=12598;
    public final static int TextInputLayout_boxCollapsedPaddingTop=12599;
    public final static int TextInputLayout_boxCornerRadiusBottomEnd=12600;
    public final static int TextInputLayout_boxCornerRadiusBottomStart=12601;
    public final static int TextInputLayout_boxCornerRadiusTopEnd=12602;
    public final static int TextInputLayout_boxCornerRadiusTopStart=12603;
    public final static int TextInputLayout_boxStrokeColor=12604;
    public final static int TextInputLayout_boxStrokeWidth=12605;
    public final static int TextInputLayout_counterEnabled=12606;
    public final static int TextInputLayout_counterMaxLength=12607;
    public final static int TextInputLayout_counterOverflowTextAppearance=12608;
    public final static int TextInputLayout_counterTextAppearance=12609;
    public final static int TextInputLayout_errorEnabled=12610;
    public final static int TextInputLayout_errorTextAppearance=12611;
    public final static int TextInputLayout_helperText=12612;
    public final static int TextInputLayout_helperTextEnabled=12613;
    public final static int TextInputLayout_helperTextTextAppearance=12614;
    public final static int TextInputLayout_hintAnimationEnabled=12615;
    public final static int TextInputLayout_hintEnabled=12616;
    public final static int TextInputLayout_hintTextAppearance=12617;
    public final static int TextInputLayout_passwordToggleContentDescription=12618;
    public final static int TextInputLayout_passwordToggleDrawable=12619;
    public final static int TextInputLayout_passwordToggleEnabled=12620;
    public final static int TextInputLayout_passwordToggleTint=12621;
    public final static int TextInputLayout_passwordToggleTintMode=12622;
    public final static int ThemeEnforcement_android_textAppearance=12623;
    public final static int ThemeEnforcement_enforceMaterialTheme=12624;
    public final static int ThemeEnforcement_enforceTextAppearance=12625;
    public final static int Toolbar_android_gravity=12626;
    public final static int Toolbar_android_minHeight=12627;
    public final static int Toolbar_buttonGravity=12628;
    public final static int Toolbar_collapseContentDescription=12629;
    public final static int Toolbar_collapseIcon=12630;
    public final static int Toolbar_contentInsetEnd=12631;
    public final static int Toolbar_contentInsetEndWithActions=12632;
    public final static int Toolbar_contentInsetLeft=12633;
    public final static int Toolbar_contentInsetRight=12634;
    public final static int Toolbar_contentInsetStart=12635;
    public final static int Toolbar_contentInsetStartWithNavigation=12636;
    public final static int Toolbar_logo=12637;
    public final static int Toolbar_logoDescription=12638;
    public final static int Toolbar_maxButtonHeight=12639;
    public final static int Toolbar_navigationContentDescription=12640;
    public final static int Toolbar_navigationIcon=12641;
    public final static int Toolbar_popupTheme=12642;
    public final static int Toolbar_subtitle=12643;
    public final static int Toolbar_subtitleTextAppearance=12644;
    public final static int Toolbar_subtitleTextColor=12645;
    public final static int Toolbar_title=12646;
    public final static int Toolbar_titleMargin=12647;
    public final static int Toolbar_titleMarginBottom=12648;
    public final static int Toolbar_titleMarginEnd=12649;
    public final static int Toolbar_titleMarginStart=12650;
    public final static int Toolbar_titleMarginTop=12651;
    public final static int Toolbar_titleMargins=12652;
    public final static int Toolbar_titleTextAppearance=12653;
    public final static int Toolbar_titleTextColor=12654;
    public final static int TransitionManager_fromScene=12661;
    public final static int TransitionManager_toScene=12662;
    public final static int TransitionManager_transition=12663;
    public final static int TransitionSet_transitionOrdering=12664;
    public final static int TransitionTarget_excludeClass=12665;
    public final static int TransitionTarget_excludeId=12666;
    public final static int TransitionTarget_excludeName=12667;
    public final static int TransitionTarget_targetClass=12668;
    public final static int TransitionTarget_targetId=12669;
    public final static int TransitionTarget_targetName=12670;
    /**
     * android_interpolator is 12655 and android_duration is 12656, the reverse of the listing. The
     * plain duration and interpolator follow at 12657 and 12658, so each same-named pair holds two
     * distinct values.
     */
    public final static int Transition_android_duration=12656;
    public final static int Transition_android_interpolator=12655;
    public final static int Transition_duration=12657;
    public final static int Transition_interpolator=12658;
    public final static int Transition_matchOrder=12659;
    public final static int Transition_startDelay=12660;
    public final static int ViewBackgroundHelper_android_background=12676;
    public final static int ViewBackgroundHelper_backgroundTint=12677;
    public final static int ViewBackgroundHelper_backgroundTintMode=12678;
    public final static int ViewStubCompat_android_id=12679;
    /**
     * android_id is 12679, android_layout 12680 and android_inflatedId 12681, so inflatedId sits
     * last in value though it is listed second.
     */
    public final static int ViewStubCompat_android_inflatedId=12681;
    public final static int ViewStubCompat_android_layout=12680;
    /**
     * android_theme is 12671 and the plain theme is 12675. These are separate constants and must
     * not be used interchangeably.
     */
    public final static int View_android_focusable=12672;
    public final static int View_android_theme=12671;
    public final static int View_paddingEnd=12673;
    public final static int View_paddingStart=12674;
    public final static int View_theme=12675;
    public final static int ViewfinderView_corner_color=12682;
    public final static int ViewfinderView_frame_color=12683;
    public final static int ViewfinderView_label_text=12684;
    public final static int ViewfinderView_label_text_color=12685;
    public final static int ViewfinderView_label_text_size=12686;
    public final static int ViewfinderView_laser_color=12687;
    public final static int ViewfinderView_mask_color=12688;
    public final static int ViewfinderView_result_color=12689;
    public final static int ViewfinderView_result_point_color=12690;
    public final static int VisibilityTransition_transitionVisibilityMode=12691;
    public final static int WaveSwipeHeader_wshAccentColor=12692;
    public final static int WaveSwipeHeader_wshPrimaryColor=12693;
    public final static int WaveSwipeHeader_wshShadowColor=12694;
    public final static int WaveSwipeHeader_wshShadowRadius=12695;
    public final static int WheelView_isLoop=12696;
    public final static int WheelView_itemVisibleNum=12697;
    public final static int WheelView_lineColor=12698;
    public final static int WheelView_lineSpaceingDimens=12699;
    public final static int WheelView_textBoldCenter=12700;
    public final static int WheelView_textBoldOuter=12701;
    public final static int WheelView_textColorCenter=12702;
    public final static int WheelView_textColorOuter=12703;
    public final static int WheelView_textHeighOuterRatio=12704;
    public final static int WheelView_textHeightCenterRatio=12705;
    public final static int WheelView_textSizeCenter=12706;
    public final static int WheelView_textSizeOuter=12707;
    public final static int WheelView_wheelGravity=12708;
    public final static int XTabLayout_xTabBackgroundColor=12709;
    public final static int XTabLayout_xTabContentStart=12710;
    public final static int XTabLayout_xTabDisplayNum=12711;
    public final static int XTabLayout_xTabDividerColor=12712;
    public final static int XTabLayout_xTabDividerGravity=12713;
    public final static int XTabLayout_xTabDividerHeight=12714;
    public final static int XTabLayout_xTabDividerWidth=12715;
    public final static int XTabLayout_xTabDividerWidthWidthText=12716;
    public final static int XTabLayout_xTabGravity=12717;
    public final static int XTabLayout_xTabIndicatorColor=12718;
    public final static int XTabLayout_xTabIndicatorHeight=12719;
    public final static int XTabLayout_xTabIndicatorWidth=12720;
    public final static int XTabLayout_xTabMaxWidth=12721;
    public final static int XTabLayout_xTabMinWidth=12722;
    public final static int XTabLayout_xTabMode=12723;
    public final static int XTabLayout_xTabPadding=12724;
    public final static int XTabLayout_xTabPaddingBottom=12725;
    public final static int XTabLayout_xTabPaddingEnd=12726;
    public final static int XTabLayout_xTabPaddingStart=12727;
  }
}
