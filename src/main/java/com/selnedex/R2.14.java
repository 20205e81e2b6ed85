package com.selnedex;

/**
 * Every field below is a static final int set from a literal, so javac treats it as a compile-time
 * constant and copies the number into each class that reads it. Changing a value here does not
 * reach callers that are already compiled; they keep the old number until they are rebuilt as
 * well.
 */
public final class R2 {

    /**
     * Names in this class are in character-code order, and each value is exactly one more than the
     * one before, from cal_weekdays at 90 to snap_connect_scopes at 130, for 41 entries. Inserting
     * a name at its sorted position means renumbering every entry after it, and the last one would
     * then move to 131.
     */
    public static final class array {
        public static final int cal_weekdays =90;
        /**
         * The thirteen ease_*_file_suffix entries fill 91 to 103 with no gaps, between
         * cal_weekdays at 90 and the first smssdk entry at 104.
         */
        public static final int ease_apk_file_suffix=91;
        public static final int ease_audio_file_suffix=92;
        public static final int ease_excel_file_suffix=93;
        public static final int ease_file_file_suffix=94;
        public static final int ease_image_file_suffix=95;
        public static final int ease_key_file_suffix=96;
        public static final int ease_numbers_file_suffix=97;
        public static final int ease_other_file_suffix=98;
        public static final int ease_pages_file_suffix=99;
        public static final int ease_pdf_file_suffix=100;
        public static final int ease_ppt_file_suffix=101;
        public static final int ease_video_file_suffix=102;
        public static final int ease_word_file_suffix=103;
        /**
         * The 26 smssdk_country_group entries map the letters a to z onto 104 to 129 in order. A
         * letter's value is 104 plus its zero-based place in the alphabet, so group_x is 104 + 23
         * = 127. Anything that works out one of these from a letter relies on this run staying
         * unbroken and in alphabetical order.
         */
        public static final int smssdk_country_group_a=104;
        public static final int smssdk_country_group_b=105;
        public static final int smssdk_country_group_c=106;
        public static final int smssdk_country_group_d=107;
        public static final int smssdk_country_group_e=108;
        public static final int smssdk_country_group_f=109;
        public static final int smssdk_country_group_g=110;
        public static final int smssdk_country_group_h=111;
        public static final int smssdk_country_group_i=112;
        public static final int smssdk_country_group_j=113;
        public static final int smssdk_country_group_k=114;
        public static final int smssdk_country_group_l=115;
        public static final int smssdk_country_group_m=116;
        public static final int smssdk_country_group_n=117;
        public static final int smssdk_country_group_o=118;
        public static final int smssdk_country_group_p=119;
        public static final int smssdk_country_group_q=120;
        public static final int smssdk_country_group_r=121;
        public static final int smssdk_country_group_s=122;
        public static final int smssdk_country_group_t=123;
        public static final int smssdk_country_group_u=124;
        public static final int smssdk_country_group_v=125;
        public static final int smssdk_country_group_w=126;
        public static final int smssdk_country_group_x=127;
        public static final int smssdk_country_group_y=128;
        public static final int smssdk_country_group_z=129;
        public static final int snap_connect_scopes=130;
    }

