package com.selnedex;

/**
 * Resource identifiers, grouped by resource type (anim, array, attr, bool, color, dimen, drawable,
 * id, integer, layout, style and styleable), mapping resource names to integer IDs; the styleable
 * fields identify the attributes of custom views.
 * Holds only int constants in nested classes and has no methods. All state is static and set where
 * it is declared, so nothing needs to create an instance; final stops subclassing.
 * Every field is a public static final int set from a literal, so each is a compile-time constant.
 * Java copies the value into every class that reads it, so changing a number here does not reach
 * callers that were already compiled until they are rebuilt. Being constants, the fields can also
 * serve as switch case labels and annotation element values.
 */
public final class R2 {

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
        public static final int android_base_click_scale = 15;
        public static final int anim_notificationview_bottom_in = 16;
        public static final int anim_notificationview_top_out = 17;
        public static final int base_dialog_in = 18;
        public static final int base_dialog_out = 19;
        public static final int design_bottom_sheet_slide_in = 20;
        public static final int design_bottom_sheet_slide_out = 21;
        public static final int design_snackbar_in = 22;
        public static final int design_snackbar_out = 23;
        public static final int dialog_alpha_in = 24;
        public static final int dialog_alpha_out = 25;
        public static final int dialog_enter = 26;
        public static final int dialog_exit = 27;
        public static final int down_out = 28;
        public static final int em_activity_close = 29;
        public static final int em_activity_open = 30;
        public static final int fade_in = 31;
        public static final int fade_out = 32;
        public static final int hd_fade_in = 33;
        public static final int hd_fade_out = 34;
        public static final int hd_head_in = 35;
        public static final int hd_head_out = 36;
        public static final int hd_hold = 37;
        public static final int hd_push_bottom_in = 38;
        public static final int hd_push_bottom_out = 39;
        public static final int hd_push_top_in = 40;
        public static final int hd_push_top_in2 = 41;
        public static final int hd_push_top_out = 42;
        public static final int hd_push_top_out2 = 43;
        public static final int hd_slide_in_from_left = 44;
        public static final int hd_slide_in_from_right = 45;
        public static final int hd_slide_out_to_left = 46;
        public static final int hd_slide_out_to_right = 47;
        public static final int head_in = 48;
        public static final int head_out = 49;
        public static final int hide_to_bottom = 50;
        public static final int hold = 51;
        public static final int image_pager_enter_animation = 52;
        public static final int image_pager_exit_animation = 53;
        public static final int item_animation_fall_down = 54;
        public static final int layout_animation_fall_down = 55;
        public static final int modal_in = 56;
        public static final int modal_out = 57;
        public static final int photo_album_dismiss = 58;
        public static final int photo_album_show = 59;
        public static final int photo_anticipate_interpolator = 60;
        public static final int photo_dialog_in_anim = 61;
        public static final int photo_dialog_out_anim = 62;
        public static final int photo_overshoot_interpolator = 63;
        public static final int pickerview_dialog_scale_in = 64;
        public static final int pickerview_dialog_scale_out = 65;
        public static final int pickerview_slide_in_bottom = 66;
        public static final int pickerview_slide_out_bottom = 67;
        public static final int pophidden_anim = 68;
        public static final int popshow_anim = 69;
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
     * Names in this class are in character-code order, and each value is exactly one more than the
     * one before, from cal_weekdays at 90 to snap_connect_scopes at 130, for 41 entries. Inserting
     * a name at its sorted position means renumbering every entry after it, and the last one would
     * then move to 131.
     */
    public static final class array {
        public static final int cal_weekdays = 90;
        /**
         * The thirteen ease_*_file_suffix entries fill 91 to 103 with no gaps, between
         * cal_weekdays at 90 and the first smssdk entry at 104.
         */
        public static final int ease_apk_file_suffix = 91;
        public static final int ease_audio_file_suffix = 92;
        public static final int ease_excel_file_suffix = 93;
        public static final int ease_file_file_suffix = 94;
        public static final int ease_image_file_suffix = 95;
        public static final int ease_key_file_suffix = 96;
        public static final int ease_numbers_file_suffix = 97;
        public static final int ease_other_file_suffix = 98;
        public static final int ease_pages_file_suffix = 99;
        public static final int ease_pdf_file_suffix = 100;
        public static final int ease_ppt_file_suffix = 101;
        public static final int ease_video_file_suffix = 102;
        public static final int ease_word_file_suffix = 103;
        /**
         * The 26 smssdk_country_group entries map the letters a to z onto 104 to 129 in order. A
         * letter's value is 104 plus its zero-based place in the alphabet, so group_x is 104 + 23
         * = 127. Anything that works out one of these from a letter relies on this run staying
         * unbroken and in alphabetical order.
         */
        public static final int smssdk_country_group_a = 104;
        public static final int smssdk_country_group_b = 105;
        public static final int smssdk_country_group_c = 106;
        public static final int smssdk_country_group_d = 107;
        public static final int smssdk_country_group_e = 108;
        public static final int smssdk_country_group_f = 109;
        public static final int smssdk_country_group_g = 110;
        public static final int smssdk_country_group_h = 111;
        public static final int smssdk_country_group_i = 112;
        public static final int smssdk_country_group_j = 113;
        public static final int smssdk_country_group_k = 114;
        public static final int smssdk_country_group_l = 115;
        public static final int smssdk_country_group_m = 116;
        public static final int smssdk_country_group_n = 117;
        public static final int smssdk_country_group_o = 118;
        public static final int smssdk_country_group_p = 119;
        public static final int smssdk_country_group_q = 120;
        public static final int smssdk_country_group_r = 121;
        public static final int smssdk_country_group_s = 122;
        public static final int smssdk_country_group_t = 123;
        public static final int smssdk_country_group_u = 124;
        public static final int smssdk_country_group_v = 125;
        public static final int smssdk_country_group_w = 126;
        public static final int smssdk_country_group_x = 127;
        public static final int smssdk_country_group_y = 128;
        public static final int smssdk_country_group_z = 129;
        public static final int snap_connect_scopes = 130;
    }

    public static final class attr {
        /*
         * This group holds 215 consecutive values, from 131 to 345, one per field. The names are
         * sorted by raw character code and the values go up by exactly one per line. A field's offset
         * within the group is therefore its value minus 131. For example, alpha is 176 - 131 = 45 and
         * colorAccent is 320 - 131 = 189. Inserting a name in the middle while keeping this pattern
         * means renumbering every field after it.
         */
        /**
         * The first value here is 131, and the ranges of the three groups in this file never
         * overlap. A number therefore identifies its group by range alone: 131 to 345 is attr,
         * 1214 to 1217 is bool, and 1605 to 1868 is color. No value in this file repeats, so two
         * fields never share a number.
         */
        public static final int actionBarDivider = 131;
        public static final int actionBarItemBackground = 132;
        public static final int actionBarPopupTheme = 133;
        public static final int actionBarSize = 134;
        public static final int actionBarSplitStyle = 135;
        public static final int actionBarStyle = 136;
        public static final int actionBarTabBarStyle = 137;
        public static final int actionBarTabStyle = 138;
        public static final int actionBarTabTextStyle = 139;
        public static final int actionBarTheme = 140;
        public static final int actionBarWidgetTheme = 141;
        public static final int actionButtonStyle = 142;
        public static final int actionDropDownStyle = 143;
        public static final int actionLayout = 144;
        public static final int actionMenuTextAppearance = 145;
        public static final int actionMenuTextColor = 146;
        public static final int actionModeBackground = 147;
        public static final int actionModeCloseButtonStyle = 148;
        public static final int actionModeCloseDrawable = 149;
        public static final int actionModeCopyDrawable = 150;
        public static final int actionModeCutDrawable = 151;
        public static final int actionModeFindDrawable = 152;
        public static final int actionModePasteDrawable = 153;
        public static final int actionModePopupWindowStyle = 154;
        public static final int actionModeSelectAllDrawable = 155;
        public static final int actionModeShareDrawable = 156;
        public static final int actionModeSplitBackground = 157;
        public static final int actionModeStyle = 158;
        public static final int actionModeWebSearchDrawable = 159;
        public static final int actionOverflowButtonStyle = 160;
        public static final int actionOverflowMenuStyle = 161;
        public static final int actionProviderClass = 162;
        public static final int actionViewClass = 163;
        public static final int activityChooserViewStyle = 164;
        public static final int actualImageScaleType = 165;
        public static final int actualImageUri = 166;
        public static final int ad_marker_color = 167;
        public static final int ad_marker_width = 168;
        public static final int alertDialogButtonGroupStyle = 169;
        public static final int alertDialogCenterButtons = 170;
        public static final int alertDialogStyle = 171;
        public static final int alertDialogTheme = 172;
        public static final int alignContent = 173;
        public static final int alignItems = 174;
        public static final int allowStacking = 175;
        public static final int alpha = 176;
        public static final int alphabeticModifiers = 177;
        public static final int arrowDirection = 178;
        public static final int arrowHeadLength = 179;
        public static final int arrowShaftLength = 180;
        public static final int assetName = 181;
        public static final int autoCompleteTextViewStyle = 182;
        public static final int autoSizeMaxTextSize = 183;
        public static final int autoSizeMinTextSize = 184;
        public static final int autoSizePresetSizes = 185;
        public static final int autoSizeStepGranularity = 186;
        public static final int autoSizeTextType = 187;
        public static final int auto_show = 188;
        public static final int background = 189;
        public static final int backgroundColor = 190;
        public static final int backgroundImage = 191;
        public static final int backgroundSplit = 192;
        public static final int backgroundStacked = 193;
        public static final int backgroundTint = 194;
        public static final int backgroundTintMode = 195;
        public static final int banner_default_image = 196;
        public static final int banner_layout = 197;
        /**
         * The sort compares character codes, not letters ignoring case. Uppercase letters come
         * before '_', and '_' comes before lowercase letters. That is why barLength (198) comes
         * before bar_height (199) and bar_width (200), which come before barrierAllowsGoneWidgets
         * (201). The same rule puts autoSizeTextType (187) before auto_show (188).
         */
        public static final int barLength = 198;
        public static final int bar_height = 199;
        public static final int bar_width = 200;
        public static final int barrierAllowsGoneWidgets = 201;
        public static final int barrierDirection = 202;
        public static final int behavior_autoHide = 203;
        public static final int behavior_fitToContents = 204;
        public static final int behavior_hideable = 205;
        public static final int behavior_overlapTop = 206;
        public static final int behavior_peekHeight = 207;
        public static final int behavior_skipCollapsed = 208;
        public static final int bg_color = 209;
        public static final int borderWidth = 210;
        public static final int borderlessButtonStyle = 211;
        public static final int bottomAppBarStyle = 212;
        public static final int bottomNavigationStyle = 213;
        public static final int bottomSheetDialogTheme = 214;
        public static final int bottomSheetStyle = 215;
        public static final int boxBackgroundColor = 216;
        public static final int boxBackgroundMode = 217;
        public static final int boxCollapsedPaddingTop = 218;
        public static final int boxCornerRadiusBottomEnd = 219;
        public static final int boxCornerRadiusBottomStart = 220;
        public static final int boxCornerRadiusTopEnd = 221;
        public static final int boxCornerRadiusTopStart = 222;
        public static final int boxStrokeColor = 223;
        public static final int boxStrokeWidth = 224;
        public static final int bubble_angle = 225;
        public static final int bubble_arrowHeight = 226;
        public static final int bubble_arrowLocation = 227;
        public static final int bubble_arrowOffset = 228;
        public static final int bubble_arrowTop = 229;
        public static final int bubble_arrowWidth = 230;
        public static final int buffered_color = 231;
        public static final int buttonBarButtonStyle = 232;
        public static final int buttonBarNegativeButtonStyle = 233;
        public static final int buttonBarNeutralButtonStyle = 234;
        public static final int buttonBarPositiveButtonStyle = 235;
        public static final int buttonBarStyle = 236;
        public static final int buttonGravity = 237;
        public static final int buttonIconDimen = 238;
        public static final int buttonPanelSideLayout = 239;
        public static final int buttonSize = 240;
        public static final int buttonStyle = 241;
        public static final int buttonStyleSmall = 242;
        public static final int buttonTint = 243;
        public static final int buttonTintMode = 244;
        public static final int calibrationColor = 245;
        public static final int calibrationPointLine = 246;
        public static final int calibrationRadius = 247;
        public static final int cardBackgroundColor = 248;
        public static final int cardCornerRadius = 249;
        public static final int cardElevation = 250;
        public static final int cardMaxElevation = 251;
        public static final int cardPreventCornerOverlap = 252;
        public static final int cardUseCompatPadding = 253;
        public static final int cardViewStyle = 254;
        public static final int chainUseRtl = 255;
        public static final int checkboxStyle = 256;
        public static final int checkedChip = 257;
        public static final int checkedIcon = 258;
        public static final int checkedIconEnabled = 259;
        public static final int checkedIconVisible = 260;
        public static final int checkedTextViewStyle = 261;
        public static final int chipBackgroundColor = 262;
        public static final int chipCornerRadius = 263;
        public static final int chipEndPadding = 264;
        public static final int chipGroupStyle = 265;
        public static final int chipIcon = 266;
        public static final int chipIconEnabled = 267;
        public static final int chipIconSize = 268;
        public static final int chipIconTint = 269;
        public static final int chipIconVisible = 270;
        public static final int chipMinHeight = 271;
        public static final int chipSpacing = 272;
        public static final int chipSpacingHorizontal = 273;
        public static final int chipSpacingVertical = 274;
        public static final int chipStandaloneStyle = 275;
        public static final int chipStartPadding = 276;
        public static final int chipStrokeColor = 277;
        public static final int chipStrokeWidth = 278;
        public static final int chipStyle = 279;
        public static final int ci_animator = 280;
        public static final int ci_animator_reverse = 281;
        public static final int ci_drawable = 282;
        public static final int ci_drawable_unselected = 283;
        public static final int ci_height = 284;
        public static final int ci_margin = 285;
        public static final int ci_width = 286;
        public static final int circFrameColor = 287;
        public static final int circSolidColor = 288;
        public static final int circleBorderWidth = 289;
        public static final int circleColor = 290;
        public static final int circleCrop = 291;
        public static final int circleRadius = 292;
        public static final int citypicker_text_cancel_color = 293;
        public static final int citypicker_text_confirm_color = 294;
        public static final int citypicker_title_action_size = 295;
        public static final int citypicker_title_background = 296;
        public static final int citypicker_title_text_size = 297;
        public static final int citypicker_wheel_color = 298;
        public static final int citypicker_wheel_text_color = 299;
        public static final int citypicker_wheel_text_size = 300;
        public static final int civ_border_color = 301;
        public static final int civ_border_overlay = 302;
        public static final int civ_border_width = 303;
        public static final int civ_circle_background_color = 304;
        public static final int civ_fill_color = 305;
        public static final int class_type = 306;
        public static final int closeIcon = 307;
        public static final int closeIconEnabled = 308;
        public static final int closeIconEndPadding = 309;
        public static final int closeIconSize = 310;
        public static final int closeIconStartPadding = 311;
        public static final int closeIconTint = 312;
        public static final int closeIconVisible = 313;
        public static final int closeItemLayout = 314;
        public static final int collapseContentDescription = 315;
        public static final int collapseIcon = 316;
        public static final int collapsedTitleGravity = 317;
        public static final int collapsedTitleTextAppearance = 318;
        /**
         * This field is attr.color and holds 319. It is a different member from the nested class
         * R2.color. Inside attr, the simple name color in an expression refers to this field, so
         * code outside should qualify it as R2.attr.color or R2.color.x to make clear which one is
         * meant.
         */
        public static final int color = 319;
        public static final int colorAccent = 320;
        public static final int colorBackgroundFloating = 321;
        public static final int colorButtonNormal = 322;
        public static final int colorControlActivated = 323;
        public static final int colorControlHighlight = 324;
        public static final int colorControlNormal = 325;
        public static final int colorError = 326;
        public static final int colorPrimary = 327;
        public static final int colorPrimaryDark = 328;
        public static final int colorScheme = 329;
        public static final int colorSecondary = 330;
        public static final int colorSwitchThumbNormal = 331;
        public static final int commitIcon = 332;
        public static final int constraintSet = 333;
        public static final int constraint_referenced_ids = 334;
        public static final int contactItemImage = 335;
        public static final int contactItemName = 336;
        public static final int content = 337;
        public static final int contentDescription = 338;
        public static final int contentInsetEnd = 339;
        public static final int contentInsetEndWithActions = 340;
        public static final int contentInsetLeft = 341;
        public static final int contentInsetRight = 342;
        public static final int contentInsetStart = 343;
        public static final int contentInsetStartWithNavigation = 344;
        public static final int contentPadding = 345;

        /*
         * The 360 entries here run from 854 to 1213 without a gap. The sort is by character code, not
         * by case-insensitive spelling, so uppercase letters and underscores take their place by code
         * value. showTitle at 865 comes before show_buffering at 866 because 'T' is 84 and '_' is 95.
         * sl_shadow_radius at 880 precedes sl_shadowed at 881 because '_' sorts below 'e'.
         */
        /**
         * Across the three classes the ranges 1 to 89, 90 to 130 and 854 to 1213 do not overlap. A
         * value alone therefore identifies a single constant in this file, but only as long as any
         * new entry keeps clear of all three ranges.
         */
        public static final int shimmer_reverse_animation = 854;
        public static final int showAsAction = 855;
        public static final int showCircle = 856;
        public static final int showDivider = 857;
        public static final int showDividerHorizontal = 858;
        public static final int showDividerVertical = 859;
        public static final int showDividers = 860;
        public static final int showHandles = 861;
        public static final int showMotionSpec = 862;
        public static final int showText = 863;
        public static final int showThirds = 864;
        public static final int showTitle = 865;
        public static final int show_buffering = 866;
        public static final int show_shuffle_button = 867;
        public static final int show_timeout = 868;
        public static final int shutter_background_color = 869;
        public static final int singleChoiceItemLayout = 870;
        public static final int singleLine = 871;
        public static final int singleSelection = 872;
        public static final int sl_shadow_angle = 873;
        public static final int sl_shadow_color = 874;
        public static final int sl_shadow_distance = 875;
        public static final int sl_shadow_distance1 = 876;
        public static final int sl_shadow_distance2 = 877;
        public static final int sl_shadow_distance3 = 878;
        public static final int sl_shadow_distance4 = 879;
        public static final int sl_shadow_radius = 880;
        public static final int sl_shadowed = 881;
        public static final int slideEdge = 882;
        public static final int snackbarButtonStyle = 883;
        public static final int snackbarStyle = 884;
        public static final int spanCount = 885;
        public static final int spinBars = 886;
        public static final int spinnerDropDownItemStyle = 887;
        public static final int spinnerStyle = 888;
        public static final int splitTrack = 889;
        public static final int src = 890;
        public static final int srcCompat = 891;
        public static final int srlAccentColor = 892;
        public static final int srlClassicsSpinnerStyle = 893;
        public static final int srlDisableContentWhenLoading = 894;
        public static final int srlDisableContentWhenRefresh = 895;
        public static final int srlDragRate = 896;
        public static final int srlDrawableArrow = 897;
        public static final int srlDrawableArrowSize = 898;
        public static final int srlDrawableMarginRight = 899;
        public static final int srlDrawableProgress = 900;
        public static final int srlDrawableProgressSize = 901;
        public static final int srlDrawableSize = 902;
        public static final int srlEnableAutoLoadmore = 903;
        public static final int srlEnableFooterTranslationContent = 904;
        public static final int srlEnableHeaderTranslationContent = 905;
        public static final int srlEnableHorizontalDrag = 906;
        public static final int srlEnableLastTime = 907;
        public static final int srlEnableLoadmore = 908;
        public static final int srlEnableLoadmoreWhenContentNotFull = 909;
        public static final int srlEnableNestedScrolling = 910;
        public static final int srlEnableOverScrollBounce = 911;
        public static final int srlEnablePreviewInEditMode = 912;
        public static final int srlEnablePureScrollMode = 913;
        public static final int srlEnableRefresh = 914;
        public static final int srlEnableScrollContentWhenLoaded = 915;
        public static final int srlFinishDuration = 916;
        public static final int srlFixedFooterViewId = 917;
        public static final int srlFixedHeaderViewId = 918;
        public static final int srlFooterHeight = 919;
        public static final int srlFooterMaxDragRate = 920;
        public static final int srlHeaderHeight = 921;
        public static final int srlHeaderMaxDragRate = 922;
        public static final int srlPrimaryColor = 923;
        public static final int srlReboundDuration = 924;
        public static final int srlTextSizeTime = 925;
        public static final int srlTextSizeTitle = 926;
        public static final int srlTextTimeMarginTop = 927;
        public static final int stackFromEnd = 928;
        public static final int starDistance = 929;
        public static final int starEmptyRes = 930;
        public static final int starHalfRes = 931;
        public static final int starHeight = 932;
        public static final int starIsFull = 933;
        public static final int starSelectedRes = 934;
        public static final int starWidth = 935;
        public static final int startDelay = 936;
        public static final int startTotalNumber = 937;
        public static final int start_angle = 938;
        public static final int state_above_anchor = 939;
        public static final int state_collapsed = 940;
        public static final int state_collapsible = 941;
        public static final int state_liftable = 942;
        public static final int state_lifted = 943;
        public static final int statusBarBackground = 944;
        public static final int statusBarScrim = 945;
        public static final int strokeColor = 946;
        public static final int strokeWidth = 947;
        public static final int student_type = 948;
        public static final int style = 949;
        public static final int subMenuArrow = 950;
        public static final int submitBackground = 951;
        public static final int subtitle = 952;
        public static final int subtitleTextAppearance = 953;
        public static final int subtitleTextColor = 954;
        public static final int subtitleTextStyle = 955;
        public static final int suggestionRowLayout = 956;
        public static final int surface_type = 957;
        public static final int sweep_angle = 958;
        public static final int swipeEnable = 959;
        public static final int switchMinWidth = 960;
        public static final int switchPadding = 961;
        public static final int switchStyle = 962;
        public static final int switchTextAppearance = 963;
        public static final int tabBackground = 964;
        public static final int tabContentStart = 965;
        public static final int tabGravity = 966;
        public static final int tabIconTint = 967;
        public static final int tabIconTintMode = 968;
        public static final int tabIndicator = 969;
        public static final int tabIndicatorAnimationDuration = 970;
        public static final int tabIndicatorColor = 971;
        public static final int tabIndicatorFullWidth = 972;
        public static final int tabIndicatorGravity = 973;
        public static final int tabIndicatorHeight = 974;
        public static final int tabInlineLabel = 975;
        public static final int tabMaxWidth = 976;
        public static final int tabMinWidth = 977;
        public static final int tabMode = 978;
        public static final int tabPadding = 979;
        public static final int tabPaddingBottom = 980;
        public static final int tabPaddingEnd = 981;
        public static final int tabPaddingStart = 982;
        public static final int tabPaddingTop = 983;
        public static final int tabRippleColor = 984;
        public static final int tabSelectedTextColor = 985;
        public static final int tabStyle = 986;
        public static final int tabTextAppearance = 987;
        public static final int tabTextColor = 988;
        public static final int tabUnboundedRipple = 989;
        public static final int tag_gravity = 990;
        public static final int targetClass = 991;
        public static final int targetId = 992;
        public static final int targetName = 993;
        public static final int textAllCaps = 994;
        public static final int textAppearanceBody1 = 995;
        public static final int textAppearanceBody2 = 996;
        public static final int textAppearanceButton = 997;
        public static final int textAppearanceCaption = 998;
        public static final int textAppearanceHeadline1 = 999;
        public static final int textAppearanceHeadline2 = 1000;
        public static final int textAppearanceHeadline3 = 1001;
        public static final int textAppearanceHeadline4 = 1002;
        public static final int textAppearanceHeadline5 = 1003;
        public static final int textAppearanceHeadline6 = 1004;
        public static final int textAppearanceLargePopupMenu = 1005;
        public static final int textAppearanceListItem = 1006;
        public static final int textAppearanceListItemSecondary = 1007;
        public static final int textAppearanceListItemSmall = 1008;
        public static final int textAppearanceOverline = 1009;
        public static final int textAppearancePopupMenuHeader = 1010;
        public static final int textAppearanceSearchResultSubtitle = 1011;
        public static final int textAppearanceSearchResultTitle = 1012;
        public static final int textAppearanceSmallPopupMenu = 1013;
        public static final int textAppearanceSubtitle1 = 1014;
        public static final int textAppearanceSubtitle2 = 1015;
        public static final int textBoldCenter = 1016;
        public static final int textBoldOuter = 1017;
        public static final int textColor = 1018;
        public static final int textColorAlertDialogListItem = 1019;
        public static final int textColorCenter = 1020;
        public static final int textColorOuter = 1021;
        public static final int textColorSearchUrl = 1022;
        public static final int textEndPadding = 1023;
        public static final int textHeighOuterRatio = 1024;
        public static final int textHeightCenterRatio = 1025;
        public static final int textInputStyle = 1026;
        public static final int textIsDisplayable = 1027;
        public static final int textSize = 1028;
        public static final int textSizeCenter = 1029;
        public static final int textSizeOuter = 1030;
        public static final int textStartPadding = 1031;
        public static final int thPrimaryColor = 1032;
        public static final int theme = 1033;
        public static final int thickness = 1034;
        public static final int thumbTextPadding = 1035;
        public static final int thumbTint = 1036;
        public static final int thumbTintMode = 1037;
        public static final int tickMark = 1038;
        public static final int tickMarkTint = 1039;
        public static final int tickMarkTintMode = 1040;
        public static final int tileBackgroundColor = 1041;
        public static final int tint = 1042;
        public static final int tintMode = 1043;
        public static final int title = 1044;
        public static final int titleBarBackground = 1045;
        public static final int titleBarLeftImage = 1046;
        public static final int titleBarRightImage = 1047;
        public static final int titleBarTitle = 1048;
        public static final int titleEnabled = 1049;
        public static final int titleMargin = 1050;
        public static final int titleMarginBottom = 1051;
        public static final int titleMarginEnd = 1052;
        public static final int titleMarginStart = 1053;
        public static final int titleMarginTop = 1054;
        public static final int titleMargins = 1055;
        public static final int titleTextAppearance = 1056;
        public static final int titleTextColor = 1057;
        public static final int titleTextStyle = 1058;
        public static final int title_background = 1059;
        public static final int title_height = 1060;
        public static final int title_textcolor = 1061;
        public static final int title_textsize = 1062;
        public static final int tl_bar_color = 1063;
        public static final int tl_bar_stroke_color = 1064;
        public static final int tl_bar_stroke_width = 1065;
        public static final int tl_divider_color = 1066;
        public static final int tl_divider_padding = 1067;
        public static final int tl_divider_width = 1068;
        public static final int tl_iconGravity = 1069;
        public static final int tl_iconHeight = 1070;
        public static final int tl_iconMargin = 1071;
        public static final int tl_iconVisible = 1072;
        public static final int tl_iconWidth = 1073;
        public static final int tl_indicator_anim_duration = 1074;
        public static final int tl_indicator_anim_enable = 1075;
        public static final int tl_indicator_bounce_enable = 1076;
        public static final int tl_indicator_color = 1077;
        public static final int tl_indicator_corner_radius = 1078;
        public static final int tl_indicator_gravity = 1079;
        public static final int tl_indicator_height = 1080;
        public static final int tl_indicator_margin_bottom = 1081;
        public static final int tl_indicator_margin_left = 1082;
        public static final int tl_indicator_margin_right = 1083;
        public static final int tl_indicator_margin_top = 1084;
        public static final int tl_indicator_style = 1085;
        public static final int tl_indicator_width = 1086;
        public static final int tl_indicator_width_equal_title = 1087;
        public static final int tl_tab_padding = 1088;
        public static final int tl_tab_space_equal = 1089;
        public static final int tl_tab_width = 1090;
        public static final int tl_textAllCaps = 1091;
        public static final int tl_textBold = 1092;
        public static final int tl_textSelectColor = 1093;
        public static final int tl_textUnselectColor = 1094;
        public static final int tl_textsize = 1095;
        public static final int tl_underline_color = 1096;
        public static final int tl_underline_gravity = 1097;
        public static final int tl_underline_height = 1098;
        public static final int toScene = 1099;
        public static final int toolbarId = 1100;
        public static final int toolbarNavigationButtonStyle = 1101;
        public static final int toolbarStyle = 1102;
        public static final int tooltipForegroundColor = 1103;
        public static final int tooltipFrameBackground = 1104;
        public static final int tooltipText = 1105;
        public static final int totalCount = 1106;
        public static final int touchDownAnimation = 1107;
        public static final int touchUpAnimation = 1108;
        public static final int touch_target_height = 1109;
        public static final int track = 1110;
        public static final int trackTint = 1111;
        public static final int trackTintMode = 1112;
        public static final int transition = 1113;
        public static final int transitionOrdering = 1114;
        public static final int transitionVisibilityMode = 1115;
        public static final int ttcIndex = 1116;
        public static final int ucrop_artv_ratio_title = 1117;
        public static final int ucrop_artv_ratio_x = 1118;
        public static final int ucrop_artv_ratio_y = 1119;
        public static final int ucrop_aspect_ratio_x = 1120;
        public static final int ucrop_aspect_ratio_y = 1121;
        public static final int ucrop_circle_dimmed_layer = 1122;
        public static final int ucrop_dimmed_color = 1123;
        public static final int ucrop_frame_color = 1124;
        public static final int ucrop_frame_stroke_size = 1125;
        public static final int ucrop_grid_color = 1126;
        public static final int ucrop_grid_column_count = 1127;
        public static final int ucrop_grid_row_count = 1128;
        public static final int ucrop_grid_stroke_size = 1129;
        public static final int ucrop_show_frame = 1130;
        public static final int ucrop_show_grid = 1131;
        public static final int ucrop_show_oval_crop_frame = 1132;
        public static final int umanoAnchorPoint = 1133;
        public static final int umanoClipPanel = 1134;
        public static final int umanoDragView = 1135;
        public static final int umanoFadeColor = 1136;
        public static final int umanoFlingVelocity = 1137;
        public static final int umanoInitialState = 1138;
        public static final int umanoOverlay = 1139;
        public static final int umanoPanelHeight = 1140;
        public static final int umanoParallaxOffset = 1141;
        public static final int umanoScrollInterpolator = 1142;
        public static final int umanoScrollableView = 1143;
        public static final int umanoShadowHeight = 1144;
        public static final int unplayed_color = 1145;
        public static final int useCompatPadding = 1146;
        public static final int use_artwork = 1147;
        public static final int use_controller = 1148;
        public static final int vcv_et_bg = 1149;
        public static final int vcv_et_cursor = 1150;
        public static final int vcv_et_cursor_visible = 1151;
        public static final int vcv_et_inputType = 1152;
        public static final int vcv_et_number = 1153;
        public static final int vcv_et_spacing = 1154;
        public static final int vcv_et_text_color = 1155;
        public static final int vcv_et_text_size = 1156;
        public static final int vcv_et_width = 1157;
        public static final int viewAspectRatio = 1158;
        public static final int viewInflaterClass = 1159;
        public static final int view_type = 1160;
        public static final int voiceIcon = 1161;
        public static final int wheelGravity = 1162;
        public static final int wheelview_dividerColor = 1163;
        public static final int wheelview_gravity = 1164;
        public static final int wheelview_lineSpacingMultiplier = 1165;
        public static final int wheelview_textColorCenter = 1166;
        public static final int wheelview_textColorOut = 1167;
        public static final int wheelview_textSize = 1168;
        public static final int windowActionBar = 1169;
        public static final int windowActionBarOverlay = 1170;
        public static final int windowActionModeOverlay = 1171;
        public static final int windowFixedHeightMajor = 1172;
        public static final int windowFixedHeightMinor = 1173;
        public static final int windowFixedWidthMajor = 1174;
        public static final int windowFixedWidthMinor = 1175;
        public static final int windowMinWidthMajor = 1176;
        public static final int windowMinWidthMinor = 1177;
        public static final int windowNoTitle = 1178;
        public static final int wshAccentColor = 1179;
        public static final int wshPrimaryColor = 1180;
        public static final int wshShadowColor = 1181;
        public static final int wshShadowRadius = 1182;
        public static final int xTabBackgroundColor = 1183;
        public static final int xTabContentStart = 1184;
        public static final int xTabDisplayNum = 1185;
        public static final int xTabDividerColor = 1186;
        public static final int xTabDividerGravity = 1187;
        public static final int xTabDividerHeight = 1188;
        public static final int xTabDividerWidth = 1189;
        public static final int xTabDividerWidthWidthText = 1190;
        public static final int xTabGravity = 1191;
        public static final int xTabIndicatorColor = 1192;
        public static final int xTabIndicatorHeight = 1193;
        public static final int xTabIndicatorWidth = 1194;
        public static final int xTabMaxWidth = 1195;
        public static final int xTabMinWidth = 1196;
        public static final int xTabMode = 1197;
        public static final int xTabPadding = 1198;
        public static final int xTabPaddingBottom = 1199;
        public static final int xTabPaddingEnd = 1200;
        public static final int xTabPaddingStart = 1201;
        public static final int xTabPaddingTop = 1202;
        public static final int xTabSelectedBackgroundColor = 1203;
        public static final int xTabSelectedTextColor = 1204;
        public static final int xTabSelectedTextSize = 1205;
        public static final int xTabTextAllCaps = 1206;
        public static final int xTabTextAppearance = 1207;
        public static final int xTabTextBold = 1208;
        public static final int xTabTextColor = 1209;
        public static final int xTabTextSelectedBold = 1210;
        public static final int xTabTextSize = 1211;
        public static final int xlineColor = 1212;
        /**
         * zoomEnabled at 1213 is the highest value in the file. 1214 is the first number above
         * every range used here.
         */
        public static final int zoomEnabled = 1213;
    }

