package com.selnedex;

/**
 * Holds only int constants grouped in one nested class and has no methods. Every field is a
 * compile-time constant, so code that reads one gets the number copied into its own compiled
 * class. If a value here changes, any class built against the old value keeps using it until that
 * class is recompiled too.
 */
public final class R2 {

    /**
     * Each constant maps one name to one int, and every value in this class differs from every
     * other. Because the values are constant expressions, they can be used as case labels in a
     * switch. If two names shared a value and both appeared as labels in the same switch, that
     * switch would no longer compile. Code that matches an incoming int against these constants
     * can only tell two names apart while their values differ.
     */
    public static final class id {

        /**
         * Values start here at 0x00001CD1 (7377) and go up by exactly one per declaration, with no
         * gaps. The last one, recyclerView_high_promotion, is 0x00001EE5 (7909), so the class
         * holds 7909 - 7377 + 1 = 533 constants. A new name added between two existing ones has no
         * free value next to it. Either every later value moves up by one, or the new name takes a
         * number outside this range.
         */
        public static final int iv_xingxing_star4=0x00001CD1;

        /**
         * The star names with suffixes 4 and 5 and the later zhuanshi suffixes 1 to 5 are separate
         * values: 0x1CD1, 0x1CD2, then 0x1CD3 to 0x1CD7. Code that steps through them by adding to
         * a base value depends on this run staying contiguous.
         */
        public static final int iv_xingxing_star5=0x00001CD2;

        public static final int iv_zhuanshi_star1=0x00001CD3;

        public static final int iv_zhuanshi_star2=0x00001CD4;

        public static final int iv_zhuanshi_star3=0x00001CD5;

        public static final int iv_zhuanshi_star4=0x00001CD6;

        public static final int iv_zhuanshi_star5=0x00001CD7;

        public static final int jump_ad=0x00001CD8;

        public static final int labeled=0x00001CD9;

        /**
         * The lable_ names are spelled this way on purpose, and no label_ variants are declared.
         * Every reference must use the exact spelling, since a corrected spelling names a field
         * that does not exist and will not compile.
         */
        public static final int lable_detail_content=0x00001CDA;

        public static final int lable_email=0x00001CDB;

        public static final int lable_name=0x00001CDC;

        public static final int lable_phone=0x00001CDD;

        public static final int lable_theme=0x00001CDE;

        public static final int largeLabel=0x00001CDF;

        public static final int launch_product_query=0x00001CE0;

        public static final int layout=0x00001CE1;

        public static final int layout_aspect_ratio=0x00001CE2;

        public static final int layout_bottom=0x00001CE3;

        public static final int layout_goods=0x00001CE4;

        public static final int layout_info=0x00001CE5;

        public static final int layout_inviterAccountCheckingChild=0x00001CE6;

        public static final int layout_inviterservicedetailschild=0x00001CE7;

        public static final int layout_item=0x00001CE8;

        public static final int layout_item_root=0x00001CE9;

        public static final int layout_path=0x00001CEA;

        public static final int layout_reason=0x00001CEB;

        public static final int layout_rotate_wheel=0x00001CEC;

        public static final int layout_scale_wheel=0x00001CED;

        public static final int layout_share=0x00001CEE;

        public static final int layout_time=0x00001CEF;

        public static final int layout_top=0x00001CF0;

        public static final int layout_userMedicineMan=0x00001CF1;

        public static final int layout_version_2=0x00001CF2;

        public static final int left=0x00001CF3;

        public static final int left_back=0x00001CF4;

        public static final int left_image=0x00001CF5;

        public static final int left_layout=0x00001CF6;

        public static final int light=0x00001CF7;

        public static final int line=0x00001CF8;

        /**
         * line1 (0x1CF9, 7417) and line_1 (0x1CFC, 7420) are different constants, and the same
         * holds for the 2 and 3 pairs. Swapping one form for the other still compiles but selects
         * a different value.
         */
        public static final int line1=0x00001CF9;

        public static final int line2=0x00001CFA;

        public static final int line3=0x00001CFB;

