package com.selnedex;

/**
 * Every field in this class is a public static final int with a literal initializer, so each one
 * is a compile-time constant. Java copies such values into any class that reads them. If a number
 * here changes, every class that uses it must be recompiled, or it will keep the old number.
 * Because they are constants, these fields can also be used as switch case labels and as
 * annotation element values.
 */
public final class R2 {

    /**
     * This group holds 215 consecutive values, from 131 to 345, one per field. The names are
     * sorted by raw character code and the values go up by exactly one per line. A field's offset
     * within the group is therefore its value minus 131. For example, alpha is 176 - 131 = 45 and
     * colorAccent is 320 - 131 = 189. Inserting a name in the middle while keeping this pattern
     * means renumbering every field after it.
     */
    public static final class attr {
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
}
