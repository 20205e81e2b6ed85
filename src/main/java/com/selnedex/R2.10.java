package com.selnedex;

// Generated resource-ID holders for drawable and dimen resources, mapping resource names to integer IDs.
public final class R2 {

  /**
   * Holds 162 dimen IDs, 1869 through 2030 inclusive (2030 - 1869 + 1 = 162), with exactly one
   * field per value and no gaps. Each field is a static final int set from a literal, so it is a
   * compile-time constant. The Java compiler copies the number into every class that reads it,
   * rather than reading this field at run time. A changed value therefore reaches other classes
   * only when they are recompiled. Class files built against different copies of this class can
   * disagree about which number belongs to a name.
   */
  public static final class dimen {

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
}
