package com.selnedex;

/**
 * Holds only int constants, grouped in one nested class, with no methods or state; final stops
 * subclassing. Every field is static final and set from a literal, so each is a compile-time
 * constant. Java copies the value into every class that reads it, so changing a number here does
 * not reach callers that were already compiled until they are rebuilt. Being constants, the fields
 * can also serve as case labels in a switch.
 */
public final class R2 {

  /**
   * Each name reads owner, underscore, attribute. Either part can hold underscores of its own:
   * owners include ConstraintLayout_Layout and ConstraintLayout_placeholder, and attributes
   * include ad_marker_color. So splitting a name at its first underscore does not reliably
   * separate the two parts. No two fields here share a value. A repeated value would make two case
   * labels in one switch collide at compile time, and the two names could not be told apart at
   * runtime.
   */
  public static final class styleable {
    /**
     * The values start at 11725 and mostly rise by one per line. The exceptions are the owners
     * noted further down, where declaration order and numeric order disagree.
     */
    public static final int CircleBarView_start_angle = 11725;
    public static final int CircleBarView_sweep_angle = 11726;
    public static final int CircleImageView_civ_border_color = 11727;
    public static final int CircleImageView_civ_border_overlay = 11728;
    public static final int CircleImageView_civ_border_width = 11729;
    public static final int CircleImageView_civ_circle_background_color = 11730;
    public static final int CircleImageView_civ_fill_color = 11731;
    public static final int CircleIndicator_ci_animator = 11732;
    public static final int CircleIndicator_ci_animator_reverse = 11733;
    public static final int CircleIndicator_ci_drawable = 11734;
    public static final int CircleIndicator_ci_drawable_unselected = 11735;
    public static final int CircleIndicator_ci_height = 11736;
    public static final int CircleIndicator_ci_margin = 11737;
    public static final int CircleIndicator_ci_width = 11738;
    public static final int CityPickerView_citypicker_text_cancel_color = 11739;
    public static final int CityPickerView_citypicker_text_confirm_color = 11740;
    public static final int CityPickerView_citypicker_title_action_size = 11741;
    public static final int CityPickerView_citypicker_title_background = 11742;
    public static final int CityPickerView_citypicker_title_text_size = 11743;
    public static final int CityPickerView_citypicker_wheel_color = 11744;
    public static final int CityPickerView_citypicker_wheel_text_color = 11745;
    public static final int CityPickerView_citypicker_wheel_text_size = 11746;
    /**
     * ClassicsFooter and ClassicsHeader use the same attribute names but get separate numbers. For
     * example, ClassicsFooter_srlAccentColor is 11747 while ClassicsHeader_srlAccentColor is
     * 11758. A value belongs to one owner and attribute pair, so one owner's constant cannot stand
     * in for the other's. The footer block is 11 values (11747 to 11757) and the header block is
     * 14 (11758 to 11771), because the header adds time-related entries.
     */
    public static final int ClassicsFooter_srlAccentColor = 11747;
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 11748;
    public static final int ClassicsFooter_srlDrawableArrow = 11749;
    public static final int ClassicsFooter_srlDrawableArrowSize = 11750;
    public static final int ClassicsFooter_srlDrawableMarginRight = 11751;
    public static final int ClassicsFooter_srlDrawableProgress = 11752;
    public static final int ClassicsFooter_srlDrawableProgressSize = 11753;
    public static final int ClassicsFooter_srlDrawableSize = 11754;
    public static final int ClassicsFooter_srlFinishDuration = 11755;
    public static final int ClassicsFooter_srlPrimaryColor = 11756;
    public static final int ClassicsFooter_srlTextSizeTitle = 11757;
    public static final int ClassicsHeader_srlAccentColor = 11758;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 11759;
    public static final int ClassicsHeader_srlDrawableArrow = 11760;
    public static final int ClassicsHeader_srlDrawableArrowSize = 11761;
    public static final int ClassicsHeader_srlDrawableMarginRight = 11762;
    public static final int ClassicsHeader_srlDrawableProgress = 11763;
    public static final int ClassicsHeader_srlDrawableProgressSize = 11764;
    public static final int ClassicsHeader_srlDrawableSize = 11765;
    public static final int ClassicsHeader_srlEnableLastTime = 11766;
    public static final int ClassicsHeader_srlFinishDuration = 11767;
    public static final int ClassicsHeader_srlPrimaryColor = 11768;
    public static final int ClassicsHeader_srlTextSizeTime = 11769;
    public static final int ClassicsHeader_srlTextSizeTitle = 11770;
    public static final int ClassicsHeader_srlTextTimeMarginTop = 11771;
    public static final int ClockHomeWorkView_view_type = 11772;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 11773;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 11774;
    public static final int CollapsingToolbarLayout_contentScrim = 11775;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 11776;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 11777;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 11778;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 11779;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 11780;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 11781;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 11782;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 11783;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11784;
    public static final int CollapsingToolbarLayout_statusBarScrim = 11785;
    public static final int CollapsingToolbarLayout_title = 11786;
    public static final int CollapsingToolbarLayout_titleEnabled = 11787;
    public static final int CollapsingToolbarLayout_toolbarId = 11788;
    /**
     * CollapsingToolbarLayout_Layout is a separate owner from CollapsingToolbarLayout, even though
     * its numbers, 11789 and 11790, follow directly after it.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 11789;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 11790;
    /**
     * Names are declared in alphabetical order, but the values here run the other way. alpha is
     * 11793, while android_alpha is 11792 and android_color is 11791, so this owner's android_
     * entries take its lowest numbers. Any code that assumes values rise with declaration order,
     * or that the first field of an owner holds its smallest value, is wrong for this owner.
     */
    public static final int ColorStateListItem_alpha = 11793;
    public static final int ColorStateListItem_android_alpha = 11792;
    public static final int ColorStateListItem_android_color = 11791;
    public static final int CommonTabLayout_tl_divider_color = 11794;
    public static final int CommonTabLayout_tl_divider_padding = 11795;
    public static final int CommonTabLayout_tl_divider_width = 11796;
    public static final int CommonTabLayout_tl_iconGravity = 11797;
    public static final int CommonTabLayout_tl_iconHeight = 11798;
    public static final int CommonTabLayout_tl_iconMargin = 11799;
    public static final int CommonTabLayout_tl_iconVisible = 11800;
    public static final int CommonTabLayout_tl_iconWidth = 11801;
    public static final int CommonTabLayout_tl_indicator_anim_duration = 11802;
    public static final int CommonTabLayout_tl_indicator_anim_enable = 11803;
    public static final int CommonTabLayout_tl_indicator_bounce_enable = 11804;
    public static final int CommonTabLayout_tl_indicator_color = 11805;
    public static final int CommonTabLayout_tl_indicator_corner_radius = 11806;
    public static final int CommonTabLayout_tl_indicator_gravity = 11807;
    public static final int CommonTabLayout_tl_indicator_height = 11808;
    public static final int CommonTabLayout_tl_indicator_margin_bottom = 11809;
    public static final int CommonTabLayout_tl_indicator_margin_left = 11810;
    public static final int CommonTabLayout_tl_indicator_margin_right = 11811;
    public static final int CommonTabLayout_tl_indicator_margin_top = 11812;
    public static final int CommonTabLayout_tl_indicator_style = 11813;
    public static final int CommonTabLayout_tl_indicator_width = 11814;
    public static final int CommonTabLayout_tl_tab_padding = 11815;
    public static final int CommonTabLayout_tl_tab_space_equal = 11816;
    public static final int CommonTabLayout_tl_tab_width = 11817;
    public static final int CommonTabLayout_tl_textAllCaps = 11818;
    public static final int CommonTabLayout_tl_textBold = 11819;
    public static final int CommonTabLayout_tl_textSelectColor = 11820;
    public static final int CommonTabLayout_tl_textUnselectColor = 11821;
    public static final int CommonTabLayout_tl_textsize = 11822;
    public static final int CommonTabLayout_tl_underline_color = 11823;
    public static final int CommonTabLayout_tl_underline_gravity = 11824;
    public static final int CommonTabLayout_tl_underline_height = 11825;
    public static final int CompoundButton_android_button = 11826;
    public static final int CompoundButton_buttonTint = 11827;
    public static final int CompoundButton_buttonTintMode = 11828;
    /**
     * ConstraintLayout_Layout has 60 entries covering 11829 to 11888 with no gaps (11888 minus
     * 11829 plus 1 is 60). Its five android_ entries hold 11829 to 11833, in an order unrelated to
     * their names: orientation 11829, maxWidth 11830, maxHeight 11831, minWidth 11832, minHeight
     * 11833. The remaining entries follow in name order from 11834.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 11831;
    public static final int ConstraintLayout_Layout_android_maxWidth = 11830;
    public static final int ConstraintLayout_Layout_android_minHeight = 11833;
    public static final int ConstraintLayout_Layout_android_minWidth = 11832;
    public static final int ConstraintLayout_Layout_android_orientation = 11829;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 11834;
    public static final int ConstraintLayout_Layout_barrierDirection = 11835;
    public static final int ConstraintLayout_Layout_chainUseRtl = 11836;
    public static final int ConstraintLayout_Layout_constraintSet = 11837;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 11838;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 11839;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 11840;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 11841;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 11842;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 11843;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 11844;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 11845;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 11846;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 11847;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 11848;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 11849;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 11850;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 11851;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 11852;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 11853;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 11854;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 11855;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 11856;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 11857;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 11858;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 11859;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 11860;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 11861;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 11862;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 11863;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 11864;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 11865;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 11866;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 11867;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 11868;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 11869;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 11870;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 11871;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 11872;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 11873;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 11874;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 11875;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 11876;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 11877;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 11878;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 11879;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 11880;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 11881;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 11882;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 11883;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 11884;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 11885;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 11886;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 11887;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 11888;
    /**
     * ConstraintLayout_placeholder is its own owner. Its two values, 11889 and 11890, sit between
     * ConstraintLayout_Layout and ConstraintSet.
     */
    public static final int ConstraintLayout_placeholder_content = 11889;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 11890;
    /**
     * ConstraintSet has 80 entries covering 11891 to 11970 with no gaps. Its first 27 lines, the
     * android_ ones, fill 11891 to 11917 out of name order. For example, android_orientation is
     * 11891, android_id is 11892 and android_elevation is 11917. From barrierAllowsGoneWidgets at
     * 11918 onward, values again rise one per line in declaration order.
     */
    public static final int ConstraintSet_android_alpha = 11904;
    public static final int ConstraintSet_android_elevation = 11917;
    public static final int ConstraintSet_android_id = 11892;
    public static final int ConstraintSet_android_layout_height = 11895;
    public static final int ConstraintSet_android_layout_marginBottom = 11899;
    public static final int ConstraintSet_android_layout_marginEnd = 11915;
    public static final int ConstraintSet_android_layout_marginLeft = 11896;
    public static final int ConstraintSet_android_layout_marginRight = 11898;
    public static final int ConstraintSet_android_layout_marginStart = 11914;
    public static final int ConstraintSet_android_layout_marginTop = 11897;
    public static final int ConstraintSet_android_layout_width = 11894;
    public static final int ConstraintSet_android_maxHeight = 11901;
    public static final int ConstraintSet_android_maxWidth = 11900;
    public static final int ConstraintSet_android_minHeight = 11903;
    public static final int ConstraintSet_android_minWidth = 11902;
    public static final int ConstraintSet_android_orientation = 11891;
    public static final int ConstraintSet_android_rotation = 11911;
    public static final int ConstraintSet_android_rotationX = 11912;
    public static final int ConstraintSet_android_rotationY = 11913;
    public static final int ConstraintSet_android_scaleX = 11909;
    public static final int ConstraintSet_android_scaleY = 11910;
    public static final int ConstraintSet_android_transformPivotX = 11905;
    public static final int ConstraintSet_android_transformPivotY = 11906;
    public static final int ConstraintSet_android_translationX = 11907;
    public static final int ConstraintSet_android_translationY = 11908;
    public static final int ConstraintSet_android_translationZ = 11916;
    public static final int ConstraintSet_android_visibility = 11893;
    /**
     * Many attribute names below repeat ones from ConstraintLayout_Layout, such as
     * barrierDirection (11835 there, 11919 here). The two sets of numbers are distinct, so code
     * must pick the constant matching the owner whose attributes it reads.
     */
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 11918;
    public static final int ConstraintSet_barrierDirection = 11919;
    public static final int ConstraintSet_chainUseRtl = 11920;
    public static final int ConstraintSet_constraint_referenced_ids = 11921;
    public static final int ConstraintSet_layout_constrainedHeight = 11922;
    public static final int ConstraintSet_layout_constrainedWidth = 11923;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 11924;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 11925;
    public static final int ConstraintSet_layout_constraintBottom_creator = 11926;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 11927;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 11928;
    public static final int ConstraintSet_layout_constraintCircle = 11929;
    public static final int ConstraintSet_layout_constraintCircleAngle = 11930;
    public static final int ConstraintSet_layout_constraintCircleRadius = 11931;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 11932;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 11933;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 11934;
    public static final int ConstraintSet_layout_constraintGuide_begin = 11935;
    public static final int ConstraintSet_layout_constraintGuide_end = 11936;
    public static final int ConstraintSet_layout_constraintGuide_percent = 11937;
    public static final int ConstraintSet_layout_constraintHeight_default = 11938;
    public static final int ConstraintSet_layout_constraintHeight_max = 11939;
    public static final int ConstraintSet_layout_constraintHeight_min = 11940;
    public static final int ConstraintSet_layout_constraintHeight_percent = 11941;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 11942;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 11943;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 11944;
    public static final int ConstraintSet_layout_constraintLeft_creator = 11945;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 11946;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 11947;
    public static final int ConstraintSet_layout_constraintRight_creator = 11948;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 11949;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 11950;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 11951;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 11952;
    public static final int ConstraintSet_layout_constraintTop_creator = 11953;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 11954;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 11955;
    public static final int ConstraintSet_layout_constraintVertical_bias = 11956;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 11957;
    public static final int ConstraintSet_layout_constraintVertical_weight = 11958;
    public static final int ConstraintSet_layout_constraintWidth_default = 11959;
    public static final int ConstraintSet_layout_constraintWidth_max = 11960;
    public static final int ConstraintSet_layout_constraintWidth_min = 11961;
    public static final int ConstraintSet_layout_constraintWidth_percent = 11962;
    public static final int ConstraintSet_layout_editor_absoluteX = 11963;
    public static final int ConstraintSet_layout_editor_absoluteY = 11964;
    public static final int ConstraintSet_layout_goneMarginBottom = 11965;
    public static final int ConstraintSet_layout_goneMarginEnd = 11966;
    public static final int ConstraintSet_layout_goneMarginLeft = 11967;
    public static final int ConstraintSet_layout_goneMarginRight = 11968;
    public static final int ConstraintSet_layout_goneMarginStart = 11969;
    public static final int ConstraintSet_layout_goneMarginTop = 11970;
    public static final int ContactItemView_contactItemImage = 11971;
    public static final int ContactItemView_contactItemName = 11972;
    /**
     * CoordinatorLayout and CoordinatorLayout_Layout are separate owners. The similar names
     * keylines and layout_keyline get unrelated values, 11973 and 11981.
     */
    public static final int CoordinatorLayout_keylines = 11973;
    public static final int CoordinatorLayout_statusBarBackground = 11974;
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 11975;
    public static final int CoordinatorLayout_Layout_layout_anchor = 11976;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 11977;
    public static final int CoordinatorLayout_Layout_layout_behavior = 11978;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 11979;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 11980;
    public static final int CoordinatorLayout_Layout_layout_keyline = 11981;
    public static final int CountDownProgress_circFrameColor = 11982;
    public static final int CountDownProgress_circSolidColor = 11983;
    public static final int CountDownProgress_progressColor = 11984;
    public static final int CountDownProgress_textColor = 11985;
    public static final int CropImageView_cropBorderColor = 11986;
    public static final int CropImageView_cropBorderWidth = 11987;
    public static final int CropImageView_cropFocusHeight = 11988;
    public static final int CropImageView_cropFocusWidth = 11989;
    public static final int CropImageView_cropMaskColor = 11990;
    public static final int CropImageView_cropStyle = 11991;
    public static final int CropImageView_highlightColor = 11992;
    public static final int CropImageView_showCircle = 11993;
    public static final int CropImageView_showHandles = 11994;
    public static final int CropImageView_showThirds = 11995;
    public static final int DefaultTimeBar_ad_marker_color = 11996;
    public static final int DefaultTimeBar_ad_marker_width = 11997;
    public static final int DefaultTimeBar_bar_height = 11998;
    public static final int DefaultTimeBar_buffered_color = 11999;
    public static final int DefaultTimeBar_played_ad_marker_color = 12000;
    public static final int DefaultTimeBar_played_color = 12001;
    public static final int DefaultTimeBar_scrubber_color = 12002;
    public static final int DefaultTimeBar_scrubber_disabled_size = 12003;
    public static final int DefaultTimeBar_scrubber_dragged_size = 12004;
    public static final int DefaultTimeBar_scrubber_drawable = 12005;
    public static final int DefaultTimeBar_scrubber_enabled_size = 12006;
    public static final int DefaultTimeBar_touch_target_height = 12007;
    public static final int DefaultTimeBar_unplayed_color = 12008;
    public static final int DesignTheme_bottomSheetDialogTheme = 12009;
    public static final int DesignTheme_bottomSheetStyle = 12010;
    public static final int DrawerArrowToggle_arrowHeadLength = 12011;
    public static final int DrawerArrowToggle_arrowShaftLength = 12012;
    public static final int DrawerArrowToggle_barLength = 12013;
    public static final int DrawerArrowToggle_color = 12014;
    public static final int DrawerArrowToggle_drawableSize = 12015;
    public static final int DrawerArrowToggle_gapBetweenBars = 12016;
    public static final int DrawerArrowToggle_spinBars = 12017;
    public static final int DrawerArrowToggle_thickness = 12018;
    public static final int DropboxHeader_dhDrawable1 = 12019;
    public static final int DropboxHeader_dhDrawable2 = 12020;
    public static final int DropboxHeader_dhDrawable3 = 12021;
    public static final int EaseChatExtendMenu_numColumns = 12022;
    public static final int EaseChatMessageList_msgListMyBubbleBackground = 12023;
    public static final int EaseChatMessageList_msgListOtherBubbleBackground = 12024;
    public static final int EaseChatMessageList_msgListShowUserAvatar = 12025;
    public static final int EaseChatMessageList_msgListShowUserNick = 12026;
    public static final int EaseTitleBar_titleBarBackground = 12027;
    public static final int EaseTitleBar_titleBarLeftImage = 12028;
    public static final int EaseTitleBar_titleBarRightImage = 12029;
    public static final int EaseTitleBar_titleBarTitle = 12030;
    public static final int Fade_fadingMode = 12031;
    /**
     * Values jump from Fade_fadingMode at 12031 to 12044. No field in this class holds any number
     * from 12032 to 12043, so a lookup by one of those numbers matches nothing here.
     */
    public static final int FlexboxLayout_Layout_layout_alignSelf = 12044;
  }
}
