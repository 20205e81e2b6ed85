package com.selnedex;

/**
 * Each constant in this class is a compile-time constant int. Java copies its value into every
 * class that reads it when that class is compiled. If a value here changes, every class that uses
 * it must be recompiled, or it keeps the old number. Because the values are constant expressions,
 * they can also be used as switch case labels and in annotation arguments.
 */
public final class R2 {
  /**
   * The constants run in one unbroken sequence from 0x1aaa (6826) to 0x1cd0 (7376), which is 551
   * names with 551 distinct values. Each value is one more than the one above it. The names are
   * listed in plain character-code string order, and the numbers follow that order. A new name
   * added in its sorted place shifts every value below it by one. Code that stores these numbers
   * or compares them across builds then sees different values.
   */
  public static final class id {
    /**
     * This is the lowest value in the block. Each following entry adds exactly 1, so an entry's
     * value is 0x1aaa plus its position counted from zero. For example, cl_update is the eleventh
     * entry after this one, so 0x1aaa + 11 = 0x1ab5.
     */
    public static final int cl_coupons=0x1aaa;

    public static final int cl_coupons_goods=0x1aab;

    public static final int cl_goods=0x1aac;

    public static final int cl_goods_coupons=0x1aad;

    public static final int cl_goods_coupons2=0x1aae;

    public static final int cl_goods_coupons3=0x1aaf;

    public static final int cl_money_1=0x1ab0;

    public static final int cl_show=0x1ab1;

    public static final int cl_store=0x1ab2;

    public static final int cl_toolbar_bg=0x1ab3;

    public static final int cl_total=0x1ab4;

    public static final int cl_update=0x1ab5;

    public static final int click_finsh=0x1ab6;

    public static final int clip_horizontal=0x1ab7;

    public static final int clip_vertical=0x1ab8;

    public static final int collapseActionView=0x1ab9;

    public static final int collapsed=0x1aba;

    public static final int collapsing=0x1abb;

    public static final int column=0x1abc;

    public static final int column_reverse=0x1abd;

    public static final int commodity_detail_bv_view=0x1abe;

    public static final int container=0x1abf;

    public static final int content=0x1ac0;

    public static final int contentPanel=0x1ac1;

    public static final int content_container=0x1ac2;

    public static final int content_layout=0x1ac3;

    public static final int content_textview=0x1ac4;

    public static final int coordinator=0x1ac5;

    public static final int country_lvcountry=0x1ac6;

    public static final int cp_city_recyclerview=0x1ac7;

    public static final int cp_empty_view=0x1ac8;

    public static final int cp_no_result_icon=0x1ac9;

    public static final int cp_no_result_text=0x1aca;

    public static final int cp_overlay=0x1acb;

    public static final int cp_side_index_bar=0x1acc;

    public static final int crop_image=0x1acd;

    public static final int current=0x1ace;

    public static final int currentCity=0x1acf;

    public static final int currentCityTag=0x1ad0;

    public static final int current_scene=0x1ad1;

    public static final int custom=0x1ad2;

    public static final int customPanel=0x1ad3;

    public static final int cv_crop_image=0x1ad4;

    public static final int dark=0x1ad5;

    public static final int day=0x1ad6;

    public static final int decode=0x1ad7;

    public static final int decode_failed=0x1ad8;

    public static final int decode_succeeded=0x1ad9;

    public static final int decor_content_parent=0x1ada;

    public static final int default_activity_button=0x1adb;

    public static final int delete=0x1adc;

    public static final int design_bottom_sheet=0x1add;

    public static final int design_menu_item_action_area=0x1ade;

    public static final int design_menu_item_action_area_stub=0x1adf;

    public static final int design_menu_item_text=0x1ae0;

    public static final int design_navigation_view=0x1ae1;

    public static final int dialog=0x1ae2;

    public static final int dialog_tips_content_msg=0x1ae3;

    public static final int dialog_tips_divider_left_line=0x1ae4;

    public static final int dialog_tips_divider_right_line=0x1ae5;

    public static final int dialog_tips_layout=0x1ae6;

    public static final int dialog_tips_middle_btn=0x1ae7;

    public static final int dialog_tips_negative_btn=0x1ae8;