    /**
     * Values start at 1 and end at 89, one per line, so this class has 89 entries. The names
     * follow character-code order, which puts digits before letters at the top and a shorter name
     * before its suffixed form, as with hd_push_top_in at 40 and hd_push_top_in2 at 41. No
     * constant in this file is zero or negative.
     */
    public static final class anim {
        public static final int a3 = 1;
        public static final int a5 = 2;
        public static final int abc_fade_in = 3;
        public static final int abc_fade_out = 4;
        public static final int abc_grow_fade_in_from_bottom = 5;
        public static final int abc_popup_enter = 6;
        public static final int abc_popup_exit = 7;
        public static final int abc_shrink_fade_out_from_bottom = 8;
        public static final int abc_slide_in_bottom = 9;
        public static final int abc_slide_in_top = 10;
        public static final int abc_slide_out_bottom = 11;
        public static final int abc_slide_out_top = 12;
        public static final int abc_tooltip_enter = 13;
        public static final int abc_tooltip_exit = 14;
        public static final int android_base_click_scale=15;
        public static final int anim_notificationview_bottom_in=16;
        public static final int anim_notificationview_top_out=17;
        public static final int base_dialog_in=18;
        public static final int base_dialog_out=19;
        public static final int design_bottom_sheet_slide_in=20;
        public static final int design_bottom_sheet_slide_out=21;
        public static final int design_snackbar_in=22;
        public static final int design_snackbar_out=23;
        public static final int dialog_alpha_in=24;
        public static final int dialog_alpha_out=25;
        public static final int dialog_enter=26;
        public static final int dialog_exit=27;
        public static final int down_out=28;
        public static final int em_activity_close=29;
        public static final int em_activity_open=30;
        public static final int fade_in=31;
        public static final int fade_out=32;
        public static final int hd_fade_in=33;
        public static final int hd_fade_out=34;
        public static final int hd_head_in=35;
        public static final int hd_head_out=36;
        public static final int hd_hold=37;
        public static final int hd_push_bottom_in=38;
        public static final int hd_push_bottom_out=39;
        public static final int hd_push_top_in=40;
        public static final int hd_push_top_in2=41;
        public static final int hd_push_top_out=42;
        public static final int hd_push_top_out2=43;
        public static final int hd_slide_in_from_left=44;
        public static final int hd_slide_in_from_right=45;
        public static final int hd_slide_out_to_left=46;
        public static final int hd_slide_out_to_right=47;
        public static final int head_in=48;
        public static final int head_out=49;
        public static final int hide_to_bottom=50;
        public static final int hold=51;
        public static final int image_pager_enter_animation=52;
        public static final int image_pager_exit_animation=53;
        public static final int item_animation_fall_down=54;
        public static final int layout_animation_fall_down=55;
        public static final int modal_in=56;
        public static final int modal_out=57;
        public static final int photo_album_dismiss=58;
        public static final int photo_album_show=59;
        public static final int photo_anticipate_interpolator=60;
        public static final int photo_dialog_in_anim=61;
        public static final int photo_dialog_out_anim=62;
        public static final int photo_overshoot_interpolator=63;
        public static final int pickerview_dialog_scale_in=64;
        public static final int pickerview_dialog_scale_out=65;
        public static final int pickerview_slide_in_bottom=66;
        public static final int pickerview_slide_out_bottom=67;
        public static final int pophidden_anim=68;
        public static final int popshow_anim=69;
        public static final int push_bottom_in = 70;
        public static final int push_bottom_out = 71;
        public static final int push_top_in = 72;
        public static final int push_top_out = 73;
        public static final int push_up_in = 74;
        public static final int scale_dialog_in_anim = 75;
        public static final int scale_dialog_out_anim = 76;
        public static final int show_from_bottom = 77;
        public static final int slide_in_bottom = 78;
        public static final int slide_in_from_right = 79;
        public static final int slide_out_bottom = 80;
        public static final int slide_out_to_left = 81;
        public static final int top_in = 82;
        public static final int top_out = 83;
        public static final int trm_popup_enter = 84;
        public static final int trm_popup_exit = 85;
        public static final int ucrop_close = 86;
        public static final int ucrop_loader_circle_path = 87;
        public static final int ucrop_loader_circle_scale = 88;
        /**
         * up_in at 89 closes this run, and cal_weekdays in array takes 90 right after it. An anim
         * entry added in sorted position would push this value onto 90 unless array is shifted as
         * well, and two classes would then share a number.
         */
        public static final int up_in = 89;
    }