    /**
     * Despite the group name, these fields are ints, not booleans. Each holds a sequential number
     * from 1214 to 1217, not a true or false flag. The group has four entries, and the same
     * sorting and step-by-one rule applies: abc_action_bar_embed_tabs is 1214 and
     * mtrl_btn_textappearance_all_caps is 1217.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1214;
        public static final int abc_allow_stacked_button_bar = 1215;
        public static final int abc_config_actionMenuItemAllCaps = 1216;
        public static final int mtrl_btn_textappearance_all_caps = 1217;
    }

    /**
     * This group holds 264 consecutive values, from 1605 to 1868, in the same character-code order
     * as attr. Each field's value is its position in the group plus 1605, whatever its name looks
     * like. A suffix in a name does not produce or limit the number stored.
     */
    public static final class color {
        /**
         * The first entry of the group sets the base value. Any field's offset is its value minus
         * 1605. For example, main_color is 1649 - 1605 = 44 and white is 1846 - 1605 = 241.
         */
        public static final int hint_color = 1605;
        public static final int hith = 1606;
        public static final int holo_black = 1607;
        public static final int holo_blue_bright = 1608;
        public static final int holo_green_light = 1609;
        public static final int holo_orange_light = 1610;
        public static final int holo_red_light = 1611;
        public static final int ic_back_press = 1612;
        public static final int image_overlay_false = 1613;
        public static final int image_overlay_true = 1614;
        public static final int indicator_color = 1615;
        public static final int input_stock = 1616;
        public static final int inviter_btn_color = 1617;
        public static final int ip_camera_pre = 1618;
        public static final int ip_color_accent = 1619;
        public static final int ip_color_press = 1620;
        public static final int ip_color_primary = 1621;
        public static final int ip_color_primary_dark = 1622;
        public static final int ip_color_primary_trans = 1623;
        public static final int ip_text_primary_inverted = 1624;
        public static final int ip_text_secondary_inverted = 1625;
        public static final int jxjj_grey = 1626;
        public static final int laser_color = 1627;
        public static final int lfile_colorAccent = 1628;
        public static final int lfile_colorPrimary = 1629;
        public static final int lfile_colorPrimaryDark = 1630;
        public static final int lfile_defaultColor = 1631;
        public static final int lfile_gray = 1632;
        public static final int lfile_lightgray = 1633;
        public static final int lfile_white = 1634;
        public static final int light_transparent = 1635;
        public static final int ligth_green = 1636;
        public static final int liji_c_blue = 1637;
        public static final int liji_material_blue_500 = 1638;
        public static final int liji_material_blue_700 = 1639;
        public static final int liji_material_red_500 = 1640;
        public static final int liji_material_red_700 = 1641;
        public static final int line_color = 1642;
        public static final int list_item_primary_color = 1643;
        public static final int list_item_secondary_color = 1644;
        public static final int location_circle_bg = 1645;
        public static final int login_grey = 1646;
        public static final int login_grey_1 = 1647;
        public static final int main_bg_color = 1648;
        public static final int main_color = 1649;
        public static final int main_grey = 1650;
        public static final int main_tab_color = 1651;
        public static final int main_text_color = 1652;
        public static final int main_text_grey = 1653;
        public static final int main_text_red = 1654;
        public static final int main_text_red_1 = 1655;
        public static final int material_blue_grey_800 = 1656;
        public static final int material_blue_grey_900 = 1657;
        public static final int material_blue_grey_950 = 1658;
        public static final int material_deep_teal_200 = 1659;
        public static final int material_deep_teal_500 = 1660;
        public static final int material_grey_100 = 1661;
        public static final int material_grey_300 = 1662;
        public static final int material_grey_50 = 1663;
        public static final int material_grey_600 = 1664;
        public static final int material_grey_800 = 1665;
        public static final int material_grey_850 = 1666;
        public static final int material_grey_900 = 1667;
        public static final int mtrl_bottom_nav_colored_item_tint = 1668;
        public static final int mtrl_bottom_nav_item_tint = 1669;
        public static final int mtrl_btn_bg_color_disabled = 1670;
        public static final int mtrl_btn_bg_color_selector = 1671;
        public static final int mtrl_btn_ripple_color = 1672;
        public static final int mtrl_btn_stroke_color_selector = 1673;
        public static final int mtrl_btn_text_btn_ripple_color = 1674;
        public static final int mtrl_btn_text_color_disabled = 1675;
        public static final int mtrl_btn_text_color_selector = 1676;
        public static final int mtrl_btn_transparent_bg_color = 1677;
        public static final int mtrl_chip_background_color = 1678;
        public static final int mtrl_chip_close_icon_tint = 1679;
        public static final int mtrl_chip_ripple_color = 1680;
        public static final int mtrl_chip_text_color = 1681;
        public static final int mtrl_fab_ripple_color = 1682;
        public static final int mtrl_scrim_color = 1683;
        public static final int mtrl_tabs_colored_ripple_color = 1684;
        public static final int mtrl_tabs_icon_color_selector = 1685;
        public static final int mtrl_tabs_icon_color_selector_colored = 1686;
        public static final int mtrl_tabs_legacy_text_color_selector = 1687;
        public static final int mtrl_tabs_ripple_color = 1688;
        public static final int mtrl_text_btn_text_color_selector = 1689;
        public static final int mtrl_textinput_default_box_stroke_color = 1690;
        public static final int mtrl_textinput_disabled_color = 1691;
        public static final int mtrl_textinput_filled_box_default_background_color = 1692;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1693;
        public static final int multiple_image_select_accent = 1694;
        public static final int multiple_image_select_albumTextBackground = 1695;
        public static final int multiple_image_select_buttonText = 1696;
        public static final int multiple_image_select_divider = 1697;
        public static final int multiple_image_select_imageSelectBackground = 1698;
        public static final int multiple_image_select_primary = 1699;
        public static final int multiple_image_select_primaryDark = 1700;
        public static final int multiple_image_select_primaryLight = 1701;
        public static final int multiple_image_select_primaryText = 1702;
        public static final int multiple_image_select_secondaryText = 1703;
        public static final int multiple_image_select_toolbarPrimaryText = 1704;
        public static final int my_divider = 1705;
        public static final int my_gray = 1706;
        public static final int navigationBarColor = 1707;
        public static final int new_leave_hint_text_color = 1708;
        public static final int new_leave_text_color = 1709;
        public static final int night = 1710;
        public static final int night_bg = 1711;
        public static final int night_mode_bg = 1712;
        public static final int night_mode_o_bg = 1713;
        public static final int night_mode_text = 1714;
        public static final int night_mode_text2 = 1715;
        public static final int night_tas = 1716;
        public static final int normal_bg_color = 1717;
        public static final int normal_text_color = 1718;
        public static final int notification_action_color_filter = 1719;
        public static final int notification_icon_bg_color = 1720;
        public static final int notification_material_background_media_default_color = 1721;
        /**
         * Within the orange entries, a digit sorts before an uppercase letter, uppercase before
         * '_', and '_' before lowercase. So orange (1722) comes first, then orange_5 (1723), then
         * the uppercase suffixes from orange_EA5514 (1724) to orange_FFECD0 (1739). After those
         * come the lowercase orange_ff2800 (1740) and orange_ff7a25 (1741), and finally orange_two
         * (1742).
         */
        public static final int orange = 1722;
        public static final int orange_5 = 1723;
        public static final int orange_EA5514 = 1724;
        public static final int orange_ED7744 = 1725;
        public static final int orange_F55810 = 1726;
        public static final int orange_F7F1EA = 1727;
        public static final int orange_FB5401 = 1728;
        public static final int orange_FC6808 = 1729;
        public static final int orange_FD644C = 1730;
        public static final int orange_FE7300 = 1731;
        public static final int orange_FF3B30 = 1732;
        public static final int orange_FF5330 = 1733;
        public static final int orange_FF5800 = 1734;
        /**
         * A name that extends another sorts right after it. orange_FF5800 is 1734 and
         * orange_FF5800_10 is 1735, ahead of orange_FF7E27 at 1736.
         */
        public static final int orange_FF5800_10 = 1735;
        public static final int orange_FF7E27 = 1736;
        public static final int orange_FF9820 = 1737;
        /**
         * Two fields with the same suffix still get distinct numbers. Here orange_FF9900 is 1738,
         * while yellow_FF9900 further down is 1859. Code must not rely on the suffix to tell them
         * apart or to compute either value.
         */
        public static final int orange_FF9900 = 1738;
        public static final int orange_FFECD0 = 1739;
        public static final int orange_ff2800 = 1740;
        public static final int orange_ff7a25 = 1741;
        public static final int orange_two = 1742;
        public static final int pickerview_bgColor_default = 1743;
        public static final int pickerview_bgColor_overlay = 1744;
        public static final int pickerview_bg_topbar = 1745;
        public static final int pickerview_timebtn_nor = 1746;
        public static final int pickerview_timebtn_pre = 1747;
        public static final int pickerview_topbar_title = 1748;
        public static final int pickerview_wheelview_textcolor_center = 1749;
        public static final int pickerview_wheelview_textcolor_divider = 1750;
        public static final int pickerview_wheelview_textcolor_out = 1751;
        public static final int picture_list_text_color = 1752;
        public static final int picture_preview_text_color = 1753;
        public static final int primary_dark_material_dark = 1754;
        public static final int primary_dark_material_light = 1755;
        public static final int primary_material_dark = 1756;
        public static final int primary_material_light = 1757;
        public static final int primary_text_default_material_dark = 1758;
        public static final int primary_text_default_material_light = 1759;
        public static final int primary_text_disabled_material_dark = 1760;
        public static final int primary_text_disabled_material_light = 1761;
        public static final int province_line_border = 1762;
        public static final int red = 1763;
        public static final int red_EA504A = 1764;
        public static final int red_F92B2B = 1765;
        public static final int red_FF1019 = 1766;
        public static final int red_FF3F3F = 1767;
        public static final int red_new = 1768;
        public static final int result_point_color = 1769;
        public static final int result_view = 1770;
        public static final int ripple_material_dark = 1771;
        public static final int ripple_material_light = 1772;
        public static final int secondary_text_default_material_dark = 1773;
        public static final int secondary_text_default_material_light = 1774;
        public static final int secondary_text_disabled_material_dark = 1775;
        public static final int secondary_text_disabled_material_light = 1776;
        public static final int select_good_type = 1777;
        public static final int select_shaixuan_type = 1778;
        public static final int selectclor = 1779;
        public static final int set_red_color = 1780;
        public static final int share_red = 1781;
        public static final int shiel_eye_mode_bg = 1782;
        public static final int shiel_eye_mode_text = 1783;
        public static final int shiel_eye_mode_text2 = 1784;
        public static final int shile_eye_mode_line_bg = 1785;
        public static final int shimmer_color = 1786;
        public static final int sort_catagory = 1787;
        public static final int space_bg = 1788;
        public static final int split_line_bootom_color = 1789;
        public static final int split_line_color = 1790;
        public static final int status_red = 1791;
        public static final int style_color = 1792;
        public static final int sub_page_title_bg_color = 1793;
        public static final int switch_thumb_disabled_material_dark = 1794;
        public static final int switch_thumb_disabled_material_light = 1795;
        public static final int switch_thumb_material_dark = 1796;
        public static final int switch_thumb_material_light = 1797;
        public static final int switch_thumb_normal_material_dark = 1798;
        public static final int switch_thumb_normal_material_light = 1799;
        public static final int tab_color_false = 1800;
        public static final int tab_color_true = 1801;
        public static final int tabs_click = 1802;
        public static final int test_blue = 1803;
        public static final int test_blue_night = 1804;
        public static final int test_grey = 1805;
        public static final int test_line_grey = 1806;
        public static final int text_color_02 = 1807;
        public static final int text_select_00beb3_un_333333 = 1808;
        public static final int text_select_00beb3_un_666666 = 1809;
        public static final int timepicker_dialog_bg = 1810;
        public static final int timepicker_line = 1811;
        public static final int timepicker_toolbar_bg = 1812;
        public static final int timetimepicker_default_text_color = 1813;
        public static final int title_bg_color = 1814;
        public static final int tooltip_background_dark = 1815;
        public static final int tooltip_background_light = 1816;
        public static final int top_bar_normal_bg = 1817;
        public static final int transcoler_background = 1818;
        public static final int transparent = 1819;
        public static final int transparent_db = 1820;
        public static final int transparent_white = 1821;
        public static final int ucrop_color_crop_background = 1822;
        public static final int ucrop_color_default_crop_frame = 1823;
        public static final int ucrop_color_default_crop_grid = 1824;
        public static final int ucrop_color_default_dimmed = 1825;
        public static final int ucrop_color_default_logo = 1826;
        public static final int ucrop_color_grey = 1827;
        public static final int ucrop_color_progress_wheel_line = 1828;
        public static final int ucrop_color_statusbar = 1829;
        public static final int ucrop_color_toolbar = 1830;
        public static final int ucrop_color_toolbar_widget = 1831;
        public static final int ucrop_color_widget = 1832;
        public static final int ucrop_color_widget_active = 1833;
        public static final int ucrop_color_widget_background = 1834;
        public static final int ucrop_color_widget_text = 1835;
        public static final int ucrop_scale_text_view_selector = 1836;
        public static final int uncollection = 1837;
        public static final int unselect_good_type = 1838;
        public static final int unselect_shaixuan_type = 1839;
        public static final int upsdk_blue_text_007dff = 1840;
        public static final int upsdk_category_button_select_pressed = 1841;
        public static final int upsdk_white = 1842;
        public static final int viewfinder_frame = 1843;
        public static final int viewfinder_mask = 1844;
        public static final int voip_interface_text_color = 1845;
        public static final int white = 1846;
        /**
         * white40 (1847) comes between white (1846) and white_F5F9FA (1848). The shorter name
         * sorts first, and the digit '4' sorts before '_'.
         */
        public static final int white40 = 1847;
        public static final int white_F5F9FA = 1848;
        public static final int white_night = 1849;
        public static final int yellow = 1850;
        public static final int yellow_5 = 1851;
        public static final int yellow_6 = 1852;
        public static final int yellow_7 = 1853;
        public static final int yellow_B7790A = 1854;
        public static final int yellow_F9B64B = 1855;
        public static final int yellow_FEF7CB = 1856;
        public static final int yellow_FF4D0A = 1857;
        public static final int yellow_FF8B63 = 1858;
        /**
         * This value, 1859, has the same suffix as orange_FF9900 (1738) but lives at a different
         * position in the group. The two are unrelated numbers.
         */
        public static final int yellow_FF9900 = 1859;
        public static final int yellow_FFF88E = 1860;
        public static final int yellow_FFF9E6 = 1861;
        public static final int yellow_ff = 1862;
        public static final int yellow_share = 1863;
        /**
         * The names starting with z close the group. z000000 is 1864 and zong is 1868, the last
         * value in this file. A new name that sorts after zong would take 1869 and would not
         * collide with anything shown here.
         */
        public static final int z000000 = 1864;
        public static final int z333333 = 1865;
        public static final int z666666 = 1866;
        public static final int z999999 = 1867;
        /**
         * This is the top of the color range. Every value in this file is at most 1868, which fits
         * easily in an int, so none of these numbers overflow. The spans 346 to 1213 and 1218 to
         * 1604 are not used by any field in this file.
         */
        public static final int zong = 1868;
    }

    public static final class dimen {
        /*
         * Holds 162 dimen IDs, 1869 through 2030 inclusive (2030 - 1869 + 1 = 162), with exactly one
         * field per value and no gaps. Each field is a static final int set from a literal, so it is a
         * compile-time constant. The Java compiler copies the number into every class that reads it,
         * rather than reading this field at run time. A changed value therefore reaches other classes
         * only when they are recompiled. Class files built against different copies of this class can
         * disagree about which number belongs to a name.
         */
        /**
         * Fields are ordered by name in plain character order and numbered upward by one from 1869, so
         * a field's position fixes its value. Counting from 0, the nth field here is 1869 + n;
         * design_navigation_max_width is field 161, giving 2030. Adding or removing a name in the
         * middle moves every later value by one. One insertion above design_navigation_max_width would
         * make it 2031.
         */
        public static final int abc_action_bar_content_inset_material = 1869;
        public static final int abc_action_bar_content_inset_with_nav = 1870;
        public static final int abc_action_bar_default_height_material = 1871;
        public static final int abc_action_bar_default_padding_end_material = 1872;
        public static final int abc_action_bar_default_padding_start_material = 1873;
        public static final int abc_action_bar_elevation_material = 1874;
        public static final int abc_action_bar_icon_vertical_padding_material = 1875;
        public static final int abc_action_bar_overflow_padding_end_material = 1876;
        public static final int abc_action_bar_overflow_padding_start_material = 1877;
        public static final int abc_action_bar_stacked_max_height = 1878;
        public static final int abc_action_bar_stacked_tab_max_width = 1879;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1880;
        public static final int abc_action_bar_subtitle_top_margin_material = 1881;
        public static final int abc_action_button_min_height_material = 1882;
        public static final int abc_action_button_min_width_material = 1883;
        public static final int abc_action_button_min_width_overflow_material = 1884;
        public static final int abc_alert_dialog_button_bar_height = 1885;
        public static final int abc_alert_dialog_button_dimen = 1886;
        public static final int abc_button_inset_horizontal_material = 1887;
        public static final int abc_button_inset_vertical_material = 1888;
        public static final int abc_button_padding_horizontal_material = 1889;
        public static final int abc_button_padding_vertical_material = 1890;
        public static final int abc_cascading_menus_min_smallest_width = 1891;
        public static final int abc_config_prefDialogWidth = 1892;
        public static final int abc_control_corner_material = 1893;
        public static final int abc_control_inset_material = 1894;
        public static final int abc_control_padding_material = 1895;
        public static final int abc_dialog_corner_radius_material = 1896;
        public static final int abc_dialog_fixed_height_major = 1897;
        public static final int abc_dialog_fixed_height_minor = 1898;
        public static final int abc_dialog_fixed_width_major = 1899;
        public static final int abc_dialog_fixed_width_minor = 1900;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1901;
        public static final int abc_dialog_list_padding_top_no_title = 1902;
        public static final int abc_dialog_min_width_major = 1903;
        public static final int abc_dialog_min_width_minor = 1904;
        public static final int abc_dialog_padding_material = 1905;
        public static final int abc_dialog_padding_top_material = 1906;
        public static final int abc_dialog_title_divider_material = 1907;
        public static final int abc_disabled_alpha_material_dark = 1908;
        public static final int abc_disabled_alpha_material_light = 1909;
        public static final int abc_dropdownitem_icon_width = 1910;
        public static final int abc_dropdownitem_text_padding_left = 1911;
        public static final int abc_dropdownitem_text_padding_right = 1912;
        public static final int abc_edit_text_inset_bottom_material = 1913;
        public static final int abc_edit_text_inset_horizontal_material = 1914;
        public static final int abc_edit_text_inset_top_material = 1915;
        public static final int abc_floating_window_z = 1916;
        public static final int abc_list_item_padding_horizontal_material = 1917;
        public static final int abc_panel_menu_list_width = 1918;
        public static final int abc_progress_bar_height_material = 1919;
        public static final int abc_search_view_preferred_height = 1920;
        public static final int abc_search_view_preferred_width = 1921;
        public static final int abc_seekbar_track_background_height_material = 1922;
        public static final int abc_seekbar_track_progress_height_material = 1923;
        public static final int abc_select_dialog_padding_start_material = 1924;
        public static final int abc_switch_padding = 1925;
        public static final int abc_text_size_body_1_material = 1926;
        public static final int abc_text_size_body_2_material = 1927;
        public static final int abc_text_size_button_material = 1928;
        public static final int abc_text_size_caption_material = 1929;
        public static final int abc_text_size_display_1_material = 1930;
        public static final int abc_text_size_display_2_material = 1931;
        public static final int abc_text_size_display_3_material = 1932;
        public static final int abc_text_size_display_4_material = 1933;
        public static final int abc_text_size_headline_material = 1934;
        public static final int abc_text_size_large_material = 1935;
        public static final int abc_text_size_medium_material = 1936;
        public static final int abc_text_size_menu_header_material = 1937;
        public static final int abc_text_size_menu_material = 1938;
        public static final int abc_text_size_small_material = 1939;
        public static final int abc_text_size_subhead_material = 1940;
        public static final int abc_text_size_subtitle_material_toolbar = 1941;
        /**
         * A name that is a prefix of another sorts first, so this field takes 1942 and the _toolbar
         * variant below it takes 1943.
         */
        public static final int abc_text_size_title_material = 1942;
        public static final int abc_text_size_title_material_toolbar = 1943;
        /**
         * The order runs across prefixes as well. Every activity_ name follows every abc_ name because
         * 'b' sorts before 'c' in the second character.
         */
        public static final int activity_comment_reply_file_layout_width = 1944;
        public static final int activity_comment_reply_file_name_max_width = 1945;
        public static final int activity_horizontal_margin = 1946;
        public static final int activity_vertical_margin = 1947;
        public static final int bottom_big_btn_height = 1948;
        public static final int bottom_big_btn_margin_bottom = 1949;
        public static final int bottom_big_btn_width = 1950;
        public static final int bottom_btn_margin_right = 1951;
        public static final int bottom_customer_text_size = 1952;
        public static final int bottom_navi_height = 1953;
        public static final int bottom_text_margin_left_icon = 1954;
        public static final int brightness_icon = 1955;
        public static final int cal_arrow_height = 1956;
        public static final int cal_date_height = 1957;
        public static final int cal_date_v_margin = 1958;
        public static final int cal_date_width = 1959;
        public static final int cal_day_text_size = 1960;
        public static final int cal_divider_h_margin = 1961;
        public static final int cal_divider_height = 1962;
        public static final int cal_pager_h_margin = 1963;
        public static final int cal_sign_text_size = 1964;
        public static final int cal_title_h_margin = 1965;
        public static final int cal_title_height = 1966;
        public static final int cal_title_text_size = 1967;
        public static final int cal_weekdays_h_margin = 1968;
        public static final int cal_weekdays_height = 1969;
        public static final int cal_weekdays_text_size = 1970;
        public static final int cardview_compat_inset_shadow = 1971;
        public static final int cardview_default_elevation = 1972;
        public static final int cardview_default_radius = 1973;
        public static final int chat_nick_margin_left = 1974;
        public static final int chat_nick_text_size = 1975;
        public static final int comment_text_size = 1976;
        public static final int compat_button_inset_horizontal_material = 1977;
        public static final int compat_button_inset_vertical_material = 1978;
        public static final int compat_button_padding_horizontal_material = 1979;
        public static final int compat_button_padding_vertical_material = 1980;
        public static final int compat_control_corner_material = 1981;
        public static final int compat_notification_large_icon_max_height = 1982;
        public static final int compat_notification_large_icon_max_width = 1983;
        public static final int cp_cancel_text_size = 1984;
        public static final int cp_default_padding = 1985;
        public static final int cp_empty_icon_height = 1986;
        public static final int cp_empty_icon_width = 1987;
        public static final int cp_empty_text_size = 1988;
        public static final int cp_grid_item_padding = 1989;
        public static final int cp_grid_item_space = 1990;
        public static final int cp_index_bar_text_size = 1991;
        public static final int cp_index_bar_width = 1992;
        public static final int cp_list_item_height = 1993;
        public static final int cp_list_item_text_size = 1994;
        public static final int cp_overlay_height = 1995;
        public static final int cp_overlay_text_size = 1996;
        public static final int cp_overlay_width = 1997;
        public static final int cp_search_text_size = 1998;
        public static final int cp_section_height = 1999;
        public static final int cp_section_text_size = 2000;
        public static final int crop__bar_height = 2001;
        public static final int custom_emoji_default_wh = 2002;
        public static final int def_height = 2003;
        public static final int design_appbar_elevation = 2004;
        public static final int design_bottom_navigation_active_item_max_width = 2005;
        public static final int design_bottom_navigation_active_item_min_width = 2006;
        public static final int design_bottom_navigation_active_text_size = 2007;
        public static final int design_bottom_navigation_elevation = 2008;
        public static final int design_bottom_navigation_height = 2009;
        public static final int design_bottom_navigation_icon_size = 2010;
        public static final int design_bottom_navigation_item_max_width = 2011;
        public static final int design_bottom_navigation_item_min_width = 2012;
        public static final int design_bottom_navigation_margin = 2013;
        public static final int design_bottom_navigation_shadow_height = 2014;
        public static final int design_bottom_navigation_text_size = 2015;
        public static final int design_bottom_sheet_modal_elevation = 2016;
        public static final int design_bottom_sheet_peek_height_min = 2017;
        public static final int design_fab_border_width = 2018;
        public static final int design_fab_elevation = 2019;
        public static final int design_fab_image_size = 2020;
        public static final int design_fab_size_mini = 2021;
        public static final int design_fab_size_normal = 2022;
        public static final int design_fab_translation_z_hovered_focused = 2023;
        public static final int design_fab_translation_z_pressed = 2024;
        public static final int design_navigation_elevation = 2025;
        public static final int design_navigation_icon_padding = 2026;
        public static final int design_navigation_icon_size = 2027;
        public static final int design_navigation_item_horizontal_padding = 2028;
        public static final int design_navigation_item_icon_padding = 2029;
        /**
         * This is the last dimen field, and 2030 is the top of this class's range. Drawable values
         * start at 6331, so the two ranges shown do not overlap. The Java compiler would still accept
         * equal values in different nested classes, so keeping them apart is up to whatever assigns
         * the numbers.
         */
        public static final int design_navigation_max_width = 2030;