    public static final int dialog_tips_positive_btn=0x1ae9;

    public static final int dialog_tips_title=0x1aea;

    public static final int dialog_view=0x1aeb;

    public static final int dimensions=0x1aec;

    public static final int direct=0x1aed;

    public static final int disableHome=0x1aee;

    public static final int divider=0x1aef;

    public static final int done_cancel_bar=0x1af0;

    public static final int download_info_progress=0x1af1;

    public static final int dragView=0x1af2;

    public static final int drag_fl_content=0x1af3;

    public static final int drag_iv_block=0x1af4;

    public static final int drag_iv_cover=0x1af5;

    public static final int drag_sb=0x1af6;

    public static final int drag_tv_tips=0x1af7;

    public static final int drag_tv_tips2=0x1af8;

    public static final int drag_v_flash=0x1af9;

    public static final int duration_image_tip=0x1afa;

    public static final int duration_progressbar=0x1afb;

    public static final int dv_big_one=0x1afc;

    public static final int dv_big_two=0x1afd;

    public static final int dv_home_drug=0x1afe;

    public static final int dv_small_four=0x1aff;

    /**
     * The low byte wraps from 0xff to 0x00 here, and the sequence moves from 0x1aff to 0x1b00.
     * Nothing in the block treats that boundary specially. The values stay consecutive across it.
     */
    public static final int dv_small_one=0x1b00;

    public static final int dv_small_three=0x1b01;

    public static final int dv_small_two=0x1b02;

    /**
     * Uppercase letters sort before lowercase in character-code order. That is why ed_ID and
     * ed_IDNO come before ed_account and take the lower values.
     */
    public static final int ed_ID=0x1b03;

    public static final int ed_IDNO=0x1b04;

    public static final int ed_account=0x1b05;

    public static final int ed_aliAccount=0x1b06;

    public static final int ed_allergy=0x1b07;

    public static final int ed_amount=0x1b08;

    public static final int ed_bankCardNO=0x1b09;

    public static final int ed_bankName=0x1b0a;

    public static final int ed_brandBankName=0x1b0b;

    public static final int ed_businessScope=0x1b0c;

    public static final int ed_code=0x1b0d;

    public static final int ed_companyAddress=0x1b0e;

    public static final int ed_companyName=0x1b0f;

    public static final int ed_content=0x1b10;

    public static final int ed_family=0x1b11;

    public static final int ed_history=0x1b12;

    public static final int ed_legalCertId=0x1b13;

    public static final int ed_legalMp=0x1b14;

    public static final int ed_legalPerson=0x1b15;

    public static final int ed_name=0x1b16;

    public static final int ed_orderId=0x1b17;

    public static final int ed_phone=0x1b18;

    public static final int ed_phone_arriveNotice=0x1b19;

    public static final int ed_realName=0x1b1a;

    public static final int ed_search=0x1b1b;

    public static final int ed_socialCreditCode=0x1b1c;

    public static final int ed_weChat=0x1b1d;

    public static final int ed_weight=0x1b1e;

    public static final int edit_query=0x1b1f;

    public static final int edittext=0x1b20;

    public static final int edittext_layout=0x1b21;

    public static final int el_express=0x1b22;

    public static final int emoji_send_button=0x1b23;

    public static final int emojicon=0x1b24;

    public static final int emojicon_menu_container=0x1b25;

    public static final int empty_view=0x1b26;

    public static final int enable_service_text=0x1b27;

    public static final int encode_failed=0x1b28;

    public static final int encode_succeeded=0x1b29;

    public static final int end=0x1b2a;

    public static final int end_padder=0x1b2b;

    public static final int enterAlways=0x1b2c;

    public static final int enterAlwaysCollapsed=0x1b2d;

    public static final int et_ID=0x1b2e;

    public static final int et_account=0x1b2f;

    public static final int et_account_name=0x1b30;

    public static final int et_address=0x1b31;

    public static final int et_address_detail=0x1b32;

    public static final int et_address_name=0x1b33;

    public static final int et_address_phone=0x1b34;

    public static final int et_code=0x1b35;

    public static final int et_contact=0x1b36;

    public static final int et_detail_address=0x1b37;

    public static final int et_email=0x1b38;

    public static final int et_enterprise_name=0x1b39;