        public static final int line_1=0x00001CFC;

        public static final int line_2=0x00001CFD;

        public static final int line_3=0x00001CFE;

        public static final int linear_wheel=0x00001CFF;

        public static final int list=0x00001D00;

        public static final int listMode=0x00001D01;

        /**
         * listView (0x1D02, 7426) and listview (0x1D04, 7428) differ only in letter case. Java
         * names are case-sensitive, so these are two distinct fields with distinct values.
         */
        public static final int listView=0x00001D02;

        public static final int list_item=0x00001D03;

        public static final int listview=0x00001D04;

        public static final int ll=0x00001D05;

        public static final int ll0=0x00001D06;

        public static final int ll1=0x00001D07;

        /**
         * ll_ID uses uppercase letters, and its value falls between ll1 and ll_act because values
         * follow declaration order.
         */
        public static final int ll_ID=0x00001D08;

        public static final int ll_act=0x00001D09;

        public static final int ll_after_sale=0x00001D0A;

        public static final int ll_all_info=0x00001D0B;

        public static final int ll_aptitude_detail=0x00001D0C;

        public static final int ll_area=0x00001D0D;

        public static final int ll_areas=0x00001D0E;

        public static final int ll_areas_child=0x00001D0F;

        public static final int ll_article_detail=0x00001D10;

        public static final int ll_attention_store=0x00001D11;

        public static final int ll_back=0x00001D12;

        public static final int ll_bankCards=0x00001D13;

        public static final int ll_bankName=0x00001D14;

        public static final int ll_branchBankName=0x00001D15;

        public static final int ll_bug_other=0x00001D16;

        public static final int ll_buy_goods=0x00001D17;

        public static final int ll_buy_store=0x00001D18;

        public static final int ll_cache=0x00001D19;

        public static final int ll_cancellation=0x00001D1A;

        public static final int ll_check=0x00001D1B;

        public static final int ll_chufang=0x00001D1C;

        public static final int ll_collect=0x00001D1D;

        public static final int ll_collection_time=0x00001D1E;

        public static final int ll_commodity_detail_bottom=0x00001D1F;

        public static final int ll_container=0x00001D20;

        public static final int ll_controllers=0x00001D21;

        public static final int ll_coupon=0x00001D22;

        public static final int ll_coupons=0x00001D23;

        public static final int ll_customer_service=0x00001D24;

        public static final int ll_cyzzx=0x00001D25;

        public static final int ll_data=0x00001D26;

        public static final int ll_defult=0x00001D27;

        public static final int ll_dir=0x00001D28;

        public static final int ll_empty=0x00001D29;

        public static final int ll_ewm=0x00001D2A;

        public static final int ll_face_container=0x00001D2B;

        public static final int ll_favorite=0x00001D2C;

        public static final int ll_finish_log=0x00001D2D;

        public static final int ll_firm=0x00001D2E;

        public static final int ll_firm_img=0x00001D2F;

        public static final int ll_follow=0x00001D30;

        public static final int ll_fwtk=0x00001D31;

        public static final int ll_goods=0x00001D32;

        public static final int ll_goodsBtn=0x00001D33;

        public static final int ll_goto_coupon_center=0x00001D34;

        public static final int ll_groupBooking=0x00001D35;

        public static final int ll_guanzhu=0x00001D36;

        public static final int ll_head_title=0x00001D37;

        public static final int ll_home_icon=0x00001D38;

        public static final int ll_hot_goods_img=0x00001D39;

        public static final int ll_huangguan_bar=0x00001D3A;

        public static final int ll_icon_title=0x00001D3B;

        public static final int ll_icon_title_tip=0x00001D3C;

        public static final int ll_integral=0x00001D3D;

        public static final int ll_item=0x00001D3E;

        public static final int ll_jijie_goods_img=0x00001D3F;

        public static final int ll_layout=0x00001D40;

        public static final int ll_list=0x00001D41;

        public static final int ll_loading=0x00001D42;

        public static final int ll_log_good=0x00001D43;

        public static final int ll_lv=0x00001D44;

        public static final int ll_main=0x00001D45;