        /*
         * The fields are listed in plain string order of their names, not numeric order. The values
         * rise by exactly one from each field to the next, with no gaps and no repeats. All 663 values
         * are distinct, so any of them can serve as a case label in the same switch without a
         * duplicate-label error.
         */
        /**
         * The run starts at 0x9f6 (2550) and ends with x880 at 0xc8c (3212). That gives 3212 -
         * 2550 + 1 = 663 values, one per field.
         */
        public static final int x284 = 0x000009f6;
        public static final int x285 = 0x000009f7;
        public static final int x286 = 0x000009f8;
        public static final int x287 = 0x000009f9;
        public static final int x288 = 0x000009fa;
        public static final int x289 = 0x000009fb;
        /**
         * x29 falls between x289 and x290 because names compare character by character. "x289"
         * sorts before "x29" since '8' < '9' at the fourth character, and "x29" sorts before
         * "x290" as its prefix. Its value 0x9fc (2556) is therefore six past x284.
         */
        public static final int x29 = 0x000009fc;
        public static final int x290 = 0x000009fd;
        public static final int x291 = 0x000009fe;
        public static final int x292 = 0x000009ff;
        public static final int x293 = 0x00000a00;
        public static final int x294 = 0x00000a01;
        public static final int x295 = 0x00000a02;
        public static final int x296 = 0x00000a03;
        public static final int x297 = 0x00000a04;
        public static final int x298 = 0x00000a05;
        public static final int x299 = 0x00000a06;
        /**
         * x3 follows x299 because '2' < '3' at the second character. Only the ten names x290 to
         * x299 lie between x29 and x3, so x3 = 0x9fc + 11 = 0xa07 (2567).
         */
        public static final int x3 = 0x00000a07;
        public static final int x30 = 0x00000a08;
        public static final int x300 = 0x00000a09;
        public static final int x301 = 0x00000a0a;
        public static final int x302 = 0x00000a0b;
        public static final int x303 = 0x00000a0c;
        public static final int x304 = 0x00000a0d;
        public static final int x305 = 0x00000a0e;
        public static final int x306 = 0x00000a0f;
        public static final int x307 = 0x00000a10;
        public static final int x308 = 0x00000a11;
        public static final int x309 = 0x00000a12;
        public static final int x31 = 0x00000a13;
        public static final int x310 = 0x00000a14;
        public static final int x311 = 0x00000a15;
        public static final int x312 = 0x00000a16;
        public static final int x313 = 0x00000a17;
        public static final int x314 = 0x00000a18;
        public static final int x315 = 0x00000a19;
        public static final int x316 = 0x00000a1a;
        public static final int x317 = 0x00000a1b;
        public static final int x318 = 0x00000a1c;
        public static final int x319 = 0x00000a1d;
        public static final int x32 = 0x00000a1e;
        public static final int x320 = 0x00000a1f;
        public static final int x321 = 0x00000a20;
        public static final int x322 = 0x00000a21;
        public static final int x323 = 0x00000a22;
        public static final int x324 = 0x00000a23;
        public static final int x325 = 0x00000a24;
        public static final int x326 = 0x00000a25;
        public static final int x327 = 0x00000a26;
        public static final int x328 = 0x00000a27;
        public static final int x329 = 0x00000a28;
        public static final int x33 = 0x00000a29;
        public static final int x330 = 0x00000a2a;
        public static final int x331 = 0x00000a2b;
        public static final int x332 = 0x00000a2c;
        public static final int x333 = 0x00000a2d;
        public static final int x334 = 0x00000a2e;
        public static final int x335 = 0x00000a2f;
        public static final int x336 = 0x00000a30;
        public static final int x337 = 0x00000a31;
        public static final int x338 = 0x00000a32;
        public static final int x339 = 0x00000a33;
        public static final int x34 = 0x00000a34;
        public static final int x340 = 0x00000a35;
        public static final int x341 = 0x00000a36;
        public static final int x342 = 0x00000a37;
        public static final int x343 = 0x00000a38;
        public static final int x344 = 0x00000a39;
        public static final int x345 = 0x00000a3a;
        public static final int x346 = 0x00000a3b;
        public static final int x347 = 0x00000a3c;
        public static final int x348 = 0x00000a3d;
        public static final int x349 = 0x00000a3e;
        public static final int x35 = 0x00000a3f;
        public static final int x350 = 0x00000a40;
        public static final int x351 = 0x00000a41;
        public static final int x352 = 0x00000a42;
        public static final int x353 = 0x00000a43;
        public static final int x354 = 0x00000a44;
        public static final int x355 = 0x00000a45;
        public static final int x356 = 0x00000a46;
        public static final int x357 = 0x00000a47;
        public static final int x358 = 0x00000a48;
        public static final int x359 = 0x00000a49;
        public static final int x36 = 0x00000a4a;
        public static final int x360 = 0x00000a4b;
        public static final int x361 = 0x00000a4c;
        public static final int x362 = 0x00000a4d;
        public static final int x363 = 0x00000a4e;
        public static final int x364 = 0x00000a4f;
        public static final int x365 = 0x00000a50;
        public static final int x366 = 0x00000a51;
        public static final int x367 = 0x00000a52;
        public static final int x368 = 0x00000a53;
        public static final int x369 = 0x00000a54;
        public static final int x37 = 0x00000a55;
        public static final int x370 = 0x00000a56;
        public static final int x371 = 0x00000a57;
        public static final int x372 = 0x00000a58;
        public static final int x373 = 0x00000a59;
        public static final int x374 = 0x00000a5a;
        public static final int x375 = 0x00000a5b;
        public static final int x376 = 0x00000a5c;
        public static final int x377 = 0x00000a5d;
        public static final int x378 = 0x00000a5e;
        public static final int x379 = 0x00000a5f;
        public static final int x38 = 0x00000a60;
        public static final int x380 = 0x00000a61;
        public static final int x381 = 0x00000a62;
        public static final int x382 = 0x00000a63;
        public static final int x383 = 0x00000a64;
        public static final int x384 = 0x00000a65;
        public static final int x385 = 0x00000a66;
        public static final int x386 = 0x00000a67;
        public static final int x387 = 0x00000a68;
        public static final int x388 = 0x00000a69;
        public static final int x389 = 0x00000a6a;
        public static final int x39 = 0x00000a6b;
        public static final int x390 = 0x00000a6c;
        public static final int x391 = 0x00000a6d;
        public static final int x392 = 0x00000a6e;
        public static final int x393 = 0x00000a6f;
        public static final int x394 = 0x00000a70;
        public static final int x395 = 0x00000a71;
        public static final int x396 = 0x00000a72;
        public static final int x397 = 0x00000a73;
        public static final int x398 = 0x00000a74;
        public static final int x399 = 0x00000a75;
        /**
         * From x3 to x4 the order passes x30 to x39 and x300 to x399, which is 110 names. So x4 =
         * 0xa07 + 111 = 0xa76 (2678). Inserting or removing any name in that range would shift x4
         * and every value after it.
         */
        public static final int x4 = 0x00000a76;
        public static final int x40 = 0x00000a77;
        public static final int x400 = 0x00000a78;
        public static final int x401 = 0x00000a79;
        public static final int x402 = 0x00000a7a;
        public static final int x403 = 0x00000a7b;
        public static final int x404 = 0x00000a7c;
        public static final int x405 = 0x00000a7d;
        public static final int x406 = 0x00000a7e;
        public static final int x407 = 0x00000a7f;
        public static final int x408 = 0x00000a80;
        public static final int x409 = 0x00000a81;
        public static final int x41 = 0x00000a82;
        public static final int x410 = 0x00000a83;
        public static final int x411 = 0x00000a84;
        public static final int x412 = 0x00000a85;
        public static final int x413 = 0x00000a86;
        public static final int x414 = 0x00000a87;
        public static final int x415 = 0x00000a88;
        public static final int x416 = 0x00000a89;
        public static final int x417 = 0x00000a8a;
        public static final int x418 = 0x00000a8b;
        public static final int x419 = 0x00000a8c;
        public static final int x42 = 0x00000a8d;
        public static final int x420 = 0x00000a8e;
        public static final int x421 = 0x00000a8f;
        public static final int x422 = 0x00000a90;
        public static final int x423 = 0x00000a91;
        public static final int x424 = 0x00000a92;
        public static final int x425 = 0x00000a93;
        public static final int x426 = 0x00000a94;
        public static final int x427 = 0x00000a95;
        public static final int x428 = 0x00000a96;
        public static final int x429 = 0x00000a97;
        public static final int x43 = 0x00000a98;
        public static final int x430 = 0x00000a99;
        public static final int x431 = 0x00000a9a;
        public static final int x432 = 0x00000a9b;
        public static final int x433 = 0x00000a9c;
        public static final int x434 = 0x00000a9d;
        public static final int x435 = 0x00000a9e;
        public static final int x436 = 0x00000a9f;
        public static final int x437 = 0x00000aa0;
        public static final int x438 = 0x00000aa1;
        public static final int x439 = 0x00000aa2;
        public static final int x44 = 0x00000aa3;
        public static final int x440 = 0x00000aa4;
        public static final int x441 = 0x00000aa5;
        public static final int x442 = 0x00000aa6;
        public static final int x443 = 0x00000aa7;
        public static final int x444 = 0x00000aa8;
        public static final int x445 = 0x00000aa9;
        public static final int x446 = 0x00000aaa;
        public static final int x447 = 0x00000aab;
        public static final int x448 = 0x00000aac;
        public static final int x449 = 0x00000aad;
        public static final int x45 = 0x00000aae;
        public static final int x450 = 0x00000aaf;
        public static final int x451 = 0x00000ab0;
        public static final int x452 = 0x00000ab1;
        public static final int x453 = 0x00000ab2;
        public static final int x454 = 0x00000ab3;
        public static final int x455 = 0x00000ab4;
        public static final int x456 = 0x00000ab5;
        public static final int x457 = 0x00000ab6;
        public static final int x458 = 0x00000ab7;
        public static final int x459 = 0x00000ab8;
        public static final int x46 = 0x00000ab9;
        public static final int x460 = 0x00000aba;
        public static final int x461 = 0x00000abb;
        public static final int x462 = 0x00000abc;
        public static final int x463 = 0x00000abd;
        public static final int x464 = 0x00000abe;
        public static final int x465 = 0x00000abf;
        public static final int x466 = 0x00000ac0;
        public static final int x467 = 0x00000ac1;
        public static final int x468 = 0x00000ac2;
        public static final int x469 = 0x00000ac3;
        public static final int x47 = 0x00000ac4;
        public static final int x470 = 0x00000ac5;
        public static final int x471 = 0x00000ac6;
        public static final int x472 = 0x00000ac7;
        public static final int x473 = 0x00000ac8;
        public static final int x474 = 0x00000ac9;
        public static final int x475 = 0x00000aca;
        public static final int x476 = 0x00000acb;
        public static final int x477 = 0x00000acc;
        public static final int x478 = 0x00000acd;
        public static final int x479 = 0x00000ace;
        public static final int x48 = 0x00000acf;
        public static final int x480 = 0x00000ad0;
        public static final int x481 = 0x00000ad1;
        public static final int x482 = 0x00000ad2;
        public static final int x483 = 0x00000ad3;
        public static final int x484 = 0x00000ad4;
        public static final int x485 = 0x00000ad5;
        public static final int x486 = 0x00000ad6;
        public static final int x487 = 0x00000ad7;
        public static final int x488 = 0x00000ad8;
        public static final int x489 = 0x00000ad9;
        public static final int x49 = 0x00000ada;
        public static final int x490 = 0x00000adb;
        public static final int x491 = 0x00000adc;
        public static final int x492 = 0x00000add;
        public static final int x493 = 0x00000ade;
        public static final int x494 = 0x00000adf;
        public static final int x495 = 0x00000ae0;
        public static final int x496 = 0x00000ae1;
        public static final int x497 = 0x00000ae2;
        public static final int x498 = 0x00000ae3;
        public static final int x499 = 0x00000ae4;
        /**
         * The gap repeats: x5 = 0xa76 + 111 = 0xae5 (2789). x40 to x49 and x400 to x499 add 110
         * names between x4 and x5.
         */
        public static final int x5 = 0x00000ae5;
        public static final int x50 = 0x00000ae6;
        public static final int x500 = 0x00000ae7;
        public static final int x501 = 0x00000ae8;
        public static final int x502 = 0x00000ae9;
        public static final int x503 = 0x00000aea;
        public static final int x504 = 0x00000aeb;
        public static final int x505 = 0x00000aec;
        public static final int x506 = 0x00000aed;
        public static final int x507 = 0x00000aee;
        public static final int x508 = 0x00000aef;
        public static final int x509 = 0x00000af0;
        public static final int x51 = 0x00000af1;
        public static final int x510 = 0x00000af2;
        public static final int x511 = 0x00000af3;
        public static final int x512 = 0x00000af4;
        public static final int x513 = 0x00000af5;
        public static final int x514 = 0x00000af6;
        public static final int x515 = 0x00000af7;
        public static final int x516 = 0x00000af8;
        public static final int x517 = 0x00000af9;
        public static final int x518 = 0x00000afa;
        public static final int x519 = 0x00000afb;
        public static final int x52 = 0x00000afc;
        public static final int x520 = 0x00000afd;
        public static final int x521 = 0x00000afe;
        public static final int x522 = 0x00000aff;
        public static final int x523 = 0x00000b00;
        public static final int x524 = 0x00000b01;
        public static final int x525 = 0x00000b02;
        public static final int x526 = 0x00000b03;
        public static final int x527 = 0x00000b04;
        public static final int x528 = 0x00000b05;
        public static final int x529 = 0x00000b06;
        public static final int x53 = 0x00000b07;
        public static final int x530 = 0x00000b08;
        public static final int x531 = 0x00000b09;
        public static final int x532 = 0x00000b0a;
        public static final int x533 = 0x00000b0b;
        public static final int x534 = 0x00000b0c;
        public static final int x535 = 0x00000b0d;
        public static final int x536 = 0x00000b0e;
        public static final int x537 = 0x00000b0f;
        public static final int x538 = 0x00000b10;
        public static final int x539 = 0x00000b11;
        public static final int x54 = 0x00000b12;
        public static final int x540 = 0x00000b13;
        public static final int x541 = 0x00000b14;
        public static final int x542 = 0x00000b15;
        public static final int x543 = 0x00000b16;
        public static final int x544 = 0x00000b17;
        public static final int x545 = 0x00000b18;
        public static final int x546 = 0x00000b19;
        public static final int x547 = 0x00000b1a;
        public static final int x548 = 0x00000b1b;
        public static final int x549 = 0x00000b1c;
        public static final int x55 = 0x00000b1d;
        public static final int x550 = 0x00000b1e;
        public static final int x551 = 0x00000b1f;
        public static final int x552 = 0x00000b20;
        public static final int x553 = 0x00000b21;
        public static final int x554 = 0x00000b22;
        public static final int x555 = 0x00000b23;
        public static final int x556 = 0x00000b24;
        public static final int x557 = 0x00000b25;
        public static final int x558 = 0x00000b26;
        public static final int x559 = 0x00000b27;
        public static final int x56 = 0x00000b28;
        public static final int x560 = 0x00000b29;
        public static final int x561 = 0x00000b2a;
        public static final int x562 = 0x00000b2b;
        public static final int x563 = 0x00000b2c;
        public static final int x564 = 0x00000b2d;
        public static final int x565 = 0x00000b2e;
        public static final int x566 = 0x00000b2f;
        public static final int x567 = 0x00000b30;
        public static final int x568 = 0x00000b31;
        public static final int x569 = 0x00000b32;
        public static final int x57 = 0x00000b33;
        public static final int x570 = 0x00000b34;
        public static final int x571 = 0x00000b35;
        public static final int x572 = 0x00000b36;
        public static final int x573 = 0x00000b37;
        public static final int x574 = 0x00000b38;
        public static final int x575 = 0x00000b39;
        public static final int x576 = 0x00000b3a;
        public static final int x577 = 0x00000b3b;
        public static final int x578 = 0x00000b3c;
        public static final int x579 = 0x00000b3d;
        public static final int x58 = 0x00000b3e;
        public static final int x580 = 0x00000b3f;
        public static final int x581 = 0x00000b40;
        public static final int x582 = 0x00000b41;
        public static final int x583 = 0x00000b42;
        public static final int x584 = 0x00000b43;
        public static final int x585 = 0x00000b44;
        public static final int x586 = 0x00000b45;
        public static final int x587 = 0x00000b46;
        public static final int x588 = 0x00000b47;
        public static final int x589 = 0x00000b48;
        public static final int x59 = 0x00000b49;
        public static final int x590 = 0x00000b4a;
        public static final int x591 = 0x00000b4b;
        public static final int x592 = 0x00000b4c;
        public static final int x593 = 0x00000b4d;
        public static final int x594 = 0x00000b4e;
        public static final int x595 = 0x00000b4f;
        public static final int x596 = 0x00000b50;
        public static final int x597 = 0x00000b51;
        public static final int x598 = 0x00000b52;
        public static final int x599 = 0x00000b53;
        /**
         * x6 = 0xae5 + 111 = 0xb54 (2900), by the same count of 110 names between x5 and x6.
         */
        public static final int x6 = 0x00000b54;
        public static final int x60 = 0x00000b55;
        public static final int x600 = 0x00000b56;
        public static final int x601 = 0x00000b57;
        public static final int x602 = 0x00000b58;
        public static final int x603 = 0x00000b59;
        public static final int x604 = 0x00000b5a;
        public static final int x605 = 0x00000b5b;
        public static final int x606 = 0x00000b5c;
        public static final int x607 = 0x00000b5d;
        public static final int x608 = 0x00000b5e;
        public static final int x609 = 0x00000b5f;
        public static final int x61 = 0x00000b60;
        public static final int x610 = 0x00000b61;
        public static final int x611 = 0x00000b62;
        public static final int x612 = 0x00000b63;
        public static final int x613 = 0x00000b64;
        public static final int x614 = 0x00000b65;
        public static final int x615 = 0x00000b66;
        public static final int x616 = 0x00000b67;
        public static final int x617 = 0x00000b68;
        public static final int x618 = 0x00000b69;
        public static final int x619 = 0x00000b6a;
        public static final int x62 = 0x00000b6b;
        public static final int x620 = 0x00000b6c;
        public static final int x621 = 0x00000b6d;
        public static final int x622 = 0x00000b6e;
        public static final int x623 = 0x00000b6f;
        public static final int x624 = 0x00000b70;
        public static final int x625 = 0x00000b71;
        public static final int x626 = 0x00000b72;
        public static final int x627 = 0x00000b73;
        public static final int x628 = 0x00000b74;
        public static final int x629 = 0x00000b75;
        public static final int x63 = 0x00000b76;
        public static final int x630 = 0x00000b77;
        public static final int x631 = 0x00000b78;
        public static final int x632 = 0x00000b79;
        public static final int x633 = 0x00000b7a;
        public static final int x634 = 0x00000b7b;
        public static final int x635 = 0x00000b7c;
        public static final int x636 = 0x00000b7d;
        public static final int x637 = 0x00000b7e;
        public static final int x638 = 0x00000b7f;
        public static final int x639 = 0x00000b80;
        public static final int x64 = 0x00000b81;
        public static final int x640 = 0x00000b82;
        public static final int x641 = 0x00000b83;
        public static final int x642 = 0x00000b84;
        public static final int x643 = 0x00000b85;
        public static final int x644 = 0x00000b86;
        public static final int x645 = 0x00000b87;
        public static final int x646 = 0x00000b88;
        public static final int x647 = 0x00000b89;
        public static final int x648 = 0x00000b8a;
        public static final int x649 = 0x00000b8b;
        public static final int x65 = 0x00000b8c;
        public static final int x650 = 0x00000b8d;
        public static final int x651 = 0x00000b8e;
        public static final int x652 = 0x00000b8f;
        public static final int x653 = 0x00000b90;
        public static final int x654 = 0x00000b91;
        public static final int x655 = 0x00000b92;
        public static final int x656 = 0x00000b93;
        public static final int x657 = 0x00000b94;
        public static final int x658 = 0x00000b95;
        public static final int x659 = 0x00000b96;
        public static final int x66 = 0x00000b97;
        public static final int x660 = 0x00000b98;
        public static final int x661 = 0x00000b99;
        public static final int x662 = 0x00000b9a;
        public static final int x663 = 0x00000b9b;
        public static final int x664 = 0x00000b9c;
        public static final int x665 = 0x00000b9d;
        public static final int x666 = 0x00000b9e;
        public static final int x667 = 0x00000b9f;
        public static final int x668 = 0x00000ba0;
        public static final int x669 = 0x00000ba1;
        public static final int x67 = 0x00000ba2;
        public static final int x670 = 0x00000ba3;
        public static final int x671 = 0x00000ba4;
        public static final int x672 = 0x00000ba5;
        public static final int x673 = 0x00000ba6;
        public static final int x674 = 0x00000ba7;
        public static final int x675 = 0x00000ba8;
        public static final int x676 = 0x00000ba9;
        public static final int x677 = 0x00000baa;
        public static final int x678 = 0x00000bab;
        public static final int x679 = 0x00000bac;
        public static final int x68 = 0x00000bad;
        public static final int x680 = 0x00000bae;
        public static final int x681 = 0x00000baf;
        public static final int x682 = 0x00000bb0;
        public static final int x683 = 0x00000bb1;
        public static final int x684 = 0x00000bb2;
        public static final int x685 = 0x00000bb3;
        public static final int x686 = 0x00000bb4;
        public static final int x687 = 0x00000bb5;
        public static final int x688 = 0x00000bb6;
        public static final int x689 = 0x00000bb7;
        public static final int x69 = 0x00000bb8;
        public static final int x690 = 0x00000bb9;
        public static final int x691 = 0x00000bba;
        public static final int x692 = 0x00000bbb;
        public static final int x693 = 0x00000bbc;
        public static final int x694 = 0x00000bbd;
        public static final int x695 = 0x00000bbe;
        public static final int x696 = 0x00000bbf;
        public static final int x697 = 0x00000bc0;
        public static final int x698 = 0x00000bc1;
        public static final int x699 = 0x00000bc2;
        /**
         * x7 = 0xb54 + 111 = 0xbc3 (3011).
         */
        public static final int x7 = 0x00000bc3;
        public static final int x70 = 0x00000bc4;
        public static final int x700 = 0x00000bc5;
        public static final int x701 = 0x00000bc6;
        public static final int x702 = 0x00000bc7;
        public static final int x703 = 0x00000bc8;
        public static final int x704 = 0x00000bc9;
        public static final int x705 = 0x00000bca;
        public static final int x706 = 0x00000bcb;
        public static final int x707 = 0x00000bcc;
        public static final int x708 = 0x00000bcd;
        public static final int x709 = 0x00000bce;
        public static final int x71 = 0x00000bcf;
        public static final int x710 = 0x00000bd0;
        public static final int x711 = 0x00000bd1;
        public static final int x712 = 0x00000bd2;
        public static final int x713 = 0x00000bd3;
        public static final int x714 = 0x00000bd4;
        public static final int x715 = 0x00000bd5;
        public static final int x716 = 0x00000bd6;
        public static final int x717 = 0x00000bd7;
        public static final int x718 = 0x00000bd8;
        public static final int x719 = 0x00000bd9;
        public static final int x72 = 0x00000bda;
        public static final int x720 = 0x00000bdb;
        public static final int x721 = 0x00000bdc;
        public static final int x722 = 0x00000bdd;
        public static final int x723 = 0x00000bde;
        public static final int x724 = 0x00000bdf;
        public static final int x725 = 0x00000be0;
        public static final int x726 = 0x00000be1;
        public static final int x727 = 0x00000be2;
        public static final int x728 = 0x00000be3;
        public static final int x729 = 0x00000be4;
        public static final int x73 = 0x00000be5;
        public static final int x730 = 0x00000be6;
        public static final int x731 = 0x00000be7;
        public static final int x732 = 0x00000be8;
        public static final int x733 = 0x00000be9;
        public static final int x734 = 0x00000bea;
        public static final int x735 = 0x00000beb;
        public static final int x736 = 0x00000bec;
        public static final int x737 = 0x00000bed;
        public static final int x738 = 0x00000bee;
        public static final int x739 = 0x00000bef;
        public static final int x74 = 0x00000bf0;
        public static final int x740 = 0x00000bf1;
        public static final int x741 = 0x00000bf2;
        public static final int x742 = 0x00000bf3;
        public static final int x743 = 0x00000bf4;
        public static final int x744 = 0x00000bf5;
        public static final int x745 = 0x00000bf6;
        public static final int x746 = 0x00000bf7;
        public static final int x747 = 0x00000bf8;
        public static final int x748 = 0x00000bf9;
        public static final int x749 = 0x00000bfa;
        public static final int x75 = 0x00000bfb;
        public static final int x750 = 0x00000bfc;
        public static final int x751 = 0x00000bfd;
        public static final int x752 = 0x00000bfe;
        public static final int x753 = 0x00000bff;
        /**
         * The values keep counting by one across the 0xbff to 0xc00 boundary. No block is skipped
         * here.
         */
        public static final int x754 = 0x00000c00;
        public static final int x755 = 0x00000c01;
        public static final int x756 = 0x00000c02;
        public static final int x757 = 0x00000c03;
        public static final int x758 = 0x00000c04;
        public static final int x759 = 0x00000c05;
        public static final int x76 = 0x00000c06;
        public static final int x760 = 0x00000c07;
        public static final int x761 = 0x00000c08;
        public static final int x762 = 0x00000c09;
        public static final int x763 = 0x00000c0a;
        public static final int x764 = 0x00000c0b;
        public static final int x765 = 0x00000c0c;
        public static final int x766 = 0x00000c0d;
        public static final int x767 = 0x00000c0e;
        public static final int x768 = 0x00000c0f;
        public static final int x769 = 0x00000c10;
        public static final int x77 = 0x00000c11;
        public static final int x770 = 0x00000c12;
        public static final int x771 = 0x00000c13;
        public static final int x772 = 0x00000c14;
        public static final int x773 = 0x00000c15;
        public static final int x774 = 0x00000c16;
        public static final int x775 = 0x00000c17;
        public static final int x776 = 0x00000c18;
        public static final int x777 = 0x00000c19;
        public static final int x778 = 0x00000c1a;
        public static final int x779 = 0x00000c1b;
        public static final int x78 = 0x00000c1c;
        public static final int x780 = 0x00000c1d;
        public static final int x781 = 0x00000c1e;
        public static final int x782 = 0x00000c1f;
        public static final int x783 = 0x00000c20;
        public static final int x784 = 0x00000c21;
        public static final int x785 = 0x00000c22;
        public static final int x786 = 0x00000c23;
        public static final int x787 = 0x00000c24;
        public static final int x788 = 0x00000c25;
        public static final int x789 = 0x00000c26;
        public static final int x79 = 0x00000c27;
        public static final int x790 = 0x00000c28;
        public static final int x791 = 0x00000c29;
        public static final int x792 = 0x00000c2a;
        public static final int x793 = 0x00000c2b;
        public static final int x794 = 0x00000c2c;
        public static final int x795 = 0x00000c2d;
        public static final int x796 = 0x00000c2e;
        public static final int x797 = 0x00000c2f;
        public static final int x798 = 0x00000c30;
        public static final int x799 = 0x00000c31;
        /**
         * x8 = 0xbc3 + 111 = 0xc32 (3122). After it come x80, x800 to x809, x81, and so on through
         * x88. The x8 group is shorter than the earlier groups because the run stops at x880.
         */
        public static final int x8 = 0x00000c32;
        public static final int x80 = 0x00000c33;
        public static final int x800 = 0x00000c34;
        public static final int x801 = 0x00000c35;
        public static final int x802 = 0x00000c36;
        public static final int x803 = 0x00000c37;
        public static final int x804 = 0x00000c38;
        public static final int x805 = 0x00000c39;
        public static final int x806 = 0x00000c3a;
        public static final int x807 = 0x00000c3b;
        public static final int x808 = 0x00000c3c;
        public static final int x809 = 0x00000c3d;
        public static final int x81 = 0x00000c3e;
        public static final int x810 = 0x00000c3f;
        public static final int x811 = 0x00000c40;
        public static final int x812 = 0x00000c41;
        public static final int x813 = 0x00000c42;
        public static final int x814 = 0x00000c43;
        public static final int x815 = 0x00000c44;
        public static final int x816 = 0x00000c45;
        public static final int x817 = 0x00000c46;
        public static final int x818 = 0x00000c47;
        public static final int x819 = 0x00000c48;
        public static final int x82 = 0x00000c49;
        public static final int x820 = 0x00000c4a;
        public static final int x821 = 0x00000c4b;
        public static final int x822 = 0x00000c4c;
        public static final int x823 = 0x00000c4d;
        public static final int x824 = 0x00000c4e;
        public static final int x825 = 0x00000c4f;
        public static final int x826 = 0x00000c50;
        public static final int x827 = 0x00000c51;
        public static final int x828 = 0x00000c52;
        public static final int x829 = 0x00000c53;
        public static final int x83 = 0x00000c54;
        public static final int x830 = 0x00000c55;
        public static final int x831 = 0x00000c56;
        public static final int x832 = 0x00000c57;
        public static final int x833 = 0x00000c58;
        public static final int x834 = 0x00000c59;
        public static final int x835 = 0x00000c5a;
        public static final int x836 = 0x00000c5b;
        public static final int x837 = 0x00000c5c;
        public static final int x838 = 0x00000c5d;
        public static final int x839 = 0x00000c5e;
        public static final int x84 = 0x00000c5f;
        public static final int x840 = 0x00000c60;
        public static final int x841 = 0x00000c61;
        public static final int x842 = 0x00000c62;
        public static final int x843 = 0x00000c63;
        public static final int x844 = 0x00000c64;
        public static final int x845 = 0x00000c65;
        public static final int x846 = 0x00000c66;
        public static final int x847 = 0x00000c67;
        public static final int x848 = 0x00000c68;
        public static final int x849 = 0x00000c69;
        public static final int x85 = 0x00000c6a;
        public static final int x850 = 0x00000c6b;
        public static final int x851 = 0x00000c6c;
        public static final int x852 = 0x00000c6d;
        public static final int x853 = 0x00000c6e;
        public static final int x854 = 0x00000c6f;
        public static final int x855 = 0x00000c70;
        public static final int x856 = 0x00000c71;
        public static final int x857 = 0x00000c72;
        public static final int x858 = 0x00000c73;
        public static final int x859 = 0x00000c74;
        public static final int x86 = 0x00000c75;
        public static final int x860 = 0x00000c76;
        public static final int x861 = 0x00000c77;
        public static final int x862 = 0x00000c78;
        public static final int x863 = 0x00000c79;
        public static final int x864 = 0x00000c7a;
        public static final int x865 = 0x00000c7b;
        public static final int x866 = 0x00000c7c;
        public static final int x867 = 0x00000c7d;
        public static final int x868 = 0x00000c7e;
        public static final int x869 = 0x00000c7f;
        public static final int x87 = 0x00000c80;
        public static final int x870 = 0x00000c81;
        public static final int x871 = 0x00000c82;
        public static final int x872 = 0x00000c83;
        public static final int x873 = 0x00000c84;
        public static final int x874 = 0x00000c85;
        public static final int x875 = 0x00000c86;
        public static final int x876 = 0x00000c87;
        public static final int x877 = 0x00000c88;
        public static final int x878 = 0x00000c89;
        public static final int x879 = 0x00000c8a;
        public static final int x88 = 0x00000c8b;
        /**
         * x880 holds the highest value, 0xc8c. A field added after it in name order would take
         * 0xc8d to keep the sequence unbroken. A name added anywhere earlier would require
         * renumbering every later field by one.
         */
        public static final int x880 = 0x00000c8c;