    public static final int et_gg=0x1b3a;

    public static final int et_goods_num=0x1b3b;

    public static final int et_loginName=0x1b3c;

    public static final int et_login_password=0x1b3d;

    public static final int et_mobile=0x1b3e;

    public static final int et_modify=0x1b3f;

    public static final int et_name=0x1b40;

    public static final int et_new_again_password=0x1b41;

    public static final int et_new_leave_content=0x1b42;

    public static final int et_new_password=0x1b43;

    public static final int et_number_code=0x1b44;

    public static final int et_old_password=0x1b45;

    public static final int et_opinion_content=0x1b46;

    public static final int et_password=0x1b47;

    public static final int et_phone=0x1b48;

    public static final int et_phone_code=0x1b49;

    public static final int et_pm=0x1b4a;

    public static final int et_real_name=0x1b4b;

    public static final int et_sccj=0x1b4c;

    public static final int et_search=0x1b4d;

    public static final int et_search_collect=0x1b4e;

    public static final int et_select_num=0x1b4f;

    public static final int et_sendmessage=0x1b50;

    public static final int et_sure_login_password=0x1b51;

    public static final int et_sure_password=0x1b52;

    public static final int et_temp=0x1b53;

    public static final int et_theme=0x1b54;

    public static final int et_user_id=0x1b55;

    public static final int et_user_name=0x1b56;

    public static final int et_user_nikeName=0x1b57;

    public static final int et_user_qq=0x1b58;

    public static final int et_user_wechat=0x1b59;

    public static final int evp_player=0x1b5a;

    public static final int exitUntilCollapsed=0x1b5b;

    public static final int exo_artwork=0x1b5c;

    public static final int exo_buffering=0x1b5d;

    public static final int exo_content_frame=0x1b5e;

    public static final int exo_controller=0x1b5f;

    public static final int exo_controller_placeholder=0x1b60;

    public static final int exo_duration=0x1b61;

    public static final int exo_error_message=0x1b62;

    public static final int exo_ffwd=0x1b63;

    public static final int exo_next=0x1b64;

    public static final int exo_overlay=0x1b65;

    public static final int exo_pause=0x1b66;

    public static final int exo_play=0x1b67;

    public static final int exo_position=0x1b68;

    public static final int exo_prev=0x1b69;

    public static final int exo_progress=0x1b6a;

    public static final int exo_repeat_toggle=0x1b6b;

    public static final int exo_rew=0x1b6c;

    public static final int exo_shuffle=0x1b6d;

    public static final int exo_shutter=0x1b6e;

    public static final int exo_subtitles=0x1b6f;

    public static final int exo_track_selection_view=0x1b70;

    public static final int expand_activities_button=0x1b71;

    public static final int expanded=0x1b72;

    public static final int expanded_menu=0x1b73;

    public static final int extend_menu=0x1b74;

    public static final int extend_menu_container=0x1b75;

    public static final int fade_in=0x1b76;

    public static final int fade_in_out=0x1b77;

    public static final int fade_out=0x1b78;

    public static final int fileName=0x1b79;

    public static final int file_layout=0x1b7a;

    public static final int fill=0x1b7b;

    public static final int fill_horizontal=0x1b7c;

    public static final int fill_vertical=0x1b7d;

    public static final int filled=0x1b7e;

    public static final int first_image=0x1b7f;

    public static final int fit=0x1b80;

    public static final int fitCenter=0x1b81;

    public static final int fitEnd=0x1b82;

    public static final int fitStart=0x1b83;

    public static final int fitXY=0x1b84;

    public static final int fit_center=0x1b85;

    public static final int fit_end=0x1b86;

    public static final int fit_start=0x1b87;

    public static final int fit_xy=0x1b88;

    public static final int fixed=0x1b89;

    public static final int fixed_height=0x1b8a;

    public static final int fixed_width=0x1b8b;

    public static final int fl_content=0x1b8c;

    public static final int flex_end=0x1b8d;

    public static final int flex_start=0x1b8e;

    public static final int focusCrop=0x1b8f;

    public static final int folder_list=0x1b90;

    public static final int footer_bar=0x1b91;

    public static final int forever=0x1b92;