        public static final int ll_main_text=0x00001D46;

        public static final int ll_managePay=0x00001D47;

        public static final int ll_medicine=0x00001D48;

        public static final int ll_merchant_coupon=0x00001D49;

        public static final int ll_message=0x00001D4A;

        public static final int ll_modify_password=0x00001D4B;

        public static final int ll_modify_phone=0x00001D4C;

        public static final int ll_name=0x00001D4D;

        public static final int ll_new_goodsId=0x00001D4E;

        public static final int ll_news=0x00001D4F;

        /**
         * ll_no_data (0x1D50, 7504) and the next constant, ll_no_date (0x1D51, 7505), are one
         * letter and one number apart. Using the wrong one compiles without complaint and points
         * at the neighbouring value.
         */
        public static final int ll_no_data=0x00001D50;

        public static final int ll_no_date=0x00001D51;

        public static final int ll_notice=0x00001D52;

        public static final int ll_num_money=0x00001D53;

        public static final int ll_obligation=0x00001D54;

        public static final int ll_order_detail=0x00001D55;

        public static final int ll_out_collect=0x00001D56;

        public static final int ll_password=0x00001D57;

        public static final int ll_phone=0x00001D58;

        public static final int ll_pingjia=0x00001D59;

        public static final int ll_platform_coupon=0x00001D5A;

        public static final int ll_position=0x00001D5B;

        public static final int ll_prescription=0x00001D5C;

        public static final int ll_price=0x00001D5D;

        public static final int ll_privateSetting=0x00001D5E;

        public static final int ll_progress=0x00001D5F;

        public static final int ll_promotion_forever_time=0x00001D60;

        public static final int ll_promotion_time=0x00001D61;

        public static final int ll_proprietary_coupon=0x00001D62;

        public static final int ll_purchase_title=0x00001D63;

        public static final int ll_push=0x00001D64;

        public static final int ll_qianggou=0x00001D65;

        public static final int ll_question=0x00001D66;

        public static final int ll_question1=0x00001D67;

        public static final int ll_question2=0x00001D68;

        public static final int ll_realName=0x00001D69;

        public static final int ll_recycler=0x00001D6A;

        public static final int ll_remain_evaluated=0x00001D6B;

        public static final int ll_remark=0x00001D6C;

        public static final int ll_repayment=0x00001D6D;

        public static final int ll_root=0x00001D6E;

        public static final int ll_search=0x00001D6F;

        public static final int ll_secKill=0x00001D70;

        public static final int ll_select_1=0x00001D71;

        public static final int ll_select_2=0x00001D72;

        public static final int ll_select_3=0x00001D73;

        public static final int ll_select_4=0x00001D74;

        public static final int ll_select_type=0x00001D75;

        public static final int ll_self_email=0x00001D76;

        public static final int ll_self_name=0x00001D77;

        public static final int ll_self_phone=0x00001D78;

        public static final int ll_self_qq=0x00001D79;

        public static final int ll_self_wechat=0x00001D7A;

        public static final int ll_serviceStatistic=0x00001D7B;

        public static final int ll_setPayPsw=0x00001D7C;

        public static final int ll_shaixuan=0x00001D7D;

        public static final int ll_share=0x00001D7E;

        public static final int ll_shopping_car_goods=0x00001D7F;

        public static final int ll_showMakeMoney=0x00001D80;

        public static final int ll_showNoData=0x00001D81;

        public static final int ll_store=0x00001D82;

        public static final int ll_store_coupon=0x00001D83;

        public static final int ll_store_home=0x00001D84;

        public static final int ll_store_notice=0x00001D85;

        public static final int ll_success=0x00001D86;

        public static final int ll_system_message=0x00001D87;

        public static final int ll_system_order=0x00001D88;

        public static final int ll_tablayout_1=0x00001D89;

        public static final int ll_tablayout_2=0x00001D8A;

        public static final int ll_tablayout_3=0x00001D8B;

        public static final int ll_tablayout_4=0x00001D8C;

        public static final int ll_tablayout_5=0x00001D8D;