        /*
         * Assign a resource id to a particular dimension.
         */
        /**
         * Ids run in string order of the names, not numeric order. y1 = 3344, y10 = 3345, y100 =
         * 3346 and y1000 = 3347, so y1000 comes well before y2-style names would. Each value is
         * exactly one more than the value of the name that sorts just before it.
         */
        public static final int y1 = 3344;
        public static final int y10 = 3345;
        /**
         * y100 opens a block of 11 ids: y100 itself plus y1000 to y1009, which is 3346 to 3356.
         * y101 then continues at 3357.
         */
        public static final int y100 = 3346;
        public static final int y1000 = 3347;
        public static final int y1001 = 3348;
        public static final int y1002 = 3349;
        public static final int y1003 = 3350;
        public static final int y1004 = 3351;
        public static final int y1005 = 3352;
        public static final int y1006 = 3353;
        public static final int y1007 = 3354;
        public static final int y1008 = 3355;
        public static final int y1009 = 3356;
        public static final int y101 = 3357;
        public static final int y1010 = 3358;
        public static final int y1011 = 3359;
        public static final int y1012 = 3360;
        public static final int y1013 = 3361;
        public static final int y1014 = 3362;
        public static final int y1015 = 3363;
        public static final int y1016 = 3364;
        public static final int y1017 = 3365;
        public static final int y1018 = 3366;
        public static final int y1019 = 3367;
        public static final int y102 = 3368;
        public static final int y1020 = 3369;
        public static final int y1021 = 3370;
        public static final int y1022 = 3371;
        public static final int y1023 = 3372;
        public static final int y1024 = 3373;
        public static final int y1025 = 3374;
        public static final int y1026 = 3375;
        public static final int y1027 = 3376;
        public static final int y1028 = 3377;
        public static final int y1029 = 3378;
        public static final int y103 = 3379;
        public static final int y1030 = 3380;
        public static final int y1031 = 3381;
        public static final int y1032 = 3382;
        public static final int y1033 = 3383;
        public static final int y1034 = 3384;
        public static final int y1035 = 3385;
        public static final int y1036 = 3386;
        public static final int y1037 = 3387;
        public static final int y1038 = 3388;
        public static final int y1039 = 3389;
        public static final int y104 = 3390;
        public static final int y1040 = 3391;
        public static final int y1041 = 3392;
        public static final int y1042 = 3393;
        public static final int y1043 = 3394;
        public static final int y1044 = 3395;
        public static final int y1045 = 3396;
        public static final int y1046 = 3397;
        public static final int y1047 = 3398;
        public static final int y1048 = 3399;
        public static final int y1049 = 3400;
        public static final int y105 = 3401;
        public static final int y1050 = 3402;
        public static final int y1051 = 3403;
        public static final int y1052 = 3404;
        public static final int y1053 = 3405;
        public static final int y1054 = 3406;
        public static final int y1055 = 3407;
        public static final int y1056 = 3408;
        public static final int y1057 = 3409;
        public static final int y1058 = 3410;
        public static final int y1059 = 3411;
        public static final int y106 = 3412;
        public static final int y1060 = 3413;
        public static final int y1061 = 3414;
        public static final int y1062 = 3415;
        public static final int y1063 = 3416;
        public static final int y1064 = 3417;
        public static final int y1065 = 3418;
        public static final int y1066 = 3419;
        public static final int y1067 = 3420;
        public static final int y1068 = 3421;
        public static final int y1069 = 3422;
        public static final int y107 = 3423;
        public static final int y1070 = 3424;
        public static final int y1071 = 3425;
        public static final int y1072 = 3426;
        public static final int y1073 = 3427;
        public static final int y1074 = 3428;
        public static final int y1075 = 3429;
        public static final int y1076 = 3430;
        public static final int y1077 = 3431;
        public static final int y1078 = 3432;
        public static final int y1079 = 3433;
        public static final int y108 = 3434;
        public static final int y1080 = 3435;
        public static final int y1081 = 3436;
        public static final int y1082 = 3437;
        public static final int y1083 = 3438;
        public static final int y1084 = 3439;
        public static final int y1085 = 3440;
        public static final int y1086 = 3441;
        public static final int y1087 = 3442;
        public static final int y1088 = 3443;
        public static final int y1089 = 3444;
        public static final int y109 = 3445;
        public static final int y1090 = 3446;
        public static final int y1091 = 3447;
        public static final int y1092 = 3448;
        public static final int y1093 = 3449;
        public static final int y1094 = 3450;
        public static final int y1095 = 3451;
        public static final int y1096 = 3452;
        public static final int y1097 = 3453;
        public static final int y1098 = 3454;
        public static final int y1099 = 3455;
        /**
         * This jump shows the string-order rule with numbers. The y10 block holds y10 plus ten
         * 11-id blocks (y100 to y109 and their children), which is 1 + 110 = 111 ids from 3345 to
         * 3455. So y11 lands at 3456, not at 3346.
         */
        public static final int y11 = 3456;
        public static final int y110 = 3457;
        public static final int y1100 = 3458;
        public static final int y1101 = 3459;
        public static final int y1102 = 3460;
        public static final int y1103 = 3461;
        public static final int y1104 = 3462;
        public static final int y1105 = 3463;
        public static final int y1106 = 3464;
        public static final int y1107 = 3465;
        public static final int y1108 = 3466;
        public static final int y1109 = 3467;
        public static final int y111 = 3468;
        public static final int y1110 = 3469;
        public static final int y1111 = 3470;
        public static final int y1112 = 3471;
        public static final int y1113 = 3472;
        public static final int y1114 = 3473;
        public static final int y1115 = 3474;
        public static final int y1116 = 3475;
        public static final int y1117 = 3476;
        public static final int y1118 = 3477;
        public static final int y1119 = 3478;
        public static final int y112 = 3479;
        public static final int y1120 = 3480;
        public static final int y1121 = 3481;
        public static final int y1122 = 3482;
        public static final int y1123 = 3483;
        public static final int y1124 = 3484;
        public static final int y1125 = 3485;
        public static final int y1126 = 3486;
        public static final int y1127 = 3487;
        public static final int y1128 = 3488;
        public static final int y1129 = 3489;
        public static final int y113 = 3490;
        public static final int y1130 = 3491;
        public static final int y1131 = 3492;
        public static final int y1132 = 3493;
        public static final int y1133 = 3494;
        public static final int y1134 = 3495;
        public static final int y1135 = 3496;
        public static final int y1136 = 3497;
        public static final int y1137 = 3498;
        public static final int y1138 = 3499;
        public static final int y1139 = 3500;
        public static final int y114 = 3501;
        public static final int y1140 = 3502;
        public static final int y1141 = 3503;
        public static final int y1142 = 3504;
        public static final int y1143 = 3505;
        public static final int y1144 = 3506;
        public static final int y1145 = 3507;
        public static final int y1146 = 3508;
        public static final int y1147 = 3509;
        public static final int y1148 = 3510;
        public static final int y1149 = 3511;
        public static final int y115 = 3512;
        public static final int y1150 = 3513;
        public static final int y1151 = 3514;
        public static final int y1152 = 3515;
        public static final int y1153 = 3516;
        public static final int y1154 = 3517;
        public static final int y1155 = 3518;
        public static final int y1156 = 3519;
        public static final int y1157 = 3520;
        public static final int y1158 = 3521;
        public static final int y1159 = 3522;
        public static final int y116 = 3523;
        public static final int y1160 = 3524;
        public static final int y1161 = 3525;
        public static final int y1162 = 3526;
        public static final int y1163 = 3527;
        public static final int y1164 = 3528;
        public static final int y1165 = 3529;
        public static final int y1166 = 3530;
        public static final int y1167 = 3531;
        public static final int y1168 = 3532;
        public static final int y1169 = 3533;
        public static final int y117 = 3534;
        public static final int y1170 = 3535;
        public static final int y1171 = 3536;
        public static final int y1172 = 3537;
        public static final int y1173 = 3538;
        public static final int y1174 = 3539;
        public static final int y1175 = 3540;
        public static final int y1176 = 3541;
        public static final int y1177 = 3542;
        public static final int y1178 = 3543;
        public static final int y1179 = 3544;
        public static final int y118 = 3545;
        public static final int y1180 = 3546;
        public static final int y1181 = 3547;
        public static final int y1182 = 3548;
        public static final int y1183 = 3549;
        public static final int y1184 = 3550;
        public static final int y1185 = 3551;
        public static final int y1186 = 3552;
        public static final int y1187 = 3553;
        public static final int y1188 = 3554;
        public static final int y1189 = 3555;
        public static final int y119 = 3556;
        public static final int y1190 = 3557;
        public static final int y1191 = 3558;
        public static final int y1192 = 3559;
        public static final int y1193 = 3560;
        public static final int y1194 = 3561;
        public static final int y1195 = 3562;
        public static final int y1196 = 3563;
        public static final int y1197 = 3564;
        public static final int y1198 = 3565;
        public static final int y1199 = 3566;
        /**
         * The y11 block is also 111 ids (3456 to 3566), so y12 follows at 3567. Each two-digit
         * prefix with full four-digit children takes 111 consecutive values.
         */
        public static final int y12 = 3567;
        public static final int y120 = 3568;
        public static final int y1200 = 3569;
        public static final int y1201 = 3570;
        public static final int y1202 = 3571;
        public static final int y1203 = 3572;
        public static final int y1204 = 3573;
        public static final int y1205 = 3574;
        public static final int y1206 = 3575;
        public static final int y1207 = 3576;
        public static final int y1208 = 3577;
        public static final int y1209 = 3578;
        public static final int y121 = 3579;
        public static final int y1210 = 3580;
        public static final int y1211 = 3581;
        public static final int y1212 = 3582;
        public static final int y1213 = 3583;
        public static final int y1214 = 3584;
        public static final int y1215 = 3585;
        public static final int y1216 = 3586;
        public static final int y1217 = 3587;
        public static final int y1218 = 3588;
        public static final int y1219 = 3589;
        public static final int y122 = 3590;
        public static final int y1220 = 3591;
        public static final int y1221 = 3592;
        public static final int y1222 = 3593;
        public static final int y1223 = 3594;
        public static final int y1224 = 3595;
        public static final int y1225 = 3596;
        public static final int y1226 = 3597;
        public static final int y1227 = 3598;
        public static final int y1228 = 3599;
        public static final int y1229 = 3600;
        public static final int y123 = 3601;
        public static final int y1230 = 3602;
        public static final int y1231 = 3603;
        public static final int y1232 = 3604;
        public static final int y1233 = 3605;
        public static final int y1234 = 3606;
        public static final int y1235 = 3607;
        public static final int y1236 = 3608;
        public static final int y1237 = 3609;
        public static final int y1238 = 3610;
        public static final int y1239 = 3611;
        public static final int y124 = 3612;
        public static final int y1240 = 3613;
        public static final int y1241 = 3614;
        public static final int y1242 = 3615;
        public static final int y1243 = 3616;
        public static final int y1244 = 3617;
        public static final int y1245 = 3618;
        public static final int y1246 = 3619;
        public static final int y1247 = 3620;
        public static final int y1248 = 3621;
        public static final int y1249 = 3622;
        public static final int y125 = 3623;
        public static final int y1250 = 3624;
        public static final int y1251 = 3625;
        public static final int y1252 = 3626;
        public static final int y1253 = 3627;
        public static final int y1254 = 3628;
        public static final int y1255 = 3629;
        public static final int y1256 = 3630;
        public static final int y1257 = 3631;
        public static final int y1258 = 3632;
        public static final int y1259 = 3633;
        public static final int y126 = 3634;
        public static final int y1260 = 3635;
        public static final int y1261 = 3636;
        public static final int y1262 = 3637;
        public static final int y1263 = 3638;
        public static final int y1264 = 3639;
        public static final int y1265 = 3640;
        public static final int y1266 = 3641;
        public static final int y1267 = 3642;
        public static final int y1268 = 3643;
        public static final int y1269 = 3644;
        public static final int y127 = 3645;
        public static final int y1270 = 3646;
        public static final int y1271 = 3647;
        public static final int y1272 = 3648;
        public static final int y1273 = 3649;
        public static final int y1274 = 3650;
        public static final int y1275 = 3651;
        public static final int y1276 = 3652;
        public static final int y1277 = 3653;
        public static final int y1278 = 3654;
        public static final int y1279 = 3655;
        public static final int y128 = 3656;
        public static final int y1280 = 3657;
        public static final int y1281 = 3658;
        public static final int y1282 = 3659;
        public static final int y1283 = 3660;
        public static final int y1284 = 3661;
        public static final int y1285 = 3662;
        public static final int y1286 = 3663;
        public static final int y1287 = 3664;
        public static final int y1288 = 3665;
        public static final int y1289 = 3666;
        public static final int y129 = 3667;
        public static final int y1290 = 3668;
        public static final int y1291 = 3669;
        public static final int y1292 = 3670;
        public static final int y1293 = 3671;
        public static final int y1294 = 3672;
        public static final int y1295 = 3673;
        public static final int y1296 = 3674;
        public static final int y1297 = 3675;
        public static final int y1298 = 3676;
        public static final int y1299 = 3677;
        public static final int y13 = 3678;
        public static final int y130 = 3679;
        public static final int y1300 = 3680;
        public static final int y1301 = 3681;
        public static final int y1302 = 3682;
        public static final int y1303 = 3683;
        public static final int y1304 = 3684;
        public static final int y1305 = 3685;
        public static final int y1306 = 3686;
        public static final int y1307 = 3687;
        public static final int y1308 = 3688;
        public static final int y1309 = 3689;
        public static final int y131 = 3690;
        public static final int y1310 = 3691;
        public static final int y1311 = 3692;
        public static final int y1312 = 3693;
        public static final int y1313 = 3694;
        public static final int y1314 = 3695;
        public static final int y1315 = 3696;
        public static final int y1316 = 3697;
        public static final int y1317 = 3698;
        public static final int y1318 = 3699;
        public static final int y1319 = 3700;
        public static final int y132 = 3701;
        public static final int y1320 = 3702;
        public static final int y1321 = 3703;
        public static final int y1322 = 3704;
        public static final int y1323 = 3705;
        public static final int y1324 = 3706;
        public static final int y1325 = 3707;
        public static final int y1326 = 3708;
        public static final int y1327 = 3709;
        public static final int y1328 = 3710;
        public static final int y1329 = 3711;
        public static final int y133 = 3712;
        public static final int y1330 = 3713;
        public static final int y1331 = 3714;
        public static final int y1332 = 3715;
        public static final int y1333 = 3716;
        public static final int y1334 = 3717;
        public static final int y1335 = 3718;
        public static final int y1336 = 3719;
        public static final int y1337 = 3720;
        public static final int y1338 = 3721;
        public static final int y1339 = 3722;
        public static final int y134 = 3723;
        public static final int y1340 = 3724;
        public static final int y1341 = 3725;
        public static final int y1342 = 3726;
        public static final int y1343 = 3727;
        public static final int y1344 = 3728;
        public static final int y1345 = 3729;
        public static final int y1346 = 3730;
        public static final int y1347 = 3731;
        public static final int y1348 = 3732;
        public static final int y1349 = 3733;
        public static final int y135 = 3734;
        public static final int y1350 = 3735;
        public static final int y1351 = 3736;
        public static final int y1352 = 3737;
        public static final int y1353 = 3738;
        public static final int y1354 = 3739;
        public static final int y1355 = 3740;
        public static final int y1356 = 3741;
        public static final int y1357 = 3742;
        public static final int y1358 = 3743;
        public static final int y1359 = 3744;
        public static final int y136 = 3745;
        public static final int y1360 = 3746;
        public static final int y1361 = 3747;
        public static final int y1362 = 3748;
        public static final int y1363 = 3749;
        public static final int y1364 = 3750;
        public static final int y1365 = 3751;
        public static final int y1366 = 3752;
        public static final int y1367 = 3753;
        public static final int y1368 = 3754;
        public static final int y1369 = 3755;
        public static final int y137 = 3756;
        public static final int y1370 = 3757;
        public static final int y1371 = 3758;
        public static final int y1372 = 3759;
        public static final int y1373 = 3760;
        public static final int y1374 = 3761;
        public static final int y1375 = 3762;
        public static final int y1376 = 3763;
        public static final int y1377 = 3764;
        public static final int y1378 = 3765;
        public static final int y1379 = 3766;
        public static final int y138 = 3767;
        public static final int y1380 = 3768;
        public static final int y1381 = 3769;
        public static final int y1382 = 3770;
        public static final int y1383 = 3771;
        public static final int y1384 = 3772;
        public static final int y1385 = 3773;
        public static final int y1386 = 3774;
        public static final int y1387 = 3775;
        public static final int y1388 = 3776;
        public static final int y1389 = 3777;
        public static final int y139 = 3778;
        public static final int y1390 = 3779;
        public static final int y1391 = 3780;
        public static final int y1392 = 3781;
        public static final int y1393 = 3782;
        public static final int y1394 = 3783;
        public static final int y1395 = 3784;
        public static final int y1396 = 3785;
        public static final int y1397 = 3786;
        public static final int y1398 = 3787;
        public static final int y1399 = 3788;
        /**
         * Same pattern: y13 starts at 3678 and its block ends at 3788, so y14 is 3789.
         */
        public static final int y14 = 3789;
        public static final int y140 = 3790;
        public static final int y1400 = 3791;
        public static final int y1401 = 3792;
        public static final int y1402 = 3793;
        public static final int y1403 = 3794;
        public static final int y1404 = 3795;
        public static final int y1405 = 3796;
        public static final int y1406 = 3797;
        public static final int y1407 = 3798;
        public static final int y1408 = 3799;
        public static final int y1409 = 3800;
        public static final int y141 = 3801;
        public static final int y1410 = 3802;
        public static final int y1411 = 3803;
        public static final int y1412 = 3804;
        public static final int y1413 = 3805;
        public static final int y1414 = 3806;
        public static final int y1415 = 3807;
        public static final int y1416 = 3808;
        public static final int y1417 = 3809;
        public static final int y1418 = 3810;
        public static final int y1419 = 3811;
        public static final int y142 = 3812;
        public static final int y1420 = 3813;
        public static final int y1421 = 3814;
        public static final int y1422 = 3815;
        public static final int y1423 = 3816;
        public static final int y1424 = 3817;
        public static final int y1425 = 3818;
        public static final int y1426 = 3819;
        public static final int y1427 = 3820;
        public static final int y1428 = 3821;
        public static final int y1429 = 3822;
        public static final int y143 = 3823;
        public static final int y1430 = 3824;
        public static final int y1431 = 3825;
        public static final int y1432 = 3826;
        public static final int y1433 = 3827;
        public static final int y1434 = 3828;
        public static final int y1435 = 3829;
        public static final int y1436 = 3830;
        public static final int y1437 = 3831;
        public static final int y1438 = 3832;
        public static final int y1439 = 3833;
        public static final int y144 = 3834;
        public static final int y1440 = 3835;
        public static final int y1441 = 3836;
        public static final int y1442 = 3837;
        public static final int y1443 = 3838;
        public static final int y1444 = 3839;
        public static final int y1445 = 3840;
        public static final int y1446 = 3841;
        /**
         * This is the highest y value, 3843. The y names therefore cover 3344 to 3843, 500 ids
         * with no gaps. Java does not reject two constants with the same value. A new name given
         * an existing number would compile silently, but two of them used as case labels in one
         * switch would fail to compile.
         */
        public static final int y1447 = 3842;
        public static final int y1448 = 3843;
        /**
         * The x block shown ends at x999 = 3343, one below y1 = 3344, so the x and y ranges meet
         * without a gap. Here x9 = 3233 starts the x9 group. In string order x9 sorts after x899,
         * which is why its value is 3232 + 1.
         */
        public static final int x9 = 3233;
        /**
         * As with y10, x90 heads an 11-id block: x90 plus x900 to x909, which is 3234 to 3244. x91
         * follows at 3245.
         */
        public static final int x90 = 3234;
        public static final int x900 = 3235;
        public static final int x901 = 3236;
        public static final int x902 = 3237;
        public static final int x903 = 3238;
        public static final int x904 = 3239;
        public static final int x905 = 3240;
        public static final int x906 = 3241;
        public static final int x907 = 3242;
        public static final int x908 = 3243;
        public static final int x909 = 3244;
        public static final int x91 = 3245;
        public static final int x910 = 3246;
        public static final int x911 = 3247;
        public static final int x912 = 3248;
        public static final int x913 = 3249;
        public static final int x914 = 3250;
        public static final int x915 = 3251;
        public static final int x916 = 3252;
        public static final int x917 = 3253;
        public static final int x918 = 3254;
        public static final int x919 = 3255;
        public static final int x92 = 3256;
        public static final int x920 = 3257;
        public static final int x921 = 3258;
        public static final int x922 = 3259;
        public static final int x923 = 3260;
        public static final int x924 = 3261;
        public static final int x925 = 3262;
        public static final int x926 = 3263;
        public static final int x927 = 3264;
        public static final int x928 = 3265;
        public static final int x929 = 3266;
        public static final int x93 = 3267;
        public static final int x930 = 3268;
        public static final int x931 = 3269;
        public static final int x932 = 3270;
        public static final int x933 = 3271;
        public static final int x934 = 3272;
        public static final int x935 = 3273;
        public static final int x936 = 3274;
        public static final int x937 = 3275;
        public static final int x938 = 3276;
        public static final int x939 = 3277;
        public static final int x94 = 3278;
        public static final int x940 = 3279;
        public static final int x941 = 3280;
        public static final int x942 = 3281;
        public static final int x943 = 3282;
        public static final int x944 = 3283;
        public static final int x945 = 3284;
        public static final int x946 = 3285;
        public static final int x947 = 3286;
        public static final int x948 = 3287;
        public static final int x949 = 3288;
        public static final int x95 = 3289;
        public static final int x950 = 3290;
        public static final int x951 = 3291;
        public static final int x952 = 3292;
        public static final int x953 = 3293;
        public static final int x954 = 3294;
        public static final int x955 = 3295;
        public static final int x956 = 3296;
        public static final int x957 = 3297;
        public static final int x958 = 3298;
        public static final int x959 = 3299;
        public static final int x96 = 3300;
        public static final int x960 = 3301;
        public static final int x961 = 3302;
        public static final int x962 = 3303;
        public static final int x963 = 3304;
        public static final int x964 = 3305;
        public static final int x965 = 3306;
        public static final int x966 = 3307;
        public static final int x967 = 3308;
        public static final int x968 = 3309;
        public static final int x969 = 3310;
        public static final int x97 = 3311;
        public static final int x970 = 3312;
        public static final int x971 = 3313;
        public static final int x972 = 3314;
        public static final int x973 = 3315;
        public static final int x974 = 3316;
        public static final int x975 = 3317;
        public static final int x976 = 3318;
        public static final int x977 = 3319;
        public static final int x978 = 3320;
        public static final int x979 = 3321;
        public static final int x98 = 3322;
        public static final int x980 = 3323;
        public static final int x981 = 3324;
        public static final int x982 = 3325;
        public static final int x983 = 3326;
        public static final int x984 = 3327;
        public static final int x985 = 3328;
        public static final int x986 = 3329;
        public static final int x987 = 3330;
        public static final int x988 = 3331;
        public static final int x989 = 3332;
        /**
         * x99 = 3333 is followed by x990 to x999 = 3334 to 3343. This closes the x9 group at 111
         * ids (3233 to 3343).
         */
        public static final int x99 = 3333;
        public static final int x990 = 3334;
        public static final int x991 = 3335;
        public static final int x992 = 3336;
        public static final int x993 = 3337;
        public static final int x994 = 3338;
        public static final int x995 = 3339;
        public static final int x996 = 3340;
        public static final int x997 = 3341;
        public static final int x998 = 3342;
        public static final int x999 = 3343;
        /**
         * These x881 to x899 entries come after x999 in the file, but their values 3213 to 3232
         * sit just below x9 = 3233. Field order in a Java source file has no effect on the values.
         * The numeric sequence follows string order of the names, not the order the lines appear.
         * When checking for gaps or duplicates, sort by value rather than reading top to bottom.
         */
        public static final int x881 = 3213;
        public static final int x882 = 3214;
        public static final int x883 = 3215;
        public static final int x884 = 3216;
        public static final int x885 = 3217;
        public static final int x886 = 3218;
        public static final int x887 = 3219;
        public static final int x888 = 3220;
        public static final int x889 = 3221;
        /**
         * x89 falls between x889 and x890 in string order, so it takes 3222, between 3221 and
         * 3223.
         */
        public static final int x89 = 3222;
        public static final int x890 = 3223;
        public static final int x891 = 3224;
        public static final int x892 = 3225;
        public static final int x893 = 3226;
        public static final int x894 = 3227;
        public static final int x895 = 3228;
        public static final int x896 = 3229;
        public static final int x897 = 3230;
        public static final int x898 = 3231;
        /**
         * x899 = 3232 is the lowest-ordered x name in the string sequence directly before x9 =
         * 3233. Renumbering anything in this stretch means shifting every later value, x9 through
         * y1448, to keep the run gap-free.
         */
        public static final int x899 = 3232;
    }

    /**
     * Holds 265 drawable IDs, 6331 through 6595 inclusive (6595 - 6331 + 1 = 265). They are numbered
     * the same way as dimen: sorted by name, one apart, with no gaps. Counting from 0, the nth field
     * is 6331 + n, and zomghe as field 264 gets 6595. Because every value is a constant expression,
     * any of these fields can appear as an annotation element value or as a case label in a switch.
     * A non-final field, or one assigned in a static block, could not.
     */
    public static final class drawable {
        /**
         * This is the first drawable field. Adding any name that sorts before share_ff8630 would push
         * this field and all 264 after it up by one.
         */
        public static final int share_ff8630 = 6331;
        public static final int share_ring_00b7ab = 6332;
        public static final int share_ring_00beb3 = 6333;
        public static final int share_ring_a4a4a4 = 6334;
        public static final int share_ring_ff5800 = 6335;
        /**
         * shouye comes before shouye1 because a name that is a prefix of another sorts first. The same
         * rule places wode before wode1 at 6589 and 6590.
         */
        public static final int shouye = 6336;
        public static final int shouye1 = 6337;
        public static final int sidebar_background = 6338;
        public static final int slide_center_bg = 6339;
        public static final int spxq_sch = 6340;
        public static final int ssdk_auth_title_back = 6341;
        public static final int ssdk_back_arr = 6342;
        public static final int ssdk_checkboxed = 6343;
        public static final int ssdk_country_back_arrow = 6344;
        public static final int ssdk_country_cl_divider = 6345;
        public static final int ssdk_country_clear_search = 6346;
        public static final int ssdk_country_search_icon = 6347;
        public static final int ssdk_country_sharesdk_icon = 6348;
        public static final int ssdk_exception_icon = 6349;
        public static final int ssdk_identify_icon = 6350;
        public static final int ssdk_input_bg_focus = 6351;
        public static final int ssdk_left_back = 6352;
        public static final int ssdk_load_dot_white = 6353;
        public static final int ssdk_loading = 6354;
        public static final int ssdk_logo = 6355;
        public static final int ssdk_mobile_logo = 6356;
        public static final int ssdk_oks_classic_accountkit = 6357;
        public static final int ssdk_oks_classic_alipay = 6358;
        public static final int ssdk_oks_classic_alipaymoments = 6359;
        public static final int ssdk_oks_classic_bluetooth = 6360;
        public static final int ssdk_oks_classic_check_checked = 6361;
        public static final int ssdk_oks_classic_check_default = 6362;
        public static final int ssdk_oks_classic_cmcc = 6363;
        public static final int ssdk_oks_classic_dingding = 6364;
        public static final int ssdk_oks_classic_douban = 6365;
        public static final int ssdk_oks_classic_douyin = 6366;
        public static final int ssdk_oks_classic_dropbox = 6367;
        public static final int ssdk_oks_classic_email = 6368;
        public static final int ssdk_oks_classic_evernote = 6369;
        public static final int ssdk_oks_classic_facebook = 6370;
        public static final int ssdk_oks_classic_facebookmessenger = 6371;
        public static final int ssdk_oks_classic_flickr = 6372;
        public static final int ssdk_oks_classic_foursquare = 6373;
        public static final int ssdk_oks_classic_googleplus = 6374;
        public static final int ssdk_oks_classic_hwaccount = 6375;
        public static final int ssdk_oks_classic_instagram = 6376;
        public static final int ssdk_oks_classic_instapaper = 6377;
        public static final int ssdk_oks_classic_kaixin = 6378;
        public static final int ssdk_oks_classic_kakaostory = 6379;
        public static final int ssdk_oks_classic_kakaotalk = 6380;
        public static final int ssdk_oks_classic_kuaishou = 6381;
        public static final int ssdk_oks_classic_laiwang = 6382;
        public static final int ssdk_oks_classic_laiwangmoments = 6383;
        public static final int ssdk_oks_classic_line = 6384;
        public static final int ssdk_oks_classic_linkedin = 6385;
        public static final int ssdk_oks_classic_littleredbook = 6386;
        public static final int ssdk_oks_classic_meipai = 6387;
        public static final int ssdk_oks_classic_mingdao = 6388;
        public static final int ssdk_oks_classic_oasis = 6389;
        public static final int ssdk_oks_classic_pinterest = 6390;
        public static final int ssdk_oks_classic_platform_cell_back = 6391;
        /**
         * platfrom_cell_back_nor and platfrom_cell_back_sel sort after platform_cell_back because 'o'
         * comes before 'r' at the sixth letter of that word. That spelling is part of the field name,
         * so a lookup by name has to use platfrom exactly as written.
         */
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 6392;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 6393;
        public static final int ssdk_oks_classic_pocket = 6394;
        public static final int ssdk_oks_classic_progressbar = 6395;
        public static final int ssdk_oks_classic_qq = 6396;
        public static final int ssdk_oks_classic_qzone = 6397;
        public static final int ssdk_oks_classic_reddit = 6398;
        public static final int ssdk_oks_classic_renren = 6399;
        public static final int ssdk_oks_classic_shortmessage = 6400;
        public static final int ssdk_oks_classic_sinaweibo = 6401;
        public static final int ssdk_oks_classic_snapchat = 6402;
        public static final int ssdk_oks_classic_taptap = 6403;
        public static final int ssdk_oks_classic_telecom = 6404;
        public static final int ssdk_oks_classic_telegram = 6405;
        public static final int ssdk_oks_classic_tencentweibo = 6406;
        public static final int ssdk_oks_classic_tiktok = 6407;
        public static final int ssdk_oks_classic_tumblr = 6408;
        public static final int ssdk_oks_classic_twitter = 6409;
        public static final int ssdk_oks_classic_vkontakte = 6410;
        public static final int ssdk_oks_classic_watermelonvideo = 6411;
        public static final int ssdk_oks_classic_wechat = 6412;
        public static final int ssdk_oks_classic_wechatfavorite = 6413;
        public static final int ssdk_oks_classic_wechatmoments = 6414;
        public static final int ssdk_oks_classic_wework = 6415;
        public static final int ssdk_oks_classic_whatsapp = 6416;
        public static final int ssdk_oks_classic_xmaccount = 6417;
        public static final int ssdk_oks_classic_yinxiang = 6418;
        public static final int ssdk_oks_classic_yixin = 6419;
        public static final int ssdk_oks_classic_yixinmoments = 6420;
        public static final int ssdk_oks_classic_youdao = 6421;
        public static final int ssdk_oks_classic_youtube = 6422;
        public static final int ssdk_oks_ptr_ptr = 6423;
        public static final int ssdk_title_div = 6424;
        public static final int ssdk_weibo_common_shadow_top = 6425;
        public static final int ssdk_weibo_empty_failed = 6426;
        public static final int sz_guan = 6427;
        public static final int sz_kai = 6428;
        public static final int tab_course = 6429;
        public static final int tab_find = 6430;
        public static final int tab_home = 6431;
        public static final int tab_main_1_bg = 6432;
        public static final int tab_main_4_bg = 6433;
        public static final int tab_my = 6434;
        public static final int test_wheel_bg = 6435;
        public static final int text_confirm_peisong = 6436;
        public static final int thumb = 6437;
        public static final int thumb_blue = 6438;
        public static final int thumb_blue_bg = 6439;
        public static final int thumb_gray = 6440;
        public static final int thumb_gray_bg = 6441;
        public static final int thumb_green = 6442;
        public static final int thumb_green_bg = 6443;
        public static final int tianjia = 6444;
        public static final int timepicker_divider_line = 6445;
        public static final int timepicker_sel_text_item = 6446;
        public static final int tips_bg = 6447;
        public static final int tooltip_frame_dark = 6448;
        public static final int tooltip_frame_light = 6449;
        /**
         * The track group, 6450 to 6456, has the same seven names as the thumb group, 6437 to 6443,
         * with the prefix swapped. Nothing in this class ties the two groups together. Adding a colour
         * to one group does not add it to the other, and it shifts every value between them.
         */
        public static final int track = 6450;
        public static final int track_blue = 6451;
        public static final int track_blue_bg = 6452;
        public static final int track_gray = 6453;
        public static final int track_gray_bg = 6454;
        public static final int track_green = 6455;
        public static final int track_green_bg = 6456;
        public static final int transparent = 6457;
        public static final int trm_popup_bg = 6458;
        public static final int trm_popup_bottom_pressed = 6459;
        public static final int trm_popup_middle_pressed = 6460;
        public static final int trm_popup_top_pressed = 6461;
        public static final int ucrop_ic_angle = 6462;
        public static final int ucrop_ic_crop = 6463;
        public static final int ucrop_ic_cross = 6464;
        public static final int ucrop_ic_delete_photo = 6465;
        public static final int ucrop_ic_done = 6466;
        public static final int ucrop_ic_next = 6467;
        public static final int ucrop_ic_reset = 6468;
        public static final int ucrop_ic_rotate = 6469;
        public static final int ucrop_ic_scale = 6470;
        public static final int ucrop_oval_true = 6471;
        public static final int ucrop_shadow_upside = 6472;
        public static final int ucrop_vector_ic_crop = 6473;
        public static final int ucrop_vector_loader = 6474;
        public static final int ucrop_vector_loader_animated = 6475;
        public static final int umeng_socialize_back_icon = 6476;
        public static final int umeng_socialize_btn_bg = 6477;
        public static final int umeng_socialize_copy = 6478;
        public static final int umeng_socialize_copyurl = 6479;
        public static final int umeng_socialize_delete = 6480;
        public static final int umeng_socialize_edit_bg = 6481;
        public static final int umeng_socialize_fav = 6482;
        public static final int umeng_socialize_menu_default = 6483;
        public static final int umeng_socialize_more = 6484;
        public static final int umeng_socialize_qq = 6485;
        public static final int umeng_socialize_qzone = 6486;
        public static final int umeng_socialize_share_music = 6487;
        public static final int umeng_socialize_share_video = 6488;
        public static final int umeng_socialize_share_web = 6489;
        public static final int umeng_socialize_sina = 6490;
        public static final int umeng_socialize_wechat = 6491;
        public static final int umeng_socialize_wxcircle = 6492;
        public static final int unlock = 6493;
        public static final int upsdk_btn_emphasis_normal_layer = 6494;
        public static final int upsdk_cancel_bg = 6495;
        public static final int upsdk_cancel_normal = 6496;
        public static final int upsdk_cancel_pressed_bg = 6497;
        public static final int upsdk_third_download_bg = 6498;
        public static final int upsdk_update_all_button = 6499;
        public static final int user_bianji = 6500;
        public static final int user_chufandan = 6501;
        public static final int user_chufang = 6502;
        public static final int user_daifahuo = 6503;
        public static final int user_daifukuan = 6504;
        public static final int user_daipingj = 6505;
        public static final int user_daishouh = 6506;
        public static final int user_dianhua = 6507;
        public static final int user_dindan = 6508;
        public static final int user_dizhi = 6509;
        public static final int user_fm = 6510;
        public static final int user_gerentoux = 6511;
        public static final int user_guangg = 6512;
        public static final int user_guanyuwomen = 6513;
        public static final int user_hux = 6514;
        public static final int user_jiancha = 6515;
        public static final int user_jinru = 6516;
        public static final int user_kaiqi = 6517;
        public static final int user_lingquanbg = 6518;
        public static final int user_my_bg = 6519;
        public static final int user_pingj = 6520;
        public static final int user_sc = 6521;
        public static final int user_shenhez = 6522;
        public static final int user_shezhi2 = 6523;
        public static final int user_shib = 6524;
        public static final int user_shiyouguo = 6525;
        public static final int user_shop_car_no_data = 6526;
        public static final int user_shop_jia = 6527;
        public static final int user_shop_jian = 6528;
        public static final int user_shopping_car_weixuanz = 6529;
        public static final int user_shopping_car_xuanz = 6530;
        public static final int user_shouc = 6531;
        public static final int user_shouhou = 6532;
        public static final int user_shouhuodizhi = 6533;
        public static final int user_tjtuwen = 6534;
        public static final int user_tuangouhuodongxia = 6535;
        public static final int user_tuangouxiangqbg = 6536;
        public static final int user_weilingqu = 6537;
        public static final int user_weishim = 6538;
        public static final int user_xinbanb = 6539;
        public static final int user_yiguoqi = 6540;
        public static final int user_yijianfank = 6541;
        public static final int user_yilingqu = 6542;
        public static final int user_yilingqu_bg = 6543;
        public static final int user_yishim = 6544;
        public static final int user_yishiyong = 6545;
        public static final int user_ylq = 6546;
        public static final int user_youhui = 6547;
        public static final int user_youhuiq = 6548;
        public static final int user_youhuiq_dialog = 6549;
        public static final int user_youhuiq_dialog_grey = 6550;
        public static final int user_zm = 6551;
        public static final int vcv_et_bg = 6552;
        public static final int vcv_et_cursor = 6553;
        public static final int video_back = 6554;
        public static final int video_backward_icon = 6555;
        public static final int video_brightness_6_white_36dp = 6556;
        public static final int video_click_error_selector = 6557;
        public static final int video_click_pause_selector = 6558;
        public static final int video_click_play_selector = 6559;
        public static final int video_dialog_progress = 6560;
        public static final int video_dialog_progress_bg = 6561;
        public static final int video_enlarge = 6562;
        public static final int video_error_normal = 6563;
        public static final int video_error_pressed = 6564;
        public static final int video_forward_icon = 6565;
        public static final int video_icon = 6566;
        public static final int video_jump_btn_bg = 6567;
        public static final int video_loading = 6568;
        public static final int video_loading_bg = 6569;
        public static final int video_pause_normal = 6570;
        public static final int video_pause_pressed = 6571;
        public static final int video_play_normal = 6572;
        public static final int video_play_pressed = 6573;
        public static final int video_progress = 6574;
        public static final int video_seek_progress = 6575;
        public static final int video_seek_thumb = 6576;
        public static final int video_seek_thumb_normal = 6577;
        public static final int video_seek_thumb_pressed = 6578;
        public static final int video_shrink = 6579;
        public static final int video_small_close = 6580;
        public static final int video_title_bg = 6581;
        public static final int video_volume_icon = 6582;
        public static final int video_volume_progress_bg = 6583;
        public static final int weibosdk_common_shadow_top = 6584;
        public static final int weibosdk_empty_failed = 6585;
        public static final int wheel_bg = 6586;
        public static final int wheel_val = 6587;
        public static final int white_radius = 6588;
        public static final int wode = 6589;
        public static final int wode1 = 6590;
        public static final int xia = 6591;
        public static final int xiaohu_btn = 6592;
        public static final int xiaolian = 6593;
        public static final int xiaolian_2 = 6594;
        /**
         * This is the last drawable field and the highest value, 6595. A name that sorts after zomghe
         * would take 6596 without moving any existing value, unlike an insertion higher up.
         */
        public static final int zomghe = 6595;
    }

    public static final class id {
        /*
         * Every field in the three groups is a compile-time constant, so the compiler copies its
         * number into each class that reads it. Changing a value here does not reach classes compiled
         * against the old value until they are rebuilt. Because they are constants, the fields can
         * also serve as switch case labels and annotation values. Within each group, values go up by
         * exactly one in the character-code order of the names: capitals come before digits-vs-'_'
         * comparisons matter, and '_' comes before lower case. For example, ALT (6596) through
         * cl_address (6825) is 230 entries. Inserting a name in the middle while keeping that one-step
         * run would shift every later value by one, including values other classes have already copied
         * in.
         */
        /**
         * ALT opens the id run at 6596. All names beginning with a capital come before
         * ab_shareGoods (6627), the first lower-case name.
         */
        public static final int ALT = 6596;
        public static final int BLOCK = 6597;
        public static final int BOTH = 6598;
        /**
         * BOTTOM (6599) and bottom (6705) are separate constants. Java names are case-sensitive,
         * so one cannot stand in for the other.
         */
        public static final int BOTTOM = 6599;
        /**
         * These four names sort after BOTTOM because 'O' comes before 'a', and before CTRL because
         * 'B' comes before 'C'. That places them at 6600 to 6603.
         */
        public static final int BaseQuickAdapter_databinding_support = 6600;
        public static final int BaseQuickAdapter_dragging_support = 6601;
        public static final int BaseQuickAdapter_swiping_support = 6602;
        public static final int BaseQuickAdapter_viewholder_support = 6603;
        public static final int CTRL = 6604;
        public static final int FILL = 6605;
        public static final int FUNCTION = 6606;
        public static final int FixedBehind = 6607;
        public static final int FixedFront = 6608;
        public static final int LEFT = 6609;
        public static final int META = 6610;
        public static final int MatchLayout = 6611;
        public static final int NONE = 6612;
        public static final int NORMAL = 6613;
        public static final int RIGHT = 6614;
        /**
         * These follow RIGHT because 'I' comes before 'e'. Among themselves they are ordered five,
         * one, three, two by spelling, so their values 6615 to 6618 do not follow the numbers in
         * their names.
         */
        public static final int Rel_main_five = 6615;
        public static final int Rel_main_one = 6616;
        public static final int Rel_main_three = 6617;
        public static final int Rel_main_two = 6618;
        public static final int SELECT = 6619;
        public static final int SHIFT = 6620;
        public static final int STROKE = 6621;
        public static final int SYM = 6622;
        public static final int Scale = 6623;
        public static final int TOP = 6624;
        public static final int TRIANGLE = 6625;
        public static final int Translate = 6626;
        public static final int ab_shareGoods = 6627;
        public static final int action = 6628;
        /**
         * action0 (6629) sorts between action (6628) and action_bar (6630) because the digit '0'
         * comes before '_'. The same rule puts bg2 (6701) before bg_layout (6702).
         */
        public static final int action0 = 6629;
        public static final int action_bar = 6630;
        public static final int action_bar_activity_content = 6631;
        public static final int action_bar_container = 6632;
        public static final int action_bar_root = 6633;
        public static final int action_bar_spinner = 6634;
        public static final int action_bar_subtitle = 6635;
        public static final int action_bar_title = 6636;
        public static final int action_container = 6637;
        public static final int action_context_bar = 6638;
        public static final int action_divider = 6639;
        public static final int action_image = 6640;
        public static final int action_menu_divider = 6641;
        public static final int action_menu_presenter = 6642;
        public static final int action_mode_bar = 6643;
        public static final int action_mode_bar_stub = 6644;
        public static final int action_mode_close_button = 6645;
        public static final int action_selecteall_cancel = 6646;
        public static final int action_text = 6647;
        public static final int actionbarLayoutId = 6648;
        public static final int actions = 6649;
        public static final int activity_chooser_view_content = 6650;
        public static final int ad_full_id = 6651;
        public static final int ad_small_id = 6652;
        public static final int ad_time = 6653;
        public static final int add = 6654;
        public static final int adjust_height = 6655;
        public static final int adjust_width = 6656;
        public static final int alertTitle = 6657;
        public static final int alert_content = 6658;
        public static final int alert_left_btn = 6659;
        public static final int alert_message = 6660;
        public static final int alert_right_btn = 6661;
        public static final int alert_tittle = 6662;
        public static final int all = 6663;
        public static final int all_goods_money = 6664;
        public static final int allsize_textview = 6665;
        public static final int always = 6666;
        public static final int anchored = 6667;
        public static final int app_bar = 6668;
        public static final int app_video_brightness = 6669;
        public static final int app_video_brightness_box = 6670;
        public static final int app_video_brightness_icon = 6671;
        /**
         * app_bar (6668) and appbar (6672) differ only by an underscore and hold different values.
         * action_bar (6630) and bar (6696) are further separate entries.
         */
        public static final int appbar = 6672;
        public static final int appsize_textview = 6673;
        public static final int article_create_time = 6674;
        public static final int article_main_digit = 6675;
        public static final int article_main_pic = 6676;
        public static final int article_main_title = 6677;
        public static final int articlesContainer = 6678;
        public static final int async = 6679;
        public static final int auto = 6680;
        public static final int auto_focus = 6681;
        public static final int back = 6682;
        public static final int back_tiny = 6683;
        public static final int banner = 6684;
        public static final int bannerContainer = 6685;
        public static final int bannerDefaultImage = 6686;
        public static final int bannerTitle = 6687;
        public static final int bannerViewPager = 6688;
        /**
         * banner_title (6695) and bannerTitle (6687) are distinct values eight apart. The same
         * holds for banner_image (6691) and bannerDefaultImage (6686).
         */
        public static final int banner_body = 6689;
        public static final int banner_content_root = 6690;
        public static final int banner_image = 6691;
        public static final int banner_image_only = 6692;
        public static final int banner_root = 6693;
        public static final int banner_text_container = 6694;
        public static final int banner_title = 6695;
        public static final int bar = 6696;
        public static final int barrier = 6697;
        public static final int baseline = 6698;
        public static final int beginning = 6699;
        public static final int bg = 6700;
        public static final int bg2 = 6701;
        public static final int bg_layout = 6702;
        public static final int bg_title = 6703;
        public static final int blocking = 6704;
        public static final int bottom = 6705;
        public static final int bottom_bar = 6706;
        public static final int bottom_container = 6707;
        public static final int bottom_ll = 6708;
        public static final int bottom_progressbar = 6709;
        public static final int btnCancel = 6710;
        public static final int btnSubmit = 6711;
        public static final int btn_0 = 6712;
        public static final int btn_1 = 6713;
        public static final int btn_addbook = 6714;
        public static final int btn_after_sales = 6715;
        public static final int btn_apply = 6716;
        public static final int btn_arrivalNotice = 6717;
        public static final int btn_back = 6718;
        public static final int btn_badAttitude = 6719;
        public static final int btn_badService = 6720;
        public static final int btn_bottom = 6721;
        public static final int btn_bottom_arriveNotice = 6722;
        /**
         * btn_cancel (6723), btnCancel (6710) and cancel (6771) are three separate constants.
         */
        public static final int btn_cancel = 6723;
        public static final int btn_collect = 6724;
        public static final int btn_commit = 6725;
        public static final int btn_course = 6726;
        /**
         * btn_del (6727) and btn_delete (6728) are distinct adjacent entries. A name always sorts
         * directly before any longer name it is a prefix of, unless another name falls between
         * them.
         */
        public static final int btn_del = 6727;
        public static final int btn_delete = 6728;
        public static final int btn_done = 6729;
        public static final int btn_eval = 6730;
        public static final int btn_find = 6731;
        public static final int btn_get_number_code = 6732;
        public static final int btn_home = 6733;
        public static final int btn_kefu = 6734;
        public static final int btn_layout = 6735;
        public static final int btn_less = 6736;
        public static final int btn_login = 6737;
        public static final int btn_more = 6738;
        public static final int btn_my = 6739;
        public static final int btn_next_data = 6740;
        public static final int btn_offShelf = 6741;
        public static final int btn_ok = 6742;
        public static final int btn_pre_sales = 6743;
        public static final int btn_preview = 6744;
        public static final int btn_reApply = 6745;
        public static final int btn_registered = 6746;
        public static final int btn_reset = 6747;
        public static final int btn_save = 6748;
        public static final int btn_send = 6749;
        /**
         * btn_set_mode_keyboard (6750) and btn_set_mode_voice (6751) come before btn_settlement
         * (6752) because '_' comes before 't'.
         */
        public static final int btn_set_mode_keyboard = 6750;
        public static final int btn_set_mode_voice = 6751;
        public static final int btn_settlement = 6752;
        public static final int btn_shop_car = 6753;
        public static final int btn_showBanner = 6754;
        public static final int btn_showBanner_fg = 6755;
        public static final int btn_slow = 6756;
        public static final int btn_solve = 6757;
        public static final int btn_sort = 6758;
        /**
         * btn_subimt (6759) and btn_submit (6760) are distinct constants one apart, and code that
         * names one gets only that value. btnSubmit (6711) is a third, separate entry.
         */
        public static final int btn_subimt = 6759;
        public static final int btn_submit = 6760;
        public static final int btn_sure = 6761;
        public static final int btn_transfer = 6762;
        public static final int btn_unSolve = 6763;
        public static final int bubble = 6764;
        public static final int buttonPanel = 6765;
        public static final int button_grant_permission = 6766;
        public static final int button_send = 6767;
        public static final int bv_banner = 6768;
        public static final int bv_view = 6769;
        public static final int camera = 6770;
        public static final int cancel = 6771;
        public static final int cancel_action = 6772;
        public static final int cancel_bg = 6773;
        public static final int cancel_imageview = 6774;
        public static final int catalog = 6775;
        public static final int cb_agree_service = 6776;
        public static final int cb_aliPay = 6777;
        public static final int cb_bankCards = 6778;
        public static final int cb_check = 6779;
        public static final int cb_checkbox = 6780;
        public static final int cb_choose = 6781;
        public static final int cb_default = 6782;
        public static final int cb_itemBankCards = 6783;
        public static final int cb_origin = 6784;
        public static final int cb_promotion = 6785;
        public static final int cb_select_status = 6786;
        public static final int cb_sureAgain = 6787;
        public static final int cb_wePay = 6788;
        public static final int center = 6789;
        public static final int centerCrop = 6790;
        public static final int centerInside = 6791;
        /**
         * center_crop (6792) and centerCrop (6790) are separate entries, as are center_inside
         * (6794) and centerInside (6791). The capitalised forms sort earlier because 'C' and 'I'
         * come before '_'.
         */
        public static final int center_crop = 6792;
        public static final int center_horizontal = 6793;
        public static final int center_inside = 6794;
        public static final int center_vertical = 6795;
        public static final int chains = 6796;
        public static final int changing = 6797;
        public static final int chart = 6798;
        public static final int chart_bg = 6799;
        public static final int chat_menu_container = 6800;
        public static final int chat_menu_evaluation = 6801;
        public static final int chat_menu_file = 6802;
        public static final int chat_menu_leave_msg = 6803;
        public static final int chat_menu_map = 6804;
        public static final int chat_menu_pic = 6805;
        public static final int chat_menu_take_pic = 6806;
        public static final int chat_menu_video = 6807;
        public static final int chat_menu_video_call = 6808;
        public static final int chat_swipe_layout = 6809;
        public static final int chatting_content_iv = 6810;
        public static final int chatting_length_iv = 6811;
        public static final int chatting_size_iv = 6812;
        public static final int chatting_status_btn = 6813;
        public static final int chatting_video_data_area = 6814;
        public static final int check = 6815;
        /**
         * checkView (6816) comes before checkbox (6817) because 'V' has a lower character code
         * than 'b'.
         */
        public static final int checkView = 6816;
        public static final int checkbox = 6817;
        public static final int chronometer = 6818;
        public static final int circle = 6819;
        public static final int circleIndicator = 6820;
        /**
         * cityInputText (6821) comes before city_recyclerview (6822) because 'I' comes before '_'.
         */
        public static final int cityInputText = 6821;
        public static final int city_recyclerview = 6822;
        public static final int cityname_tv = 6823;
        public static final int cl_act = 6824;
        /**
         * cl_address closes the id run at 6825. Under the one-step pattern, a name sorting after
         * it would take 6826.
         */
        public static final int cl_address = 6825;