    public static final int frame_layout_album_select=0x1b93;

    public static final int fullWebView=0x1b94;

    public static final int full_id=0x1b95;

    public static final int fullscreen=0x1b96;

    public static final int gallery=0x1b97;

    public static final int gallery_rv=0x1b98;

    public static final int ghost_view=0x1b99;

    public static final int gifIcon=0x1b9a;

    public static final int gone=0x1b9b;

    public static final int goods_list_view=0x1b9c;

    public static final int gridView=0x1b9d;

    public static final int grid_view_album_select=0x1b9e;

    public static final int grid_view_image_select=0x1b9f;

    public static final int gridview=0x1ba0;

    public static final int group_divider=0x1ba1;

    public static final int group_layouttransition_backup=0x1ba2;

    public static final int groups=0x1ba3;

    public static final int guideline=0x1ba4;

    /**
     * Names are compared as strings, not as numbers. So guideline1 is followed by guideline10
     * through guideline19, and only then by guideline2. guideline19 is 0x1baf and guideline2 is
     * 0x1bb0. The number inside a name gives no guide to where its value sits.
     */
    public static final int guideline1=0x1ba5;

    public static final int guideline10=0x1ba6;

    public static final int guideline11=0x1ba7;

    public static final int guideline12=0x1ba8;

    public static final int guideline13=0x1ba9;

    public static final int guideline14=0x1baa;

    public static final int guideline15=0x1bab;

    public static final int guideline16=0x1bac;

    public static final int guideline17=0x1bad;

    public static final int guideline18=0x1bae;

    public static final int guideline19=0x1baf;

    /**
     * guideline2 takes the value just after guideline19 (0x1baf + 1 = 0x1bb0) because of string
     * ordering. It does not take the value just after guideline1.
     */
    public static final int guideline2=0x1bb0;

    public static final int guideline20=0x1bb1;

    public static final int guideline21=0x1bb2;

    public static final int guideline22=0x1bb3;

    public static final int guideline23=0x1bb4;

    public static final int guideline24=0x1bb5;

    public static final int guideline25=0x1bb6;

    public static final int guideline26=0x1bb7;

    public static final int guideline27=0x1bb8;

    public static final int guideline3=0x1bb9;

    public static final int guideline4=0x1bba;

    public static final int guideline5=0x1bbb;

    public static final int guideline6=0x1bbc;

    public static final int guideline7=0x1bbd;

    public static final int guideline8=0x1bbe;

    public static final int guideline9=0x1bbf;

    /**
     * guidelineM and guidelineR come after every numbered guideline. Uppercase letters have higher
     * character codes than digits.
     */
    public static final int guidelineM=0x1bc0;

    public static final int guidelineR=0x1bc1;

    public static final int hidden=0x1bc2;

    public static final int hms_message_text=0x1bc3;

    public static final int hms_progress_bar=0x1bc4;

    public static final int hms_progress_text=0x1bc5;

    public static final int home=0x1bc6;

    public static final int homeAsUp=0x1bc7;

    public static final int home_back=0x1bc8;

    public static final int home_bv_view=0x1bc9;

    public static final int hour=0x1bca;

    public static final int ib_add_file=0x1bcb;

    public static final int ib_record_btn=0x1bcc;

    public static final int ib_return=0x1bcd;

    public static final int icd_star=0x1bce;

    public static final int icon=0x1bcf;

    public static final int icon_back=0x1bd0;

    public static final int icon_group=0x1bd1;

    public static final int icon_only=0x1bd2;

    public static final int id_city=0x1bd3;

    public static final int id_clipImageLayout=0x1bd4;

    public static final int id_district=0x1bd5;

    public static final int id_flowlayout=0x1bd6;

    public static final int id_ll_ok=0x1bd7;

    public static final int id_ll_root=0x1bd8;

    public static final int id_province=0x1bd9;

    public static final int id_recorder_anim=0x1bda;

    public static final int id_recorder_length=0x1bdb;

    public static final int id_titleBar=0x1bdc;

    public static final int ifRoom=0x1bdd;

    public static final int image=0x1bde;

    public static final int imageView=0x1bdf;

    public static final int image_delete=0x1be0;

    public static final int image_num=0x1be1;

    public static final int image_view_album_image=0x1be2;