        public static final int ll_tap=0x00001D8E;

        public static final int ll_temp=0x00001D8F;

        public static final int ll_thh=0x00001D90;

        public static final int ll_time=0x00001D91;

        public static final int ll_title=0x00001D92;

        public static final int ll_title_background=0x00001D93;

        public static final int ll_top=0x00001D94;

        public static final int ll_track=0x00001D95;

        public static final int ll_tuijian_title=0x00001D96;

        public static final int ll_twoLayout=0x00001D97;

        public static final int ll_user_about=0x00001D98;

        public static final int ll_user_address=0x00001D99;

        public static final int ll_user_collect=0x00001D9A;

        public static final int ll_user_header_img=0x00001D9B;

        public static final int ll_user_my_evaluate=0x00001D9C;

        public static final int ll_user_opinion=0x00001D9D;

        public static final int ll_user_select_sex=0x00001D9E;

        public static final int ll_user_setting=0x00001D9F;

        public static final int ll_user_update=0x00001DA0;

        public static final int ll_wait_receiving=0x00001DA1;

        public static final int ll_wait_shipments=0x00001DA2;

        public static final int ll_weChat=0x00001DA3;

        public static final int ll_xiaohu=0x00001DA4;

        public static final int ll_xingxing_bar=0x00001DA5;

        public static final int ll_ysbz=0x00001DA6;

        public static final int ll_yyr=0x00001DA7;

        public static final int ll_yyrNew=0x00001DA8;

        public static final int ll_zhuanshi_bar=0x00001DA9;

        public static final int llay_account=0x00001DAA;

        public static final int llay_address_management=0x00001DAB;

        public static final int llay_all=0x00001DAC;

        public static final int llay_banner_top=0x00001DAD;

        public static final int llay_black_title=0x00001DAE;

        public static final int llay_btn=0x00001DAF;

        public static final int llay_cancellation_account=0x00001DB0;

        public static final int llay_check_updated=0x00001DB1;

        public static final int llay_clear_cache=0x00001DB2;

        public static final int llay_comment_height=0x00001DB3;

        public static final int llay_content=0x00001DB4;

        public static final int llay_data=0x00001DB5;

        public static final int llay_detail_height=0x00001DB6;

        public static final int llay_disclaimer=0x00001DB7;

        public static final int llay_image=0x00001DB8;

        public static final int llay_item=0x00001DB9;

        public static final int llay_like_label=0x00001DBA;

        public static final int llay_massage=0x00001DBB;

        public static final int llay_merchants=0x00001DBC;

        public static final int llay_modify_certified_mobile_phone=0x00001DBD;

        public static final int llay_modify_password=0x00001DBE;

        public static final int llay_products_recommended=0x00001DBF;

        public static final int llay_qualification_upload=0x00001DC0;

        public static final int llay_rc_tip=0x00001DC1;

        public static final int llay_registered_area=0x00001DC2;

        public static final int llay_screening=0x00001DC3;

        public static final int llay_search=0x00001DC4;

        public static final int llay_search_history=0x00001DC5;

        public static final int llay_select_type=0x00001DC6;

        public static final int llay_service=0x00001DC7;

        public static final int llay_sorting=0x00001DC8;

        public static final int llay_speed=0x00001DC9;

        public static final int llay_title=0x00001DCA;

        public static final int llay_title_content=0x00001DCB;

        public static final int llay_today_special=0x00001DCC;

        public static final int llay_very_like=0x00001DCD;

        public static final int llay_you_like=0x00001DCE;

        public static final int llayout_all=0x00001DCF;

        public static final int llayout_bg=0x00001DD0;

        public static final int llayout_tag_right=0x00001DD1;

        public static final int llayout_title=0x00001DD2;

        public static final int load_more_load_end_view=0x00001DD3;

        public static final int load_more_load_fail_view=0x00001DD4;

        public static final int load_more_loading_view=0x00001DD5;

        public static final int loading=0x00001DD6;

        public static final int loading_layout=0x00001DD7;

        public static final int loading_progress=0x00001DD8;

        public static final int loading_text=0x00001DD9;