        /*
         * The constants run in one unbroken sequence from 0x1aaa (6826) to 0x1cd0 (7376), which is 551
         * names with 551 distinct values. Each value is one more than the one above it. The names are
         * listed in plain character-code string order, and the numbers follow that order. A new name
         * added in its sorted place shifts every value below it by one. Code that stores these numbers
         * or compares them across builds then sees different values.
         */
        /**
         * This is the lowest value in the block. Each following entry adds exactly 1, so an entry's
         * value is 0x1aaa plus its position counted from zero. For example, cl_update is the eleventh
         * entry after this one, so 0x1aaa + 11 = 0x1ab5.
         */
        public static final int cl_coupons = 0x1aaa;
        public static final int cl_coupons_goods = 0x1aab;
        public static final int cl_goods = 0x1aac;
        public static final int cl_goods_coupons = 0x1aad;
        public static final int cl_goods_coupons2 = 0x1aae;
        public static final int cl_goods_coupons3 = 0x1aaf;
        public static final int cl_money_1 = 0x1ab0;
        public static final int cl_show = 0x1ab1;
        public static final int cl_store = 0x1ab2;
        public static final int cl_toolbar_bg = 0x1ab3;
        public static final int cl_total = 0x1ab4;
        public static final int cl_update = 0x1ab5;
        public static final int click_finsh = 0x1ab6;
        public static final int clip_horizontal = 0x1ab7;
        public static final int clip_vertical = 0x1ab8;
        public static final int collapseActionView = 0x1ab9;
        public static final int collapsed = 0x1aba;
        public static final int collapsing = 0x1abb;
        public static final int column = 0x1abc;
        public static final int column_reverse = 0x1abd;
        public static final int commodity_detail_bv_view = 0x1abe;
        public static final int container = 0x1abf;
        public static final int content = 0x1ac0;
        public static final int contentPanel = 0x1ac1;
        public static final int content_container = 0x1ac2;
        public static final int content_layout = 0x1ac3;
        public static final int content_textview = 0x1ac4;
        public static final int coordinator = 0x1ac5;
        public static final int country_lvcountry = 0x1ac6;
        public static final int cp_city_recyclerview = 0x1ac7;
        public static final int cp_empty_view = 0x1ac8;
        public static final int cp_no_result_icon = 0x1ac9;
        public static final int cp_no_result_text = 0x1aca;
        public static final int cp_overlay = 0x1acb;
        public static final int cp_side_index_bar = 0x1acc;
        public static final int crop_image = 0x1acd;
        public static final int current = 0x1ace;
        public static final int currentCity = 0x1acf;
        public static final int currentCityTag = 0x1ad0;
        public static final int current_scene = 0x1ad1;
        public static final int custom = 0x1ad2;
        public static final int customPanel = 0x1ad3;
        public static final int cv_crop_image = 0x1ad4;
        public static final int dark = 0x1ad5;
        public static final int day = 0x1ad6;
        public static final int decode = 0x1ad7;
        public static final int decode_failed = 0x1ad8;
        public static final int decode_succeeded = 0x1ad9;
        public static final int decor_content_parent = 0x1ada;
        public static final int default_activity_button = 0x1adb;
        public static final int delete = 0x1adc;
        public static final int design_bottom_sheet = 0x1add;
        public static final int design_menu_item_action_area = 0x1ade;
        public static final int design_menu_item_action_area_stub = 0x1adf;
        public static final int design_menu_item_text = 0x1ae0;
        public static final int design_navigation_view = 0x1ae1;
        public static final int dialog = 0x1ae2;
        public static final int dialog_tips_content_msg = 0x1ae3;
        public static final int dialog_tips_divider_left_line = 0x1ae4;
        public static final int dialog_tips_divider_right_line = 0x1ae5;
        public static final int dialog_tips_layout = 0x1ae6;
        public static final int dialog_tips_middle_btn = 0x1ae7;
        public static final int dialog_tips_negative_btn = 0x1ae8;
        public static final int dialog_tips_positive_btn = 0x1ae9;
        public static final int dialog_tips_title = 0x1aea;
        public static final int dialog_view = 0x1aeb;
        public static final int dimensions = 0x1aec;
        public static final int direct = 0x1aed;
        public static final int disableHome = 0x1aee;
        public static final int divider = 0x1aef;
        public static final int done_cancel_bar = 0x1af0;
        public static final int download_info_progress = 0x1af1;
        public static final int dragView = 0x1af2;
        public static final int drag_fl_content = 0x1af3;
        public static final int drag_iv_block = 0x1af4;
        public static final int drag_iv_cover = 0x1af5;
        public static final int drag_sb = 0x1af6;
        public static final int drag_tv_tips = 0x1af7;
        public static final int drag_tv_tips2 = 0x1af8;
        public static final int drag_v_flash = 0x1af9;
        public static final int duration_image_tip = 0x1afa;
        public static final int duration_progressbar = 0x1afb;
        public static final int dv_big_one = 0x1afc;
        public static final int dv_big_two = 0x1afd;
        public static final int dv_home_drug = 0x1afe;
        public static final int dv_small_four = 0x1aff;
        /**
         * The low byte wraps from 0xff to 0x00 here, and the sequence moves from 0x1aff to 0x1b00.
         * Nothing in the block treats that boundary specially. The values stay consecutive across it.
         */
        public static final int dv_small_one = 0x1b00;
        public static final int dv_small_three = 0x1b01;
        public static final int dv_small_two = 0x1b02;
        /**
         * Uppercase letters sort before lowercase in character-code order. That is why ed_ID and
         * ed_IDNO come before ed_account and take the lower values.
         */
        public static final int ed_ID = 0x1b03;
        public static final int ed_IDNO = 0x1b04;
        public static final int ed_account = 0x1b05;
        public static final int ed_aliAccount = 0x1b06;
        public static final int ed_allergy = 0x1b07;
        public static final int ed_amount = 0x1b08;
        public static final int ed_bankCardNO = 0x1b09;
        public static final int ed_bankName = 0x1b0a;
        public static final int ed_brandBankName = 0x1b0b;
        public static final int ed_businessScope = 0x1b0c;
        public static final int ed_code = 0x1b0d;
        public static final int ed_companyAddress = 0x1b0e;
        public static final int ed_companyName = 0x1b0f;
        public static final int ed_content = 0x1b10;
        public static final int ed_family = 0x1b11;
        public static final int ed_history = 0x1b12;
        public static final int ed_legalCertId = 0x1b13;
        public static final int ed_legalMp = 0x1b14;
        public static final int ed_legalPerson = 0x1b15;
        public static final int ed_name = 0x1b16;
        public static final int ed_orderId = 0x1b17;
        public static final int ed_phone = 0x1b18;
        public static final int ed_phone_arriveNotice = 0x1b19;
        public static final int ed_realName = 0x1b1a;
        public static final int ed_search = 0x1b1b;
        public static final int ed_socialCreditCode = 0x1b1c;
        public static final int ed_weChat = 0x1b1d;
        public static final int ed_weight = 0x1b1e;
        public static final int edit_query = 0x1b1f;
        public static final int edittext = 0x1b20;
        public static final int edittext_layout = 0x1b21;
        public static final int el_express = 0x1b22;
        public static final int emoji_send_button = 0x1b23;
        public static final int emojicon = 0x1b24;
        public static final int emojicon_menu_container = 0x1b25;
        public static final int empty_view = 0x1b26;
        public static final int enable_service_text = 0x1b27;
        public static final int encode_failed = 0x1b28;
        public static final int encode_succeeded = 0x1b29;
        public static final int end = 0x1b2a;
        public static final int end_padder = 0x1b2b;
        public static final int enterAlways = 0x1b2c;
        public static final int enterAlwaysCollapsed = 0x1b2d;
        public static final int et_ID = 0x1b2e;
        public static final int et_account = 0x1b2f;
        public static final int et_account_name = 0x1b30;
        public static final int et_address = 0x1b31;
        public static final int et_address_detail = 0x1b32;
        public static final int et_address_name = 0x1b33;
        public static final int et_address_phone = 0x1b34;
        public static final int et_code = 0x1b35;
        public static final int et_contact = 0x1b36;
        public static final int et_detail_address = 0x1b37;
        public static final int et_email = 0x1b38;
        public static final int et_enterprise_name = 0x1b39;
        public static final int et_gg = 0x1b3a;
        public static final int et_goods_num = 0x1b3b;
        public static final int et_loginName = 0x1b3c;
        public static final int et_login_password = 0x1b3d;
        public static final int et_mobile = 0x1b3e;
        public static final int et_modify = 0x1b3f;
        public static final int et_name = 0x1b40;
        public static final int et_new_again_password = 0x1b41;
        public static final int et_new_leave_content = 0x1b42;
        public static final int et_new_password = 0x1b43;
        public static final int et_number_code = 0x1b44;
        public static final int et_old_password = 0x1b45;
        public static final int et_opinion_content = 0x1b46;
        public static final int et_password = 0x1b47;
        public static final int et_phone = 0x1b48;
        public static final int et_phone_code = 0x1b49;
        public static final int et_pm = 0x1b4a;
        public static final int et_real_name = 0x1b4b;
        public static final int et_sccj = 0x1b4c;
        public static final int et_search = 0x1b4d;
        public static final int et_search_collect = 0x1b4e;
        public static final int et_select_num = 0x1b4f;
        public static final int et_sendmessage = 0x1b50;
        public static final int et_sure_login_password = 0x1b51;
        public static final int et_sure_password = 0x1b52;
        public static final int et_temp = 0x1b53;
        public static final int et_theme = 0x1b54;
        public static final int et_user_id = 0x1b55;
        public static final int et_user_name = 0x1b56;
        public static final int et_user_nikeName = 0x1b57;
        public static final int et_user_qq = 0x1b58;
        public static final int et_user_wechat = 0x1b59;
        public static final int evp_player = 0x1b5a;
        public static final int exitUntilCollapsed = 0x1b5b;
        public static final int exo_artwork = 0x1b5c;
        public static final int exo_buffering = 0x1b5d;
        public static final int exo_content_frame = 0x1b5e;
        public static final int exo_controller = 0x1b5f;
        public static final int exo_controller_placeholder = 0x1b60;
        public static final int exo_duration = 0x1b61;
        public static final int exo_error_message = 0x1b62;
        public static final int exo_ffwd = 0x1b63;
        public static final int exo_next = 0x1b64;
        public static final int exo_overlay = 0x1b65;
        public static final int exo_pause = 0x1b66;
        public static final int exo_play = 0x1b67;
        public static final int exo_position = 0x1b68;
        public static final int exo_prev = 0x1b69;
        public static final int exo_progress = 0x1b6a;
        public static final int exo_repeat_toggle = 0x1b6b;
        public static final int exo_rew = 0x1b6c;
        public static final int exo_shuffle = 0x1b6d;
        public static final int exo_shutter = 0x1b6e;
        public static final int exo_subtitles = 0x1b6f;
        public static final int exo_track_selection_view = 0x1b70;
        public static final int expand_activities_button = 0x1b71;
        public static final int expanded = 0x1b72;
        public static final int expanded_menu = 0x1b73;
        public static final int extend_menu = 0x1b74;
        public static final int extend_menu_container = 0x1b75;
        public static final int fade_in = 0x1b76;
        public static final int fade_in_out = 0x1b77;
        public static final int fade_out = 0x1b78;
        public static final int fileName = 0x1b79;
        public static final int file_layout = 0x1b7a;
        public static final int fill = 0x1b7b;
        public static final int fill_horizontal = 0x1b7c;
        public static final int fill_vertical = 0x1b7d;
        public static final int filled = 0x1b7e;
        public static final int first_image = 0x1b7f;
        public static final int fit = 0x1b80;
        public static final int fitCenter = 0x1b81;
        public static final int fitEnd = 0x1b82;
        public static final int fitStart = 0x1b83;
        public static final int fitXY = 0x1b84;
        public static final int fit_center = 0x1b85;
        public static final int fit_end = 0x1b86;
        public static final int fit_start = 0x1b87;
        public static final int fit_xy = 0x1b88;
        public static final int fixed = 0x1b89;
        public static final int fixed_height = 0x1b8a;
        public static final int fixed_width = 0x1b8b;
        public static final int fl_content = 0x1b8c;
        public static final int flex_end = 0x1b8d;
        public static final int flex_start = 0x1b8e;
        public static final int focusCrop = 0x1b8f;
        public static final int folder_list = 0x1b90;
        public static final int footer_bar = 0x1b91;
        public static final int forever = 0x1b92;
        public static final int frame_layout_album_select = 0x1b93;
        public static final int fullWebView = 0x1b94;
        public static final int full_id = 0x1b95;
        public static final int fullscreen = 0x1b96;
        public static final int gallery = 0x1b97;
        public static final int gallery_rv = 0x1b98;
        public static final int ghost_view = 0x1b99;
        public static final int gifIcon = 0x1b9a;
        public static final int gone = 0x1b9b;
        public static final int goods_list_view = 0x1b9c;
        public static final int gridView = 0x1b9d;
        public static final int grid_view_album_select = 0x1b9e;
        public static final int grid_view_image_select = 0x1b9f;
        public static final int gridview = 0x1ba0;
        public static final int group_divider = 0x1ba1;
        public static final int group_layouttransition_backup = 0x1ba2;
        public static final int groups = 0x1ba3;
        public static final int guideline = 0x1ba4;
        /**
         * Names are compared as strings, not as numbers. So guideline1 is followed by guideline10
         * through guideline19, and only then by guideline2. guideline19 is 0x1baf and guideline2 is
         * 0x1bb0. The number inside a name gives no guide to where its value sits.
         */
        public static final int guideline1 = 0x1ba5;
        public static final int guideline10 = 0x1ba6;
        public static final int guideline11 = 0x1ba7;
        public static final int guideline12 = 0x1ba8;
        public static final int guideline13 = 0x1ba9;
        public static final int guideline14 = 0x1baa;
        public static final int guideline15 = 0x1bab;
        public static final int guideline16 = 0x1bac;
        public static final int guideline17 = 0x1bad;
        public static final int guideline18 = 0x1bae;
        public static final int guideline19 = 0x1baf;
        /**
         * guideline2 takes the value just after guideline19 (0x1baf + 1 = 0x1bb0) because of string
         * ordering. It does not take the value just after guideline1.
         */
        public static final int guideline2 = 0x1bb0;
        public static final int guideline20 = 0x1bb1;
        public static final int guideline21 = 0x1bb2;
        public static final int guideline22 = 0x1bb3;
        public static final int guideline23 = 0x1bb4;
        public static final int guideline24 = 0x1bb5;
        public static final int guideline25 = 0x1bb6;
        public static final int guideline26 = 0x1bb7;
        public static final int guideline27 = 0x1bb8;
        public static final int guideline3 = 0x1bb9;
        public static final int guideline4 = 0x1bba;
        public static final int guideline5 = 0x1bbb;
        public static final int guideline6 = 0x1bbc;
        public static final int guideline7 = 0x1bbd;
        public static final int guideline8 = 0x1bbe;
        public static final int guideline9 = 0x1bbf;
        /**
         * guidelineM and guidelineR come after every numbered guideline. Uppercase letters have higher
         * character codes than digits.
         */
        public static final int guidelineM = 0x1bc0;
        public static final int guidelineR = 0x1bc1;
        public static final int hidden = 0x1bc2;
        public static final int hms_message_text = 0x1bc3;
        public static final int hms_progress_bar = 0x1bc4;
        public static final int hms_progress_text = 0x1bc5;
        public static final int home = 0x1bc6;
        public static final int homeAsUp = 0x1bc7;
        public static final int home_back = 0x1bc8;
        public static final int home_bv_view = 0x1bc9;
        public static final int hour = 0x1bca;
        public static final int ib_add_file = 0x1bcb;
        public static final int ib_record_btn = 0x1bcc;
        public static final int ib_return = 0x1bcd;
        public static final int icd_star = 0x1bce;
        public static final int icon = 0x1bcf;
        public static final int icon_back = 0x1bd0;
        public static final int icon_group = 0x1bd1;
        public static final int icon_only = 0x1bd2;
        public static final int id_city = 0x1bd3;
        public static final int id_clipImageLayout = 0x1bd4;
        public static final int id_district = 0x1bd5;
        public static final int id_flowlayout = 0x1bd6;
        public static final int id_ll_ok = 0x1bd7;
        public static final int id_ll_root = 0x1bd8;
        public static final int id_province = 0x1bd9;
        public static final int id_recorder_anim = 0x1bda;
        public static final int id_recorder_length = 0x1bdb;
        public static final int id_titleBar = 0x1bdc;
        public static final int ifRoom = 0x1bdd;
        public static final int image = 0x1bde;
        public static final int imageView = 0x1bdf;
        public static final int image_delete = 0x1be0;
        public static final int image_num = 0x1be1;
        public static final int image_view_album_image = 0x1be2;
        public static final int image_view_crop = 0x1be3;
        public static final int image_view_image_select = 0x1be4;
        public static final int image_view_state_aspect_ratio = 0x1be5;
        public static final int image_view_state_rotate = 0x1be6;
        public static final int image_view_state_scale = 0x1be7;
        public static final int img = 0x1be8;
        public static final int imgBack = 0x1be9;
        public static final int imgRichpushBtnBack = 0x1bea;
        public static final int imgView = 0x1beb;
        public static final int img_add = 0x1bec;
        public static final int img_back = 0x1bed;
        public static final int img_back_two = 0x1bee;
        public static final int img_bg_banner = 0x1bef;
        public static final int img_business_license = 0x1bf0;
        public static final int img_cancel = 0x1bf1;
        public static final int img_clear = 0x1bf2;
        public static final int img_close = 0x1bf3;
        public static final int img_company = 0x1bf4;
        public static final int img_content = 0x1bf5;
        public static final int img_cover = 0x1bf6;
        public static final int img_cover_system = 0x1bf7;
        public static final int img_cu = 0x1bf8;
        public static final int img_customer_service = 0x1bf9;
        public static final int img_delete = 0x1bfa;
        public static final int img_dfh = 0x1bfb;
        public static final int img_dfk = 0x1bfc;
        public static final int img_dpj = 0x1bfd;
        public static final int img_drug_label = 0x1bfe;
        public static final int img_dsh = 0x1bff;
        public static final int img_guanzhu = 0x1c00;
        public static final int img_gz = 0x1c01;
        public static final int img_ico = 0x1c02;
        public static final int img_icon = 0x1c03;
        public static final int img_icon_tab = 0x1c04;
        public static final int img_jian = 0x1c05;
        public static final int img_jijie_logo = 0x1c06;
        public static final int img_jinkou = 0x1c07;
        public static final int img_label_more = 0x1c08;
        public static final int img_left = 0x1c09;
        public static final int img_load = 0x1c0a;
        public static final int img_logo = 0x1c0b;
        public static final int img_massage = 0x1c0c;
        public static final int img_more = 0x1c0d;
        public static final int img_no_wifi = 0x1c0e;
        public static final int img_number_code = 0x1c0f;
        public static final int img_open_password = 0x1c10;
        public static final int img_open_password1 = 0x1c11;
        public static final int img_open_password2 = 0x1c12;
        public static final int img_person = 0x1c13;
        public static final int img_pic = 0x1c14;
        public static final int img_placeholder = 0x1c15;
        public static final int img_point = 0x1c16;
        public static final int img_rexiao_logo = 0x1c17;
        public static final int img_right = 0x1c18;
        public static final int img_search = 0x1c19;
        public static final int img_select = 0x1c1a;
        public static final int img_select_activity = 0x1c1b;
        public static final int img_sh = 0x1c1c;
        public static final int img_share = 0x1c1d;
        public static final int img_shop_cover = 0x1c1e;
        public static final int img_state = 0x1c1f;
        public static final int img_store_label = 0x1c20;
        public static final int img_switch = 0x1c21;
        public static final int img_switch_push = 0x1c22;
        public static final int img_tag = 0x1c23;
        public static final int img_tag_1 = 0x1c24;
        public static final int img_tag_2 = 0x1c25;
        public static final int img_tag_3 = 0x1c26;
        public static final int img_tuan = 0x1c27;
        public static final int img_user_head = 0x1c28;
        public static final int img_user_icon = 0x1c29;
        public static final int indicator = 0x1c2a;
        public static final int indicatorInside = 0x1c2b;
        public static final int indicator_view = 0x1c2c;
        public static final int info = 0x1c2d;
        public static final int input_menu = 0x1c2e;
        public static final int invisible = 0x1c2f;
        public static final int italic = 0x1c30;
        public static final int item_bankcard = 0x1c31;
        public static final int item_city_name_tv = 0x1c32;
        public static final int item_cl_home_recommend = 0x1c33;
        public static final int item_touch_helper_previous_elevation = 0x1c34;
        public static final int iv = 0x1c35;
        /**
         * iv_HotTitle, iv_Img and iv_QR come before iv_answer because their first letter after the
         * underscore is uppercase. iv_answer therefore starts at 0x1c39, not at 0x1c36.
         */
        public static final int iv_HotTitle = 0x1c36;
        public static final int iv_Img = 0x1c37;
        public static final int iv_QR = 0x1c38;
        public static final int iv_answer = 0x1c39;
        public static final int iv_app_bg = 0x1c3a;
        public static final int iv_apply = 0x1c3b;
        public static final int iv_arrow = 0x1c3c;
        public static final int iv_auditState = 0x1c3d;
        public static final int iv_autonym = 0x1c3e;
        public static final int iv_avatar = 0x1c3f;
        public static final int iv_back = 0x1c40;
        public static final int iv_bankLicensePic = 0x1c41;
        public static final int iv_bannerHind = 0x1c42;
        public static final int iv_bannerHind_fg = 0x1c43;
        public static final int iv_bg = 0x1c44;
        public static final int iv_businessLicencePic = 0x1c45;
        public static final int iv_buy_goods = 0x1c46;
        public static final int iv_cancel = 0x1c47;
        public static final int iv_change = 0x1c48;
        public static final int iv_checkCertification = 0x1c49;
        public static final int iv_checkFail = 0x1c4a;
        public static final int iv_chufang = 0x1c4b;
        public static final int iv_clean = 0x1c4c;
        public static final int iv_cleanLoginName = 0x1c4d;
        public static final int iv_cleanLoginPassword = 0x1c4e;
        public static final int iv_cleanPassword = 0x1c4f;
        public static final int iv_cleanPhone = 0x1c50;
        public static final int iv_cleanSurePassword = 0x1c51;
        public static final int iv_close = 0x1c52;
        public static final int iv_collection = 0x1c53;
        public static final int iv_compile = 0x1c54;
        public static final int iv_contentTitle = 0x1c55;
        public static final int iv_coupon_tip = 0x1c56;
        public static final int iv_cover = 0x1c57;
        public static final int iv_default = 0x1c58;
        public static final int iv_delect = 0x1c59;
        public static final int iv_delete = 0x1c5a;
        public static final int iv_dot = 0x1c5b;
        public static final int iv_down = 0x1c5c;
        public static final int iv_edit = 0x1c5d;
        public static final int iv_empty = 0x1c5e;
        public static final int iv_expression = 0x1c5f;
        public static final int iv_face = 0x1c60;
        public static final int iv_face_keyboard = 0x1c61;
        public static final int iv_firm = 0x1c62;
        public static final int iv_firm_img = 0x1c63;
        public static final int iv_first = 0x1c64;
        public static final int iv_folder_check = 0x1c65;
        public static final int iv_get_coupon = 0x1c66;
        public static final int iv_goods = 0x1c67;
        public static final int iv_goods_add = 0x1c68;
        public static final int iv_goods_detail = 0x1c69;
        public static final int iv_goods_detail_store_img = 0x1c6a;
        public static final int iv_goods_img = 0x1c6b;
        public static final int iv_goods_img2 = 0x1c6c;
        public static final int iv_goods_img3 = 0x1c6d;
        public static final int iv_goods_minus = 0x1c6e;
        public static final int iv_goto_coupon = 0x1c6f;
        public static final int iv_groupBooking = 0x1c70;
        public static final int iv_guide = 0x1c71;
        public static final int iv_hangup = 0x1c72;
        public static final int iv_head_idCard = 0x1c73;
        public static final int iv_header = 0x1c74;
        public static final int iv_hind = 0x1c75;
        public static final int iv_home_img = 0x1c76;
        public static final int iv_home_recommend_img = 0x1c77;
        public static final int iv_hot_goods_img = 0x1c78;
        public static final int iv_huangguan_star1 = 0x1c79;
        public static final int iv_huangguan_star2 = 0x1c7a;
        public static final int iv_huangguan_star3 = 0x1c7b;
        public static final int iv_huangguan_star4 = 0x1c7c;
        public static final int iv_huangguan_star5 = 0x1c7d;
        public static final int iv_icon = 0x1c7e;
        public static final int iv_idCard = 0x1c7f;
        public static final int iv_img = 0x1c80;
        public static final int iv_img_delete = 0x1c81;
        public static final int iv_img_update = 0x1c82;
        public static final int iv_index = 0x1c83;
        public static final int iv_inviterTrain = 0x1c84;
        public static final int iv_isMedicine = 0x1c85;
        public static final int iv_jijie_goods_img = 0x1c86;
        public static final int iv_legalIdCardFrontPic = 0x1c87;
        public static final int iv_legalIdCardbackPic = 0x1c88;
        public static final int iv_level = 0x1c89;
        public static final int iv_localvideo = 0x1c8a;
        public static final int iv_location = 0x1c8b;
        public static final int iv_logo = 0x1c8c;
        public static final int iv_main = 0x1c8d;
        public static final int iv_message = 0x1c8e;
        public static final int iv_more = 0x1c8f;
        public static final int iv_mute = 0x1c90;
        public static final int iv_navigation_function = 0x1c91;
        public static final int iv_order_form = 0x1c92;
        public static final int iv_otc = 0x1c93;
        public static final int iv_photo = 0x1c94;
        public static final int iv_picture = 0x1c95;
        public static final int iv_play = 0x1c96;
        public static final int iv_point = 0x1c97;
        public static final int iv_pop_back = 0x1c98;
        public static final int iv_position = 0x1c99;
        public static final int iv_price_ico = 0x1c9a;
        public static final int iv_product = 0x1c9b;
        public static final int iv_promotion_ling = 0x1c9c;
        public static final int iv_promotion_zheng = 0x1c9d;
        public static final int iv_reverse_idCard = 0x1c9e;
        public static final int iv_rule = 0x1c9f;
        public static final int iv_save = 0x1ca0;
        public static final int iv_search = 0x1ca1;
        public static final int iv_seckill = 0x1ca2;
        public static final int iv_select = 0x1ca3;
        public static final int iv_select1 = 0x1ca4;
        public static final int iv_select2 = 0x1ca5;
        public static final int iv_select3 = 0x1ca6;
        public static final int iv_select4 = 0x1ca7;
        public static final int iv_selected = 0x1ca8;
        public static final int iv_sellerFirm = 0x1ca9;
        public static final int iv_sendPicture_add = 0x1caa;
        public static final int iv_setting_back = 0x1cab;
        public static final int iv_shaixuan_ico = 0x1cac;
        public static final int iv_share = 0x1cad;
        public static final int iv_sharewindow = 0x1cae;
        public static final int iv_shopcat = 0x1caf;
        public static final int iv_shopping_trolley = 0x1cb0;
        public static final int iv_sign_in = 0x1cb1;
        public static final int iv_sort = 0x1cb2;
        /**
         * iv_sort_Img sorts after iv_sort because it is longer with the same prefix. It sorts before
         * iv_sort_ico because 'I' has a lower code than 'i'.
         */
        public static final int iv_sort_Img = 0x1cb3;
        public static final int iv_sort_ico = 0x1cb4;
        public static final int iv_speaker = 0x1cb5;
        public static final int iv_star1 = 0x1cb6;
        public static final int iv_state = 0x1cb7;
        public static final int iv_store_img = 0x1cb8;
        public static final int iv_sub = 0x1cb9;
        public static final int iv_success = 0x1cba;
        public static final int iv_switch_camera = 0x1cbb;
        public static final int iv_tab_icon = 0x1cbc;
        public static final int iv_tablayout_1 = 0x1cbd;
        public static final int iv_tablayout_2 = 0x1cbe;
        public static final int iv_tablayout_3 = 0x1cbf;
        public static final int iv_tablayout_4 = 0x1cc0;
        public static final int iv_tablayout_5 = 0x1cc1;
        public static final int iv_tag = 0x1cc2;
        public static final int iv_th = 0x1cc3;
        public static final int iv_thumb = 0x1cc4;
        public static final int iv_transact = 0x1cc5;
        /**
         * iv_type_Img follows iv_type by the same rule as iv_sort_Img: the shorter name comes first.
         * Then uppercase comes before any lowercase continuation.
         */
        public static final int iv_type = 0x1cc6;
        public static final int iv_type_Img = 0x1cc7;
        public static final int iv_unread_voice = 0x1cc8;
        public static final int iv_user_header_img = 0x1cc9;
        public static final int iv_user_message = 0x1cca;
        public static final int iv_user_setting = 0x1ccb;
        public static final int iv_userhead = 0x1ccc;
        public static final int iv_weChat = 0x1ccd;
        public static final int iv_xingxing_star1 = 0x1cce;
        public static final int iv_xingxing_star2 = 0x1ccf;
        /**
         * This is the highest value in the block. 0x1cd0 - 0x1aaa = 550, so the block holds 551 ids
         * with no gaps and no repeats. A new id placed after this one without shifting others would
         * take 0x1cd1, but only if it sorts last by name.
         */
        public static final int iv_xingxing_star3 = 0x1cd0;