    public static final int image_view_crop=0x1be3;

    public static final int image_view_image_select=0x1be4;

    public static final int image_view_state_aspect_ratio=0x1be5;

    public static final int image_view_state_rotate=0x1be6;

    public static final int image_view_state_scale=0x1be7;

    public static final int img=0x1be8;

    public static final int imgBack=0x1be9;

    public static final int imgRichpushBtnBack=0x1bea;

    public static final int imgView=0x1beb;

    public static final int img_add=0x1bec;

    public static final int img_back=0x1bed;

    public static final int img_back_two=0x1bee;

    public static final int img_bg_banner=0x1bef;

    public static final int img_business_license=0x1bf0;

    public static final int img_cancel=0x1bf1;

    public static final int img_clear=0x1bf2;

    public static final int img_close=0x1bf3;

    public static final int img_company=0x1bf4;

    public static final int img_content=0x1bf5;

    public static final int img_cover=0x1bf6;

    public static final int img_cover_system=0x1bf7;

    public static final int img_cu=0x1bf8;

    public static final int img_customer_service=0x1bf9;

    public static final int img_delete=0x1bfa;

    public static final int img_dfh=0x1bfb;

    public static final int img_dfk=0x1bfc;

    public static final int img_dpj=0x1bfd;

    public static final int img_drug_label=0x1bfe;

    public static final int img_dsh=0x1bff;

    public static final int img_guanzhu=0x1c00;

    public static final int img_gz=0x1c01;

    public static final int img_ico=0x1c02;

    public static final int img_icon=0x1c03;

    public static final int img_icon_tab=0x1c04;

    public static final int img_jian=0x1c05;

    public static final int img_jijie_logo=0x1c06;

    public static final int img_jinkou=0x1c07;

    public static final int img_label_more=0x1c08;

    public static final int img_left=0x1c09;

    public static final int img_load=0x1c0a;

    public static final int img_logo=0x1c0b;

    public static final int img_massage=0x1c0c;

    public static final int img_more=0x1c0d;

    public static final int img_no_wifi=0x1c0e;

    public static final int img_number_code=0x1c0f;

    public static final int img_open_password=0x1c10;

    public static final int img_open_password1=0x1c11;

    public static final int img_open_password2=0x1c12;

    public static final int img_person=0x1c13;

    public static final int img_pic=0x1c14;

    public static final int img_placeholder=0x1c15;

    public static final int img_point=0x1c16;

    public static final int img_rexiao_logo=0x1c17;

    public static final int img_right=0x1c18;

    public static final int img_search=0x1c19;

    public static final int img_select=0x1c1a;

    public static final int img_select_activity=0x1c1b;

    public static final int img_sh=0x1c1c;

    public static final int img_share=0x1c1d;

    public static final int img_shop_cover=0x1c1e;

    public static final int img_state=0x1c1f;

    public static final int img_store_label=0x1c20;

    public static final int img_switch=0x1c21;

    public static final int img_switch_push=0x1c22;

    public static final int img_tag=0x1c23;

    public static final int img_tag_1=0x1c24;

    public static final int img_tag_2=0x1c25;

    public static final int img_tag_3=0x1c26;

    public static final int img_tuan=0x1c27;

    public static final int img_user_head=0x1c28;

    public static final int img_user_icon=0x1c29;

    public static final int indicator=0x1c2a;

    public static final int indicatorInside=0x1c2b;

    public static final int indicator_view=0x1c2c;

    public static final int info=0x1c2d;

    public static final int input_menu=0x1c2e;

    public static final int invisible=0x1c2f;

    public static final int italic=0x1c30;

    public static final int item_bankcard=0x1c31;

    public static final int item_city_name_tv=0x1c32;

    public static final int item_cl_home_recommend=0x1c33;

    public static final int item_touch_helper_previous_elevation=0x1c34;

    public static final int iv=0x1c35;

    /**
     * iv_HotTitle, iv_Img and iv_QR come before iv_answer because their first letter after the
     * underscore is uppercase. iv_answer therefore starts at 0x1c39, not at 0x1c36.
     */
    public static final int iv_HotTitle=0x1c36;

    public static final int iv_Img=0x1c37;

    public static final int iv_QR=0x1c38;