        public static final int localCity=0x00001DDA;

        public static final int localCityTag=0x00001DDB;

        public static final int lock_screen=0x00001DDC;

        public static final int longImg=0x00001DDD;

        public static final int mVideoView=0x00001DDE;

        public static final int main_appbar=0x00001DDF;

        public static final int main_collapsing=0x00001DE0;

        /**
         * mainLayout (0x1DE1) is declared between main_collapsing (0x1DE0) and main_bottom
         * (0x1DE2), so the names here are not in strict sort order. Values track declaration
         * position, not name order, and anything that assumes a sorted name order will misplace
         * this entry.
         */
        public static final int mainLayout=0x00001DE1;

        public static final int main_bottom=0x00001DE2;

        public static final int margin=0x00001DE3;

        public static final int margin_bottom=0x00001DE4;

        public static final int mask=0x00001DE5;

        public static final int masked=0x00001DE6;

        public static final int masker=0x00001DE7;

        public static final int matrix=0x00001DE8;

        public static final int media_actions=0x00001DE9;

        public static final int menu_crop=0x00001DEA;

        public static final int menu_item_add_image=0x00001DEB;

        public static final int menu_loader=0x00001DEC;

        public static final int message=0x00001DED;

        public static final int message_list=0x00001DEE;

        public static final int mic_image=0x00001DEF;

        public static final int middle=0x00001DF0;

        public static final int min=0x00001DF1;

        public static final int mini=0x00001DF2;

        public static final int minute=0x00001DF3;

        public static final int mobcommon_authorize_dialog_accept_tv=0x00001DF4;

        public static final int mobcommon_authorize_dialog_content_tv=0x00001DF5;

        public static final int mobcommon_authorize_dialog_reject_tv=0x00001DF6;

        public static final int mobcommon_authorize_dialog_title_tv=0x00001DF7;

        public static final int mode_in=0x00001DF8;

        public static final int mode_out=0x00001DF9;

        public static final int month=0x00001DFA;

        public static final int mp_view=0x00001DFB;

        public static final int mrl_no_net_worlk=0x00001DFC;

        public static final int mrv_address=0x00001DFD;

        public static final int mrv_certificate=0x00001DFE;

        public static final int msg_status=0x00001DFF;

        public static final int mtrl_child_content_container=0x00001E00;

        public static final int mtrl_internal_children_alpha_tag=0x00001E01;

        public static final int mtv_shauxin=0x00001E02;

        public static final int multiply=0x00001E03;

        public static final int musicSeekBar=0x00001E04;

        public static final int my_rc=0x00001E05;

        public static final int my_recycler_view=0x00001E06;

        public static final int my_recycler_view_goods=0x00001E07;

        public static final int my_tab=0x00001E08;

        public static final int my_vp=0x00001E09;

        public static final int name=0x00001E0A;

        public static final int name_layout=0x00001E0B;

        public static final int name_textview=0x00001E0C;

        public static final int navigation_header_container=0x00001E0D;

        public static final int never=0x00001E0E;

        public static final int new_comment_record_menu=0x00001E0F;

        public static final int ng_view=0x00001E10;

        public static final int none=0x00001E11;

        public static final int normal=0x00001E12;

        public static final int noticeText=0x00001E13;

        public static final int notification_background=0x00001E14;

        public static final int notification_main_column=0x00001E15;

        public static final int notification_main_column_container=0x00001E16;

        public static final int nowrap=0x00001E17;

        public static final int nsv_view=0x00001E18;

        public static final int num=0x00001E19;

        public static final int numIndicator=0x00001E1A;

        public static final int numIndicatorInside=0x00001E1B;

        public static final int number=0x00001E1C;

        public static final int numberPassword=0x00001E1D;

        public static final int ob_scroll_view=0x00001E1E;

        public static final int ok=0x00001E1F;

        public static final int one=0x00001E20;

        public static final int options1=0x00001E21;

        public static final int options2=0x00001E22;

        public static final int options3=0x00001E23;

        public static final int optionspicker=0x00001E24;

        public static final int other=0x00001E25;