        /*
         * Each constant maps one name to one int, and every value in this class differs from every
         * other. Because the values are constant expressions, they can be used as case labels in a
         * switch. If two names shared a value and both appeared as labels in the same switch, that
         * switch would no longer compile. Code that matches an incoming int against these constants
         * can only tell two names apart while their values differ.
         */
        /**
         * Values start here at 0x00001CD1 (7377) and go up by exactly one per declaration, with no
         * gaps. The last one, recyclerView_high_promotion, is 0x00001EE5 (7909), so the class
         * holds 7909 - 7377 + 1 = 533 constants. A new name added between two existing ones has no
         * free value next to it. Either every later value moves up by one, or the new name takes a
         * number outside this range.
         */
        public static final int iv_xingxing_star4 = 0x00001CD1;
        /**
         * The star names with suffixes 4 and 5 and the later zhuanshi suffixes 1 to 5 are separate
         * values: 0x1CD1, 0x1CD2, then 0x1CD3 to 0x1CD7. Code that steps through them by adding to
         * a base value depends on this run staying contiguous.
         */
        public static final int iv_xingxing_star5 = 0x00001CD2;
        public static final int iv_zhuanshi_star1 = 0x00001CD3;
        public static final int iv_zhuanshi_star2 = 0x00001CD4;
        public static final int iv_zhuanshi_star3 = 0x00001CD5;
        public static final int iv_zhuanshi_star4 = 0x00001CD6;
        public static final int iv_zhuanshi_star5 = 0x00001CD7;
        public static final int jump_ad = 0x00001CD8;
        public static final int labeled = 0x00001CD9;
        /**
         * The lable_ names are spelled this way on purpose, and no label_ variants are declared.
         * Every reference must use the exact spelling, since a corrected spelling names a field
         * that does not exist and will not compile.
         */
        public static final int lable_detail_content = 0x00001CDA;
        public static final int lable_email = 0x00001CDB;
        public static final int lable_name = 0x00001CDC;
        public static final int lable_phone = 0x00001CDD;
        public static final int lable_theme = 0x00001CDE;
        public static final int largeLabel = 0x00001CDF;
        public static final int launch_product_query = 0x00001CE0;
        public static final int layout = 0x00001CE1;
        public static final int layout_aspect_ratio = 0x00001CE2;
        public static final int layout_bottom = 0x00001CE3;
        public static final int layout_goods = 0x00001CE4;
        public static final int layout_info = 0x00001CE5;
        public static final int layout_inviterAccountCheckingChild = 0x00001CE6;
        public static final int layout_inviterservicedetailschild = 0x00001CE7;
        public static final int layout_item = 0x00001CE8;
        public static final int layout_item_root = 0x00001CE9;
        public static final int layout_path = 0x00001CEA;
        public static final int layout_reason = 0x00001CEB;
        public static final int layout_rotate_wheel = 0x00001CEC;
        public static final int layout_scale_wheel = 0x00001CED;
        public static final int layout_share = 0x00001CEE;
        public static final int layout_time = 0x00001CEF;
        public static final int layout_top = 0x00001CF0;
        public static final int layout_userMedicineMan = 0x00001CF1;
        public static final int layout_version_2 = 0x00001CF2;
        public static final int left = 0x00001CF3;
        public static final int left_back = 0x00001CF4;
        public static final int left_image = 0x00001CF5;
        public static final int left_layout = 0x00001CF6;
        public static final int light = 0x00001CF7;
        public static final int line = 0x00001CF8;
        /**
         * line1 (0x1CF9, 7417) and line_1 (0x1CFC, 7420) are different constants, and the same
         * holds for the 2 and 3 pairs. Swapping one form for the other still compiles but selects
         * a different value.
         */
        public static final int line1 = 0x00001CF9;
        public static final int line2 = 0x00001CFA;
        public static final int line3 = 0x00001CFB;
        public static final int line_1 = 0x00001CFC;
        public static final int line_2 = 0x00001CFD;
        public static final int line_3 = 0x00001CFE;
        public static final int linear_wheel = 0x00001CFF;
        public static final int list = 0x00001D00;
        public static final int listMode = 0x00001D01;
        /**
         * listView (0x1D02, 7426) and listview (0x1D04, 7428) differ only in letter case. Java
         * names are case-sensitive, so these are two distinct fields with distinct values.
         */
        public static final int listView = 0x00001D02;
        public static final int list_item = 0x00001D03;
        public static final int listview = 0x00001D04;
        public static final int ll = 0x00001D05;
        public static final int ll0 = 0x00001D06;
        public static final int ll1 = 0x00001D07;
        /**
         * ll_ID uses uppercase letters, and its value falls between ll1 and ll_act because values
         * follow declaration order.
         */
        public static final int ll_ID = 0x00001D08;
        public static final int ll_act = 0x00001D09;
        public static final int ll_after_sale = 0x00001D0A;
        public static final int ll_all_info = 0x00001D0B;
        public static final int ll_aptitude_detail = 0x00001D0C;
        public static final int ll_area = 0x00001D0D;
        public static final int ll_areas = 0x00001D0E;
        public static final int ll_areas_child = 0x00001D0F;
        public static final int ll_article_detail = 0x00001D10;
        public static final int ll_attention_store = 0x00001D11;
        public static final int ll_back = 0x00001D12;
        public static final int ll_bankCards = 0x00001D13;
        public static final int ll_bankName = 0x00001D14;
        public static final int ll_branchBankName = 0x00001D15;
        public static final int ll_bug_other = 0x00001D16;
        public static final int ll_buy_goods = 0x00001D17;
        public static final int ll_buy_store = 0x00001D18;
        public static final int ll_cache = 0x00001D19;
        public static final int ll_cancellation = 0x00001D1A;
        public static final int ll_check = 0x00001D1B;
        public static final int ll_chufang = 0x00001D1C;
        public static final int ll_collect = 0x00001D1D;
        public static final int ll_collection_time = 0x00001D1E;
        public static final int ll_commodity_detail_bottom = 0x00001D1F;
        public static final int ll_container = 0x00001D20;
        public static final int ll_controllers = 0x00001D21;
        public static final int ll_coupon = 0x00001D22;
        public static final int ll_coupons = 0x00001D23;
        public static final int ll_customer_service = 0x00001D24;
        public static final int ll_cyzzx = 0x00001D25;
        public static final int ll_data = 0x00001D26;
        public static final int ll_defult = 0x00001D27;
        public static final int ll_dir = 0x00001D28;
        public static final int ll_empty = 0x00001D29;
        public static final int ll_ewm = 0x00001D2A;
        public static final int ll_face_container = 0x00001D2B;
        public static final int ll_favorite = 0x00001D2C;
        public static final int ll_finish_log = 0x00001D2D;
        public static final int ll_firm = 0x00001D2E;
        public static final int ll_firm_img = 0x00001D2F;
        public static final int ll_follow = 0x00001D30;
        public static final int ll_fwtk = 0x00001D31;
        public static final int ll_goods = 0x00001D32;
        public static final int ll_goodsBtn = 0x00001D33;
        public static final int ll_goto_coupon_center = 0x00001D34;
        public static final int ll_groupBooking = 0x00001D35;
        public static final int ll_guanzhu = 0x00001D36;
        public static final int ll_head_title = 0x00001D37;
        public static final int ll_home_icon = 0x00001D38;
        public static final int ll_hot_goods_img = 0x00001D39;
        public static final int ll_huangguan_bar = 0x00001D3A;
        public static final int ll_icon_title = 0x00001D3B;
        public static final int ll_icon_title_tip = 0x00001D3C;
        public static final int ll_integral = 0x00001D3D;
        public static final int ll_item = 0x00001D3E;
        public static final int ll_jijie_goods_img = 0x00001D3F;
        public static final int ll_layout = 0x00001D40;
        public static final int ll_list = 0x00001D41;
        public static final int ll_loading = 0x00001D42;
        public static final int ll_log_good = 0x00001D43;
        public static final int ll_lv = 0x00001D44;
        public static final int ll_main = 0x00001D45;
        public static final int ll_main_text = 0x00001D46;
        public static final int ll_managePay = 0x00001D47;
        public static final int ll_medicine = 0x00001D48;
        public static final int ll_merchant_coupon = 0x00001D49;
        public static final int ll_message = 0x00001D4A;
        public static final int ll_modify_password = 0x00001D4B;
        public static final int ll_modify_phone = 0x00001D4C;
        public static final int ll_name = 0x00001D4D;
        public static final int ll_new_goodsId = 0x00001D4E;
        public static final int ll_news = 0x00001D4F;
        /**
         * ll_no_data (0x1D50, 7504) and the next constant, ll_no_date (0x1D51, 7505), are one
         * letter and one number apart. Using the wrong one compiles without complaint and points
         * at the neighbouring value.
         */
        public static final int ll_no_data = 0x00001D50;
        public static final int ll_no_date = 0x00001D51;
        public static final int ll_notice = 0x00001D52;
        public static final int ll_num_money = 0x00001D53;
        public static final int ll_obligation = 0x00001D54;
        public static final int ll_order_detail = 0x00001D55;
        public static final int ll_out_collect = 0x00001D56;
        public static final int ll_password = 0x00001D57;
        public static final int ll_phone = 0x00001D58;
        public static final int ll_pingjia = 0x00001D59;
        public static final int ll_platform_coupon = 0x00001D5A;
        public static final int ll_position = 0x00001D5B;
        public static final int ll_prescription = 0x00001D5C;
        public static final int ll_price = 0x00001D5D;
        public static final int ll_privateSetting = 0x00001D5E;
        public static final int ll_progress = 0x00001D5F;
        public static final int ll_promotion_forever_time = 0x00001D60;
        public static final int ll_promotion_time = 0x00001D61;
        public static final int ll_proprietary_coupon = 0x00001D62;
        public static final int ll_purchase_title = 0x00001D63;
        public static final int ll_push = 0x00001D64;
        public static final int ll_qianggou = 0x00001D65;
        public static final int ll_question = 0x00001D66;
        public static final int ll_question1 = 0x00001D67;
        public static final int ll_question2 = 0x00001D68;
        public static final int ll_realName = 0x00001D69;
        public static final int ll_recycler = 0x00001D6A;
        public static final int ll_remain_evaluated = 0x00001D6B;
        public static final int ll_remark = 0x00001D6C;
        public static final int ll_repayment = 0x00001D6D;
        public static final int ll_root = 0x00001D6E;
        public static final int ll_search = 0x00001D6F;
        public static final int ll_secKill = 0x00001D70;
        public static final int ll_select_1 = 0x00001D71;
        public static final int ll_select_2 = 0x00001D72;
        public static final int ll_select_3 = 0x00001D73;
        public static final int ll_select_4 = 0x00001D74;
        public static final int ll_select_type = 0x00001D75;
        public static final int ll_self_email = 0x00001D76;
        public static final int ll_self_name = 0x00001D77;
        public static final int ll_self_phone = 0x00001D78;
        public static final int ll_self_qq = 0x00001D79;
        public static final int ll_self_wechat = 0x00001D7A;
        public static final int ll_serviceStatistic = 0x00001D7B;
        public static final int ll_setPayPsw = 0x00001D7C;
        public static final int ll_shaixuan = 0x00001D7D;
        public static final int ll_share = 0x00001D7E;
        public static final int ll_shopping_car_goods = 0x00001D7F;
        public static final int ll_showMakeMoney = 0x00001D80;
        public static final int ll_showNoData = 0x00001D81;
        public static final int ll_store = 0x00001D82;
        public static final int ll_store_coupon = 0x00001D83;
        public static final int ll_store_home = 0x00001D84;
        public static final int ll_store_notice = 0x00001D85;
        public static final int ll_success = 0x00001D86;
        public static final int ll_system_message = 0x00001D87;
        public static final int ll_system_order = 0x00001D88;
        public static final int ll_tablayout_1 = 0x00001D89;
        public static final int ll_tablayout_2 = 0x00001D8A;
        public static final int ll_tablayout_3 = 0x00001D8B;
        public static final int ll_tablayout_4 = 0x00001D8C;
        public static final int ll_tablayout_5 = 0x00001D8D;
        public static final int ll_tap = 0x00001D8E;
        public static final int ll_temp = 0x00001D8F;
        public static final int ll_thh = 0x00001D90;
        public static final int ll_time = 0x00001D91;
        public static final int ll_title = 0x00001D92;
        public static final int ll_title_background = 0x00001D93;
        public static final int ll_top = 0x00001D94;
        public static final int ll_track = 0x00001D95;
        public static final int ll_tuijian_title = 0x00001D96;
        public static final int ll_twoLayout = 0x00001D97;
        public static final int ll_user_about = 0x00001D98;
        public static final int ll_user_address = 0x00001D99;
        public static final int ll_user_collect = 0x00001D9A;
        public static final int ll_user_header_img = 0x00001D9B;
        public static final int ll_user_my_evaluate = 0x00001D9C;
        public static final int ll_user_opinion = 0x00001D9D;
        public static final int ll_user_select_sex = 0x00001D9E;
        public static final int ll_user_setting = 0x00001D9F;
        public static final int ll_user_update = 0x00001DA0;
        public static final int ll_wait_receiving = 0x00001DA1;
        public static final int ll_wait_shipments = 0x00001DA2;
        public static final int ll_weChat = 0x00001DA3;
        public static final int ll_xiaohu = 0x00001DA4;
        public static final int ll_xingxing_bar = 0x00001DA5;
        public static final int ll_ysbz = 0x00001DA6;
        public static final int ll_yyr = 0x00001DA7;
        public static final int ll_yyrNew = 0x00001DA8;
        public static final int ll_zhuanshi_bar = 0x00001DA9;
        public static final int llay_account = 0x00001DAA;
        public static final int llay_address_management = 0x00001DAB;
        public static final int llay_all = 0x00001DAC;
        public static final int llay_banner_top = 0x00001DAD;
        public static final int llay_black_title = 0x00001DAE;
        public static final int llay_btn = 0x00001DAF;
        public static final int llay_cancellation_account = 0x00001DB0;
        public static final int llay_check_updated = 0x00001DB1;
        public static final int llay_clear_cache = 0x00001DB2;
        public static final int llay_comment_height = 0x00001DB3;
        public static final int llay_content = 0x00001DB4;
        public static final int llay_data = 0x00001DB5;
        public static final int llay_detail_height = 0x00001DB6;
        public static final int llay_disclaimer = 0x00001DB7;
        public static final int llay_image = 0x00001DB8;
        public static final int llay_item = 0x00001DB9;
        public static final int llay_like_label = 0x00001DBA;
        public static final int llay_massage = 0x00001DBB;
        public static final int llay_merchants = 0x00001DBC;
        public static final int llay_modify_certified_mobile_phone = 0x00001DBD;
        public static final int llay_modify_password = 0x00001DBE;
        public static final int llay_products_recommended = 0x00001DBF;
        public static final int llay_qualification_upload = 0x00001DC0;
        public static final int llay_rc_tip = 0x00001DC1;
        public static final int llay_registered_area = 0x00001DC2;
        public static final int llay_screening = 0x00001DC3;
        public static final int llay_search = 0x00001DC4;
        public static final int llay_search_history = 0x00001DC5;
        public static final int llay_select_type = 0x00001DC6;
        public static final int llay_service = 0x00001DC7;
        public static final int llay_sorting = 0x00001DC8;
        public static final int llay_speed = 0x00001DC9;
        public static final int llay_title = 0x00001DCA;
        public static final int llay_title_content = 0x00001DCB;
        public static final int llay_today_special = 0x00001DCC;
        public static final int llay_very_like = 0x00001DCD;
        public static final int llay_you_like = 0x00001DCE;
        public static final int llayout_all = 0x00001DCF;
        public static final int llayout_bg = 0x00001DD0;
        public static final int llayout_tag_right = 0x00001DD1;
        public static final int llayout_title = 0x00001DD2;
        public static final int load_more_load_end_view = 0x00001DD3;
        public static final int load_more_load_fail_view = 0x00001DD4;
        public static final int load_more_loading_view = 0x00001DD5;
        public static final int loading = 0x00001DD6;
        public static final int loading_layout = 0x00001DD7;
        public static final int loading_progress = 0x00001DD8;
        public static final int loading_text = 0x00001DD9;
        public static final int localCity = 0x00001DDA;
        public static final int localCityTag = 0x00001DDB;
        public static final int lock_screen = 0x00001DDC;
        public static final int longImg = 0x00001DDD;
        public static final int mVideoView = 0x00001DDE;
        public static final int main_appbar = 0x00001DDF;
        public static final int main_collapsing = 0x00001DE0;
        /**
         * mainLayout (0x1DE1) is declared between main_collapsing (0x1DE0) and main_bottom
         * (0x1DE2), so the names here are not in strict sort order. Values track declaration
         * position, not name order, and anything that assumes a sorted name order will misplace
         * this entry.
         */
        public static final int mainLayout = 0x00001DE1;
        public static final int main_bottom = 0x00001DE2;
        public static final int margin = 0x00001DE3;
        public static final int margin_bottom = 0x00001DE4;
        public static final int mask = 0x00001DE5;
        public static final int masked = 0x00001DE6;
        public static final int masker = 0x00001DE7;
        public static final int matrix = 0x00001DE8;
        public static final int media_actions = 0x00001DE9;
        public static final int menu_crop = 0x00001DEA;
        public static final int menu_item_add_image = 0x00001DEB;
        public static final int menu_loader = 0x00001DEC;
        public static final int message = 0x00001DED;
        public static final int message_list = 0x00001DEE;
        public static final int mic_image = 0x00001DEF;
        public static final int middle = 0x00001DF0;
        public static final int min = 0x00001DF1;
        public static final int mini = 0x00001DF2;
        public static final int minute = 0x00001DF3;
        public static final int mobcommon_authorize_dialog_accept_tv = 0x00001DF4;
        public static final int mobcommon_authorize_dialog_content_tv = 0x00001DF5;
        public static final int mobcommon_authorize_dialog_reject_tv = 0x00001DF6;
        public static final int mobcommon_authorize_dialog_title_tv = 0x00001DF7;
        public static final int mode_in = 0x00001DF8;
        public static final int mode_out = 0x00001DF9;
        public static final int month = 0x00001DFA;
        public static final int mp_view = 0x00001DFB;
        public static final int mrl_no_net_worlk = 0x00001DFC;
        public static final int mrv_address = 0x00001DFD;
        public static final int mrv_certificate = 0x00001DFE;
        public static final int msg_status = 0x00001DFF;
        public static final int mtrl_child_content_container = 0x00001E00;
        public static final int mtrl_internal_children_alpha_tag = 0x00001E01;
        public static final int mtv_shauxin = 0x00001E02;
        public static final int multiply = 0x00001E03;
        public static final int musicSeekBar = 0x00001E04;
        public static final int my_rc = 0x00001E05;
        public static final int my_recycler_view = 0x00001E06;
        public static final int my_recycler_view_goods = 0x00001E07;
        public static final int my_tab = 0x00001E08;
        public static final int my_vp = 0x00001E09;
        public static final int name = 0x00001E0A;
        public static final int name_layout = 0x00001E0B;
        public static final int name_textview = 0x00001E0C;
        public static final int navigation_header_container = 0x00001E0D;
        public static final int never = 0x00001E0E;
        public static final int new_comment_record_menu = 0x00001E0F;
        public static final int ng_view = 0x00001E10;
        public static final int none = 0x00001E11;
        public static final int normal = 0x00001E12;
        public static final int noticeText = 0x00001E13;
        public static final int notification_background = 0x00001E14;
        public static final int notification_main_column = 0x00001E15;
        public static final int notification_main_column_container = 0x00001E16;
        public static final int nowrap = 0x00001E17;
        public static final int nsv_view = 0x00001E18;
        public static final int num = 0x00001E19;
        public static final int numIndicator = 0x00001E1A;
        public static final int numIndicatorInside = 0x00001E1B;
        public static final int number = 0x00001E1C;
        public static final int numberPassword = 0x00001E1D;
        public static final int ob_scroll_view = 0x00001E1E;
        public static final int ok = 0x00001E1F;
        public static final int one = 0x00001E20;
        public static final int options1 = 0x00001E21;
        public static final int options2 = 0x00001E22;
        public static final int options3 = 0x00001E23;
        public static final int optionspicker = 0x00001E24;
        public static final int other = 0x00001E25;
        public static final int outline = 0x00001E26;
        public static final int outmost_container = 0x00001E27;
        /**
         * overlay_layout_params_backup is an int like every other constant here. It holds no
         * object or state of its own; only the number 0x1E28 (7720) is stored.
         */
        public static final int overlay_layout_params_backup = 0x00001E28;
        public static final int overlay_view = 0x00001E29;
        public static final int packed = 0x00001E2A;
        public static final int pager = 0x00001E2B;
        public static final int pager_view = 0x00001E2C;
        public static final int parallax = 0x00001E2D;
        public static final int parent = 0x00001E2E;
        /**
         * parentMatrix (0x1E2F, 7727), parentPanel (0x1E30, 7728) and parent_matrix (0x1E31, 7729)
         * are three separate values. The camel-case and underscore forms of the same words are not
         * interchangeable.
         */
        public static final int parentMatrix = 0x00001E2F;
        public static final int parentPanel = 0x00001E30;
        public static final int parent_matrix = 0x00001E31;
        public static final int paymentAmount = 0x00001E32;
        public static final int pb = 0x00001E33;
        public static final int pb_bar = 0x00001E34;
        public static final int pb_load_local = 0x00001E35;
        public static final int pb_progress = 0x00001E36;
        public static final int pb_sending = 0x00001E37;
        public static final int percent = 0x00001E38;
        public static final int percentage = 0x00001E39;
        public static final int photo_gallery_rl = 0x00001E3A;
        public static final int photo_gallery_select = 0x00001E3B;
        public static final int photo_pick_rl = 0x00001E3C;
        public static final int picture_id_preview = 0x00001E3D;
        public static final int picture_left_back = 0x00001E3E;
        public static final int picture_recycler = 0x00001E3F;
        public static final int picture_right = 0x00001E40;
        public static final int picture_title = 0x00001E41;
        public static final int picture_tv_cancel = 0x00001E42;
        public static final int picture_tv_img_num = 0x00001E43;
        public static final int picture_tv_ok = 0x00001E44;
        public static final int picture_tv_photo = 0x00001E45;
        public static final int picture_tv_video = 0x00001E46;
        public static final int pin = 0x00001E47;
        public static final int placeholder = 0x00001E48;
        public static final int popLayoutId = 0x00001E49;
        public static final int position = 0x00001E4A;
        /**
         * position_1 through position_9 run from 0x1E4B to 0x1E53 in order. For these, position_n
         * equals position_1 + (n - 1); for example position_5 = 0x1E4B + 4 = 0x1E4F. Plain
         * position (0x1E4A) sits just before the run and is not part of that formula.
         */
        public static final int position_1 = 0x00001E4B;
        public static final int position_2 = 0x00001E4C;
        public static final int position_3 = 0x00001E4D;
        public static final int position_4 = 0x00001E4E;
        public static final int position_5 = 0x00001E4F;
        public static final int position_6 = 0x00001E50;
        public static final int position_7 = 0x00001E51;
        public static final int position_8 = 0x00001E52;
        public static final int position_9 = 0x00001E53;
        public static final int preview = 0x00001E54;
        public static final int preview_image = 0x00001E55;
        public static final int preview_layout = 0x00001E56;
        public static final int preview_pager = 0x00001E57;
        public static final int price = 0x00001E58;
        public static final int primary_menu = 0x00001E59;
        public static final int primary_menu_container = 0x00001E5A;
        /**
         * progress, progressBar, progressView, progress_bar and the later progress_ names each
         * have their own value, 0x1E5B upward. Picking between the camel-case and underscore
         * spellings changes which number is used.
         */
        public static final int progress = 0x00001E5B;
        public static final int progressBar = 0x00001E5C;
        public static final int progressView = 0x00001E5D;
        public static final int progress_bar = 0x00001E5E;
        public static final int progress_bar_album_select = 0x00001E5F;
        public static final int progress_bar_image_select = 0x00001E60;
        public static final int progress_bar_parent = 0x00001E61;
        public static final int progress_circular = 0x00001E62;
        public static final int progress_horizontal = 0x00001E63;
        public static final int pushPrograssBar = 0x00001E64;
        public static final int push_notification_banner_icon = 0x00001E65;
        public static final int push_notification_banner_img = 0x00001E66;
        public static final int push_notification_banner_layout = 0x00001E67;
        public static final int push_notification_big_icon = 0x00001E68;
        public static final int push_notification_content = 0x00001E69;
        public static final int push_notification_content_one_line = 0x00001E6A;
        public static final int push_notification_date = 0x00001E6B;
        public static final int push_notification_dot = 0x00001E6C;
        public static final int push_notification_fb_content = 0x00001E6D;
        /**
         * The no_like suffixes 1 to 4 are consecutive, 0x1E6E to 0x1E71. The other
         * push_notification_ names sit around them in declaration order, so the shared prefix does
         * not mean the values form a separate block.
         */
        public static final int push_notification_fb_content_no_like1 = 0x00001E6E;
        public static final int push_notification_fb_content_no_like2 = 0x00001E6F;
        public static final int push_notification_fb_content_no_like3 = 0x00001E70;
        public static final int push_notification_fb_content_no_like4 = 0x00001E71;
        public static final int push_notification_for_bottom_margin = 0x00001E72;
        public static final int push_notification_header_expand = 0x00001E73;
        public static final int push_notification_header_neg_fb = 0x00001E74;
        public static final int push_notification_layout_lefttop = 0x00001E75;
        public static final int push_notification_layout_time = 0x00001E76;
        public static final int push_notification_main_layout = 0x00001E77;
        public static final int push_notification_null = 0x00001E78;
        public static final int push_notification_small_icon = 0x00001E79;
        public static final int push_notification_style_1 = 0x00001E7A;
        public static final int push_notification_style_1_banner_icon = 0x00001E7B;
        public static final int push_notification_style_1_big_icon = 0x00001E7C;
        public static final int push_notification_style_1_content = 0x00001E7D;
        public static final int push_notification_style_1_date = 0x00001E7E;
        public static final int push_notification_style_1_main_layout = 0x00001E7F;
        public static final int push_notification_style_1_title = 0x00001E80;
        public static final int push_notification_style_default = 0x00001E81;
        public static final int push_notification_sub_title = 0x00001E82;
        public static final int push_notification_title = 0x00001E83;
        public static final int push_root_view = 0x00001E84;
        public static final int quit = 0x00001E85;
        public static final int radio = 0x00001E86;
        public static final int radioButton = 0x00001E87;
        public static final int rate = 0x00001E88;
        public static final int ratingBar1 = 0x00001E89;
        /**
         * The rb_ yes/no names come in pairs, each declared with no before yes. Within each pair
         * the yes value is exactly one more than the no value; for example rb_allergy_no is 0x1E8A
         * and rb_allergy_yes is 0x1E8B.
         */
        public static final int rb_allergy_no = 0x00001E8A;
        public static final int rb_allergy_yes = 0x00001E8B;
        public static final int rb_bar = 0x00001E8C;
        public static final int rb_creditCard = 0x00001E8D;
        public static final int rb_depositCard = 0x00001E8E;
        public static final int rb_family_no = 0x00001E8F;
        public static final int rb_family_yes = 0x00001E90;
        public static final int rb_history_no = 0x00001E91;
        public static final int rb_history_yes = 0x00001E92;
        public static final int rb_kidney_no = 0x00001E93;
        public static final int rb_kidney_yes = 0x00001E94;
        public static final int rb_liver_no = 0x00001E95;
        public static final int rb_liver_yes = 0x00001E96;
        public static final int rb_pregnancy_no = 0x00001E97;
        public static final int rb_pregnancy_yes = 0x00001E98;
        public static final int rb_right = 0x00001E99;
        public static final int rc_activity = 0x00001E9A;
        public static final int rc_activity_list = 0x00001E9B;
        public static final int rc_comments = 0x00001E9C;
        public static final int rc_coupon = 0x00001E9D;
        public static final int rc_coupons = 0x00001E9E;
        public static final int rc_discounts_list = 0x00001E9F;
        public static final int rc_distribution_amount = 0x00001EA0;
        public static final int rc_down_list = 0x00001EA1;
        public static final int rc_drug_list = 0x00001EA2;
        public static final int rc_drug_type = 0x00001EA3;
        public static final int rc_first_list = 0x00001EA4;
        public static final int rc_goodsDown_list = 0x00001EA5;
        public static final int rc_goods_list = 0x00001EA6;
        public static final int rc_groupBooking = 0x00001EA7;
        public static final int rc_history_list = 0x00001EA8;
        public static final int rc_hot_cakes = 0x00001EA9;
        public static final int rc_hot_list = 0x00001EAA;
        public static final int rc_hot_recommend = 0x00001EAB;
        public static final int rc_iamge_nine_grid = 0x00001EAC;
        public static final int rc_label = 0x00001EAD;
        public static final int rc_left = 0x00001EAE;
        public static final int rc_list = 0x00001EAF;
        public static final int rc_list1 = 0x00001EB0;
        public static final int rc_manufacturer = 0x00001EB1;
        public static final int rc_preferential = 0x00001EB2;
        public static final int rc_returnMoney = 0x00001EB3;
        /**
         * rc_rigth is spelled as shown, and no rc_right field is declared. The similar rb_right
         * (0x1E99) is a different constant with a different prefix.
         */
        public static final int rc_rigth = 0x00001EB4;
        public static final int rc_scope_business = 0x00001EB5;
        public static final int rc_search = 0x00001EB6;
        public static final int rc_search_tip = 0x00001EB7;
        public static final int rc_secKill = 0x00001EB8;
        public static final int rc_sort = 0x00001EB9;
        public static final int rc_sort_child = 0x00001EBA;
        public static final int rc_specifications = 0x00001EBB;
        public static final int rc_user_have_buy = 0x00001EBC;
        public static final int rc_validAct_goods_list = 0x00001EBD;
        public static final int rcv_coupons_goods = 0x00001EBE;
        public static final int rcv_order_goods = 0x00001EBF;
        public static final int rcv_order_store = 0x00001EC0;
        public static final int recl_content = 0x00001EC1;
        public static final int record_menu = 0x00001EC2;
        public static final int record_menu_image_btn = 0x00001EC3;
        public static final int record_menu_text = 0x00001EC4;
        public static final int recorder_start = 0x00001EC5;
        public static final int recorder_stop = 0x00001EC6;
        public static final int recording_hint = 0x00001EC7;
        public static final int rectangle = 0x00001EC8;
        public static final int recy_fangfa = 0x00001EC9;
        public static final int recy_list = 0x00001ECA;
        public static final int recy_people = 0x00001ECB;
        public static final int recycle = 0x00001ECC;
        public static final int recycle_conpon = 0x00001ECD;
        public static final int recycle_cuxiao = 0x00001ECE;
        public static final int recycle_deliver_yes = 0x00001ECF;
        public static final int recycle_goods = 0x00001ED0;
        public static final int recycle_group_purchase = 0x00001ED1;
        public static final int recycle_ico = 0x00001ED2;
        public static final int recycle_list = 0x00001ED3;
        public static final int recycle_msg = 0x00001ED4;
        public static final int recycle_xkz = 0x00001ED5;
        public static final int recycler = 0x00001ED6;
        public static final int recyclerView = 0x00001ED7;
        public static final int recyclerViewAccountChecking = 0x00001ED8;
        public static final int recyclerViewAccountCheckingOrder = 0x00001ED9;
        public static final int recyclerViewChecking = 0x00001EDA;
        public static final int recyclerViewChild = 0x00001EDB;
        public static final int recyclerView_aptitude_img = 0x00001EDC;
        public static final int recyclerView_buy_store_record = 0x00001EDD;
        public static final int recyclerView_collection_design = 0x00001EDE;
        public static final int recyclerView_collection_herbs = 0x00001EDF;
        public static final int recyclerView_commodity = 0x00001EE0;
        public static final int recyclerView_discount = 0x00001EE1;
        public static final int recyclerView_discount_goods = 0x00001EE2;
        public static final int recyclerView_firm_img = 0x00001EE3;
        public static final int recyclerView_goods_img = 0x00001EE4;
        /**
         * This is the largest value in the class, 0x00001EE5 (7909). All values lie between 7377
         * and 7909, are positive, and fit easily in an int. No sign or overflow issues come from
         * the hex form, even though the literals are written with eight digits.
         */
        public static final int recyclerView_high_promotion = 0x00001EE5;
    }