    /**
     * The 360 entries here run from 854 to 1213 without a gap. The sort is by character code, not
     * by case-insensitive spelling, so uppercase letters and underscores take their place by code
     * value. showTitle at 865 comes before show_buffering at 866 because 'T' is 84 and '_' is 95.
     * sl_shadow_radius at 880 precedes sl_shadowed at 881 because '_' sorts below 'e'.
     */
    public static final class attr {
        /**
         * Across the three classes the ranges 1 to 89, 90 to 130 and 854 to 1213 do not overlap. A
         * value alone therefore identifies a single constant in this file, but only as long as any
         * new entry keeps clear of all three ranges.
         */
        public static final  int  shimmer_reverse_animation = 854;
        public static final  int  showAsAction = 855;
        public static final  int  showCircle = 856;
        public static final  int  showDivider = 857;
        public static final  int  showDividerHorizontal = 858;
        public static final  int  showDividerVertical = 859;
        public static final  int  showDividers = 860;
        public static final  int  showHandles = 861;
        public static final  int  showMotionSpec = 862;
        public static final  int  showText = 863;
        public static final  int  showThirds = 864;
        public static final  int  showTitle = 865;
        public static final  int  show_buffering = 866;
        public static final  int  show_shuffle_button = 867;
        public static final  int  show_timeout = 868;
        public static final  int  shutter_background_color = 869;
        public static final  int  singleChoiceItemLayout = 870;
        public static final  int  singleLine = 871;
        public static final  int  singleSelection = 872;
        public static final  int  sl_shadow_angle = 873;
        public static final  int  sl_shadow_color = 874;
        public static final  int  sl_shadow_distance = 875;
        public static final  int  sl_shadow_distance1 = 876;
        public static final  int  sl_shadow_distance2 = 877;
        public static final  int  sl_shadow_distance3 = 878;
        public static final  int  sl_shadow_distance4 = 879;
        public static final  int  sl_shadow_radius = 880;
        public static final  int  sl_shadowed = 881;
        public static final  int  slideEdge = 882;
        public static final  int  snackbarButtonStyle = 883;
        public static final  int  snackbarStyle = 884;
        public static final  int  spanCount = 885;
        public static final  int  spinBars = 886;
        public static final  int  spinnerDropDownItemStyle = 887;
        public static final  int  spinnerStyle = 888;
        public static final  int  splitTrack = 889;
        public static final  int  src = 890;
        public static final  int  srcCompat = 891;
        public static final  int  srlAccentColor = 892;
        public static final  int  srlClassicsSpinnerStyle = 893;
        public static final  int  srlDisableContentWhenLoading = 894;
        public static final  int  srlDisableContentWhenRefresh = 895;
        public static final  int  srlDragRate = 896;
        public static final  int  srlDrawableArrow = 897;
        public static final  int  srlDrawableArrowSize = 898;
        public static final  int  srlDrawableMarginRight = 899;
        public static final  int  srlDrawableProgress = 900;
        public static final  int  srlDrawableProgressSize = 901;
        public static final  int  srlDrawableSize = 902;
        public static final  int  srlEnableAutoLoadmore = 903;
        public static final  int  srlEnableFooterTranslationContent = 904;
        public static final  int  srlEnableHeaderTranslationContent = 905;
        public static final  int  srlEnableHorizontalDrag = 906;
        public static final  int  srlEnableLastTime = 907;
        public static final  int  srlEnableLoadmore = 908;
        public static final  int  srlEnableLoadmoreWhenContentNotFull = 909;
        public static final  int  srlEnableNestedScrolling = 910;
        public static final  int  srlEnableOverScrollBounce = 911;
        public static final  int  srlEnablePreviewInEditMode = 912;
        public static final  int  srlEnablePureScrollMode = 913;
        public static final  int  srlEnableRefresh = 914;
        public static final  int  srlEnableScrollContentWhenLoaded = 915;
        public static final  int  srlFinishDuration = 916;
        public static final  int  srlFixedFooterViewId = 917;
        public static final  int  srlFixedHeaderViewId = 918;
        public static final  int  srlFooterHeight = 919;
        public static final  int  srlFooterMaxDragRate = 920;
        public static final  int  srlHeaderHeight = 921;
        public static final  int  srlHeaderMaxDragRate = 922;
        public static final  int  srlPrimaryColor = 923;
        public static final  int  srlReboundDuration = 924;
        public static final  int  srlTextSizeTime = 925;
        public static final  int  srlTextSizeTitle = 926;
        public static final  int  srlTextTimeMarginTop = 927;
        public static final  int  stackFromEnd = 928;
        public static final  int  starDistance = 929;
        public static final  int  starEmptyRes = 930;
        public static final  int  starHalfRes = 931;
        public static final  int  starHeight = 932;
        public static final  int  starIsFull = 933;
        public static final  int  starSelectedRes = 934;
        public static final  int  starWidth = 935;
        public static final  int  startDelay = 936;
        public static final  int  startTotalNumber = 937;
        public static final  int  start_angle = 938;
        public static final  int  state_above_anchor = 939;
        public static final  int  state_collapsed = 940;
        public static final  int  state_collapsible = 941;
        public static final  int  state_liftable = 942;
        public static final  int  state_lifted = 943;
        public static final  int  statusBarBackground = 944;
        public static final  int  statusBarScrim = 945;
        public static final  int  strokeColor = 946;
        public static final  int  strokeWidth = 947;
        public static final  int  student_type = 948;
        public static final  int  style = 949;
        public static final  int  subMenuArrow = 950;
        public static final  int  submitBackground = 951;
        public static final  int  subtitle = 952;
        public static final  int  subtitleTextAppearance = 953;
        public static final  int  subtitleTextColor = 954;
        public static final  int  subtitleTextStyle = 955;
        public static final  int  suggestionRowLayout = 956;
        public static final  int  surface_type = 957;
        public static final  int  sweep_angle = 958;
        public static final  int  swipeEnable = 959;
        public static final  int  switchMinWidth = 960;
        public static final  int  switchPadding = 961;
        public static final  int  switchStyle = 962;
        public static final  int  switchTextAppearance = 963;
        public static final  int  tabBackground = 964;
        public static final  int  tabContentStart = 965;
        public static final  int  tabGravity = 966;
        public static final  int  tabIconTint = 967;
        public static final  int  tabIconTintMode = 968;
        public static final  int  tabIndicator = 969;
        public static final  int  tabIndicatorAnimationDuration = 970;
        public static final  int  tabIndicatorColor = 971;
        public static final  int  tabIndicatorFullWidth = 972;
        public static final  int  tabIndicatorGravity = 973;
        public static final  int  tabIndicatorHeight = 974;
        public static final  int  tabInlineLabel = 975;
        public static final  int  tabMaxWidth = 976;
        public static final  int  tabMinWidth = 977;
        public static final  int  tabMode = 978;
        public static final  int  tabPadding = 979;
        public static final  int  tabPaddingBottom = 980;
        public static final  int  tabPaddingEnd = 981;
        public static final  int  tabPaddingStart = 982;
        public static final  int  tabPaddingTop = 983;
        public static final  int  tabRippleColor = 984;
        public static final  int  tabSelectedTextColor = 985;
        public static final  int  tabStyle = 986;
        public static final  int  tabTextAppearance = 987;
        public static final  int  tabTextColor = 988;
        public static final  int  tabUnboundedRipple = 989;
        public static final  int  tag_gravity = 990;
        public static final  int  targetClass = 991;
        public static final  int  targetId = 992;
        public static final  int  targetName = 993;
        public static final  int  textAllCaps = 994;
        public static final  int  textAppearanceBody1 = 995;
        public static final  int  textAppearanceBody2 = 996;
        public static final  int  textAppearanceButton = 997;
        public static final  int  textAppearanceCaption = 998;
        public static final  int  textAppearanceHeadline1 = 999;
        public static final  int  textAppearanceHeadline2 = 1000;
        public static final  int  textAppearanceHeadline3 = 1001;
        public static final  int  textAppearanceHeadline4 = 1002;
        public static final  int  textAppearanceHeadline5 = 1003;
        public static final  int  textAppearanceHeadline6 = 1004;
        public static final  int  textAppearanceLargePopupMenu = 1005;
        public static final  int  textAppearanceListItem = 1006;
        public static final  int  textAppearanceListItemSecondary = 1007;
        public static final  int  textAppearanceListItemSmall = 1008;
        public static final  int  textAppearanceOverline = 1009;
        public static final  int  textAppearancePopupMenuHeader = 1010;
        public static final  int  textAppearanceSearchResultSubtitle = 1011;
        public static final  int  textAppearanceSearchResultTitle = 1012;
        public static final  int  textAppearanceSmallPopupMenu = 1013;
        public static final  int  textAppearanceSubtitle1 = 1014;
        public static final  int  textAppearanceSubtitle2 = 1015;
        public static final  int  textBoldCenter = 1016;
        public static final  int  textBoldOuter = 1017;
        public static final  int  textColor = 1018;
        public static final  int  textColorAlertDialogListItem = 1019;
        public static final  int  textColorCenter = 1020;
        public static final  int  textColorOuter = 1021;
        public static final  int  textColorSearchUrl = 1022;
        public static final  int  textEndPadding = 1023;
        public static final  int  textHeighOuterRatio = 1024;
        public static final  int  textHeightCenterRatio = 1025;
        public static final  int  textInputStyle = 1026;
        public static final  int  textIsDisplayable = 1027;
        public static final  int  textSize = 1028;
        public static final  int  textSizeCenter = 1029;
        public static final  int  textSizeOuter = 1030;
        public static final  int  textStartPadding = 1031;
        public static final  int  thPrimaryColor = 1032;
        public static final  int  theme = 1033;
        public static final  int  thickness = 1034;
        public static final  int  thumbTextPadding = 1035;
        public static final  int  thumbTint = 1036;
        public static final  int  thumbTintMode = 1037;
        public static final  int  tickMark = 1038;
        public static final  int  tickMarkTint = 1039;
        public static final  int  tickMarkTintMode = 1040;
        public static final  int  tileBackgroundColor = 1041;
        public static final  int  tint = 1042;
        public static final  int  tintMode = 1043;
        public static final  int  title = 1044;
        public static final  int  titleBarBackground = 1045;
        public static final  int  titleBarLeftImage = 1046;
        public static final  int  titleBarRightImage = 1047;
        public static final  int  titleBarTitle = 1048;
        public static final  int  titleEnabled = 1049;
        public static final  int  titleMargin = 1050;
        public static final  int  titleMarginBottom = 1051;
        public static final  int  titleMarginEnd = 1052;
        public static final  int  titleMarginStart = 1053;
        public static final  int  titleMarginTop = 1054;
        public static final  int  titleMargins = 1055;
        public static final  int  titleTextAppearance = 1056;
        public static final  int  titleTextColor = 1057;
        public static final  int  titleTextStyle = 1058;
        public static final  int  title_background = 1059;
        public static final  int  title_height = 1060;
        public static final  int  title_textcolor = 1061;
        public static final  int  title_textsize = 1062;
        public static final  int  tl_bar_color = 1063;
        public static final  int  tl_bar_stroke_color = 1064;
        public static final  int  tl_bar_stroke_width = 1065;
        public static final  int  tl_divider_color = 1066;
        public static final  int  tl_divider_padding = 1067;
        public static final  int  tl_divider_width = 1068;
        public static final  int  tl_iconGravity = 1069;
        public static final  int  tl_iconHeight = 1070;
        public static final  int  tl_iconMargin = 1071;
        public static final  int  tl_iconVisible = 1072;
        public static final  int  tl_iconWidth = 1073;
        public static final  int  tl_indicator_anim_duration = 1074;
        public static final  int  tl_indicator_anim_enable = 1075;
        public static final  int  tl_indicator_bounce_enable = 1076;
        public static final  int  tl_indicator_color = 1077;
        public static final  int  tl_indicator_corner_radius = 1078;
        public static final  int  tl_indicator_gravity = 1079;
        public static final  int  tl_indicator_height = 1080;
        public static final  int  tl_indicator_margin_bottom = 1081;
        public static final  int  tl_indicator_margin_left = 1082;
        public static final  int  tl_indicator_margin_right = 1083;
        public static final  int  tl_indicator_margin_top = 1084;
        public static final  int  tl_indicator_style = 1085;
        public static final  int  tl_indicator_width = 1086;
        public static final  int  tl_indicator_width_equal_title = 1087;
        public static final  int  tl_tab_padding = 1088;
        public static final  int  tl_tab_space_equal = 1089;
        public static final  int  tl_tab_width = 1090;
        public static final  int  tl_textAllCaps = 1091;
        public static final  int  tl_textBold = 1092;
        public static final  int  tl_textSelectColor = 1093;
        public static final  int  tl_textUnselectColor = 1094;
        public static final  int  tl_textsize = 1095;
        public static final  int  tl_underline_color = 1096;
        public static final  int  tl_underline_gravity = 1097;
        public static final  int  tl_underline_height = 1098;
        public static final  int  toScene = 1099;
        public static final  int  toolbarId = 1100;
        public static final  int  toolbarNavigationButtonStyle = 1101;
        public static final  int  toolbarStyle = 1102;
        public static final  int  tooltipForegroundColor = 1103;
        public static final  int  tooltipFrameBackground = 1104;
        public static final  int  tooltipText = 1105;
        public static final  int  totalCount = 1106;
        public static final  int  touchDownAnimation = 1107;
        public static final  int  touchUpAnimation = 1108;
        public static final  int  touch_target_height = 1109;
        public static final  int  track = 1110;
        public static final  int  trackTint = 1111;
        public static final  int  trackTintMode = 1112;
        public static final  int  transition = 1113;
        public static final  int  transitionOrdering = 1114;
        public static final  int  transitionVisibilityMode = 1115;
        public static final  int  ttcIndex = 1116;
        public static final  int  ucrop_artv_ratio_title = 1117;
        public static final  int  ucrop_artv_ratio_x = 1118;
        public static final  int  ucrop_artv_ratio_y = 1119;
        public static final  int  ucrop_aspect_ratio_x = 1120;
        public static final  int  ucrop_aspect_ratio_y = 1121;
        public static final  int  ucrop_circle_dimmed_layer = 1122;
        public static final  int  ucrop_dimmed_color = 1123;
        public static final  int  ucrop_frame_color = 1124;
        public static final  int  ucrop_frame_stroke_size = 1125;
        public static final  int  ucrop_grid_color = 1126;
        public static final  int  ucrop_grid_column_count = 1127;
        public static final  int  ucrop_grid_row_count = 1128;
        public static final  int  ucrop_grid_stroke_size = 1129;
        public static final  int  ucrop_show_frame = 1130;
        public static final  int  ucrop_show_grid = 1131;
        public static final  int  ucrop_show_oval_crop_frame = 1132;
        public static final  int  umanoAnchorPoint = 1133;
        public static final  int  umanoClipPanel = 1134;
        public static final  int  umanoDragView = 1135;
        public static final  int  umanoFadeColor = 1136;
        public static final  int  umanoFlingVelocity = 1137;
        public static final  int  umanoInitialState = 1138;
        public static final  int  umanoOverlay = 1139;
        public static final  int  umanoPanelHeight = 1140;
        public static final  int  umanoParallaxOffset = 1141;
        public static final  int  umanoScrollInterpolator = 1142;
        public static final  int  umanoScrollableView = 1143;
        public static final  int  umanoShadowHeight = 1144;
        public static final  int  unplayed_color = 1145;
        public static final  int  useCompatPadding = 1146;
        public static final  int  use_artwork = 1147;
        public static final  int  use_controller = 1148;
        public static final  int  vcv_et_bg = 1149;
        public static final  int  vcv_et_cursor = 1150;
        public static final  int  vcv_et_cursor_visible = 1151;
        public static final  int  vcv_et_inputType = 1152;
        public static final  int  vcv_et_number = 1153;
        public static final  int  vcv_et_spacing = 1154;
        public static final  int  vcv_et_text_color = 1155;
        public static final  int  vcv_et_text_size = 1156;
        public static final  int  vcv_et_width = 1157;
        public static final  int  viewAspectRatio = 1158;
        public static final  int  viewInflaterClass = 1159;
        public static final  int  view_type = 1160;
        public static final  int  voiceIcon = 1161;
        public static final  int  wheelGravity = 1162;
        public static final  int  wheelview_dividerColor = 1163;
        public static final  int  wheelview_gravity = 1164;
        public static final  int  wheelview_lineSpacingMultiplier = 1165;
        public static final  int  wheelview_textColorCenter = 1166;
        public static final  int  wheelview_textColorOut = 1167;
        public static final  int  wheelview_textSize = 1168;
        public static final  int  windowActionBar = 1169;
        public static final  int  windowActionBarOverlay = 1170;
        public static final  int  windowActionModeOverlay = 1171;
        public static final  int  windowFixedHeightMajor = 1172;
        public static final  int  windowFixedHeightMinor = 1173;
        public static final  int  windowFixedWidthMajor = 1174;
        public static final  int  windowFixedWidthMinor = 1175;
        public static final  int  windowMinWidthMajor = 1176;
        public static final  int  windowMinWidthMinor = 1177;
        public static final  int  windowNoTitle = 1178;
        public static final  int  wshAccentColor = 1179;
        public static final  int  wshPrimaryColor = 1180;
        public static final  int  wshShadowColor = 1181;
        public static final  int  wshShadowRadius = 1182;
        public static final  int  xTabBackgroundColor = 1183;
        public static final  int  xTabContentStart = 1184;
        public static final  int  xTabDisplayNum = 1185;
        public static final  int  xTabDividerColor = 1186;
        public static final  int  xTabDividerGravity = 1187;
        public static final  int  xTabDividerHeight = 1188;
        public static final  int  xTabDividerWidth = 1189;
        public static final  int  xTabDividerWidthWidthText = 1190;
        public static final  int  xTabGravity = 1191;
        public static final  int  xTabIndicatorColor = 1192;
        public static final  int  xTabIndicatorHeight = 1193;
        public static final  int  xTabIndicatorWidth = 1194;
        public static final  int  xTabMaxWidth = 1195;
        public static final  int  xTabMinWidth = 1196;
        public static final  int  xTabMode = 1197;
        public static final  int  xTabPadding = 1198;
        public static final  int  xTabPaddingBottom = 1199;
        public static final  int  xTabPaddingEnd = 1200;
        public static final  int  xTabPaddingStart = 1201;
        public static final  int  xTabPaddingTop = 1202;
        public static final  int  xTabSelectedBackgroundColor = 1203;
        public static final  int  xTabSelectedTextColor = 1204;
        public static final  int  xTabSelectedTextSize = 1205;
        public static final  int  xTabTextAllCaps = 1206;
        public static final  int  xTabTextAppearance = 1207;
        public static final  int  xTabTextBold = 1208;
        public static final  int  xTabTextColor = 1209;
        public static final  int  xTabTextSelectedBold = 1210;
        public static final  int  xTabTextSize = 1211;
        public static final  int  xlineColor = 1212;
        /**
         * zoomEnabled at 1213 is the highest value in the file. 1214 is the first number above
         * every range used here.
         */
        public static final  int  zoomEnabled = 1213;
    }
}