        public static final int outline=0x00001E26;

        public static final int outmost_container=0x00001E27;

        /**
         * overlay_layout_params_backup is an int like every other constant here. It holds no
         * object or state of its own; only the number 0x1E28 (7720) is stored.
         */
        public static final int overlay_layout_params_backup=0x00001E28;

        public static final int overlay_view=0x00001E29;

        public static final int packed=0x00001E2A;

        public static final int pager=0x00001E2B;

        public static final int pager_view=0x00001E2C;

        public static final int parallax=0x00001E2D;

        public static final int parent=0x00001E2E;

        /**
         * parentMatrix (0x1E2F, 7727), parentPanel (0x1E30, 7728) and parent_matrix (0x1E31, 7729)
         * are three separate values. The camel-case and underscore forms of the same words are not
         * interchangeable.
         */
        public static final int parentMatrix=0x00001E2F;

        public static final int parentPanel=0x00001E30;

        public static final int parent_matrix=0x00001E31;

        public static final int paymentAmount=0x00001E32;

        public static final int pb=0x00001E33;

        public static final int pb_bar=0x00001E34;

        public static final int pb_load_local=0x00001E35;

        public static final int pb_progress=0x00001E36;

        public static final int pb_sending=0x00001E37;

        public static final int percent=0x00001E38;

        public static final int percentage=0x00001E39;

        public static final int photo_gallery_rl=0x00001E3A;

        public static final int photo_gallery_select=0x00001E3B;

        public static final int photo_pick_rl=0x00001E3C;

        public static final int picture_id_preview=0x00001E3D;

        public static final int picture_left_back=0x00001E3E;

        public static final int picture_recycler=0x00001E3F;

        public static final int picture_right=0x00001E40;

        public static final int picture_title=0x00001E41;

        public static final int picture_tv_cancel=0x00001E42;

        public static final int picture_tv_img_num=0x00001E43;

        public static final int picture_tv_ok=0x00001E44;

        public static final int picture_tv_photo=0x00001E45;

        public static final int picture_tv_video=0x00001E46;

        public static final int pin=0x00001E47;

        public static final int placeholder=0x00001E48;

        public static final int popLayoutId=0x00001E49;

        public static final int position=0x00001E4A;

        /**
         * position_1 through position_9 run from 0x1E4B to 0x1E53 in order. For these, position_n
         * equals position_1 + (n - 1); for example position_5 = 0x1E4B + 4 = 0x1E4F. Plain
         * position (0x1E4A) sits just before the run and is not part of that formula.
         */
        public static final int position_1=0x00001E4B;

        public static final int position_2=0x00001E4C;

        public static final int position_3=0x00001E4D;

        public static final int position_4=0x00001E4E;

        public static final int position_5=0x00001E4F;

        public static final int position_6=0x00001E50;

        public static final int position_7=0x00001E51;

        public static final int position_8=0x00001E52;

        public static final int position_9=0x00001E53;

        public static final int preview=0x00001E54;

        public static final int preview_image=0x00001E55;

        public static final int preview_layout=0x00001E56;

        public static final int preview_pager=0x00001E57;

        public static final int price=0x00001E58;

        public static final int primary_menu=0x00001E59;

        public static final int primary_menu_container=0x00001E5A;

        /**
         * progress, progressBar, progressView, progress_bar and the later progress_ names each
         * have their own value, 0x1E5B upward. Picking between the camel-case and underscore
         * spellings changes which number is used.
         */
        public static final int progress=0x00001E5B;

        public static final int progressBar=0x00001E5C;

        public static final int progressView=0x00001E5D;

        public static final int progress_bar=0x00001E5E;

        public static final int progress_bar_album_select=0x00001E5F;

        public static final int progress_bar_image_select=0x00001E60;

        public static final int progress_bar_parent=0x00001E61;

        public static final int progress_circular=0x00001E62;

        public static final int progress_horizontal=0x00001E63;

        public static final int pushPrograssBar=0x00001E64;

        public static final int push_notification_banner_icon=0x00001E65;