    /**
     * Despite the group name, these fields hold numbers from the same consecutive run as the other
     * groups, not the quantities their names mention. hide_password_duration is 9232 and
     * show_password_duration is 9237 only because of where their names sort, so neither is a time
     * span. Likewise design_snackbar_text_max_lines (9229) is not a line count.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur (9222) opens the integer run. Its value comes from its
         * sort position, as 9223 does for abc_config_activityShortDur.
         */
        public static final int abc_config_activityDefaultDur = 9222;
        public static final int abc_config_activityShortDur = 9223;
        public static final int animation_default_duration = 9224;
        public static final int app_bar_elevation_anim_duration = 9225;
        public static final int bottom_sheet_slide_duration = 9226;
        public static final int cancel_button_image_alpha = 9227;
        public static final int config_tooltipAnimTime = 9228;
        public static final int design_snackbar_text_max_lines = 9229;
        public static final int design_tab_indicator_anim_duration_ms = 9230;
        public static final int google_play_services_version = 9231;
        public static final int hide_password_duration = 9232;
        /**
         * mtrl_btn_anim_delay_ms (9233) and mtrl_btn_anim_duration_ms (9234) are adjacent because
         * "del" sorts before "dur". The _ms suffix does not make either value a millisecond count.
         */
        public static final int mtrl_btn_anim_delay_ms = 9233;
        public static final int mtrl_btn_anim_duration_ms = 9234;
        public static final int mtrl_chip_anim_duration = 9235;
        public static final int mtrl_tab_indicator_anim_duration_ms = 9236;
        public static final int show_password_duration = 9237;
        public static final int status_bar_notification_info_maxnum = 9238;
        /**
         * This closes the integer run at 9239, which is 18 entries counting from 9222.
         */
        public static final int ucrop_progress_loading_anim_time = 9239;
    }

    /**
     * Layout values run from 9674 (item_label) to 9931 (view_video_player), which is 258 entries.
     * They sit above the integer group (9222 to 9239) even though that group is declared later.
     * The three ranges do not overlap, so a value from one group never equals one from another.
     */
    public static final class layout {
        public static final int item_label = 9674;
        public static final int item_login_register_firm = 9675;
        public static final int item_login_register_firm_img = 9676;
        public static final int item_login_select_page = 9677;
        public static final int item_logistics = 9678;
        public static final int item_massage = 9679;
        public static final int item_medicine_planting = 9680;
        public static final int item_medicine_sec_merchants = 9681;
        public static final int item_medicine_sec_user = 9682;
        public static final int item_medicine_sec_user_child = 9683;
        public static final int item_my_collect = 9684;
        public static final int item_my_comment = 9685;
        public static final int item_my_curtain = 9686;
        public static final int item_my_tool = 9687;
        public static final int item_my_track = 9688;
        public static final int item_new_information = 9689;
        public static final int item_nine_load_image = 9690;
        public static final int item_order = 9691;
        public static final int item_order_apply_return_money_reason = 9692;
        public static final int item_order_finish = 9693;
        public static final int item_order_intention = 9694;
        public static final int item_photo_gallery = 9695;
        public static final int item_photo_pick = 9696;
        public static final int item_picture = 9697;
        public static final int item_promotion = 9698;
        public static final int item_purchase_record = 9699;
        public static final int item_question = 9700;
        /**
         * item_seacher_select_type_child (9701) comes before item_search (9702) because "seac"
         * sorts before "sear". The two spellings are unrelated constants.
         */
        public static final int item_seacher_select_type_child = 9701;
        public static final int item_search = 9702;
        public static final int item_search_result_merchant = 9703;
        public static final int item_search_result_store = 9704;
        public static final int item_search_screen = 9705;
        public static final int item_search_select_type = 9706;
        public static final int item_search_tip = 9707;
        public static final int item_search_user_tip = 9708;
        public static final int item_seckill_goods = 9709;
        public static final int item_select = 9710;
        public static final int item_select_coupon = 9711;
        public static final int item_select_sort = 9712;
        public static final int item_self_address = 9713;
        public static final int item_shop_car = 9714;
        public static final int item_shop_car_child = 9715;
        public static final int item_shopping_car_goods = 9716;
        public static final int item_shopping_store_detail = 9717;
        public static final int item_sort_left = 9718;
        public static final int item_sort_rigth = 9719;
        public static final int item_sort_rigth_child = 9720;
        public static final int item_sort_rigth_child_2 = 9721;
        public static final int item_store_activity = 9722;
        public static final int item_store_coupon = 9723;
        public static final int item_store_detail_commodity = 9724;
        public static final int item_store_detail_discounts = 9725;
        public static final int item_store_detail_evaluate = 9726;
        public static final int item_store_goods_detail = 9727;
        public static final int item_store_goods_floor = 9728;
        public static final int item_store_label = 9729;
        public static final int item_store_time_count = 9730;
        public static final int item_user_act_shop_car_child = 9731;
        public static final int item_user_act_shop_car_store_child = 9732;
        public static final int item_user_activity = 9733;
        public static final int item_user_activity_area = 9734;
        public static final int item_user_activity_area_child = 9735;
        public static final int item_user_bankcard = 9736;
        /**
         * item_user_bankcard (9736) sorts directly before item_user_bankcard2 (9737), because the
         * shorter name is a prefix of the longer one.
         */
        public static final int item_user_bankcard2 = 9737;
        public static final int item_user_certificate = 9738;
        public static final int item_user_chufang_order = 9739;
        public static final int item_user_chufang_order_child = 9740;
        public static final int item_user_comment = 9741;
        public static final int item_user_coupons = 9742;
        public static final int item_user_coupons_center_child_goods = 9743;
        public static final int item_user_coupons_child = 9744;
        public static final int item_user_coupons_child_goods = 9745;
        public static final int item_user_coupons_goods = 9746;
        public static final int item_user_coupons_platform_child = 9747;
        public static final int item_user_coupons_store = 9748;
        public static final int item_user_demand_goods = 9749;
        public static final int item_user_detail_coupons = 9750;
        public static final int item_user_drug = 9751;
        public static final int item_user_goods_item = 9752;
        public static final int item_user_guess_you_like = 9753;
        public static final int item_user_have_buy = 9754;
        public static final int item_user_home_drug = 9755;
        public static final int item_user_home_sort = 9756;
        public static final int item_user_licence = 9757;
        public static final int item_user_medicalinformation_goodsinfo_activity = 9758;
        public static final int item_user_medicalinformationactivity = 9759;
        public static final int item_user_medicine_man = 9760;
        public static final int item_user_message_center = 9761;
        public static final int item_user_my_chufang = 9762;
        public static final int item_user_my_collect = 9763;
        public static final int item_user_my_track = 9764;
        public static final int item_user_my_track_child = 9765;
        public static final int item_user_opinion_img = 9766;
        public static final int item_user_order = 9767;
        public static final int item_user_order_goods = 9768;
        public static final int item_user_order_message = 9769;
        public static final int item_user_order_return_money = 9770;
        public static final int item_user_prescription = 9771;
        public static final int item_user_prescription_goods = 9772;
        public static final int item_user_prescription_tie = 9773;
        public static final int item_user_search = 9774;
        public static final int item_user_seckill_or_groupbooking = 9775;
        public static final int item_user_select_coupon = 9776;
        public static final int item_user_self_address = 9777;
        public static final int item_user_shop_car = 9778;
        public static final int item_user_shop_car_child = 9779;
        public static final int item_user_shop_car_child_activity = 9780;
        public static final int item_user_shop_car_child_downgoods = 9781;
        /**
         * item_user_shop_car_new (9782) and the other item_user_shop_car entries come before
         * item_user_shopcar_coupon (9786) because '_' comes before 'c'.
         */
        public static final int item_user_shop_car_new = 9782;
        public static final int item_user_shop_car_store = 9783;
        public static final int item_user_shop_car_store_child = 9784;
        public static final int item_user_shop_car_store_child_1 = 9785;
        public static final int item_user_shopcar_coupon = 9786;
        public static final int item_user_shopping_car_goods = 9787;
        public static final int item_user_shopping_car_goods_img = 9788;
        public static final int item_user_sort_rigth = 9789;
        public static final int item_user_store_collect = 9790;
        public static final int item_user_use_coupons = 9791;
        public static final int item_user_use_coupons_child_goods = 9792;
        public static final int item_withdraw_record = 9793;
        public static final int jpush_inapp_banner = 9794;
        public static final int jpush_popwin_layout = 9795;
        public static final int jpush_webview_layout = 9796;
        public static final int layout_basepickerview = 9797;
        public static final int layout_default_item_skeleton = 9798;
        public static final int layout_demo_grid = 9799;
        public static final int layout_empty = 9800;
        public static final int layout_empty_groupbooking = 9801;
        public static final int layout_guide_item = 9802;
        public static final int layout_notification = 9803;
        public static final int layout_only_recycleview = 9804;
        public static final int layout_share_mini_wechat = 9805;
        public static final int layout_shimmer = 9806;
        public static final int layout_skeleton_goodsdetail = 9807;
        public static final int layout_skeleton_shopcar = 9808;
        public static final int layout_star_bar = 9809;
        public static final int layout_star_huangguan_bar = 9810;
        public static final int layout_star_xingxing_bar = 9811;
        public static final int layout_star_zuanshi_bar = 9812;
        public static final int layout_tab = 9813;
        public static final int layout_tab_bottom = 9814;
        public static final int layout_tab_left = 9815;
        public static final int layout_tab_right = 9816;
        public static final int layout_tab_segment = 9817;
        public static final int layout_tab_top = 9818;
        public static final int lfile_emptyview = 9819;
        public static final int lfile_listitem = 9820;
        public static final int listitem = 9821;
        public static final int load_no_data = 9822;
        public static final int main_head_banner = 9823;
        public static final int map_overlay = 9824;
        public static final int mob_authorize_dialog = 9825;
        public static final int mtrl_layout_snackbar = 9826;
        public static final int mtrl_layout_snackbar_include = 9827;
        public static final int notification_action = 9828;
        public static final int notification_action_tombstone = 9829;
        public static final int notification_media_action = 9830;
        public static final int notification_media_cancel_action = 9831;
        public static final int notification_template_big_media = 9832;
        public static final int notification_template_big_media_custom = 9833;
        public static final int notification_template_big_media_narrow = 9834;
        public static final int notification_template_big_media_narrow_custom = 9835;
        public static final int notification_template_custom_big = 9836;
        public static final int notification_template_icon_group = 9837;
        public static final int notification_template_lines_media = 9838;
        public static final int notification_template_media = 9839;
        public static final int notification_template_media_custom = 9840;
        public static final int notification_template_part_chronometer = 9841;
        public static final int notification_template_part_time = 9842;
        public static final int pickerview_options = 9843;
        public static final int pickerview_time = 9844;
        public static final int picture_activity_external_preview = 9845;
        public static final int picture_activity_video_play = 9846;
        public static final int picture_album_folder_item = 9847;
        public static final int picture_alert_dialog = 9848;
        public static final int picture_audio_dialog = 9849;
        public static final int picture_camera_pop_layout = 9850;
        public static final int picture_empty = 9851;
        public static final int picture_image_grid_item = 9852;
        public static final int picture_image_preview = 9853;
        public static final int picture_item_camera = 9854;
        public static final int picture_preview = 9855;
        public static final int picture_selector = 9856;
        public static final int picture_title_bar = 9857;
        public static final int picture_wind_base_dialog_xml = 9858;
        public static final int picture_window_folder = 9859;
        public static final int pop_citypicker = 9860;
        public static final int pop_folder = 9861;
        public static final int push_notification = 9862;
        public static final int push_notification_large = 9863;
        public static final int push_notification_middle = 9864;
        public static final int qiye_no_data = 9865;
        public static final int quick_view_load_more = 9866;
        public static final int scanner_toolbar = 9867;
        public static final int select_dialog_item_material = 9868;
        public static final int select_dialog_multichoice_material = 9869;
        public static final int select_dialog_singlechoice_material = 9870;
        public static final int sharesdk_agreement_dialog = 9871;
        public static final int sortlistview_item = 9872;
        public static final int store_goods_list = 9873;
        public static final int support_simple_spinner_dropdown_item = 9874;
        /**
         * tag (9875), tag1 (9876) and tag_item (9877) are in this order because the bare prefix
         * sorts first, then the digit, then '_'.
         */
        public static final int tag = 9875;
        public static final int tag1 = 9876;
        public static final int tag_item = 9877;
        public static final int tag_layout_adapter = 9878;
        public static final int tag_new = 9879;
        public static final int timepicker_layout = 9880;
        public static final int timepicker_line = 9881;
        public static final int timepicker_toolbar = 9882;
        public static final int toolbar = 9883;
        public static final int toolbar_layout = 9884;
        public static final int trm_item_popup_menu_list = 9885;
        public static final int trm_popup_menu = 9886;
        public static final int ucrop_activity_photobox = 9887;
        public static final int ucrop_aspect_ratio = 9888;
        public static final int ucrop_controls = 9889;
        public static final int ucrop_layout_rotate_wheel = 9890;
        public static final int ucrop_layout_scale_wheel = 9891;
        public static final int ucrop_picture_activity_multi_cutting = 9892;
        public static final int ucrop_picture_gf_adapter_edit_list = 9893;
        public static final int ucrop_view = 9894;
        public static final int umeng_socialize_oauth_dialog = 9895;
        public static final int upsdk_app_dl_progress_dialog = 9896;
        public static final int upsdk_ota_update_view = 9897;
        public static final int video_brightness = 9898;
        public static final int video_layout_ad = 9899;
        public static final int video_layout_custom = 9900;
        public static final int video_layout_normal = 9901;
        public static final int video_layout_sample_ad = 9902;
        public static final int video_layout_standard = 9903;
        public static final int video_progress_dialog = 9904;
        public static final int video_volume_dialog = 9905;
        public static final int view_banner = 9906;
        public static final int view_dialog_massage = 9907;
        public static final int view_drug_big = 9908;
        public static final int view_drug_home = 9909;
        public static final int view_drug_small = 9910;
        public static final int view_goods_list = 9911;
        public static final int view_goods_list_ytpe = 9912;
        public static final int view_home_title = 9913;
        public static final int view_medicine_pavilion = 9914;
        public static final int view_no_data = 9915;
        public static final int view_rc_bottom = 9916;
        public static final int view_scratchable_latex_load_image = 9917;
        public static final int view_seacher_merchants = 9918;
        public static final int view_search_result_select_type = 9919;
        public static final int view_search_screen = 9920;
        public static final int view_search_select_sort = 9921;
        public static final int view_search_select_type = 9922;
        public static final int view_search_store_screen = 9923;
        public static final int view_sort_rigth_top = 9924;
        public static final int view_speed_select = 9925;
        public static final int view_store_home = 9926;
        public static final int view_tab_item = 9927;
        public static final int view_toast = 9928;
        public static final int view_traditional_chinese_medicine = 9929;
        public static final int view_user_sort_rigth_top = 9930;
        /**
         * view_video_player closes the layout run at 9931. Under the one-step pattern, a name
         * sorting after it would take 9932.
         */
        public static final int view_video_player = 9931;
    }

    public static final class style {
        /*
         * The 263 entries here fill every number from 10782 to 11044 with no gaps (11044 - 10782 + 1 =
         * 263). No two entries share a value.
         */
        /**
         * The platform maps a dot in a resource name to an underscore in the field name.
         * AlertDialog_AppCompat therefore stands for the resource named AlertDialog.AppCompat.
         */
        public static final int AlertDialog = 10782;
        /**
         * AlertDialog_1 is declared before AlertDialog_AppCompat but has the higher value. It takes 10785,
         * the number right after AlertDialog_AppCompat_Light at 10784.
         */
        public static final int AlertDialog_1 = 10785;
        public static final int AlertDialog_AppCompat = 10783;
        public static final int AlertDialog_AppCompat_Light = 10784;
        public static final int Alphaactivty = 10786;
        public static final int AnimBottom = 10787;
        public static final int AnimFade = 10788;
        public static final int AnimFade2 = 10789;
        public static final int AnimHead = 10790;
        public static final int AnimTop2 = 10791;
        public static final int Animation_AppCompat_Dialog = 10792;
        public static final int Animation_AppCompat_DropDownUp = 10793;
        public static final int Animation_AppCompat_Tooltip = 10794;
        public static final int Animation_Design_BottomSheetDialog = 10795;
        public static final int AnimationPicker = 10796;
        public static final int AppNigthTheme = 10797;
        public static final int AppTheme = 10798;
        /**
         * AppThemeBase (10802) follows the AppTheme_ entries at 10799 to 10801 in numeric order, even
         * though it is declared above them. An underscore sorts after the letters B, M, S and T, which
         * places the AppTheme_ names first.
         */
        public static final int AppThemeBase = 10802;
        public static final int AppThemeMy = 10803;
        public static final int AppThemeSelect = 10804;
        public static final int AppThemeToobar = 10805;
        public static final int AppTheme_AppBarOverlay = 10799;
        public static final int AppTheme_NoActionBar = 10800;
        public static final int AppTheme_PopupOverlay = 10801;
        /**
         * BaseAppTheme takes 10994, well after the Base_ entries that start at 10806. Its slot comes
         * between Base_Widget_MaterialComponents_TextInputLayout (10993) and CardView (10995).
         */
        public static final int BaseAppTheme = 10994;
        public static final int Base_AlertDialog_AppCompat = 10806;
        public static final int Base_AlertDialog_AppCompat_Light = 10807;
        public static final int Base_Animation_AppCompat_Dialog = 10808;
        public static final int Base_Animation_AppCompat_DropDownUp = 10809;
        public static final int Base_Animation_AppCompat_Tooltip = 10810;
        public static final int Base_CardView = 10811;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 10813;
        public static final int Base_DialogWindowTitle_AppCompat = 10812;
        public static final int Base_TextAppearance_AppCompat = 10814;
        public static final int Base_TextAppearance_AppCompat_Body1 = 10815;
        public static final int Base_TextAppearance_AppCompat_Body2 = 10816;
        public static final int Base_TextAppearance_AppCompat_Button = 10817;
        public static final int Base_TextAppearance_AppCompat_Caption = 10818;
        public static final int Base_TextAppearance_AppCompat_Display1 = 10819;
        public static final int Base_TextAppearance_AppCompat_Display2 = 10820;
        public static final int Base_TextAppearance_AppCompat_Display3 = 10821;
        public static final int Base_TextAppearance_AppCompat_Display4 = 10822;
        public static final int Base_TextAppearance_AppCompat_Headline = 10823;
        public static final int Base_TextAppearance_AppCompat_Inverse = 10824;
        public static final int Base_TextAppearance_AppCompat_Large = 10825;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 10826;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 10827;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 10828;
        public static final int Base_TextAppearance_AppCompat_Medium = 10829;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 10830;
        public static final int Base_TextAppearance_AppCompat_Menu = 10831;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 10832;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 10833;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 10834;
        public static final int Base_TextAppearance_AppCompat_Small = 10835;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 10836;
        public static final int Base_TextAppearance_AppCompat_Subhead = 10837;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 10838;
        public static final int Base_TextAppearance_AppCompat_Title = 10839;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 10840;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 10841;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 10842;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 10843;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 10844;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 10845;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 10846;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 10847;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 10848;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 10849;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 10850;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 10851;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 10852;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 10853;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 10854;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 10855;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 10856;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 10857;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 10858;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 10859;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 10860;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 10861;
        /**
         * The Base_ThemeOverlay_ entries (10893 to 10901) are declared before Base_Theme_ but numbered
         * after it. Base_Theme_ runs from 10862 to 10892.
         */
        public static final int Base_ThemeOverlay_AppCompat = 10893;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 10894;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 10895;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 10896;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 10897;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 10898;
        public static final int Base_ThemeOverlay_AppCompat_Light = 10899;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 10900;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 10901;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge (10868) is declared before the three Dialog_ variants but
         * numbered after them. The same happens for Light_DialogWhenLarge (10875) and the
         * MaterialComponents DialogWhenLarge entries (10883 and 10892).
         */
        public static final int Base_Theme_AppCompat = 10862;
        public static final int Base_Theme_AppCompat_CompactMenu = 10863;
        public static final int Base_Theme_AppCompat_Dialog = 10864;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 10868;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 10865;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 10866;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 10867;
        public static final int Base_Theme_AppCompat_Light = 10869;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 10870;
        public static final int Base_Theme_AppCompat_Light_Dialog = 10871;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 10875;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 10872;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 10873;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 10874;
        public static final int Base_Theme_MaterialComponents = 10876;
        public static final int Base_Theme_MaterialComponents_Bridge = 10877;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 10878;
        public static final int Base_Theme_MaterialComponents_Dialog = 10879;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 10883;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 10880;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 10881;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 10882;
        public static final int Base_Theme_MaterialComponents_Light = 10884;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 10885;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 10886;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 10887;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 10888;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 10892;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 10889;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 10890;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 10891;
        /**
         * In the Base_V14_ block the ThemeOverlay entries (10909, 10910) are numbered after the Theme
         * entries (10902 to 10908). Base_V21_ and Base_V7_ follow the same pattern with 10915 and 10929.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 10909;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 10910;
        public static final int Base_V14_Theme_MaterialComponents = 10902;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 10903;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 10904;
        public static final int Base_V14_Theme_MaterialComponents_Light = 10905;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 10906;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 10907;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 10908;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 10915;
        public static final int Base_V21_Theme_AppCompat = 10911;
        public static final int Base_V21_Theme_AppCompat_Dialog = 10912;
        public static final int Base_V21_Theme_AppCompat_Light = 10913;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 10914;
        public static final int Base_V22_Theme_AppCompat = 10916;
        public static final int Base_V22_Theme_AppCompat_Light = 10917;
        public static final int Base_V23_Theme_AppCompat = 10918;
        public static final int Base_V23_Theme_AppCompat_Light = 10919;
        public static final int Base_V26_Theme_AppCompat = 10920;
        public static final int Base_V26_Theme_AppCompat_Light = 10921;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 10922;
        public static final int Base_V28_Theme_AppCompat = 10923;
        public static final int Base_V28_Theme_AppCompat_Light = 10924;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 10929;
        public static final int Base_V7_Theme_AppCompat = 10925;
        public static final int Base_V7_Theme_AppCompat_Dialog = 10926;
        public static final int Base_V7_Theme_AppCompat_Light = 10927;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 10928;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 10930;
        public static final int Base_V7_Widget_AppCompat_EditText = 10931;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 10932;
        public static final int Base_Widget_AppCompat_ActionBar = 10933;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 10934;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 10935;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 10936;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 10937;
        public static final int Base_Widget_AppCompat_ActionButton = 10938;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 10939;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 10940;
        public static final int Base_Widget_AppCompat_ActionMode = 10941;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 10942;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 10943;
        public static final int Base_Widget_AppCompat_Button = 10944;
        /**
         * Base_Widget_AppCompat_ButtonBar (10950) comes after all the Button_ variants (10945 to 10949) in
         * numeric order, though it is declared before them.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 10950;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 10951;
        public static final int Base_Widget_AppCompat_Button_Borderless = 10945;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 10946;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 10947;
        public static final int Base_Widget_AppCompat_Button_Colored = 10948;
        public static final int Base_Widget_AppCompat_Button_Small = 10949;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 10952;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 10953;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 10954;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 10955;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 10956;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 10957;
        public static final int Base_Widget_AppCompat_EditText = 10958;
        public static final int Base_Widget_AppCompat_ImageButton = 10959;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 10960;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 10961;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 10962;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 10963;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 10964;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 10965;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 10966;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 10967;
        public static final int Base_Widget_AppCompat_ListMenuView = 10968;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 10969;
        public static final int Base_Widget_AppCompat_ListView = 10970;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 10971;
        public static final int Base_Widget_AppCompat_ListView_Menu = 10972;
        public static final int Base_Widget_AppCompat_PopupMenu = 10973;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 10974;
        public static final int Base_Widget_AppCompat_PopupWindow = 10975;
        public static final int Base_Widget_AppCompat_ProgressBar = 10976;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 10977;
        public static final int Base_Widget_AppCompat_RatingBar = 10978;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 10979;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 10980;
        public static final int Base_Widget_AppCompat_SearchView = 10981;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 10982;
        public static final int Base_Widget_AppCompat_SeekBar = 10983;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 10984;
        public static final int Base_Widget_AppCompat_Spinner = 10985;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 10986;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 10987;
        public static final int Base_Widget_AppCompat_Toolbar = 10988;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 10989;
        public static final int Base_Widget_Design_TabLayout = 10990;
        public static final int Base_Widget_MaterialComponents_Chip = 10991;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 10992;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 10993;
        public static final int CardView = 10995;
        public static final int CardView_Dark = 10996;
        public static final int CardView_Light = 10997;
        public static final int Crop = 10998;
        public static final int Crop_ActionButton = 10999;
        public static final int Crop_ActionButtonText = 11000;
        public static final int Crop_ActionButtonText_Cancel = 11001;
        public static final int Crop_ActionButtonText_Done = 11002;
        public static final int Crop_DoneCancelBar = 11003;
        public static final int CustomActionModeStyle = 11004;
        public static final int CustomToolbarTheme = 11005;
        public static final int DefaultCityPickerTheme = 11006;
        /**
         * DialogWindowStyle (11008) is declared above Dialog_NoTitle (11007) but has the higher value.
         * Dialog_Audio_StyleAnim continues the run at 11009.
         */
        public static final int DialogWindowStyle = 11008;
        public static final int Dialog_Audio_StyleAnim = 11009;
        public static final int Dialog_NoTitle = 11007;
        public static final int ExoMediaButton = 11010;
        public static final int ExoMediaButton_FastForward = 11011;
        public static final int ExoMediaButton_Next = 11012;
        public static final int ExoMediaButton_Pause = 11013;
        public static final int ExoMediaButton_Play = 11014;
        public static final int ExoMediaButton_Previous = 11015;
        public static final int ExoMediaButton_Rewind = 11016;
        public static final int ExoMediaButton_Shuffle = 11017;
        public static final int EyecareAppTheme = 11018;
        public static final int GrantorNoActionBar = 11019;
        public static final int GrantorNoDisplay = 11020;
        public static final int ImagePickerTheme = 11021;
        public static final int ImagePickerThemeFullScreen = 11022;
        public static final int LFileCheckBoxTheme = 11023;
        public static final int LFileTheme = 11024;
        public static final int LFileToolbarTextStyle = 11025;
        public static final int LFileToolbarTheme = 11026;
        public static final int LFile_item_text_detail = 11027;
        public static final int LFile_item_text_name = 11028;
        public static final int MultipleImageSelectTheme = 11029;
        public static final int MyDialog = 11030;
        public static final int MyDialogStyle = 11031;
        public static final int MyToolbar = 11032;
        public static final int NormalTheme = 11033;
        public static final int NormalTheme2 = 11034;
        /**
         * The PhoAppTheme_ names stand for PhoAppTheme.AppTheme and PhoAppTheme.Transparent. The part
         * after the first underscore names a child of PhoAppTheme.
         */
        public static final int PhoAppTheme_AppTheme = 11035;
        public static final int PhoAppTheme_Transparent = 11036;
        public static final int PhoCheckBox = 11037;
        public static final int Platform_AppCompat = 11038;
        public static final int Platform_AppCompat_Light = 11039;
        public static final int Platform_MaterialComponents = 11040;
        public static final int Platform_MaterialComponents_Dialog = 11041;
        public static final int Platform_MaterialComponents_Light = 11042;
        public static final int Platform_MaterialComponents_Light_Dialog = 11043;
        /**
         * Platform_ThemeOverlay_AppCompat holds 11044, the highest value in this class. A new entry placed
         * after it in numeric order would take 11045, which is still below the styleable run starting at
         * 12728.
         */
        public static final int Platform_ThemeOverlay_AppCompat = 11044;

        /*
         * Every field here is a static final int with a literal initializer, which makes it a
         * compile-time constant. Java copies such values into each class that uses them. If a number
         * here changes, every user must be recompiled, or it keeps the old value. Being constants,
         * these fields can also serve as switch case labels and annotation arguments. A non-constant
         * initializer would break both uses.
         */
        /**
         * This is the lowest number in the class. From 11045 through 11342 every value is used
         * exactly once, which gives 298 fields for 298 numbers with no gaps and no repeats. A new
         * entry needs a number outside that range, or it will collide with one already used.
         */
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 11045;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 11046;
        public static final int Platform_V21_AppCompat = 11047;
        public static final int Platform_V21_AppCompat_Light = 11048;
        public static final int Platform_V25_AppCompat = 11049;
        public static final int Platform_V25_AppCompat_Light = 11050;
        public static final int Platform_Widget_AppCompat_Spinner = 11051;
        public static final int Popup_progress_dialog_Animation = 11052;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 11053;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 11054;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 11055;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 11056;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 11057;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 11058;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 11059;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 11060;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 11061;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 11062;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 11063;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 11064;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 11065;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 11066;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 11067;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 11068;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 11069;
        public static final int SelfDialogStyle = 11070;
        public static final int SimpleDialogLight = 11071;
        public static final int StyleForGoodsSort = 11072;
        public static final int SuperCheckboxTheme = 11073;
        public static final int TRM_ANIM_STYLE = 11074;
        public static final int TextAppearance_AppCompat = 11075;
        public static final int TextAppearance_AppCompat_Body1 = 11076;
        public static final int TextAppearance_AppCompat_Body2 = 11077;
        public static final int TextAppearance_AppCompat_Button = 11078;
        public static final int TextAppearance_AppCompat_Caption = 11079;
        public static final int TextAppearance_AppCompat_Display1 = 11080;
        public static final int TextAppearance_AppCompat_Display2 = 11081;
        public static final int TextAppearance_AppCompat_Display3 = 11082;
        public static final int TextAppearance_AppCompat_Display4 = 11083;
        public static final int TextAppearance_AppCompat_Headline = 11084;
        public static final int TextAppearance_AppCompat_Inverse = 11085;
        public static final int TextAppearance_AppCompat_Large = 11086;
        public static final int TextAppearance_AppCompat_Large_Inverse = 11087;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 11088;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 11089;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 11090;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 11091;
        public static final int TextAppearance_AppCompat_Medium = 11092;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 11093;
        public static final int TextAppearance_AppCompat_Menu = 11094;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 11095;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 11096;
        public static final int TextAppearance_AppCompat_Small = 11097;
        public static final int TextAppearance_AppCompat_Small_Inverse = 11098;
        public static final int TextAppearance_AppCompat_Subhead = 11099;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 11100;
        public static final int TextAppearance_AppCompat_Title = 11101;
        public static final int TextAppearance_AppCompat_Title_Inverse = 11102;
        public static final int TextAppearance_AppCompat_Tooltip = 11103;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 11104;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 11105;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 11106;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 11107;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 11108;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 11109;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 11110;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 11111;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 11112;
        public static final int TextAppearance_AppCompat_Widget_Button = 11113;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 11114;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 11115;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 11116;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 11117;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 11118;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 11119;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 11120;
        public static final int TextAppearance_AppCompat_Widget_Switch = 11121;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 11122;
        public static final int TextAppearance_Compat_Notification = 11123;
        public static final int TextAppearance_Compat_Notification_Info = 11124;
        public static final int TextAppearance_Compat_Notification_Info_Media = 11125;
        public static final int TextAppearance_Compat_Notification_Line2 = 11126;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 11127;
        public static final int TextAppearance_Compat_Notification_Media = 11128;
        public static final int TextAppearance_Compat_Notification_Time = 11129;
        public static final int TextAppearance_Compat_Notification_Time_Media = 11130;
        public static final int TextAppearance_Compat_Notification_Title = 11131;
        public static final int TextAppearance_Compat_Notification_Title_Media = 11132;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 11133;
        public static final int TextAppearance_Design_Counter = 11134;
        public static final int TextAppearance_Design_Counter_Overflow = 11135;
        public static final int TextAppearance_Design_Error = 11136;
        public static final int TextAppearance_Design_HelperText = 11137;
        public static final int TextAppearance_Design_Hint = 11138;
        public static final int TextAppearance_Design_Snackbar_Message = 11139;
        public static final int TextAppearance_Design_Tab = 11140;
        public static final int TextAppearance_MaterialComponents_Body1 = 11141;
        public static final int TextAppearance_MaterialComponents_Body2 = 11142;
        public static final int TextAppearance_MaterialComponents_Button = 11143;
        public static final int TextAppearance_MaterialComponents_Caption = 11144;
        public static final int TextAppearance_MaterialComponents_Chip = 11145;
        public static final int TextAppearance_MaterialComponents_Headline1 = 11146;
        public static final int TextAppearance_MaterialComponents_Headline2 = 11147;
        public static final int TextAppearance_MaterialComponents_Headline3 = 11148;
        public static final int TextAppearance_MaterialComponents_Headline4 = 11149;
        public static final int TextAppearance_MaterialComponents_Headline5 = 11150;
        public static final int TextAppearance_MaterialComponents_Headline6 = 11151;
        public static final int TextAppearance_MaterialComponents_Overline = 11152;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 11153;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 11154;
        public static final int TextAppearance_MaterialComponents_Tab = 11155;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 11156;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 11157;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 11158;
        /**
         * Fields are declared in plain character order, where an uppercase letter sorts before the
         * underscore. That is why ThemeOverlay comes ahead of Theme_. The numbers follow a
         * different order, so this block holds 11207 to 11225 even though it sits above the Theme_
         * block that starts at 11159. Do not work out a value from the line above or below it.
         */
        public static final int ThemeOverlay_AppCompat = 11207;
        public static final int ThemeOverlay_AppCompat_ActionBar = 11208;
        public static final int ThemeOverlay_AppCompat_Dark = 11209;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 11210;
        public static final int ThemeOverlay_AppCompat_Dialog = 11211;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 11212;
        public static final int ThemeOverlay_AppCompat_Light = 11213;
        public static final int ThemeOverlay_MaterialComponents = 11214;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 11215;
        public static final int ThemeOverlay_MaterialComponents_Dark = 11216;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 11217;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 11218;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 11219;
        public static final int ThemeOverlay_MaterialComponents_Light = 11220;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 11221;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 11222;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 11223;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 11224;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 11225;
        /**
         * The Theme_ names pick up the numbering right after the last TextAppearance value, 11158,
         * and run up to 11206. The ThemeOverlay block above was skipped in the numbering.
         */
        public static final int Theme_AppCompat = 11159;
        public static final int Theme_AppCompat_CompactMenu = 11160;
        public static final int Theme_AppCompat_DayNight = 11161;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 11162;
        public static final int Theme_AppCompat_DayNight_Dialog = 11163;
        /**
         * In the declarations, DialogWhenLarge sorts before Dialog_Alert. In the numbering,
         * Dialog_Alert 11164 and Dialog_MinWidth 11165 come before DialogWhenLarge 11166. So the
         * numbers treat the underscore as sorting before any letter. The same swap shows up in
         * every Dialog and DialogWhenLarge group below.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 11166;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 11164;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 11165;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 11167;
        public static final int Theme_AppCompat_Dialog = 11168;
        public static final int Theme_AppCompat_DialogWhenLarge = 11171;
        public static final int Theme_AppCompat_Dialog_Alert = 11169;
        public static final int Theme_AppCompat_Dialog_MinWidth = 11170;
        public static final int Theme_AppCompat_Light = 11172;
        public static final int Theme_AppCompat_Light_DarkActionBar = 11173;
        public static final int Theme_AppCompat_Light_Dialog = 11174;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 11177;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 11175;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 11176;
        public static final int Theme_AppCompat_Light_NoActionBar = 11178;
        public static final int Theme_AppCompat_NoActionBar = 11179;
        /**
         * This one is numbered 11226, just after the last ThemeOverlay value, 11225, even though
         * it is declared among the Theme_ fields. It falls outside the 11159 to 11206 run that its
         * neighbours share.
         */
        public static final int Theme_Audio_Dialog = 11226;
        public static final int Theme_Design = 11180;
        public static final int Theme_Design_BottomSheetDialog = 11181;
        public static final int Theme_Design_Light = 11182;
        public static final int Theme_Design_Light_BottomSheetDialog = 11183;
        public static final int Theme_Design_Light_NoActionBar = 11184;
        public static final int Theme_Design_NoActionBar = 11185;
        public static final int Theme_MaterialComponents = 11186;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 11187;
        public static final int Theme_MaterialComponents_Bridge = 11188;
        public static final int Theme_MaterialComponents_CompactMenu = 11189;
        public static final int Theme_MaterialComponents_Dialog = 11190;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 11193;
        public static final int Theme_MaterialComponents_Dialog_Alert = 11191;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 11192;
        public static final int Theme_MaterialComponents_Light = 11194;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 11195;
        public static final int Theme_MaterialComponents_Light_Bridge = 11196;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 11197;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 11198;
        public static final int Theme_MaterialComponents_Light_Dialog = 11199;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 11202;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 11200;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 11201;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 11203;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 11204;
        public static final int Theme_MaterialComponents_NoActionBar = 11205;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 11206;
        /**
         * The lowercase d sorts after every uppercase letter, so this field is declared after all
         * the other Theme_ names. It takes 11227, the next number after Theme_Audio_Dialog.
         */
        public static final int Theme_dialog = 11227;
        /**
         * With 11228, this closes the numbers that the ThemeOverlay and Theme_ rearrangement
         * pushed past 11206. Widget values continue unbroken from 11229.
         */
        public static final int TipsDialog = 11228;
        public static final int Widget_AppCompat_ActionBar = 11229;
        public static final int Widget_AppCompat_ActionBar_Solid = 11230;
        public static final int Widget_AppCompat_ActionBar_TabBar = 11231;
        public static final int Widget_AppCompat_ActionBar_TabText = 11232;
        public static final int Widget_AppCompat_ActionBar_TabView = 11233;
        public static final int Widget_AppCompat_ActionButton = 11234;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 11235;
        public static final int Widget_AppCompat_ActionButton_Overflow = 11236;
        public static final int Widget_AppCompat_ActionMode = 11237;
        public static final int Widget_AppCompat_ActivityChooserView = 11238;
        public static final int Widget_AppCompat_AutoCompleteTextView = 11239;
        public static final int Widget_AppCompat_Button = 11240;
        /**
         * The ButterKnife-free declaration order puts ButtonBar before the Button_ variants, but
         * its numbers, 11246 and 11247, come after theirs, 11241 to 11245. This is the same
         * underscore rule seen in the Dialog groups.
         */
        public static final int Widget_AppCompat_ButtonBar = 11246;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 11247;
        public static final int Widget_AppCompat_Button_Borderless = 11241;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 11242;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 11243;
        public static final int Widget_AppCompat_Button_Colored = 11244;
        public static final int Widget_AppCompat_Button_Small = 11245;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 11248;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 11249;
        public static final int Widget_AppCompat_CompoundButton_Switch = 11250;
        public static final int Widget_AppCompat_DrawerArrowToggle = 11251;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 11252;
        public static final int Widget_AppCompat_EditText = 11253;
        public static final int Widget_AppCompat_ImageButton = 11254;
        public static final int Widget_AppCompat_Light_ActionBar = 11255;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 11256;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 11257;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 11258;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 11259;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 11260;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 11261;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 11262;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 11263;
        public static final int Widget_AppCompat_Light_ActionButton = 11264;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 11265;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 11266;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 11267;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 11268;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 11269;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 11270;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 11271;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 11272;
        public static final int Widget_AppCompat_Light_PopupMenu = 11273;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 11274;
        public static final int Widget_AppCompat_Light_SearchView = 11275;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 11276;
        public static final int Widget_AppCompat_ListMenuView = 11277;
        public static final int Widget_AppCompat_ListPopupWindow = 11278;
        public static final int Widget_AppCompat_ListView = 11279;
        public static final int Widget_AppCompat_ListView_DropDown = 11280;
        public static final int Widget_AppCompat_ListView_Menu = 11281;
        public static final int Widget_AppCompat_PopupMenu = 11282;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 11283;
        public static final int Widget_AppCompat_PopupWindow = 11284;
        public static final int Widget_AppCompat_ProgressBar = 11285;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 11286;
        public static final int Widget_AppCompat_RatingBar = 11287;
        public static final int Widget_AppCompat_RatingBar_Indicator = 11288;
        public static final int Widget_AppCompat_RatingBar_Small = 11289;
        public static final int Widget_AppCompat_SearchView = 11290;
        public static final int Widget_AppCompat_SearchView_ActionBar = 11291;
        public static final int Widget_AppCompat_SeekBar = 11292;
        public static final int Widget_AppCompat_SeekBar_Discrete = 11293;
        public static final int Widget_AppCompat_Spinner = 11294;
        public static final int Widget_AppCompat_Spinner_DropDown = 11295;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 11296;
        public static final int Widget_AppCompat_Spinner_Underlined = 11297;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 11298;
        public static final int Widget_AppCompat_Toolbar = 11299;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 11300;
        public static final int Widget_Compat_NotificationActionContainer = 11301;
        public static final int Widget_Compat_NotificationActionText = 11302;
        public static final int Widget_Design_AppBarLayout = 11303;
        public static final int Widget_Design_BottomNavigationView = 11304;
        public static final int Widget_Design_BottomSheet_Modal = 11305;
        public static final int Widget_Design_CollapsingToolbar = 11306;
        public static final int Widget_Design_FloatingActionButton = 11307;
        public static final int Widget_Design_NavigationView = 11308;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 11309;
        public static final int Widget_Design_Snackbar = 11310;
        public static final int Widget_Design_TabLayout = 11311;
        public static final int Widget_Design_TextInputLayout = 11312;
        public static final int Widget_MaterialComponents_BottomAppBar = 11313;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 11314;
        public static final int Widget_MaterialComponents_BottomNavigationView = 11315;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 11316;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 11317;
        public static final int Widget_MaterialComponents_Button = 11318;
        public static final int Widget_MaterialComponents_Button_Icon = 11319;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 11320;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 11321;
        public static final int Widget_MaterialComponents_Button_TextButton = 11322;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 11323;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 11324;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 11325;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 11326;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 11327;
        public static final int Widget_MaterialComponents_CardView = 11328;
        /**
         * ChipGroup is declared before the Chip_ variants but numbered after them. The Chip_
         * entries hold 11329 to 11332, and this one holds 11333. FloatingActionButton then
         * continues from 11334.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 11333;
        public static final int Widget_MaterialComponents_Chip_Action = 11329;
        public static final int Widget_MaterialComponents_Chip_Choice = 11330;
        public static final int Widget_MaterialComponents_Chip_Entry = 11331;
        public static final int Widget_MaterialComponents_Chip_Filter = 11332;
        public static final int Widget_MaterialComponents_FloatingActionButton = 11334;
        public static final int Widget_MaterialComponents_NavigationView = 11335;
        public static final int Widget_MaterialComponents_Snackbar = 11336;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 11337;
        public static final int Widget_MaterialComponents_TabLayout = 11338;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 11339;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 11340;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 11341;
        /**
         * This is the highest number in the class, 11342. A field added after it and numbered
         * 11343 or above will not collide with any value here.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 11342;
    }

    public static final class styleable {
        /*
         * Every field here is a static final int set from a literal, so it is a compile-time constant.
         * Java copies such values into the classes that use them, which means any class reading one
         * must be recompiled after a value changes. The 344 values run from 11381 through 11724 with
         * no gap and no repeat. Any edit has to keep each value unique, or two names will resolve to
         * the same number.
         */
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

        /*
         * Each name reads owner, underscore, attribute. Either part can hold underscores of its own:
         * owners include ConstraintLayout_Layout and ConstraintLayout_placeholder, and attributes
         * include ad_marker_color. So splitting a name at its first underscore does not reliably
         * separate the two parts. No two fields here share a value. A repeated value would make two case
         * labels in one switch collide at compile time, and the two names could not be told apart at
         * runtime.
         */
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

        /*
         * Callers refer to these as R2.styleable.<name>, so renaming this class or any field breaks
         * every such reference.
         */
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

        /*
         * Every field here is a compile-time constant, so javac copies its value into each class that
         * reads it. Changing a number has no effect on those callers until they are recompiled. The same
         * property lets these fields serve as switch case labels and annotation values. The values run
         * from 12380 on the first field to 12727 on the last, with no gaps and no repeats, 348 fields in
         * all. Each name therefore maps to one number and each number back to one name.
         */
        /**
         * SegmentTabLayout and SlidingTabLayout share the tl_ suffixes but not their numbers.
         * indicator_margin_bottom is 12380 here and 12449 under SlidingTabLayout, so a lookup must use
         * the constant of the view whose attributes are being read.
         */
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 12380;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 12381;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 12382;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 12383;
        public static final int SegmentTabLayout_tl_tab_padding = 12384;
        public static final int SegmentTabLayout_tl_tab_space_equal = 12385;
        public static final int SegmentTabLayout_tl_tab_width = 12386;
        public static final int SegmentTabLayout_tl_textAllCaps = 12387;
        public static final int SegmentTabLayout_tl_textBold = 12388;
        public static final int SegmentTabLayout_tl_textSelectColor = 12389;
        public static final int SegmentTabLayout_tl_textUnselectColor = 12390;
        public static final int SegmentTabLayout_tl_textsize = 12391;
        public static final int SetTextSizeView_calibrationColor = 12392;
        public static final int SetTextSizeView_calibrationPointLine = 12393;
        public static final int SetTextSizeView_calibrationRadius = 12394;
        public static final int SetTextSizeView_circleColor = 12395;
        public static final int SetTextSizeView_circleRadius = 12396;
        public static final int SetTextSizeView_lineWidth = 12397;
        public static final int SetTextSizeView_totalCount = 12398;
        public static final int SetTextSizeView_xlineColor = 12399;
        public static final int ShadowLayout_sl_shadow_angle = 12400;
        public static final int ShadowLayout_sl_shadow_color = 12401;
        public static final int ShadowLayout_sl_shadow_distance = 12402;
        /**
         * The four numbered distance fields are distinct attributes, holding 12403 to 12406. They are
         * not aliases of sl_shadow_distance at 12402.
         */
        public static final int ShadowLayout_sl_shadow_distance1 = 12403;
        public static final int ShadowLayout_sl_shadow_distance2 = 12404;
        public static final int ShadowLayout_sl_shadow_distance3 = 12405;
        public static final int ShadowLayout_sl_shadow_distance4 = 12406;
        public static final int ShadowLayout_sl_shadow_radius = 12407;
        public static final int ShadowLayout_sl_shadowed = 12408;
        /**
         * The three Sharp groups repeat the same five suffixes in the same order, and each takes its
         * own consecutive run: 12409 to 12413 here, 12414 to 12418 for SharpRelativeLayout and 12419
         * to 12423 for SharpTextView. Swapping the prefix between these groups still compiles but
         * selects a different attribute.
         */
        public static final int SharpLinearLayout_arrowDirection = 12409;
        public static final int SharpLinearLayout_backgroundColor = 12410;
        public static final int SharpLinearLayout_radius = 12411;
        public static final int SharpLinearLayout_relativePosition = 12412;
        public static final int SharpLinearLayout_sharpSize = 12413;
        public static final int SharpRelativeLayout_arrowDirection = 12414;
        public static final int SharpRelativeLayout_backgroundColor = 12415;
        public static final int SharpRelativeLayout_radius = 12416;
        public static final int SharpRelativeLayout_relativePosition = 12417;
        public static final int SharpRelativeLayout_sharpSize = 12418;
        public static final int SharpTextView_arrowDirection = 12419;
        public static final int SharpTextView_backgroundColor = 12420;
        public static final int SharpTextView_radius = 12421;
        public static final int SharpTextView_relativePosition = 12422;
        public static final int SharpTextView_sharpSize = 12423;
        public static final int ShimmerLayout_shimmer_angle = 12424;
        public static final int ShimmerLayout_shimmer_animation_duration = 12425;
        public static final int ShimmerLayout_shimmer_auto_start = 12426;
        public static final int ShimmerLayout_shimmer_color = 12427;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 12428;
        public static final int ShimmerLayout_shimmer_mask_width = 12429;
        public static final int ShimmerLayout_shimmer_reverse_animation = 12430;
        public static final int SignInButton_buttonSize = 12431;
        public static final int SignInButton_colorScheme = 12432;
        public static final int SignInButton_scopeUris = 12433;
        public static final int SimpleDraweeView_actualImageUri = 12434;
        public static final int Slide_slideEdge = 12435;
        public static final int SlidingCircleLayout_point_default = 12436;
        public static final int SlidingCircleLayout_point_default_diameter = 12437;
        public static final int SlidingCircleLayout_point_margin = 12438;
        public static final int SlidingCircleLayout_point_selected = 12439;
        public static final int SlidingCircleLayout_point_selected_diameter = 12440;
        public static final int SlidingCircleLayout_point_smooth_slide = 12441;
        public static final int SlidingTabLayout_tl_divider_color = 12442;
        public static final int SlidingTabLayout_tl_divider_padding = 12443;
        public static final int SlidingTabLayout_tl_divider_width = 12444;
        public static final int SlidingTabLayout_tl_indicator_color = 12445;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 12446;
        public static final int SlidingTabLayout_tl_indicator_gravity = 12447;
        public static final int SlidingTabLayout_tl_indicator_height = 12448;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 12449;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 12450;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 12451;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 12452;
        public static final int SlidingTabLayout_tl_indicator_style = 12453;
        public static final int SlidingTabLayout_tl_indicator_width = 12454;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 12455;
        public static final int SlidingTabLayout_tl_tab_padding = 12456;
        public static final int SlidingTabLayout_tl_tab_space_equal = 12457;
        public static final int SlidingTabLayout_tl_tab_width = 12458;
        public static final int SlidingTabLayout_tl_textAllCaps = 12459;
        public static final int SlidingTabLayout_tl_textBold = 12460;
        public static final int SlidingTabLayout_tl_textSelectColor = 12461;
        public static final int SlidingTabLayout_tl_textUnselectColor = 12462;
        public static final int SlidingTabLayout_tl_textsize = 12463;
        public static final int SlidingTabLayout_tl_underline_color = 12464;
        public static final int SlidingTabLayout_tl_underline_gravity = 12465;
        public static final int SlidingTabLayout_tl_underline_height = 12466;
        public static final int SlidingUpPanelLayout_umanoAnchorPoint = 12467;
        public static final int SlidingUpPanelLayout_umanoClipPanel = 12468;
        public static final int SlidingUpPanelLayout_umanoDragView = 12469;
        public static final int SlidingUpPanelLayout_umanoFadeColor = 12470;
        public static final int SlidingUpPanelLayout_umanoFlingVelocity = 12471;
        public static final int SlidingUpPanelLayout_umanoInitialState = 12472;
        public static final int SlidingUpPanelLayout_umanoOverlay = 12473;
        public static final int SlidingUpPanelLayout_umanoPanelHeight = 12474;
        public static final int SlidingUpPanelLayout_umanoParallaxOffset = 12475;
        public static final int SlidingUpPanelLayout_umanoScrollInterpolator = 12476;
        public static final int SlidingUpPanelLayout_umanoScrollableView = 12477;
        public static final int SlidingUpPanelLayout_umanoShadowHeight = 12478;
        /**
         * These two fields are listed before the plain SmartRefreshLayout_ fields by name, yet are
         * numbered after them. That block runs 12479 to 12501, and these take 12502 and 12503. Field
         * order in this file is no guide to numeric order, so code must not assume that neighbouring
         * lines hold neighbouring values.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 12502;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 12503;
        public static final int SmartRefreshLayout_srlAccentColor = 12479;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 12480;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 12481;
        public static final int SmartRefreshLayout_srlDragRate = 12482;
        public static final int SmartRefreshLayout_srlEnableAutoLoadmore = 12483;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 12484;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 12485;
        public static final int SmartRefreshLayout_srlEnableLoadmore = 12486;
        public static final int SmartRefreshLayout_srlEnableLoadmoreWhenContentNotFull = 12487;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 12488;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 12489;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 12490;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 12491;
        public static final int SmartRefreshLayout_srlEnableRefresh = 12492;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 12493;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 12494;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 12495;
        public static final int SmartRefreshLayout_srlFooterHeight = 12496;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 12497;
        public static final int SmartRefreshLayout_srlHeaderHeight = 12498;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 12499;
        public static final int SmartRefreshLayout_srlPrimaryColor = 12500;
        public static final int SmartRefreshLayout_srlReboundDuration = 12501;
        /**
         * SnackbarLayout follows Snackbar in value, though it is listed first: Snackbar holds 12504
         * and 12505, and SnackbarLayout runs 12506 to 12508. The same ordering holds for
         * StateListDrawableItem after StateListDrawable, TransitionManager after Transition, and
         * ViewBackgroundHelper after View.
         */
        public static final int SnackbarLayout_android_maxWidth = 12506;
        public static final int SnackbarLayout_elevation = 12507;
        public static final int SnackbarLayout_maxActionInlineWidth = 12508;
        public static final int Snackbar_snackbarButtonStyle = 12504;
        public static final int Snackbar_snackbarStyle = 12505;
        /**
         * Within a group the android_ fields are numbered first, but not alphabetically. dropDownWidth
         * is listed first yet is 12512, after entries 12509, popupBackground 12510 and prompt 12511.
         * popupTheme, without the android_ prefix, closes the run at 12513.
         */
        public static final int Spinner_android_dropDownWidth = 12512;
        public static final int Spinner_android_entries = 12509;
        public static final int Spinner_android_popupBackground = 12510;
        public static final int Spinner_android_prompt = 12511;
        public static final int Spinner_popupTheme = 12513;
        public static final int StateListDrawableItem_android_drawable = 12520;
        /**
         * dither is the lowest value in this group at 12514, while constantSize, listed first, is
         * 12517. Sorting these names does not sort their values.
         */
        public static final int StateListDrawable_android_constantSize = 12517;
        public static final int StateListDrawable_android_dither = 12514;
        public static final int StateListDrawable_android_enterFadeDuration = 12518;
        public static final int StateListDrawable_android_exitFadeDuration = 12519;
        public static final int StateListDrawable_android_variablePadding = 12516;
        public static final int StateListDrawable_android_visible = 12515;
        public static final int StoreHouseHeader_shhDropHeight = 12521;
        public static final int StoreHouseHeader_shhLineWidth = 12522;
        public static final int StoreHouseHeader_shhText = 12523;
        public static final int StudentDataOneView_name_tag = 12524;
        public static final int StudentDataTwoView_class_type = 12525;
        public static final int StudentDataTwoView_place_gons = 12526;
        public static final int StudentDataTwoView_student_type = 12527;
        public static final int SubsamplingScaleImageView_assetName = 12528;
        public static final int SubsamplingScaleImageView_panEnabled = 12529;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 12530;
        public static final int SubsamplingScaleImageView_src = 12531;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 12532;
        public static final int SubsamplingScaleImageView_zoomEnabled = 12533;
        public static final int SwipeMenuLayout_ios = 12534;
        public static final int SwipeMenuLayout_leftSwipe = 12535;
        public static final int SwipeMenuLayout_swipeEnable = 12536;
        /**
         * textOn is 12537, one below textOff at 12538, despite the listing order. The rest of the
         * group runs in listing order from android_thumb at 12539 to trackTintMode at 12550.
         */
        public static final int SwitchCompat_android_textOff = 12538;
        public static final int SwitchCompat_android_textOn = 12537;
        public static final int SwitchCompat_android_thumb = 12539;
        public static final int SwitchCompat_showText = 12540;
        public static final int SwitchCompat_splitTrack = 12541;
        public static final int SwitchCompat_switchMinWidth = 12542;
        public static final int SwitchCompat_switchPadding = 12543;
        public static final int SwitchCompat_switchTextAppearance = 12544;
        public static final int SwitchCompat_thumbTextPadding = 12545;
        public static final int SwitchCompat_thumbTint = 12546;
        public static final int SwitchCompat_thumbTintMode = 12547;
        public static final int SwitchCompat_track = 12548;
        public static final int SwitchCompat_trackTint = 12549;
        public static final int SwitchCompat_trackTintMode = 12550;
        public static final int TabItem_android_icon = 12551;
        public static final int TabItem_android_layout = 12552;
        public static final int TabItem_android_text = 12553;
        public static final int TabLayout_tabBackground = 12554;
        public static final int TabLayout_tabContentStart = 12555;
        public static final int TabLayout_tabGravity = 12556;
        public static final int TabLayout_tabIconTint = 12557;
        public static final int TabLayout_tabIconTintMode = 12558;
        public static final int TabLayout_tabIndicator = 12559;
        public static final int TabLayout_tabIndicatorAnimationDuration = 12560;
        public static final int TabLayout_tabIndicatorColor = 12561;
        public static final int TabLayout_tabIndicatorFullWidth = 12562;
        public static final int TabLayout_tabIndicatorGravity = 12563;
        public static final int TabLayout_tabIndicatorHeight = 12564;
        public static final int TabLayout_tabInlineLabel = 12565;
        public static final int TabLayout_tabMaxWidth = 12566;
        public static final int TabLayout_tabMinWidth = 12567;
        public static final int TabLayout_tabMode = 12568;
        public static final int TabLayout_tabPadding = 12569;
        public static final int TabLayout_tabPaddingBottom = 12570;
        public static final int TabLayout_tabPaddingEnd = 12571;
        public static final int TabLayout_tabPaddingStart = 12572;
        public static final int TabLayout_tabPaddingTop = 12573;
        public static final int TabLayout_tabRippleColor = 12574;
        public static final int TabLayout_tabSelectedTextColor = 12575;
        public static final int TabLayout_tabTextAppearance = 12576;
        public static final int TabLayout_tabTextColor = 12577;
        public static final int TabLayout_tabUnboundedRipple = 12578;
        public static final int TagFlowLayout_max_select = 12579;
        public static final int TagFlowLayout_tag_gravity = 12580;
        public static final int TaurusHeader_thPrimaryColor = 12581;
        /**
         * The eleven android_ fields span 12582 to 12592, with textSize lowest and fontFamily highest.
         * The plain fontFamily and textAllCaps follow at 12593 and 12594. android_fontFamily and
         * fontFamily are two different constants with two different values.
         */
        public static final int TextAppearance_android_fontFamily = 12592;
        public static final int TextAppearance_android_shadowColor = 12588;
        public static final int TextAppearance_android_shadowDx = 12589;
        public static final int TextAppearance_android_shadowDy = 12590;
        public static final int TextAppearance_android_shadowRadius = 12591;
        public static final int TextAppearance_android_textColor = 12585;
        public static final int TextAppearance_android_textColorHint = 12586;
        public static final int TextAppearance_android_textColorLink = 12587;
        public static final int TextAppearance_android_textSize = 12582;
        public static final int TextAppearance_android_textStyle = 12584;
        public static final int TextAppearance_android_typeface = 12583;
        public static final int TextAppearance_fontFamily = 12593;
        public static final int TextAppearance_textAllCaps = 12594;
        /**
         * android_textColorHint takes 12595, one below android_hint at 12596, though it is listed
         * second. The box, counter, error, helper, hint and passwordToggle fields then continue
         * without a gap up to 12622.
         */
        public static final int TextInputLayout_android_hint = 12596;
        public static final int TextInputLayout_android_textColorHint = 12595;
        public static final int TextInputLayout_boxBackgroundColor = 12597;
        public static final int TextInputLayout_boxBackgroundMode = 12598;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 12599;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 12600;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 12601;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 12602;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 12603;
        public static final int TextInputLayout_boxStrokeColor = 12604;
        public static final int TextInputLayout_boxStrokeWidth = 12605;
        public static final int TextInputLayout_counterEnabled = 12606;
        public static final int TextInputLayout_counterMaxLength = 12607;
        public static final int TextInputLayout_counterOverflowTextAppearance = 12608;
        public static final int TextInputLayout_counterTextAppearance = 12609;
        public static final int TextInputLayout_errorEnabled = 12610;
        public static final int TextInputLayout_errorTextAppearance = 12611;
        public static final int TextInputLayout_helperText = 12612;
        public static final int TextInputLayout_helperTextEnabled = 12613;
        public static final int TextInputLayout_helperTextTextAppearance = 12614;
        public static final int TextInputLayout_hintAnimationEnabled = 12615;
        public static final int TextInputLayout_hintEnabled = 12616;
        public static final int TextInputLayout_hintTextAppearance = 12617;
        public static final int TextInputLayout_passwordToggleContentDescription = 12618;
        public static final int TextInputLayout_passwordToggleDrawable = 12619;
        public static final int TextInputLayout_passwordToggleEnabled = 12620;
        public static final int TextInputLayout_passwordToggleTint = 12621;
        public static final int TextInputLayout_passwordToggleTintMode = 12622;
        public static final int ThemeEnforcement_android_textAppearance = 12623;
        public static final int ThemeEnforcement_enforceMaterialTheme = 12624;
        public static final int ThemeEnforcement_enforceTextAppearance = 12625;
        public static final int Toolbar_android_gravity = 12626;
        public static final int Toolbar_android_minHeight = 12627;
        public static final int Toolbar_buttonGravity = 12628;
        public static final int Toolbar_collapseContentDescription = 12629;
        public static final int Toolbar_collapseIcon = 12630;
        public static final int Toolbar_contentInsetEnd = 12631;
        public static final int Toolbar_contentInsetEndWithActions = 12632;
        public static final int Toolbar_contentInsetLeft = 12633;
        public static final int Toolbar_contentInsetRight = 12634;
        public static final int Toolbar_contentInsetStart = 12635;
        public static final int Toolbar_contentInsetStartWithNavigation = 12636;
        public static final int Toolbar_logo = 12637;
        public static final int Toolbar_logoDescription = 12638;
        public static final int Toolbar_maxButtonHeight = 12639;
        public static final int Toolbar_navigationContentDescription = 12640;
        public static final int Toolbar_navigationIcon = 12641;
        public static final int Toolbar_popupTheme = 12642;
        public static final int Toolbar_subtitle = 12643;
        public static final int Toolbar_subtitleTextAppearance = 12644;
        public static final int Toolbar_subtitleTextColor = 12645;
        public static final int Toolbar_title = 12646;
        public static final int Toolbar_titleMargin = 12647;
        public static final int Toolbar_titleMarginBottom = 12648;
        public static final int Toolbar_titleMarginEnd = 12649;
        public static final int Toolbar_titleMarginStart = 12650;
        public static final int Toolbar_titleMarginTop = 12651;
        public static final int Toolbar_titleMargins = 12652;
        public static final int Toolbar_titleTextAppearance = 12653;
        public static final int Toolbar_titleTextColor = 12654;
        public static final int TransitionManager_fromScene = 12661;
        public static final int TransitionManager_toScene = 12662;
        public static final int TransitionManager_transition = 12663;
        public static final int TransitionSet_transitionOrdering = 12664;
        public static final int TransitionTarget_excludeClass = 12665;
        public static final int TransitionTarget_excludeId = 12666;
        public static final int TransitionTarget_excludeName = 12667;
        public static final int TransitionTarget_targetClass = 12668;
        public static final int TransitionTarget_targetId = 12669;
        public static final int TransitionTarget_targetName = 12670;
        /**
         * android_interpolator is 12655 and android_duration is 12656, the reverse of the listing. The
         * plain duration and interpolator follow at 12657 and 12658, so each same-named pair holds two
         * distinct values.
         */
        public static final int Transition_android_duration = 12656;
        public static final int Transition_android_interpolator = 12655;
        public static final int Transition_duration = 12657;
        public static final int Transition_interpolator = 12658;
        public static final int Transition_matchOrder = 12659;
        public static final int Transition_startDelay = 12660;
        public static final int ViewBackgroundHelper_android_background = 12676;
        public static final int ViewBackgroundHelper_backgroundTint = 12677;
        public static final int ViewBackgroundHelper_backgroundTintMode = 12678;
        public static final int ViewStubCompat_android_id = 12679;
        /**
         * android_id is 12679, android_layout 12680 and android_inflatedId 12681, so inflatedId sits
         * last in value though it is listed second.
         */
        public static final int ViewStubCompat_android_inflatedId = 12681;
        public static final int ViewStubCompat_android_layout = 12680;
        /**
         * android_theme is 12671 and the plain theme is 12675. These are separate constants and must
         * not be used interchangeably.
         */
        public static final int View_android_focusable = 12672;
        public static final int View_android_theme = 12671;
        public static final int View_paddingEnd = 12673;
        public static final int View_paddingStart = 12674;
        public static final int View_theme = 12675;
        public static final int ViewfinderView_corner_color = 12682;
        public static final int ViewfinderView_frame_color = 12683;
        public static final int ViewfinderView_label_text = 12684;
        public static final int ViewfinderView_label_text_color = 12685;
        public static final int ViewfinderView_label_text_size = 12686;
        public static final int ViewfinderView_laser_color = 12687;
        public static final int ViewfinderView_mask_color = 12688;
        public static final int ViewfinderView_result_color = 12689;
        public static final int ViewfinderView_result_point_color = 12690;
        public static final int VisibilityTransition_transitionVisibilityMode = 12691;
        public static final int WaveSwipeHeader_wshAccentColor = 12692;
        public static final int WaveSwipeHeader_wshPrimaryColor = 12693;
        public static final int WaveSwipeHeader_wshShadowColor = 12694;
        public static final int WaveSwipeHeader_wshShadowRadius = 12695;
        public static final int WheelView_isLoop = 12696;
        public static final int WheelView_itemVisibleNum = 12697;
        public static final int WheelView_lineColor = 12698;
        public static final int WheelView_lineSpaceingDimens = 12699;
        public static final int WheelView_textBoldCenter = 12700;
        public static final int WheelView_textBoldOuter = 12701;
        public static final int WheelView_textColorCenter = 12702;
        public static final int WheelView_textColorOuter = 12703;
        public static final int WheelView_textHeighOuterRatio = 12704;
        public static final int WheelView_textHeightCenterRatio = 12705;
        public static final int WheelView_textSizeCenter = 12706;
        public static final int WheelView_textSizeOuter = 12707;
        public static final int WheelView_wheelGravity = 12708;
        public static final int XTabLayout_xTabBackgroundColor = 12709;
        public static final int XTabLayout_xTabContentStart = 12710;
        public static final int XTabLayout_xTabDisplayNum = 12711;
        public static final int XTabLayout_xTabDividerColor = 12712;
        public static final int XTabLayout_xTabDividerGravity = 12713;
        public static final int XTabLayout_xTabDividerHeight = 12714;
        public static final int XTabLayout_xTabDividerWidth = 12715;
        public static final int XTabLayout_xTabDividerWidthWidthText = 12716;
        public static final int XTabLayout_xTabGravity = 12717;
        public static final int XTabLayout_xTabIndicatorColor = 12718;
        public static final int XTabLayout_xTabIndicatorHeight = 12719;
        public static final int XTabLayout_xTabIndicatorWidth = 12720;
        public static final int XTabLayout_xTabMaxWidth = 12721;
        public static final int XTabLayout_xTabMinWidth = 12722;
        public static final int XTabLayout_xTabMode = 12723;
        public static final int XTabLayout_xTabPadding = 12724;
        public static final int XTabLayout_xTabPaddingBottom = 12725;
        public static final int XTabLayout_xTabPaddingEnd = 12726;
        public static final int XTabLayout_xTabPaddingStart = 12727;

        /*
         * The 51 entries here use one unbroken run of numbers, 12728 to 12778 (12778 - 12728 + 1 = 51). A
         * new entry placed in the middle would need to shift every later value to keep the run unbroken.
         */
        /**
         * The names follow the platform's pattern of a styleable group, an underscore, then the attribute.
         * XTabLayout_xTabPaddingTop is the xTabPaddingTop attribute of the XTabLayout group.
         */
        public static final int XTabLayout_xTabPaddingTop = 12728;
        public static final int XTabLayout_xTabSelectedBackgroundColor = 12729;
        public static final int XTabLayout_xTabSelectedTextColor = 12730;
        public static final int XTabLayout_xTabSelectedTextSize = 12731;
        public static final int XTabLayout_xTabTextAllCaps = 12732;
        public static final int XTabLayout_xTabTextAppearance = 12733;
        public static final int XTabLayout_xTabTextBold = 12734;
        public static final int XTabLayout_xTabTextColor = 12735;
        public static final int XTabLayout_xTabTextSelectedBold = 12736;
        public static final int XTabLayout_xTabTextSize = 12737;
        /**
         * Here the group and attribute share a word, as in download plus download_bg_line_color. The
         * doubled prefix is part of the name and has to stay as it is.
         */
        public static final int download_download_bg_line_color = 12738;
        public static final int download_download_bg_line_width = 12739;
        public static final int download_download_line_color = 12740;
        public static final int download_download_line_width = 12741;
        public static final int download_download_text_color = 12742;
        public static final int download_download_text_size = 12743;
        public static final int pickerview_wheelview_dividerColor = 12744;
        public static final int pickerview_wheelview_gravity = 12745;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 12746;
        public static final int pickerview_wheelview_textColorCenter = 12747;
        public static final int pickerview_wheelview_textColorOut = 12748;
        public static final int pickerview_wheelview_textSize = 12749;
        public static final int play_play_bg_line_color = 12750;
        public static final int play_play_bg_line_width = 12751;
        public static final int play_play_line_color = 12752;
        public static final int play_play_line_width = 12753;
        /**
         * These names contain ucrop twice, once in the group and once in the attribute. Both parts are
         * kept exactly as the name spells them.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 12754;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 12755;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 12756;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 12757;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 12758;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 12759;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 12760;
        public static final int ucrop_UCropView_ucrop_frame_color = 12761;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 12762;
        public static final int ucrop_UCropView_ucrop_grid_color = 12763;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 12764;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 12765;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 12766;
        public static final int ucrop_UCropView_ucrop_show_frame = 12767;
        public static final int ucrop_UCropView_ucrop_show_grid = 12768;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12769;
        /**
         * The group prefix vericationCodeView is used as spelled. Any code that refers to these fields
         * must use this exact spelling.
         */
        public static final int vericationCodeView_vcv_et_bg = 12770;
        public static final int vericationCodeView_vcv_et_cursor = 12771;
        public static final int vericationCodeView_vcv_et_cursor_visible = 12772;
        public static final int vericationCodeView_vcv_et_inputType = 12773;
        public static final int vericationCodeView_vcv_et_number = 12774;
        public static final int vericationCodeView_vcv_et_spacing = 12775;
        public static final int vericationCodeView_vcv_et_text_color = 12776;
        public static final int vericationCodeView_vcv_et_text_size = 12777;
        public static final int vericationCodeView_vcv_et_width = 12778;
    }
}