    public static final int iv_answer=0x1c39;

    public static final int iv_app_bg=0x1c3a;

    public static final int iv_apply=0x1c3b;

    public static final int iv_arrow=0x1c3c;

    public static final int iv_auditState=0x1c3d;

    public static final int iv_autonym=0x1c3e;

    public static final int iv_avatar=0x1c3f;

    public static final int iv_back=0x1c40;

    public static final int iv_bankLicensePic=0x1c41;

    public static final int iv_bannerHind=0x1c42;

    public static final int iv_bannerHind_fg=0x1c43;

    public static final int iv_bg=0x1c44;

    public static final int iv_businessLicencePic=0x1c45;

    public static final int iv_buy_goods=0x1c46;

    public static final int iv_cancel=0x1c47;

    public static final int iv_change=0x1c48;

    public static final int iv_checkCertification=0x1c49;

    public static final int iv_checkFail=0x1c4a;

    public static final int iv_chufang=0x1c4b;

    public static final int iv_clean=0x1c4c;

    public static final int iv_cleanLoginName=0x1c4d;

    public static final int iv_cleanLoginPassword=0x1c4e;

    public static final int iv_cleanPassword=0x1c4f;

    public static final int iv_cleanPhone=0x1c50;

    public static final int iv_cleanSurePassword=0x1c51;

    public static final int iv_close=0x1c52;

    public static final int iv_collection=0x1c53;

    public static final int iv_compile=0x1c54;

    public static final int iv_contentTitle=0x1c55;

    public static final int iv_coupon_tip=0x1c56;

    public static final int iv_cover=0x1c57;

    public static final int iv_default=0x1c58;

    public static final int iv_delect=0x1c59;

    public static final int iv_delete=0x1c5a;

    public static final int iv_dot=0x1c5b;

    public static final int iv_down=0x1c5c;

    public static final int iv_edit=0x1c5d;

    public static final int iv_empty=0x1c5e;

    public static final int iv_expression=0x1c5f;

    public static final int iv_face=0x1c60;

    public static final int iv_face_keyboard=0x1c61;

    public static final int iv_firm=0x1c62;

    public static final int iv_firm_img=0x1c63;

    public static final int iv_first=0x1c64;

    public static final int iv_folder_check=0x1c65;

    public static final int iv_get_coupon=0x1c66;

    public static final int iv_goods=0x1c67;

    public static final int iv_goods_add=0x1c68;

    public static final int iv_goods_detail=0x1c69;

    public static final int iv_goods_detail_store_img=0x1c6a;

    public static final int iv_goods_img=0x1c6b;

    public static final int iv_goods_img2=0x1c6c;

    public static final int iv_goods_img3=0x1c6d;

    public static final int iv_goods_minus=0x1c6e;

    public static final int iv_goto_coupon=0x1c6f;

    public static final int iv_groupBooking=0x1c70;

    public static final int iv_guide=0x1c71;

    public static final int iv_hangup=0x1c72;

    public static final int iv_head_idCard=0x1c73;

    public static final int iv_header=0x1c74;

    public static final int iv_hind=0x1c75;

    public static final int iv_home_img=0x1c76;

    public static final int iv_home_recommend_img=0x1c77;

    public static final int iv_hot_goods_img=0x1c78;

    public static final int iv_huangguan_star1=0x1c79;

    public static final int iv_huangguan_star2=0x1c7a;

    public static final int iv_huangguan_star3=0x1c7b;

    public static final int iv_huangguan_star4=0x1c7c;

    public static final int iv_huangguan_star5=0x1c7d;

    public static final int iv_icon=0x1c7e;

    public static final int iv_idCard=0x1c7f;

    public static final int iv_img=0x1c80;

    public static final int iv_img_delete=0x1c81;

    public static final int iv_img_update=0x1c82;

    public static final int iv_index=0x1c83;

    public static final int iv_inviterTrain=0x1c84;

    public static final int iv_isMedicine=0x1c85;

    public static final int iv_jijie_goods_img=0x1c86;

    public static final int iv_legalIdCardFrontPic=0x1c87;

    public static final int iv_legalIdCardbackPic=0x1c88;

    public static final int iv_level=0x1c89;

