package com.selnedex;

// Generated resource identifiers, grouped by resource type.
public final class R2 {
    /**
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
    public static final class id {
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
}