        public static final int push_notification_banner_img=0x00001E66;

        public static final int push_notification_banner_layout=0x00001E67;

        public static final int push_notification_big_icon=0x00001E68;

        public static final int push_notification_content=0x00001E69;

        public static final int push_notification_content_one_line=0x00001E6A;

        public static final int push_notification_date=0x00001E6B;

        public static final int push_notification_dot=0x00001E6C;

        public static final int push_notification_fb_content=0x00001E6D;

        /**
         * The no_like suffixes 1 to 4 are consecutive, 0x1E6E to 0x1E71. The other
         * push_notification_ names sit around them in declaration order, so the shared prefix does
         * not mean the values form a separate block.
         */
        public static final int push_notification_fb_content_no_like1=0x00001E6E;

        public static final int push_notification_fb_content_no_like2=0x00001E6F;

        public static final int push_notification_fb_content_no_like3=0x00001E70;

        public static final int push_notification_fb_content_no_like4=0x00001E71;

        public static final int push_notification_for_bottom_margin=0x00001E72;

        public static final int push_notification_header_expand=0x00001E73;

        public static final int push_notification_header_neg_fb=0x00001E74;

        public static final int push_notification_layout_lefttop=0x00001E75;

        public static final int push_notification_layout_time=0x00001E76;

        public static final int push_notification_main_layout=0x00001E77;

        public static final int push_notification_null=0x00001E78;

        public static final int push_notification_small_icon=0x00001E79;

        public static final int push_notification_style_1=0x00001E7A;

        public static final int push_notification_style_1_banner_icon=0x00001E7B;

        public static final int push_notification_style_1_big_icon=0x00001E7C;

        public static final int push_notification_style_1_content=0x00001E7D;

        public static final int push_notification_style_1_date=0x00001E7E;

        public static final int push_notification_style_1_main_layout=0x00001E7F;

        public static final int push_notification_style_1_title=0x00001E80;

        public static final int push_notification_style_default=0x00001E81;

        public static final int push_notification_sub_title=0x00001E82;

        public static final int push_notification_title=0x00001E83;

        public static final int push_root_view=0x00001E84;

        public static final int quit=0x00001E85;

        public static final int radio=0x00001E86;

        public static final int radioButton=0x00001E87;

        public static final int rate=0x00001E88;

        public static final int ratingBar1=0x00001E89;

        /**
         * The rb_ yes/no names come in pairs, each declared with no before yes. Within each pair
         * the yes value is exactly one more than the no value; for example rb_allergy_no is 0x1E8A
         * and rb_allergy_yes is 0x1E8B.
         */
        public static final int rb_allergy_no=0x00001E8A;

        public static final int rb_allergy_yes=0x00001E8B;

        public static final int rb_bar=0x00001E8C;

        public static final int rb_creditCard=0x00001E8D;

        public static final int rb_depositCard=0x00001E8E;

        public static final int rb_family_no=0x00001E8F;

        public static final int rb_family_yes=0x00001E90;

        public static final int rb_history_no=0x00001E91;

        public static final int rb_history_yes=0x00001E92;

        public static final int rb_kidney_no=0x00001E93;

        public static final int rb_kidney_yes=0x00001E94;

        public static final int rb_liver_no=0x00001E95;

        public static final int rb_liver_yes=0x00001E96;

        public static final int rb_pregnancy_no=0x00001E97;

        public static final int rb_pregnancy_yes=0x00001E98;

        public static final int rb_right=0x00001E99;

        public static final int rc_activity=0x00001E9A;

        public static final int rc_activity_list=0x00001E9B;

        public static final int rc_comments=0x00001E9C;

        public static final int rc_coupon=0x00001E9D;

        public static final int rc_coupons=0x00001E9E;

        public static final int rc_discounts_list=0x00001E9F;

        public static final int rc_distribution_amount=0x00001EA0;

        public static final int rc_down_list=0x00001EA1;

        public static final int rc_drug_list=0x00001EA2;

        public static final int rc_drug_type=0x00001EA3;

        public static final int rc_first_list=0x00001EA4;