    public static final int iv_localvideo=0x1c8a;

    public static final int iv_location=0x1c8b;

    public static final int iv_logo=0x1c8c;

    public static final int iv_main=0x1c8d;

    public static final int iv_message=0x1c8e;

    public static final int iv_more=0x1c8f;

    public static final int iv_mute=0x1c90;

    public static final int iv_navigation_function=0x1c91;

    public static final int iv_order_form=0x1c92;

    public static final int iv_otc=0x1c93;

    public static final int iv_photo=0x1c94;

    public static final int iv_picture=0x1c95;

    public static final int iv_play=0x1c96;

    public static final int iv_point=0x1c97;

    public static final int iv_pop_back=0x1c98;

    public static final int iv_position=0x1c99;

    public static final int iv_price_ico=0x1c9a;

    public static final int iv_product=0x1c9b;

    public static final int iv_promotion_ling=0x1c9c;

    public static final int iv_promotion_zheng=0x1c9d;

    public static final int iv_reverse_idCard=0x1c9e;

    public static final int iv_rule=0x1c9f;

    public static final int iv_save=0x1ca0;

    public static final int iv_search=0x1ca1;

    public static final int iv_seckill=0x1ca2;

    public static final int iv_select=0x1ca3;

    public static final int iv_select1=0x1ca4;

    public static final int iv_select2=0x1ca5;

    public static final int iv_select3=0x1ca6;

    public static final int iv_select4=0x1ca7;

    public static final int iv_selected=0x1ca8;

    public static final int iv_sellerFirm=0x1ca9;

    public static final int iv_sendPicture_add=0x1caa;

    public static final int iv_setting_back=0x1cab;

    public static final int iv_shaixuan_ico=0x1cac;

    public static final int iv_share=0x1cad;

    public static final int iv_sharewindow=0x1cae;

    public static final int iv_shopcat=0x1caf;

    public static final int iv_shopping_trolley=0x1cb0;

    public static final int iv_sign_in=0x1cb1;

    public static final int iv_sort=0x1cb2;

    /**
     * iv_sort_Img sorts after iv_sort because it is longer with the same prefix. It sorts before
     * iv_sort_ico because 'I' has a lower code than 'i'.
     */
    public static final int iv_sort_Img=0x1cb3;

    public static final int iv_sort_ico=0x1cb4;

    public static final int iv_speaker=0x1cb5;

    public static final int iv_star1=0x1cb6;

    public static final int iv_state=0x1cb7;

    public static final int iv_store_img=0x1cb8;

    public static final int iv_sub=0x1cb9;

    public static final int iv_success=0x1cba;

    public static final int iv_switch_camera=0x1cbb;

    public static final int iv_tab_icon=0x1cbc;

    public static final int iv_tablayout_1=0x1cbd;

    public static final int iv_tablayout_2=0x1cbe;

    public static final int iv_tablayout_3=0x1cbf;

    public static final int iv_tablayout_4=0x1cc0;

    public static final int iv_tablayout_5=0x1cc1;

    public static final int iv_tag=0x1cc2;

    public static final int iv_th=0x1cc3;

    public static final int iv_thumb=0x1cc4;

    public static final int iv_transact=0x1cc5;

    /**
     * iv_type_Img follows iv_type by the same rule as iv_sort_Img: the shorter name comes first.
     * Then uppercase comes before any lowercase continuation.
     */
    public static final int iv_type=0x1cc6;

    public static final int iv_type_Img=0x1cc7;

    public static final int iv_unread_voice=0x1cc8;

    public static final int iv_user_header_img=0x1cc9;

    public static final int iv_user_message=0x1cca;

    public static final int iv_user_setting=0x1ccb;

    public static final int iv_userhead=0x1ccc;

    public static final int iv_weChat=0x1ccd;

    public static final int iv_xingxing_star1=0x1cce;

    public static final int iv_xingxing_star2=0x1ccf;

    /**
     * This is the highest value in the block. 0x1cd0 - 0x1aaa = 550, so the block holds 551 ids
     * with no gaps and no repeats. A new id placed after this one without shifting others would
     * take 0x1cd1, but only if it sorts last by name.
     */
    public static final int iv_xingxing_star3=0x1cd0;

  }
}