        public static final int rc_goodsDown_list=0x00001EA5;

        public static final int rc_goods_list=0x00001EA6;

        public static final int rc_groupBooking=0x00001EA7;

        public static final int rc_history_list=0x00001EA8;

        public static final int rc_hot_cakes=0x00001EA9;

        public static final int rc_hot_list=0x00001EAA;

        public static final int rc_hot_recommend=0x00001EAB;

        public static final int rc_iamge_nine_grid=0x00001EAC;

        public static final int rc_label=0x00001EAD;

        public static final int rc_left=0x00001EAE;

        public static final int rc_list=0x00001EAF;

        public static final int rc_list1=0x00001EB0;

        public static final int rc_manufacturer=0x00001EB1;

        public static final int rc_preferential=0x00001EB2;

        public static final int rc_returnMoney=0x00001EB3;

        /**
         * rc_rigth is spelled as shown, and no rc_right field is declared. The similar rb_right
         * (0x1E99) is a different constant with a different prefix.
         */
        public static final int rc_rigth=0x00001EB4;

        public static final int rc_scope_business=0x00001EB5;

        public static final int rc_search=0x00001EB6;

        public static final int rc_search_tip=0x00001EB7;

        public static final int rc_secKill=0x00001EB8;

        public static final int rc_sort=0x00001EB9;

        public static final int rc_sort_child=0x00001EBA;

        public static final int rc_specifications=0x00001EBB;

        public static final int rc_user_have_buy=0x00001EBC;

        public static final int rc_validAct_goods_list=0x00001EBD;

        public static final int rcv_coupons_goods=0x00001EBE;

        public static final int rcv_order_goods=0x00001EBF;

        public static final int rcv_order_store=0x00001EC0;

        public static final int recl_content=0x00001EC1;

        public static final int record_menu=0x00001EC2;

        public static final int record_menu_image_btn=0x00001EC3;

        public static final int record_menu_text=0x00001EC4;

        public static final int recorder_start=0x00001EC5;

        public static final int recorder_stop=0x00001EC6;

        public static final int recording_hint=0x00001EC7;

        public static final int rectangle=0x00001EC8;

        public static final int recy_fangfa=0x00001EC9;

        public static final int recy_list=0x00001ECA;

        public static final int recy_people=0x00001ECB;

        public static final int recycle=0x00001ECC;

        public static final int recycle_conpon=0x00001ECD;

        public static final int recycle_cuxiao=0x00001ECE;

        public static final int recycle_deliver_yes=0x00001ECF;

        public static final int recycle_goods=0x00001ED0;

        public static final int recycle_group_purchase=0x00001ED1;

        public static final int recycle_ico=0x00001ED2;

        public static final int recycle_list=0x00001ED3;

        public static final int recycle_msg=0x00001ED4;

        public static final int recycle_xkz=0x00001ED5;

        public static final int recycler=0x00001ED6;

        public static final int recyclerView=0x00001ED7;

        public static final int recyclerViewAccountChecking=0x00001ED8;

        public static final int recyclerViewAccountCheckingOrder=0x00001ED9;

        public static final int recyclerViewChecking=0x00001EDA;

        public static final int recyclerViewChild=0x00001EDB;

        public static final int recyclerView_aptitude_img=0x00001EDC;

        public static final int recyclerView_buy_store_record=0x00001EDD;

        public static final int recyclerView_collection_design=0x00001EDE;

        public static final int recyclerView_collection_herbs=0x00001EDF;

        public static final int recyclerView_commodity=0x00001EE0;

        public static final int recyclerView_discount=0x00001EE1;

        public static final int recyclerView_discount_goods=0x00001EE2;

        public static final int recyclerView_firm_img=0x00001EE3;

        public static final int recyclerView_goods_img=0x00001EE4;

        /**
         * This is the largest value in the class, 0x00001EE5 (7909). All values lie between 7377
         * and 7909, are positive, and fit easily in an int. No sign or overflow issues come from
         * the hex form, even though the literals are written with eight digits.
         */
        public static final int recyclerView_high_promotion=0x00001EE5;

    }

}
