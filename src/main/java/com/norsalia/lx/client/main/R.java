package com.norsalia.lx.client.main;

public final class R {
    public static final class anim {
        public static final int activity_out=0x7f040000;
        public static final int activity_translate_in=0x7f040001;
        public static final int activity_translate_out=0x7f040002;
        public static final int image_alpha_anim_in=0x7f040003;
        public static final int loading_anim=0x7f040004;
        public static final int pop_alpha_anim_in=0x7f040005;
        public static final int pop_alpha_anim_out=0x7f040006;
        public static final int pop_fade_in=0x7f040007;
        public static final int pop_fade_out=0x7f040008;
        public static final int pull_arrow_down=0x7f040009;
        public static final int pull_arrow_up=0x7f04000a;
        public static final int push_bottom_in=0x7f04000b;
        public static final int push_bottom_out=0x7f04000c;
        public static final int push_left_in=0x7f04000d;
        public static final int push_left_out=0x7f04000e;
        public static final int reverse_anim=0x7f04000f;
        public static final int rotating=0x7f040010;
        public static final int slide_in_from_bottom=0x7f040011;
        public static final int slide_in_from_top=0x7f040012;
        public static final int slide_out_to_bottom=0x7f040013;
        public static final int slide_out_to_top=0x7f040014;
        public static final int umeng_socialize_fade_in=0x7f040015;
        public static final int umeng_socialize_fade_out=0x7f040016;
        public static final int umeng_socialize_shareboard_animation_in=0x7f040017;
        public static final int umeng_socialize_shareboard_animation_out=0x7f040018;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f040019;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f04001a;
        public static final int update_loading_progressbar_anim=0x7f04001b;
        public static final int zoom_in=0x7f04001c;
        public static final int zoom_out=0x7f04001d;
    }

    public static final class array {
        public static final int option_names=0x7f0b0000;
    }

    public static final class attr {
        public static final int civ_border_color=0x7f010003;
        public static final int civ_border_overlay=0x7f010004;
        public static final int civ_border_width=0x7f010002;
        public static final int civ_fill_color=0x7f010005;
        /** Style for holding cropImageView attributes. 
         */
        public static final int cropImageStyle=0x7f010000;
        public static final int gridColor=0x7f010024;
        public static final int highlightColor=0x7f010006;
        public static final int horizontalSpacing=0x7f01000a;
        public static final int layout_breakLine=0x7f01000c;
        public static final int layout_horizontalSpacing=0x7f01000d;
        public static final int lineColor=0x7f010023;
        public static final int lineWidth=0x7f010025;
        public static final int passwordLength=0x7f010026;
        public static final int passwordTransformation=0x7f010027;
        public static final int passwordType=0x7f010028;
        public static final int ptrAdapterViewBackground=0x7f01001e;
        public static final int ptrAnimationStyle=0x7f01001a;
        public static final int ptrDrawable=0x7f010014;
        public static final int ptrDrawableBottom=0x7f010020;
        public static final int ptrDrawableEnd=0x7f010016;
        public static final int ptrDrawableStart=0x7f010015;
        public static final int ptrDrawableTop=0x7f01001f;
        public static final int ptrHeaderBackground=0x7f01000f;
        public static final int ptrHeaderSubTextColor=0x7f010011;
        public static final int ptrHeaderTextAppearance=0x7f010018;
        public static final int ptrHeaderTextColor=0x7f010010;
        public static final int ptrListViewExtrasEnabled=0x7f01001c;
        public static final int ptrMode=0x7f010012;
        public static final int ptrOverScroll=0x7f010017;
        public static final int ptrRefreshableViewBackground=0x7f01000e;
        public static final int ptrRotateDrawableWhilePulling=0x7f01001d;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01001b;
        public static final int ptrShowIndicator=0x7f010013;
        public static final int ptrSubHeaderTextAppearance=0x7f010019;
        public static final int rightPadding=0x7f010001;
        public static final int showCircle=0x7f010008;
        public static final int showHandles=0x7f010009;
        public static final int showThirds=0x7f010007;
        public static final int textColor=0x7f010021;
        public static final int textSize=0x7f010022;
        public static final int verticalSpacing=0x7f01000b;
    }

    public static final class color {
        public static final int activity_checkbox=0x7f0a005c;
        public static final int albumback=0x7f0a0001;
        public static final int author_level=0x7f0a0002;
        public static final int bbs_left_menu_checked_color=0x7f0a0003;
        public static final int bbs_left_menu_item_checked_color=0x7f0a005d;
        public static final int bbs_louzhu=0x7f0a0004;
        public static final int bbs_title=0x7f0a0005;
        public static final int bbs_title_line=0x7f0a0006;
        public static final int bbs_uleavel_color=0x7f0a0007;
        public static final int bbs_uname_sign_color=0x7f0a0008;
        public static final int black=0x7f0a0009;
        public static final int blue=0x7f0a000a;
        public static final int blue_color=0x7f0a000b;
        public static final int bottom_bar_bg=0x7f0a000c;
        public static final int bottom_text_color=0x7f0a000d;
        public static final int change_login_color=0x7f0a000e;
        public static final int checkbox_color=0x7f0a005e;
        public static final int confirm_btn=0x7f0a000f;
        public static final int crop__button_bar=0x7f0a0010;
        public static final int crop__button_text=0x7f0a0011;
        public static final int crop__selector_focused=0x7f0a0012;
        public static final int crop__selector_pressed=0x7f0a0000;
        public static final int dark_red=0x7f0a0013;
        public static final int dispatch_color=0x7f0a0014;
        public static final int drak_gray=0x7f0a0015;
        public static final int drak_gray_43=0x7f0a0016;
        public static final int dressing_index=0x7f0a0017;
        public static final int food_spinner_bg_color=0x7f0a0018;
        public static final int forget_pass_gray=0x7f0a0019;
        public static final int good_detail=0x7f0a001a;
        public static final int gray=0x7f0a001b;
        public static final int gray_333=0x7f0a001c;
        public static final int gray_555=0x7f0a001d;
        public static final int gray_666=0x7f0a001e;
        public static final int green_color=0x7f0a001f;
        public static final int guige_check_color=0x7f0a005f;
        public static final int happyinesscode=0x7f0a0020;
        public static final int hot_board_detail_num=0x7f0a0021;
        public static final int hot_board_detail_red=0x7f0a0022;
        public static final int hot_tie_content=0x7f0a0023;
        public static final int light_blue=0x7f0a0024;
        public static final int light_gray=0x7f0a0025;
        public static final int login_button_text=0x7f0a0026;
        public static final int login_page_black=0x7f0a0027;
        public static final int main_page_digtal_color=0x7f0a0028;
        public static final int main_page_item_darker=0x7f0a0029;
        public static final int main_page_item_light=0x7f0a002a;
        public static final int main_page_shi_color=0x7f0a002b;
        public static final int main_page_xing_color=0x7f0a002c;
        public static final int main_page_yi_color=0x7f0a002d;
        public static final int main_page_zhu_color=0x7f0a002e;
        public static final int mainpage_gray=0x7f0a002f;
        public static final int middle_gray=0x7f0a0030;
        public static final int news_alreay_comment=0x7f0a0031;
        public static final int news_comment=0x7f0a0032;
        public static final int news_date=0x7f0a0033;
        public static final int news_detail=0x7f0a0034;
        public static final int no_login_text=0x7f0a0035;
        public static final int orange_color=0x7f0a0036;
        public static final int order_drak_gray=0x7f0a0037;
        public static final int order_shopname=0x7f0a0038;
        public static final int plugin_camera_black=0x7f0a0039;
        public static final int red=0x7f0a003a;
        public static final int shop_list_checked_color=0x7f0a003b;
        public static final int shop_list_fg_color=0x7f0a003c;
        public static final int shop_list_info=0x7f0a003d;
        public static final int shop_list_radio_color=0x7f0a0060;
        public static final int tab_color=0x7f0a0061;
        public static final int tie_author=0x7f0a003e;
        public static final int tie_time=0x7f0a003f;
        public static final int tie_title=0x7f0a0040;
        public static final int title_bar_bg=0x7f0a0041;
        public static final int title_bg=0x7f0a0042;
        public static final int transparent=0x7f0a0043;
        public static final int truely_pay=0x7f0a0044;
        public static final int type_hint_color=0x7f0a0045;
        public static final int umeng_socialize_color_group=0x7f0a0046;
        public static final int umeng_socialize_comments_bg=0x7f0a0047;
        public static final int umeng_socialize_divider=0x7f0a0048;
        public static final int umeng_socialize_edit_bg=0x7f0a0049;
        public static final int umeng_socialize_grid_divider_line=0x7f0a004a;
        public static final int umeng_socialize_list_item_bgcolor=0x7f0a004b;
        public static final int umeng_socialize_list_item_textcolor=0x7f0a004c;
        public static final int umeng_socialize_shareactivity=0x7f0a004d;
        public static final int umeng_socialize_shareactivitydefault=0x7f0a004e;
        public static final int umeng_socialize_text_friends_list=0x7f0a004f;
        public static final int umeng_socialize_text_share_content=0x7f0a0050;
        public static final int umeng_socialize_text_time=0x7f0a0051;
        public static final int umeng_socialize_text_title=0x7f0a0052;
        public static final int umeng_socialize_text_ucenter=0x7f0a0053;
        public static final int umeng_socialize_ucenter_bg=0x7f0a0054;
        public static final int umeng_socialize_web_bg=0x7f0a0055;
        public static final int user_center_login_color=0x7f0a0056;
        public static final int user_center_right_text=0x7f0a0057;
        public static final int user_center_text=0x7f0a0058;
        public static final int white=0x7f0a0059;
        public static final int white_gray=0x7f0a005a;
        public static final int wind_qualitynum_bg=0x7f0a005b;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080001;
        public static final int activity_vertical_margin=0x7f080002;
        public static final int alphabet_size=0x7f080003;
        public static final int button_margin=0x7f080004;
        public static final int crop__bar_height=0x7f080000;
        public static final int fifthteen_size=0x7f080005;
        public static final int fourteen_size=0x7f080006;
        public static final int header_footer_left_right_padding=0x7f080007;
        public static final int header_footer_top_bottom_padding=0x7f080008;
        public static final int indicator_corner_radius=0x7f080009;
        public static final int indicator_internal_padding=0x7f08000a;
        public static final int indicator_right_padding=0x7f08000b;
        public static final int login_page_btn_size=0x7f08000c;
        public static final int login_page_title_leftright_size=0x7f08000d;
        public static final int login_page_title_size=0x7f08000e;
        public static final int pciture_view_pager_margin=0x7f08000f;
        public static final int picture_action_bar_button_margin=0x7f080010;
        public static final int picture_action_bar_height=0x7f080011;
        public static final int picture_action_bar_page_index_text_size=0x7f080012;
        public static final int picture_album_column_margin=0x7f080013;
        public static final int picture_album_item_title_height=0x7f080014;
        public static final int picture_album_text_margin=0x7f080015;
        public static final int picture_album_title_text_size=0x7f080016;
        public static final int picture_album_top_margin=0x7f080017;
        public static final int picture_album_view_margin=0x7f080018;
        public static final int picture_album_view_margin_bottom=0x7f080019;
        public static final int picture_count_text_size=0x7f08001a;
        public static final int picture_loading_text_top_margin=0x7f08001b;
        public static final int picture_pull_to_refresh_footer_height=0x7f08001c;
        public static final int picture_pull_to_refresh_last_update_time_text_size=0x7f08001d;
        public static final int picture_pull_to_refresh_last_update_time_top_margin=0x7f08001e;
        public static final int picture_pull_to_refresh_loading_text_size=0x7f08001f;
        public static final int picture_reload_text_size=0x7f080020;
        public static final int picture_user_guide_margin=0x7f080021;
        public static final int rdo2=0x7f080022;
        public static final int sixteen_size=0x7f080023;
        public static final int ten_size=0x7f080024;
        public static final int thelve_size=0x7f080025;
        public static final int tirtheen_size=0x7f080026;
        public static final int tirty_size=0x7f080027;
        public static final int twentyfive_size=0x7f080028;
        public static final int twentytwo_size=0x7f080029;
        public static final int umeng_socialize_pad_window_height=0x7f08002a;
        public static final int umeng_socialize_pad_window_width=0x7f08002b;
    }

    public static final class drawable {
        public static final int about_us=0x7f020000;
        public static final int account_icon=0x7f020001;
        public static final int activity_left_bg=0x7f020002;
        public static final int activity_right_bg=0x7f020003;
        public static final int ad2=0x7f020004;
        public static final int add=0x7f020005;
        public static final int add_address_layout_bg=0x7f020006;
        public static final int add_bg=0x7f020007;
        public static final int add_cart_btn_bg=0x7f020008;
        public static final int add_photo_icon=0x7f020009;
        public static final int address_check_bg=0x7f02000a;
        public static final int address_checked=0x7f02000b;
        public static final int address_uncheck=0x7f02000c;
        public static final int alibaba_pay_icon=0x7f02000d;
        public static final int all_block_bg=0x7f02000e;
        public static final int all_day_call=0x7f02000f;
        public static final int app_bg=0x7f0201d0;
        public static final int app_logo=0x7f020010;
        public static final int app_logo_114=0x7f020011;
        public static final int apprise_add_picture=0x7f020012;
        public static final int arrow_down_icon=0x7f020013;
        public static final int arrow_downs=0x7f020014;
        public static final int arrow_up_icon=0x7f020015;
        public static final int ask_icon=0x7f020016;
        public static final int back_new=0x7f020017;
        public static final int back_top=0x7f020018;
        public static final int back_white=0x7f020019;
        public static final int banner_change=0x7f02001a;
        public static final int banner_dot_custom=0x7f02001b;
        public static final int banner_dot_focus=0x7f02001c;
        public static final int bbs_block_all_icon=0x7f02001d;
        public static final int bbs_collect_icon=0x7f02001e;
        public static final int bbs_collect_icon_p=0x7f02001f;
        public static final int bbs_delete_btn=0x7f020020;
        public static final int bbs_detail_collect=0x7f020021;
        public static final int bbs_friends_icon=0x7f020022;
        public static final int bbs_icon=0x7f020023;
        public static final int bbs_left_menu_bg=0x7f020024;
        public static final int bbs_left_menu_item_checked_go=0x7f020025;
        public static final int bbs_left_menu_item_click_bg=0x7f020026;
        public static final int bbs_left_menu_item_go_bg=0x7f020027;
        public static final int bbs_left_menu_item_nocheck_go=0x7f020028;
        public static final int bbs_left_menu_light_gray=0x7f0201d1;
        public static final int bbs_left_menu_orp_bg=0x7f020029;
        public static final int bbs_list_ver_line=0x7f02002a;
        public static final int bbs_menu_open=0x7f02002b;
        public static final int bbs_message_icon=0x7f02002c;
        public static final int bbs_moew_reply_down=0x7f02002d;
        public static final int bbs_my_message_icon=0x7f02002e;
        public static final int bbs_near_look_icon=0x7f02002f;
        public static final int bbs_not_collect=0x7f020030;
        public static final int bbs_not_sign=0x7f020031;
        public static final int bbs_replay=0x7f020032;
        public static final int bbs_return=0x7f020033;
        public static final int bbs_screen_friend=0x7f020034;
        public static final int bbs_send_topic_icon=0x7f020035;
        public static final int bbs_sides_item_bg=0x7f020036;
        public static final int bbs_sides_line=0x7f020037;
        public static final int bbs_title_share=0x7f020038;
        public static final int bbs_user_image_bg=0x7f020039;
        public static final int bbs_write_icon=0x7f02003a;
        public static final int bbs_yes_collect=0x7f02003b;
        public static final int bbs_yes_sign=0x7f02003c;
        public static final int bbs_zan=0x7f02003d;
        public static final int bianming_gridview_bg=0x7f02003e;
        public static final int bianming_refresh=0x7f02003f;
        public static final int block_bg=0x7f020040;
        public static final int block_yuan_bg=0x7f020041;
        public static final int block_zhanwei_bg=0x7f020042;
        public static final int bm_weather_banner=0x7f020043;
        public static final int bt_nobgd=0x7f020044;
        public static final int bule_button_bg=0x7f020045;
        public static final int bus_goto=0x7f020046;
        public static final int bus_icon=0x7f020047;
        public static final int bus_station_line=0x7f020048;
        public static final int business_wifi=0x7f020049;
        public static final int businessmen_car=0x7f02004a;
        public static final int businessmen_card=0x7f02004b;
        public static final int button_bg_round=0x7f02004c;
        public static final int buy_cart=0x7f02004d;
        public static final int buy_now_btn_bg=0x7f02004e;
        public static final int call=0x7f02004f;
        public static final int cannot_dispatch=0x7f020050;
        public static final int car=0x7f020051;
        public static final int cart_grey=0x7f020052;
        public static final int cart_icon_new=0x7f020053;
        public static final int cart_num_bg=0x7f020054;
        public static final int cart_num_gary=0x7f020055;
        public static final int change_ties=0x7f020056;
        public static final int checkbox_bg=0x7f020057;
        public static final int checked_bg=0x7f020058;
        public static final int china_money_img_big=0x7f020059;
        public static final int choose_photo_icon=0x7f02005a;
        public static final int circle_dot=0x7f02005b;
        public static final int classify_icon=0x7f02005c;
        public static final int clear_icon=0x7f02005d;
        public static final int collected=0x7f02005e;
        public static final int collected_new=0x7f02005f;
        public static final int comment_add_picture=0x7f020060;
        public static final int comment_add_picture_new=0x7f020061;
        public static final int common_check_bg=0x7f020062;
        public static final int complain=0x7f020063;
        public static final int consult_message_icon=0x7f020064;
        public static final int crop__divider=0x7f020065;
        public static final int crop__ic_cancel=0x7f020066;
        public static final int crop__ic_done=0x7f020067;
        public static final int crop__selectable_background=0x7f020068;
        public static final int crop__texture=0x7f020069;
        public static final int crop__tile=0x7f02006a;
        public static final int current_loc=0x7f02006b;
        public static final int default_ptr_flip=0x7f02006c;
        public static final int default_ptr_rotate=0x7f02006d;
        public static final int degree_icon=0x7f02006e;
        public static final int del=0x7f02006f;
        public static final int delete_frame_bg=0x7f020070;
        public static final int dfk=0x7f020071;
        public static final int dialog_add_friend=0x7f020072;
        public static final int dialog_alarm=0x7f020073;
        public static final int dialog_camera=0x7f020074;
        public static final int dialog_input_bg=0x7f020075;
        public static final int dialog_send_private_message=0x7f020076;
        public static final int diaolog_bg=0x7f020077;
        public static final int digital_bg=0x7f020078;
        public static final int digital_item_bg=0x7f020079;
        public static final int distance_bg=0x7f02007a;
        public static final int dizhi=0x7f02007b;
        public static final int down=0x7f02007c;
        public static final int down_pop_bg=0x7f02007d;
        public static final int dpj=0x7f02007e;
        public static final int dsh=0x7f02007f;
        public static final int dt=0x7f020080;
        public static final int dustbin=0x7f020081;
        public static final int error=0x7f020082;
        public static final int fg=0x7f020083;
        public static final int fine_day_img=0x7f020084;
        public static final int food_call_c=0x7f020085;
        public static final int food_detail_fg=0x7f020086;
        public static final int food_detail_go=0x7f020087;
        public static final int food_detail_item_bg=0x7f020088;
        public static final int food_img1=0x7f020089;
        public static final int food_img2=0x7f02008a;
        public static final int food_img3=0x7f02008b;
        public static final int food_sale=0x7f02008c;
        public static final int friend_del=0x7f02008d;
        public static final int girl=0x7f02008e;
        public static final int good0=0x7f02008f;
        public static final int good_rating_bar_bg=0x7f020090;
        public static final int goods_consult_icon=0x7f020091;
        public static final int goods_grid_show=0x7f020092;
        public static final int goods_list_filter_img=0x7f020093;
        public static final int goods_list_jt_down=0x7f020094;
        public static final int goods_list_jt_up=0x7f020095;
        public static final int goods_list_show=0x7f020096;
        public static final int goods_screen=0x7f020097;
        public static final int goods_search=0x7f020098;
        public static final int goods_shop_list_default_img=0x7f020099;
        public static final int gray_button_bg=0x7f02009a;
        public static final int gray_line=0x7f02009b;
        public static final int group_buy_icon=0x7f02009c;
        public static final int group_buy_img=0x7f02009d;
        public static final int group_goods_frame_bg=0x7f02009e;
        public static final int group_goods_item_frame_bg=0x7f02009f;
        public static final int guide_dot_focused=0x7f0200a0;
        public static final int guide_dot_no_focus=0x7f0200a1;
        public static final int guide_four=0x7f0200a2;
        public static final int guide_in_btn=0x7f0200a3;
        public static final int guide_one=0x7f0200a4;
        public static final int guide_three=0x7f0200a5;
        public static final int guide_two=0x7f0200a6;
        public static final int guige_bg_c=0x7f0200a7;
        public static final int guige_bg_p=0x7f0200a8;
        public static final int guige_check_bg=0x7f0200a9;
        public static final int gz=0x7f0200aa;
        public static final int half_transparent=0x7f0201d2;
        public static final int havenot_collect=0x7f0200ab;
        public static final int hot=0x7f0200ac;
        public static final int hot_big=0x7f0200ad;
        public static final int hot_small=0x7f0200ae;
        public static final int house=0x7f0200af;
        public static final int house_icon=0x7f0200b0;
        public static final int huifu=0x7f0200b1;
        public static final int hz=0x7f0200b2;
        public static final int ic_launcher=0x7f0200b3;
        public static final int icon_addpic_unfocused=0x7f0200b4;
        public static final int indicator_arrow=0x7f0200b5;
        public static final int indicator_bg_bottom=0x7f0200b6;
        public static final int indicator_bg_top=0x7f0200b7;
        public static final int input_bg_gray=0x7f0200b8;
        public static final int jiao=0x7f0200b9;
        public static final int jifen_bg=0x7f0200ba;
        public static final int jp=0x7f0200bb;
        public static final int js=0x7f0200bc;
        public static final int js_grey=0x7f0200bd;
        public static final int jt=0x7f0200be;
        public static final int line_detail_icon=0x7f0200bf;
        public static final int load_failed=0x7f0200c0;
        public static final int load_succeed=0x7f0200c1;
        public static final int loading=0x7f0200c2;
        public static final int loading_anim2=0x7f0200c3;
        public static final int loading_one=0x7f0200c4;
        public static final int loading_text=0x7f0200c5;
        public static final int loading_two=0x7f0200c6;
        public static final int location_gray=0x7f0200c7;
        public static final int location_img=0x7f0200c8;
        public static final int login_banner=0x7f0200c9;
        public static final int login_btn_bg=0x7f0200ca;
        public static final int login_btn_c=0x7f0200cb;
        public static final int login_btn_orange_bg=0x7f0200cc;
        public static final int login_btn_p=0x7f0200cd;
        public static final int login_check_bg=0x7f0200ce;
        public static final int login_checked=0x7f0200cf;
        public static final int login_frame_bg=0x7f0200d0;
        public static final int login_uncheck=0x7f0200d1;
        public static final int login_ver_line=0x7f0200d2;
        public static final int logo=0x7f0200d3;
        public static final int main_page_fg=0x7f0200d4;
        public static final int main_page_ver_fg=0x7f0200d5;
        public static final int main_tab_fenpei_c=0x7f0200d6;
        public static final int main_tab_fenpei_p=0x7f0200d7;
        public static final int main_tab_shopping_cart_c=0x7f0200d8;
        public static final int main_tab_shopping_cart_p=0x7f0200d9;
        public static final int man=0x7f0200da;
        public static final int man_icon=0x7f0200db;
        public static final int message_bg=0x7f0200dc;
        public static final int message_delete=0x7f0200dd;
        public static final int message_red_icon=0x7f0200de;
        public static final int more_apprise_arrow=0x7f0200df;
        public static final int my_collect_icon=0x7f0200e0;
        public static final int my_collect_icon_nologin=0x7f0200e1;
        public static final int myactivity_login_icon=0x7f0200e2;
        public static final int myactivity_nologin_icon=0x7f0200e3;
        public static final int navi_btn=0x7f0200e4;
        public static final int navi_info_bg=0x7f0200e5;
        public static final int navi_info_point=0x7f0200e6;
        public static final int new_icon=0x7f0200e7;
        public static final int new_shop=0x7f0200e8;
        public static final int no_activity_bg=0x7f0200e9;
        public static final int no_buy=0x7f0200ea;
        public static final int no_dingdan=0x7f0200eb;
        public static final int no_goods=0x7f0200ec;
        public static final int no_shop=0x7f0200ed;
        public static final int noclick=0x7f0200ee;
        public static final int not_collect_new=0x7f0200ef;
        public static final int notice=0x7f0200f0;
        public static final int notice_bg=0x7f0200f1;
        public static final int operate=0x7f0200f2;
        public static final int operate_new=0x7f0200f3;
        public static final int orange_line=0x7f0200f4;
        public static final int order_banner_bg=0x7f0200f5;
        public static final int order_gray_btn_bg=0x7f0200f6;
        public static final int order_icon=0x7f0200f7;
        public static final int order_icon_dark=0x7f0200f8;
        public static final int order_orange_btn_bg=0x7f0200f9;
        public static final int order_shi_fg=0x7f0200fa;
        public static final int order_shop_img=0x7f0200fb;
        public static final int order_xu_fg=0x7f0200fc;
        public static final int other_type_bg=0x7f0200fd;
        public static final int pass_input_bg=0x7f0200fe;
        public static final int password_icon=0x7f0200ff;
        public static final int pay_success=0x7f020100;
        public static final int phone_call=0x7f020101;
        public static final int plubin_camera_del_focused=0x7f020102;
        public static final int plugin_camera_back_btn=0x7f020103;
        public static final int plugin_camera_back_btn_pressed=0x7f020104;
        public static final int plugin_camera_bottom_bar=0x7f020105;
        public static final int plugin_camera_cancel=0x7f020106;
        public static final int plugin_camera_cancel_pressed=0x7f020107;
        public static final int plugin_camera_del_state=0x7f020108;
        public static final int plugin_camera_del_unfocused=0x7f020109;
        public static final int plugin_camera_no_pictures=0x7f02010a;
        public static final int plugin_camera_ok_btn_state=0x7f02010b;
        public static final int plugin_camera_preview_focused=0x7f02010c;
        public static final int plugin_camera_preview_pressed=0x7f02010d;
        public static final int plugin_camera_preview_unselected=0x7f02010e;
        public static final int plugin_camera_send_focused=0x7f02010f;
        public static final int plugin_camera_send_pressed=0x7f020110;
        public static final int plugin_camera_send_unselected=0x7f020111;
        public static final int plugin_camera_title_bar=0x7f020112;
        public static final int plugin_camera_title_btn_back=0x7f020113;
        public static final int plugin_camera_title_btn_cancel=0x7f020114;
        public static final int plugin_camera_title_btn_preview=0x7f020115;
        public static final int poi_icon=0x7f020116;
        public static final int pop_message_icon=0x7f020117;
        public static final int pop_share=0x7f020118;
        public static final int position=0x7f020119;
        public static final int price_bg=0x7f02011a;
        public static final int problem_info=0x7f02011b;
        public static final int pull_icon_big=0x7f02011c;
        public static final int pullup_icon_big=0x7f02011d;
        public static final int qzone_icon=0x7f02011e;
        public static final int radiobtn_selector=0x7f02011f;
        public static final int rating_big_bar_bg=0x7f020120;
        public static final int rating_big_checked=0x7f020121;
        public static final int rating_big_no_check=0x7f020122;
        public static final int rating_small_bar_bg=0x7f020123;
        public static final int rating_small_checked=0x7f020124;
        public static final int rating_small_no_check=0x7f020125;
        public static final int recom=0x7f020126;
        public static final int recomment_icon=0x7f020127;
        public static final int red_dot_top=0x7f020128;
        public static final int reduce=0x7f020129;
        public static final int refresh_failed=0x7f02012a;
        public static final int refresh_succeed=0x7f02012b;
        public static final int refreshing=0x7f02012c;
        public static final int regist_edittext_bg=0x7f02012d;
        public static final int reply_icon=0x7f02012e;
        public static final int reset_new_bg=0x7f02012f;
        public static final int return_money_icon=0x7f020130;
        public static final int return_receive_icon=0x7f020131;
        public static final int right=0x7f020132;
        public static final int sale_icon=0x7f020133;
        public static final int search=0x7f020134;
        public static final int search_bar_logo=0x7f020135;
        public static final int search_good_icon=0x7f020136;
        public static final int search_goods_img=0x7f020137;
        public static final int search_icon=0x7f020138;
        public static final int search_input_edit_bg=0x7f020139;
        public static final int search_pop_bg=0x7f02013a;
        public static final int search_shop_icon=0x7f02013b;
        public static final int search_shop_img=0x7f02013c;
        public static final int search_title_news=0x7f02013d;
        public static final int search_top_bg=0x7f02013e;
        public static final int second_type_bg=0x7f02013f;
        public static final int send_good_icon=0x7f020140;
        public static final int send_topic_del_icon=0x7f020141;
        public static final int send_topic_frame_bg=0x7f020142;
        public static final int service_support_ico=0x7f020143;
        public static final int setting_check_bg=0x7f020144;
        public static final int setting_check_close=0x7f020145;
        public static final int setting_check_open=0x7f020146;
        public static final int setting_red_icon=0x7f020147;
        public static final int sex_man=0x7f020148;
        public static final int sex_woman=0x7f020149;
        public static final int share_wx_friend=0x7f02014a;
        public static final int share_wx_zone=0x7f02014b;
        public static final int shop_collected=0x7f02014c;
        public static final int shop_detail_trans_bg=0x7f02014d;
        public static final int shop_list_left_radio_bg=0x7f02014e;
        public static final int shop_list_left_radio_checked=0x7f02014f;
        public static final int shop_list_left_radio_unchecked=0x7f020150;
        public static final int shop_list_num_bg=0x7f020151;
        public static final int shop_list_right_radio_bg=0x7f020152;
        public static final int shop_list_right_radio_checked=0x7f020153;
        public static final int shop_list_right_radio_unchecked=0x7f020154;
        public static final int shop_message_icon=0x7f020155;
        public static final int shop_not_collect=0x7f020156;
        public static final int shop_rating_checked1=0x7f020157;
        public static final int shop_rating_no_check1=0x7f020158;
        public static final int shop_search=0x7f020159;
        public static final int shop_tag=0x7f02015a;
        public static final int shop_write_comment_icon=0x7f02015b;
        public static final int shopping_cart=0x7f02015c;
        public static final int shopping_cart_check_bg=0x7f02015d;
        public static final int shopping_cart_checked=0x7f02015e;
        public static final int shopping_cart_empty=0x7f02015f;
        public static final int shopping_cart_nocheck=0x7f020160;
        public static final int shopping_icon=0x7f020161;
        public static final int shopping_rating_big_bar_bg=0x7f020162;
        public static final int shopping_rating_small_bar_bg=0x7f020163;
        public static final int shoucang=0x7f020164;
        public static final int sign=0x7f020165;
        public static final int sina_blog_icon=0x7f020166;
        public static final int sliding_down_png=0x7f020167;
        public static final int small_start_no=0x7f020168;
        public static final int small_start_yes=0x7f020169;
        public static final int smallstar_no=0x7f02016a;
        public static final int smallstar_yes=0x7f02016b;
        public static final int tab_bbs_bg=0x7f02016c;
        public static final int tab_bbs_c=0x7f02016d;
        public static final int tab_bbs_p=0x7f02016e;
        public static final int tab_fenlei_bg=0x7f02016f;
        public static final int tab_main_page_bg=0x7f020170;
        public static final int tab_main_page_c=0x7f020171;
        public static final int tab_main_page_center=0x7f020172;
        public static final int tab_main_page_p=0x7f020173;
        public static final int tab_shopping_cart_bg=0x7f020174;
        public static final int tab_user_bg=0x7f020175;
        public static final int tab_user_c=0x7f020176;
        public static final int tab_user_p=0x7f020177;
        public static final int take_photo_icon=0x7f020178;
        public static final int tehui_line_fg=0x7f020179;
        public static final int tehui_shi=0x7f02017a;
        public static final int tel=0x7f02017b;
        public static final int tencet_blog_icon=0x7f02017c;
        public static final int test=0x7f02017d;
        public static final int test_order=0x7f02017e;
        public static final int th_tk1=0x7f02017f;
        public static final int time_icon=0x7f020180;
        public static final int top_new_tag=0x7f020181;
        public static final int top_search_bg=0x7f020182;
        public static final int trade_success=0x7f020183;
        public static final int transparent=0x7f0201d3;
        public static final int transparent_bg=0x7f020184;
        public static final int umeng_socialize_back_icon=0x7f020185;
        public static final int umeng_socialize_btn_bg=0x7f020186;
        public static final int umeng_socialize_copy=0x7f020187;
        public static final int umeng_socialize_copyurl=0x7f020188;
        public static final int umeng_socialize_delete=0x7f020189;
        public static final int umeng_socialize_edit_bg=0x7f02018a;
        public static final int umeng_socialize_fav=0x7f02018b;
        public static final int umeng_socialize_menu_default=0x7f02018c;
        public static final int umeng_socialize_more=0x7f02018d;
        public static final int umeng_socialize_qq=0x7f02018e;
        public static final int umeng_socialize_qzone=0x7f02018f;
        public static final int umeng_socialize_share_music=0x7f020190;
        public static final int umeng_socialize_share_video=0x7f020191;
        public static final int umeng_socialize_share_web=0x7f020192;
        public static final int umeng_socialize_wechat=0x7f020193;
        public static final int umeng_socialize_wxcircle=0x7f020194;
        public static final int uncheck_bg=0x7f020195;
        public static final int unread_message_tip=0x7f020196;
        public static final int up=0x7f020197;
        public static final int update_bg=0x7f020198;
        public static final int update_btn=0x7f020199;
        public static final int update_cancel_bg=0x7f02019a;
        public static final int user_bind_email=0x7f02019b;
        public static final int user_bind_mobile=0x7f02019c;
        public static final int user_birthday=0x7f02019d;
        public static final int user_center_banner=0x7f02019e;
        public static final int user_center_button=0x7f02019f;
        public static final int user_change_pwd=0x7f0201a0;
        public static final int user_changepwd_hint=0x7f0201a1;
        public static final int user_fankui=0x7f0201a2;
        public static final int user_fankui_bg=0x7f0201a3;
        public static final int user_icon_bg=0x7f0201a4;
        public static final int user_icon_default=0x7f0201a5;
        public static final int user_my_order=0x7f0201a6;
        public static final int user_my_order_nologin=0x7f0201a7;
        public static final int user_name=0x7f0201a8;
        public static final int user_option_list_fg=0x7f0201a9;
        public static final int user_receive_address=0x7f0201aa;
        public static final int user_receive_address_nologin=0x7f0201ab;
        public static final int user_sdcard=0x7f0201ac;
        public static final int user_send_again=0x7f0201ad;
        public static final int user_setting=0x7f0201ae;
        public static final int user_setting_new=0x7f0201af;
        public static final int user_sex=0x7f0201b0;
        public static final int user_update_info_edit_bg=0x7f0201b1;
        public static final int usercenter_phone=0x7f0201b2;
        public static final int usercenter_setting=0x7f0201b3;
        public static final int ver_fg_bg=0x7f0201d4;
        public static final int verification_code=0x7f0201b4;
        public static final int vertical_line=0x7f0201b5;
        public static final int vote_icon=0x7f0201b6;
        public static final int wait_send_icon=0x7f0201b7;
        public static final int warn=0x7f0201b8;
        public static final int weather_bg=0x7f0201b9;
        public static final int wei_chat_icon=0x7f0201ba;
        public static final int weixin_icon=0x7f0201bb;
        public static final int weixin_shop=0x7f0201bc;
        public static final int welcome=0x7f0201bd;
        public static final int white_dot=0x7f0201be;
        public static final int white_gray_common_bg=0x7f0201bf;
        public static final int wwl_bg=0x7f0201c0;
        public static final int xsearch_loading=0x7f0201c1;
        public static final int xsearch_msg_pull_arrow_down=0x7f0201c2;
        public static final int y1=0x7f0201c3;
        public static final int yinlian_icon=0x7f0201c4;
        public static final int yishoucang=0x7f0201c5;
        public static final int yizan=0x7f0201c6;
        public static final int yuan=0x7f0201c7;
        public static final int yuan_new=0x7f0201c8;
        public static final int yun=0x7f0201c9;
        public static final int zan=0x7f0201ca;
        public static final int zd_icon=0x7f0201cb;
        public static final int zx=0x7f0201cc;
        public static final int zx_login_icon=0x7f0201cd;
        public static final int zx_nologin_icon=0x7f0201ce;
        public static final int zz=0x7f0201cf;
    }

    public static final class id {
        public static final int about_us=0x7f0c045c;
        public static final int account_edit=0x7f0c0049;
        public static final int account_edit_text=0x7f0c0337;
        public static final int account_name_txt=0x7f0c0240;
        public static final int act_img=0x7f0c001e;
        public static final int activity_des=0x7f0c036d;
        public static final int activity_des_desc=0x7f0c036e;
        public static final int activity_fg=0x7f0c0372;
        public static final int activity_icon=0x7f0c036b;
        public static final int activity_icon_layout=0x7f0c03b8;
        public static final int activity_icons_layout=0x7f0c0374;
        public static final int activity_img=0x7f0c001f;
        public static final int activity_info_list=0x7f0c01da;
        public static final int activity_layout=0x7f0c02a5;
        public static final int activity_list=0x7f0c026e;
        public static final int activity_name=0x7f0c0020;
        public static final int activity_num_txt=0x7f0c0022;
        public static final int activity_rule=0x7f0c00a0;
        public static final int activity_title=0x7f0c036c;
        public static final int ad0=0x7f0c0247;
        public static final int ad1=0x7f0c0249;
        public static final int ad2=0x7f0c024a;
        public static final int ad3=0x7f0c024b;
        public static final int ad4=0x7f0c024c;
        public static final int ad5=0x7f0c024e;
        public static final int ad6=0x7f0c024d;
        public static final int ad7=0x7f0c024f;
        public static final int ad8=0x7f0c0250;
        public static final int ad9=0x7f0c0251;
        public static final int ad_desc=0x7f0c0246;
        public static final int ad_img=0x7f0c0054;
        public static final int add_address_btn=0x7f0c03f9;
        public static final int add_cart_btn=0x7f0c0260;
        public static final int add_cart_layout=0x7f0c037d;
        public static final int add_choose_img=0x7f0c00e1;
        public static final int add_friends_text=0x7f0c01a5;
        public static final int add_img_layout=0x7f0c00df;
        public static final int add_pic=0x7f0c0097;
        public static final int add_pic1=0x7f0c0474;
        public static final int add_pic2=0x7f0c0475;
        public static final int add_pic3=0x7f0c0476;
        public static final int add_pic4=0x7f0c0477;
        public static final int add_pic5=0x7f0c0478;
        public static final int add_take_img=0x7f0c00e0;
        public static final int add_take_img1=0x7f0c00e4;
        public static final int add_time=0x7f0c01d7;
        public static final int addr_detail_edit=0x7f0c03a6;
        public static final int address=0x7f0c02d3;
        public static final int address_checkbox=0x7f0c0073;
        public static final int address_icon=0x7f0c02a1;
        public static final int address_info=0x7f0c03bb;
        public static final int address_layout=0x7f0c006f;
        public static final int address_list_layout=0x7f0c03f8;
        public static final int address_problem=0x7f0c0384;
        public static final int address_txt=0x7f0c02b4;
        public static final int address_user_detail_edit=0x7f0c005f;
        public static final int address_user_ecode_edit=0x7f0c005e;
        public static final int address_user_name_edit=0x7f0c0056;
        public static final int address_user_tel_edit=0x7f0c0057;
        public static final int adv_pager=0x7f0c0035;
        public static final int afternoon_time=0x7f0c0148;
        public static final int agree_ratingBar=0x7f0c047a;
        public static final int agree_return=0x7f0c0396;
        public static final int ali_checkbox=0x7f0c03e0;
        public static final int ali_layout=0x7f0c03df;
        public static final int all_goods=0x7f0c0076;
        public static final int all_goods_girdview=0x7f0c007e;
        public static final int all_goods_txt=0x7f0c0376;
        public static final int all_hour_call=0x7f0c0281;
        public static final int all_orders=0x7f0c02cf;
        public static final int all_refund=0x7f0c02ef;
        public static final int all_tie_count=0x7f0c00a6;
        public static final int all_type=0x7f0c0248;
        public static final int allow_img=0x7f0c0023;
        public static final int already_read=0x7f0c004e;
        public static final int already_receive=0x7f0c0399;
        public static final int already_receive_layout=0x7f0c0398;
        public static final int always=0x7f0c000c;
        public static final int answer=0x7f0c0451;
        public static final int answer_content=0x7f0c01b8;
        public static final int answer_time=0x7f0c01ba;
        public static final int apply_instruction=0x7f0c033f;
        public static final int apply_reason=0x7f0c009a;
        public static final int apply_return=0x7f0c033c;
        public static final int apply_return_img_layout=0x7f0c009f;
        public static final int apply_style=0x7f0c034a;
        public static final int apply_type=0x7f0c033d;
        public static final int apprise=0x7f0c037c;
        public static final int apprise_button=0x7f0c02e6;
        public static final int apprise_layout=0x7f0c0277;
        public static final int apprise_num=0x7f0c021a;
        public static final int apprise_shop_goods_list=0x7f0c0463;
        public static final int area_layout=0x7f0c005c;
        public static final int area_spinner=0x7f0c005d;
        public static final int ask_content=0x7f0c01b6;
        public static final int ask_probleam=0x7f0c0450;
        public static final int ask_time=0x7f0c01b5;
        public static final int attitude_ratingBar=0x7f0c047b;
        public static final int author_head_img=0x7f0c00d1;
        public static final int author_name_text=0x7f0c00d3;
        public static final int author_txt=0x7f0c00fa;
        public static final int auto_login_check=0x7f0c0243;
        public static final int back=0x7f0c02b6;
        public static final int back_img=0x7f0c01a8;
        public static final int back_top_img=0x7f0c003f;
        public static final int base_layout1=0x7f0c028c;
        public static final int base_layout2=0x7f0c0290;
        public static final int bbs_block_name=0x7f0c0124;
        public static final int bbs_detail_img=0x7f0c00b7;
        public static final int bbs_hot_broad_grid=0x7f0c00ae;
        public static final int bbs_img_scroll_view=0x7f0c00e2;
        public static final int bbs_info_layout=0x7f0c00ef;
        public static final int bbs_leavel_text=0x7f0c012a;
        public static final int bbs_left_menu_user_face_img=0x7f0c0128;
        public static final int bbs_left_menu_user_name_txt=0x7f0c0129;
        public static final int bbs_main_scroll=0x7f0c00a8;
        public static final int bbs_more_broad=0x7f0c00ab;
        public static final int bbs_my_collection_list=0x7f0c0103;
        public static final int bbs_my_friends_list=0x7f0c0104;
        public static final int bbs_my_write_list=0x7f0c010c;
        public static final int bbs_points_text=0x7f0c041c;
        public static final int bbs_sign_text=0x7f0c012b;
        public static final int bbs_title=0x7f0c00aa;
        public static final int bianming_grid_list=0x7f0c014d;
        public static final int bianming_option_img=0x7f0c014e;
        public static final int bianming_option_text=0x7f0c014f;
        public static final int bind_email=0x7f0c045e;
        public static final int bind_email_layout=0x7f0c0405;
        public static final int bind_phone_layout=0x7f0c0404;
        public static final int birth_layout=0x7f0c0198;
        public static final int birthday_text=0x7f0c0199;
        public static final int block_item_desc=0x7f0c00a7;
        public static final int block_item_img=0x7f0c00a3;
        public static final int block_item_name=0x7f0c00a4;
        public static final int block_list=0x7f0c00a2;
        public static final int board_pager=0x7f0c00a9;
        public static final int both=0x7f0c000f;
        public static final int bottom_all_select=0x7f0c03b3;
        public static final int bottom_layout=0x7f0c002a;
        public static final int bottom_line1=0x7f0c011d;
        public static final int bottom_line2=0x7f0c011f;
        public static final int bottom_line3=0x7f0c0121;
        public static final int bottom_now_price=0x7f0c0228;
        public static final int bottom_old_price=0x7f0c0229;
        public static final int bottom_total_price=0x7f0c03dc;
        public static final int broad_count=0x7f0c00b1;
        public static final int broad_img=0x7f0c00af;
        public static final int broad_name=0x7f0c00b0;
        public static final int btn0=0x7f0c0047;
        public static final int btn_cancel=0x7f0c01bd;
        public static final int btn_done=0x7f0c01be;
        public static final int busNo=0x7f0c0138;
        public static final int bus_station_grid=0x7f0c0137;
        public static final int business_address=0x7f0c0173;
        public static final int business_appraise_info=0x7f0c016c;
        public static final int business_appraise_list=0x7f0c0186;
        public static final int business_appraise_time=0x7f0c016d;
        public static final int business_comment_num=0x7f0c0187;
        public static final int business_food_call=0x7f0c0174;
        public static final int business_hour_txt=0x7f0c0272;
        public static final int business_img=0x7f0c016e;
        public static final int business_name=0x7f0c0170;
        public static final int business_nickname=0x7f0c016a;
        public static final int business_time=0x7f0c03be;
        public static final int business_txt=0x7f0c02af;
        public static final int businessmen_other_goods_list=0x7f0c0184;
        public static final int button_scan=0x7f0c01c7;
        public static final int buy_again=0x7f0c02cb;
        public static final int buy_button=0x7f0c01e1;
        public static final int buy_number=0x7f0c029f;
        public static final int buyer_remark=0x7f0c02ec;
        public static final int cache_text=0x7f0c0458;
        public static final int call_img=0x7f0c036a;
        public static final int can_card=0x7f0c0180;
        public static final int can_park=0x7f0c017c;
        public static final int cancel=0x7f0c01f7;
        public static final int cancelBtn=0x7f0c0096;
        public static final int cancel_btn=0x7f0c01a7;
        public static final int cancel_order=0x7f0c02cd;
        public static final int cancel_order_layout=0x7f0c03d4;
        public static final int cancel_return_money=0x7f0c0354;
        public static final int cancel_text=0x7f0c0214;
        public static final int cancel_txt=0x7f0c02b7;
        public static final int cannot_dispatch_icon=0x7f0c0305;
        public static final int card_img=0x7f0c017f;
        public static final int card_num=0x7f0c0197;
        public static final int cart_goods_number=0x7f0c025c;
        public static final int cart_layout=0x7f0c0031;
        public static final int cart_number=0x7f0c0033;
        public static final int cd_line=0x7f0c03b0;
        public static final int change_check_code=0x7f0c0052;
        public static final int change_password=0x7f0c045f;
        public static final int change_pwd_confirm=0x7f0c004a;
        public static final int change_pwd_edt=0x7f0c03fc;
        public static final int change_pwd_layout=0x7f0c0434;
        public static final int change_ties=0x7f0c00ac;
        public static final int change_user_info=0x7f0c045d;
        public static final int changing=0x7f0c000d;
        public static final int check_box=0x7f0c03b4;
        public static final int check_code_edit=0x7f0c0051;
        public static final int check_code_img=0x7f0c0050;
        public static final int check_version=0x7f0c045a;
        public static final int child_check_box=0x7f0c03a7;
        public static final int child_reply_layout=0x7f0c00c9;
        public static final int child_type_layout=0x7f0c0081;
        public static final int child_type_list=0x7f0c0088;
        public static final int child_type_name=0x7f0c03eb;
        public static final int choose_street=0x7f0c006c;
        public static final int city_layout=0x7f0c005a;
        public static final int city_spinner=0x7f0c005b;
        public static final int classify_btn=0x7f0c01f9;
        public static final int clear_button=0x7f0c03a3;
        public static final int clear_chche_layout=0x7f0c0457;
        public static final int clear_seach_cache_btn=0x7f0c039e;
        public static final int click_layout=0x7f0c02ac;
        public static final int close_img=0x7f0c03dd;
        public static final int code_num=0x7f0c0343;
        public static final int collect_img=0x7f0c0175;
        public static final int collect_layout=0x7f0c02a3;
        public static final int collect_num=0x7f0c03ba;
        public static final int collect_text=0x7f0c0176;
        public static final int collect_txt=0x7f0c025e;
        public static final int come_from=0x7f0c00c0;
        public static final int comment_content=0x7f0c02d8;
        public static final int comment_date=0x7f0c03fb;
        public static final int comment_input_edit=0x7f0c00dd;
        public static final int comment_list=0x7f0c00da;
        public static final int comment_num=0x7f0c017a;
        public static final int comment_score=0x7f0c027a;
        public static final int comment_time=0x7f0c02d7;
        public static final int commit_btn=0x7f0c0439;
        public static final int company_user_name_txt=0x7f0c019c;
        public static final int complete_btn=0x7f0c0452;
        public static final int confirm_btn=0x7f0c039a;
        public static final int confirm_layout=0x7f0c03ce;
        public static final int confirm_receive=0x7f0c02ca;
        public static final int confirm_receive_button=0x7f0c03cf;
        public static final int confirm_receive_button_layout=0x7f0c03d5;
        public static final int consult_icon=0x7f0c025f;
        public static final int consult_layout=0x7f0c0276;
        public static final int consult_message=0x7f0c02bc;
        public static final int consult_message_datetime=0x7f0c02be;
        public static final int consult_message_desc=0x7f0c02bf;
        public static final int consult_messge_number=0x7f0c02bd;
        public static final int consult_sure=0x7f0c0471;
        public static final int content=0x7f0c00ff;
        public static final int contentText=0x7f0c0473;
        public static final int content_layout=0x7f0c00be;
        public static final int content_txt=0x7f0c00c1;
        public static final int content_webview=0x7f0c0223;
        public static final int context_txt=0x7f0c00f9;
        public static final int crop_image=0x7f0c01bc;
        public static final int current_loc_txt=0x7f0c0313;
        public static final int current_shop_name=0x7f0c021f;
        public static final int cursor=0x7f0c010a;
        public static final int cursor1=0x7f0c02d0;
        public static final int custom_intervene=0x7f0c0356;
        public static final int custom_ques_help=0x7f0c0459;
        public static final int date_time=0x7f0c010e;
        public static final int date_txt=0x7f0c00bf;
        public static final int day_edit=0x7f0c042e;
        public static final int deal_refund=0x7f0c02fd;
        public static final int default_address_check=0x7f0c006d;
        public static final int del=0x7f0c0028;
        public static final int del_friend_img=0x7f0c0107;
        public static final int del_goods_img=0x7f0c0212;
        public static final int del_text=0x7f0c0215;
        public static final int delay_time=0x7f0c0216;
        public static final int delete_button=0x7f0c03ac;
        public static final int delete_icon=0x7f0c01c1;
        public static final int delete_img=0x7f0c0098;
        public static final int delivery_score=0x7f0c0222;
        public static final int desc=0x7f0c003c;
        public static final int detail_go=0x7f0c013b;
        public static final int device_name_txt=0x7f0c01c8;
        public static final int dialog_choose_photo_text=0x7f0c01ad;
        public static final int dialog_content_text=0x7f0c00b2;
        public static final int dialog_take_photo_text=0x7f0c01ac;
        public static final int dialog_title=0x7f0c01a4;
        public static final int dialog_view=0x7f0c023e;
        public static final int diapatch_layout=0x7f0c03da;
        public static final int diapatch_text=0x7f0c03db;
        public static final int disabled=0x7f0c0010;
        public static final int discount=0x7f0c020d;
        public static final int discount_detail_layout=0x7f0c0302;
        public static final int discount_icon=0x7f0c001c;
        public static final int discount_img=0x7f0c01c9;
        public static final int discount_img_layout=0x7f0c02a6;
        public static final int discount_layout=0x7f0c0091;
        public static final int discount_list=0x7f0c02b5;
        public static final int discount_name=0x7f0c01ca;
        public static final int discount_price=0x7f0c0092;
        public static final int discount_price_layout=0x7f0c03d2;
        public static final int discount_price_txt=0x7f0c02ee;
        public static final int discount_text=0x7f0c046a;
        public static final int dispatch_fee_layout=0x7f0c03d3;
        public static final int dispatch_fee_txt=0x7f0c0265;
        public static final int dispatch_layout=0x7f0c0264;
        public static final int dispatch_price=0x7f0c002c;
        public static final int dispatch_tip=0x7f0c0369;
        public static final int dispatch_txt=0x7f0c021b;
        public static final int distance=0x7f0c0288;
        public static final int distance_layout=0x7f0c01ea;
        public static final int distance_text=0x7f0c026a;
        public static final int distance_txt=0x7f0c0283;
        public static final int distrible_detail=0x7f0c0393;
        public static final int divider=0x7f0c01e0;
        public static final int done_cancel_bar=0x7f0c01bb;
        public static final int download_cancel_btn=0x7f0c01cd;
        public static final int download_progress=0x7f0c01cc;
        public static final int download_progress_text=0x7f0c01cb;
        public static final int drawer_layout=0x7f0c00fe;
        public static final int dressing_detail=0x7f0c015c;
        public static final int dressing_index_result=0x7f0c015b;
        public static final int dressing_index_txt=0x7f0c015a;
        public static final int edit_num=0x7f0c03aa;
        public static final int edit_num_down=0x7f0c03a9;
        public static final int edit_num_up=0x7f0c03ab;
        public static final int edit_text=0x7f0c03b6;
        public static final int emailText=0x7f0c03fa;
        public static final int empty_img=0x7f0c01d4;
        public static final int empty_layout=0x7f0c0360;
        public static final int endTime=0x7f0c0145;
        public static final int end_edit=0x7f0c01e9;
        public static final int end_station=0x7f0c013a;
        public static final int error_edit=0x7f0c037a;
        public static final int error_right_img=0x7f0c019e;
        public static final int expanable_layout=0x7f0c0021;
        public static final int express_company=0x7f0c0453;
        public static final int express_numbers=0x7f0c0454;
        public static final int fandong_check=0x7f0c0119;
        public static final int fankui_type_bug=0x7f0c043e;
        public static final int fankui_type_buy=0x7f0c043a;
        public static final int fankui_type_gongneng=0x7f0c043d;
        public static final int fankui_type_hezuo=0x7f0c043c;
        public static final int fankui_type_zhiliang=0x7f0c043b;
        public static final int father_type_img=0x7f0c01d2;
        public static final int father_type_list=0x7f0c0087;
        public static final int father_type_name=0x7f0c01d3;
        public static final int fav_goods=0x7f0c043f;
        public static final int fav_lsit=0x7f0c01d5;
        public static final int fav_shops=0x7f0c0440;
        public static final int fav_vpager=0x7f0c02d1;
        public static final int fg=0x7f0c00c8;
        public static final int filter_layout=0x7f0c01fa;
        public static final int finish_go=0x7f0c02f8;
        public static final int finish_img=0x7f0c0060;
        public static final int firstTime=0x7f0c0144;
        public static final int fl_inner=0x7f0c0322;
        public static final int flip=0x7f0c0016;
        public static final int food_img1=0x7f0c028e;
        public static final int food_img2=0x7f0c0294;
        public static final int food_img3=0x7f0c0299;
        public static final int forget_pass_str=0x7f0c0244;
        public static final int forget_pass_txt=0x7f0c037e;
        public static final int freedispatchfee_txt=0x7f0c0266;
        public static final int friend_head=0x7f0c0105;
        public static final int friend_name=0x7f0c0106;
        public static final int from_txt=0x7f0c00fd;
        public static final int gallery_back=0x7f0c0310;
        public static final int gallery_del=0x7f0c0311;
        public static final int gentle_tip=0x7f0c0227;
        public static final int getCheckCode=0x7f0c0441;
        public static final int good_appraise_layout=0x7f0c027c;
        public static final int good_apprise_content=0x7f0c01d8;
        public static final int good_content=0x7f0c035e;
        public static final int good_count=0x7f0c0208;
        public static final int good_desc=0x7f0c020b;
        public static final int good_detail1=0x7f0c0389;
        public static final int good_detail2=0x7f0c038c;
        public static final int good_detail3=0x7f0c038f;
        public static final int good_img=0x7f0c01db;
        public static final int good_img1=0x7f0c0388;
        public static final int good_img2=0x7f0c038b;
        public static final int good_img3=0x7f0c038e;
        public static final int good_name=0x7f0c01dc;
        public static final int good_now_price=0x7f0c0263;
        public static final int good_old_price=0x7f0c0217;
        public static final int good_price=0x7f0c0209;
        public static final int good_sale_num=0x7f0c0218;
        public static final int good_text=0x7f0c0362;
        public static final int goods_consult=0x7f0c02c0;
        public static final int goods_consult_desc=0x7f0c02c3;
        public static final int goods_consult_number=0x7f0c02c1;
        public static final int goods_consult_time=0x7f0c02c2;
        public static final int goods_content_layout=0x7f0c0301;
        public static final int goods_detail_scroll=0x7f0c025a;
        public static final int goods_grid=0x7f0c0287;
        public static final int goods_grid_refresh_view=0x7f0c01e2;
        public static final int goods_img=0x7f0c0061;
        public static final int goods_img_viewpager=0x7f0c0261;
        public static final int goods_layout=0x7f0c01fc;
        public static final int goods_limit=0x7f0c0268;
        public static final int goods_list=0x7f0c0029;
        public static final int goods_list_refresh_view=0x7f0c01e4;
        public static final int goods_name=0x7f0c0094;
        public static final int goods_name_txt=0x7f0c0062;
        public static final int goods_num=0x7f0c0069;
        public static final int goods_number=0x7f0c02c9;
        public static final int goods_number1=0x7f0c046b;
        public static final int goods_old_price=0x7f0c02fb;
        public static final int goods_oldprice_txt=0x7f0c0065;
        public static final int goods_pname=0x7f0c01e5;
        public static final int goods_price=0x7f0c009b;
        public static final int goods_price1=0x7f0c046c;
        public static final int goods_price_txt=0x7f0c0064;
        public static final int goods_scale_base_layout=0x7f0c0066;
        public static final int goods_scale_txt=0x7f0c0371;
        public static final int goods_selection_girdview=0x7f0c01f4;
        public static final int goods_spec=0x7f0c02e0;
        public static final int goods_state=0x7f0c033e;
        public static final int goods_stocknum_txt=0x7f0c0063;
        public static final int goods_total_price=0x7f0c03cb;
        public static final int goods_type=0x7f0c03b5;
        public static final int goods_type_grid=0x7f0c0245;
        public static final int goods_type_list=0x7f0c0077;
        public static final int goods_type_more=0x7f0c028a;
        public static final int goods_type_text=0x7f0c0289;
        public static final int goods_vname_layout=0x7f0c01e6;
        public static final int goto_apprise=0x7f0c02cc;
        public static final int goto_pay=0x7f0c006b;
        public static final int goto_shop_layout=0x7f0c0280;
        public static final int gridview=0x7f0c0000;
        public static final int group_buy_goods_list=0x7f0c020a;
        public static final int group_buy_img=0x7f0c02df;
        public static final int group_icon=0x7f0c02c6;
        public static final int guanggao_check=0x7f0c0117;
        public static final int guide=0x7f0c0048;
        public static final int guide_img=0x7f0c022a;
        public static final int guide_in_img=0x7f0c022b;
        public static final int guide_view_pager=0x7f0c022c;
        public static final int guide_viewgroup=0x7f0c022d;
        public static final int guige_check=0x7f0c001d;
        public static final int guige_text=0x7f0c0308;
        public static final int handle_detial=0x7f0c0341;
        public static final int happyiness_code=0x7f0c008f;
        public static final int have_wifi=0x7f0c017e;
        public static final int head=0x7f0c02d5;
        public static final int head_img=0x7f0c0127;
        public static final int head_view=0x7f0c032e;
        public static final int headview=0x7f0c030f;
        public static final int help_text=0x7f0c0411;
        public static final int high_buy=0x7f0c0201;
        public static final int history_layout=0x7f0c039c;
        public static final int history_text=0x7f0c039b;
        public static final int home_address=0x7f0c019a;
        public static final int horizontalScrollView=0x7f0c02fe;
        public static final int host_txt=0x7f0c00bd;
        public static final int hot_gif=0x7f0c00d0;
        public static final int hot_gifview=0x7f0c00f8;
        public static final int hot_post_list=0x7f0c00ad;
        public static final int hotline_text=0x7f0c0413;
        public static final int hou_img=0x7f0c0167;
        public static final int hou_wind=0x7f0c0168;
        public static final int icon_line=0x7f0c03b9;
        public static final int id_num_edit=0x7f0c019d;
        public static final int id_stickynavlayout_indicator=0x7f0c0001;
        public static final int id_stickynavlayout_topview=0x7f0c0002;
        public static final int id_stickynavlayout_viewpager=0x7f0c0003;
        public static final int image=0x7f0c022f;
        public static final int imagetext_detail_layout=0x7f0c0273;
        public static final int img=0x7f0c0141;
        public static final int img1=0x7f0c0142;
        public static final int img_framelayout=0x7f0c00c2;
        public static final int img_layout=0x7f0c00c3;
        public static final int img_num_txt=0x7f0c00c4;
        public static final int img_text_tab=0x7f0c0256;
        public static final int imgs_layout=0x7f0c00e3;
        public static final int indicator=0x7f0c0232;
        public static final int info1_layout=0x7f0c0172;
        public static final int info_edit=0x7f0c0192;
        public static final int info_layout=0x7f0c016f;
        public static final int info_problem=0x7f0c0383;
        public static final int inputEdit=0x7f0c011b;
        public static final int inputView=0x7f0c0207;
        public static final int introduction_detail=0x7f0c00f6;
        public static final int introduction_txt=0x7f0c00f5;
        public static final int is_look=0x7f0c01c2;
        public static final int isshow_text=0x7f0c020e;
        public static final int istop_img=0x7f0c00cd;
        public static final int itemNowPrice=0x7f0c0210;
        public static final int itemOldPrice=0x7f0c0211;
        public static final int item_address=0x7f0c0285;
        public static final int item_comment_count=0x7f0c0286;
        public static final int item_content=0x7f0c010f;
        public static final int item_date=0x7f0c0111;
        public static final int item_des=0x7f0c020f;
        public static final int item_desc=0x7f0c014c;
        public static final int item_grida_image=0x7f0c0238;
        public static final int item_img=0x7f0c014b;
        public static final int item_layout1=0x7f0c028b;
        public static final int item_layout2=0x7f0c028f;
        public static final int item_layout3=0x7f0c0295;
        public static final int item_now_price=0x7f0c018a;
        public static final int item_now_price1=0x7f0c0292;
        public static final int item_now_price2=0x7f0c0297;
        public static final int item_num=0x7f0c03a8;
        public static final int item_old_price=0x7f0c018b;
        public static final int item_old_price1=0x7f0c0293;
        public static final int item_old_price2=0x7f0c0298;
        public static final int item_popupwindows_Photo=0x7f0c0236;
        public static final int item_popupwindows_camera=0x7f0c0235;
        public static final int item_popupwindows_cancel=0x7f0c0237;
        public static final int item_price=0x7f0c0306;
        public static final int item_reply=0x7f0c0110;
        public static final int item_sale_count=0x7f0c0284;
        public static final int item_score_rating=0x7f0c0252;
        public static final int item_selected_line=0x7f0c01d1;
        public static final int item_title=0x7f0c0123;
        public static final int juli_txt=0x7f0c02b2;
        public static final int lay=0x7f0c02ff;
        public static final int leave_message=0x7f0c027f;
        public static final int leave_message_layout=0x7f0c0275;
        public static final int left_list=0x7f0c0004;
        public static final int left_listview=0x7f0c01a0;
        public static final int like_goods_grid=0x7f0c0259;
        public static final int limit_layout=0x7f0c0267;
        public static final int line=0x7f0c0200;
        public static final int line_detail_view=0x7f0c013c;
        public static final int line_list=0x7f0c013d;
        public static final int line_station_lsit=0x7f0c0143;
        public static final int line_time=0x7f0c014a;
        public static final int listView=0x7f0c01bf;
        public static final int list_now_price=0x7f0c0225;
        public static final int list_old_price=0x7f0c0224;
        public static final int ll_popup=0x7f0c0234;
        public static final int load_layout=0x7f0c03c2;
        public static final int loading=0x7f0c0230;
        public static final int loading_icon=0x7f0c023b;
        public static final int loading_layout=0x7f0c03b1;
        public static final int loadmore_view=0x7f0c0239;
        public static final int loadstate_iv=0x7f0c023d;
        public static final int loadstate_tv=0x7f0c023c;
        public static final int local_discount_list=0x7f0c00f7;
        public static final int location_addr_txt=0x7f0c0315;
        public static final int location_layout=0x7f0c00c5;
        public static final int location_list=0x7f0c023f;
        public static final int location_name_txt=0x7f0c0314;
        public static final int location_text=0x7f0c00c6;
        public static final int login_btn=0x7f0c0242;
        public static final int login_button=0x7f0c041d;
        public static final int login_name_layout=0x7f0c0415;
        public static final int login_text=0x7f0c01a9;
        public static final int login_viewpager=0x7f0c01ab;
        public static final int logisis_id=0x7f0c02f7;
        public static final int logo=0x7f0c00b8;
        public static final int logout_btn=0x7f0c0435;
        public static final int look_map=0x7f0c0368;
        public static final int look_wap=0x7f0c0461;
        public static final int main_page_goods_gird=0x7f0c003e;
        public static final int main_page_scroll=0x7f0c0034;
        public static final int main_type_layout=0x7f0c0038;
        public static final int mainpage_activity_img=0x7f0c0037;
        public static final int mainpage_advert_ad_img=0x7f0c003a;
        public static final int mainpage_centenr_ad_img=0x7f0c0039;
        public static final int man=0x7f0c01ae;
        public static final int manage_order_layout=0x7f0c040b;
        public static final int manage_order_text=0x7f0c040c;
        public static final int manualOnly=0x7f0c0011;
        public static final int mapview=0x7f0c01b2;
        public static final int market_points=0x7f0c041a;
        public static final int max_return_money=0x7f0c009d;
        public static final int meal_txt=0x7f0c0189;
        public static final int menu_group=0x7f0c012c;
        public static final int menu_head_layout=0x7f0c0126;
        public static final int message_datetime=0x7f0c02ba;
        public static final int message_desc=0x7f0c02bb;
        public static final int message_icon=0x7f0c0085;
        public static final int message_lsit=0x7f0c0102;
        public static final int message_num=0x7f0c02a4;
        public static final int message_text=0x7f0c0101;
        public static final int message_title=0x7f0c02b9;
        public static final int message_type_list=0x7f0c02c4;
        public static final int message_viewpager=0x7f0c010b;
        public static final int messge_number=0x7f0c02b8;
        public static final int ming_img=0x7f0c0165;
        public static final int ming_wind=0x7f0c0166;
        public static final int mj_txt=0x7f0c03ae;
        public static final int mobile_number=0x7f0c03a5;
        public static final int month_edit=0x7f0c042d;
        public static final int mopre_apprise_layout=0x7f0c027b;
        public static final int morning_time=0x7f0c0147;
        public static final int my_activity_layout=0x7f0c0406;
        public static final int my_activity_list=0x7f0c03f6;
        public static final int my_activity_text=0x7f0c0407;
        public static final int my_collect_layout=0x7f0c0400;
        public static final int my_collect_text=0x7f0c0401;
        public static final int my_consult_layout=0x7f0c0402;
        public static final int my_consult_text=0x7f0c0403;
        public static final int my_hz_layout=0x7f0c0414;
        public static final int my_join_activity_layout=0x7f0c0408;
        public static final int my_join_activity_text=0x7f0c0409;
        public static final int my_order_text=0x7f0c03ff;
        public static final int name=0x7f0c02d2;
        public static final int name_layout=0x7f0c00b9;
        public static final int name_txt=0x7f0c00ba;
        public static final int navi_btn=0x7f0c02d4;
        public static final int near_layout=0x7f0c02a7;
        public static final int never=0x7f0c000e;
        public static final int new_devices=0x7f0c01c6;
        public static final int new_goods=0x7f0c01ff;
        public static final int new_goods_layout=0x7f0c01fb;
        public static final int new_price=0x7f0c029d;
        public static final int new_shop_img=0x7f0c02ad;
        public static final int news_comment_layout=0x7f0c00db;
        public static final int news_item_content=0x7f0c02db;
        public static final int news_item_img=0x7f0c02d9;
        public static final int news_item_read_count=0x7f0c02dd;
        public static final int news_item_title=0x7f0c02da;
        public static final int news_number=0x7f0c0086;
        public static final int news_refresh_view=0x7f0c02de;
        public static final int news_time=0x7f0c02dc;
        public static final int news_top_viewgroup=0x7f0c0262;
        public static final int next_btn=0x7f0c019f;
        public static final int next_step=0x7f0c0443;
        public static final int nick_name=0x7f0c0194;
        public static final int nickname=0x7f0c008d;
        public static final int night_time=0x7f0c0149;
        public static final int noScrollgridview=0x7f0c0365;
        public static final int no_answer=0x7f0c01b9;
        public static final int no_info_layout=0x7f0c02fa;
        public static final int no_layout=0x7f0c007c;
        public static final int nodify_apply=0x7f0c0355;
        public static final int not_handle=0x7f0c0342;
        public static final int notice_str=0x7f0c0303;
        public static final int notice_txt=0x7f0c002d;
        public static final int num_down_img=0x7f0c0068;
        public static final int num_layout=0x7f0c0067;
        public static final int num_up_img=0x7f0c006a;
        public static final int numberPassword=0x7f0c0018;
        public static final int object_desc=0x7f0c029c;
        public static final int object_img=0x7f0c029a;
        public static final int object_title=0x7f0c029b;
        public static final int okBtn=0x7f0c0095;
        public static final int ok_btn=0x7f0c01d0;
        public static final int old_monery_icon_txt=0x7f0c0307;
        public static final int old_price=0x7f0c029e;
        public static final int old_pwd=0x7f0c042f;
        public static final int operate_button=0x7f0c03c9;
        public static final int operate_layout=0x7f0c00e5;
        public static final int opretion_bbs=0x7f0c012d;
        public static final int opretion_my_collect=0x7f0c0130;
        public static final int opretion_my_friends=0x7f0c0132;
        public static final int opretion_my_huifu=0x7f0c012f;
        public static final int opretion_my_message=0x7f0c0133;
        public static final int opretion_my_near_look=0x7f0c0131;
        public static final int opretion_my_write=0x7f0c012e;
        public static final int order_count=0x7f0c0449;
        public static final int order_date=0x7f0c008b;
        public static final int order_goods_layout=0x7f0c02ed;
        public static final int order_img=0x7f0c0447;
        public static final int order_layout=0x7f0c0345;
        public static final int order_list=0x7f0c0361;
        public static final int order_manage_layout=0x7f0c040a;
        public static final int order_monery=0x7f0c044a;
        public static final int order_name=0x7f0c0448;
        public static final int order_num=0x7f0c02e7;
        public static final int order_number=0x7f0c0089;
        public static final int order_pay_btn=0x7f0c044e;
        public static final int order_queren_btn=0x7f0c044c;
        public static final int order_shop_goods_list=0x7f0c0300;
        public static final int order_shop_name=0x7f0c0445;
        public static final int order_state=0x7f0c03c4;
        public static final int order_status=0x7f0c02e8;
        public static final int order_status_name=0x7f0c0446;
        public static final int order_time=0x7f0c03c3;
        public static final int order_tuikuan_btn=0x7f0c044b;
        public static final int order_wuliu_btn=0x7f0c044d;
        public static final int orp_layout=0x7f0c0213;
        public static final int other_business_appraise_score=0x7f0c018f;
        public static final int other_business_distance=0x7f0c0191;
        public static final int other_business_gridview=0x7f0c0188;
        public static final int other_business_img=0x7f0c018c;
        public static final int other_business_place_name=0x7f0c018d;
        public static final int other_check=0x7f0c011a;
        public static final int other_goods_layout=0x7f0c0183;
        public static final int other_place_name=0x7f0c0190;
        public static final int out_business_layout=0x7f0c002f;
        public static final int out_business_txt=0x7f0c0030;
        public static final int outside_news_number=0x7f0c025d;
        public static final int pager=0x7f0c0231;
        public static final int paired_devices=0x7f0c01c4;
        public static final int parent=0x7f0c0233;
        public static final int parentLayout=0x7f0c00d8;
        public static final int park_img=0x7f0c017b;
        public static final int pass_edit_text=0x7f0c0338;
        public static final int pass_station=0x7f0c0150;
        public static final int password_edit=0x7f0c004c;
        public static final int password_edit_txt=0x7f0c0241;
        public static final int password_view=0x7f0c032d;
        public static final int payBYapk=0x7f0c01ce;
        public static final int payBYjar=0x7f0c01cf;
        public static final int pay_Text=0x7f0c03c1;
        public static final int pay_btn=0x7f0c002e;
        public static final int pay_price=0x7f0c008e;
        public static final int pay_state=0x7f0c030c;
        public static final int pay_type=0x7f0c03ca;
        public static final int pay_webview=0x7f0c030e;
        public static final int payment_state=0x7f0c008a;
        public static final int payment_time=0x7f0c02eb;
        public static final int paytype_layout=0x7f0c02f0;
        public static final int peisong_service_txt=0x7f0c026c;
        public static final int peisong_str=0x7f0c026b;
        public static final int peisong_text=0x7f0c021c;
        public static final int pick_goods_layout=0x7f0c02f4;
        public static final int pick_order=0x7f0c0462;
        public static final int pick_user_name=0x7f0c02f9;
        public static final int pinnedListView=0x7f0c01a1;
        public static final int place_order_date=0x7f0c02ea;
        public static final int pleased_rate=0x7f0c0278;
        public static final int poi_list=0x7f0c01b3;
        public static final int points_text=0x7f0c0418;
        public static final int pop_dialog_text=0x7f0c0316;
        public static final int pop_layout=0x7f0c01d9;
        public static final int price_aes=0x7f0c01fd;
        public static final int price_des=0x7f0c01e7;
        public static final int price_jt_img=0x7f0c0079;
        public static final int price_layout=0x7f0c0078;
        public static final int print_order=0x7f0c0090;
        public static final int print_tip=0x7f0c0093;
        public static final int private_message_edit=0x7f0c0125;
        public static final int probleam_list=0x7f0c044f;
        public static final int problem_layout=0x7f0c0171;
        public static final int product_parameters_layout=0x7f0c0274;
        public static final int product_parameters_text=0x7f0c0257;
        public static final int progress_bar_parent=0x7f0c03f4;
        public static final int promise_time=0x7f0c02f6;
        public static final int provice_layout=0x7f0c0058;
        public static final int provice_list=0x7f0c0317;
        public static final int provice_spinner=0x7f0c0059;
        public static final int ps_notice_txt=0x7f0c0269;
        public static final int pullDownFromTop=0x7f0c0012;
        public static final int pullFromEnd=0x7f0c0013;
        public static final int pullFromStart=0x7f0c0014;
        public static final int pullUpFromBottom=0x7f0c0015;
        public static final int pull_icon=0x7f0c032f;
        public static final int pull_to_load_footer_content=0x7f0c0318;
        public static final int pull_to_load_footer_hint_textview=0x7f0c031a;
        public static final int pull_to_load_footer_progressbar=0x7f0c0319;
        public static final int pull_to_refresh_header_arrow=0x7f0c0320;
        public static final int pull_to_refresh_header_content=0x7f0c031b;
        public static final int pull_to_refresh_header_hint_textview=0x7f0c031d;
        public static final int pull_to_refresh_header_progressbar=0x7f0c0321;
        public static final int pull_to_refresh_header_text=0x7f0c031c;
        public static final int pull_to_refresh_header_time=0x7f0c031f;
        public static final int pull_to_refresh_image=0x7f0c0323;
        public static final int pull_to_refresh_last_update_time_text=0x7f0c031e;
        public static final int pull_to_refresh_progress=0x7f0c0324;
        public static final int pull_to_refresh_sub_text=0x7f0c0326;
        public static final int pull_to_refresh_text=0x7f0c0325;
        public static final int pulldown_footer_loading=0x7f0c0328;
        public static final int pulldown_footer_text=0x7f0c0327;
        public static final int pulldown_header_arrow=0x7f0c0329;
        public static final int pulldown_header_date=0x7f0c032b;
        public static final int pulldown_header_loading=0x7f0c032c;
        public static final int pulldown_header_text=0x7f0c032a;
        public static final int pullup_icon=0x7f0c023a;
        public static final int qcd_txt=0x7f0c03af;
        public static final int qisong_text=0x7f0c02b3;
        public static final int qs_txt=0x7f0c03ad;
        public static final int radio_10=0x7f0c01ef;
        public static final int radio_3=0x7f0c01ed;
        public static final int radio_5=0x7f0c01ee;
        public static final int radio_all=0x7f0c01f0;
        public static final int radio_feman=0x7f0c042b;
        public static final int radio_goods=0x7f0c0381;
        public static final int radio_man=0x7f0c042a;
        public static final int radio_shop=0x7f0c0380;
        public static final int radio_tab_account=0x7f0c0046;
        public static final int radio_tab_bbs=0x7f0c0044;
        public static final int radio_tab_bianming=0x7f0c0043;
        public static final int radio_tab_main=0x7f0c0042;
        public static final int radio_tab_news=0x7f0c0045;
        public static final int radiogroup=0x7f0c01ec;
        public static final int radios=0x7f0c0041;
        public static final int ratingBar=0x7f0c0178;
        public static final int ratingBar2=0x7f0c016b;
        public static final int ratingBar3=0x7f0c018e;
        public static final int re_password_edit=0x7f0c0442;
        public static final int re_password_edit_text=0x7f0c0339;
        public static final int reason_list=0x7f0c0333;
        public static final int reason_text=0x7f0c0392;
        public static final int receive_address=0x7f0c02f3;
        public static final int receive_address_text=0x7f0c03d8;
        public static final int receive_goods=0x7f0c034b;
        public static final int receive_message=0x7f0c0108;
        public static final int receive_name=0x7f0c030a;
        public static final int receive_user=0x7f0c02f1;
        public static final int receive_user_address=0x7f0c03c7;
        public static final int receive_user_info_layout=0x7f0c03d9;
        public static final int receive_user_name=0x7f0c03c5;
        public static final int receive_user_phone=0x7f0c03c6;
        public static final int recommend_shop_img=0x7f0c02ae;
        public static final int recommend_txt=0x7f0c02ab;
        public static final int recomment_layout=0x7f0c0379;
        public static final int recomment_layout1=0x7f0c0387;
        public static final int recomment_layout2=0x7f0c038a;
        public static final int recomment_layout3=0x7f0c038d;
        public static final int reduce_text=0x7f0c0469;
        public static final int reduction_layout=0x7f0c02c7;
        public static final int reduction_price=0x7f0c02c8;
        public static final int reduction_text=0x7f0c0464;
        public static final int refresh_order_list=0x7f0c0444;
        public static final int refresh_view=0x7f0c00d9;
        public static final int refreshing_icon=0x7f0c0330;
        public static final int refund_code=0x7f0c0347;
        public static final int refund_commit=0x7f0c00a1;
        public static final int refund_price=0x7f0c009c;
        public static final int refund_reason=0x7f0c009e;
        public static final int refund_state=0x7f0c0346;
        public static final int refund_time=0x7f0c0349;
        public static final int refuse_layout=0x7f0c0351;
        public static final int refuse_message=0x7f0c0397;
        public static final int refuse_reason=0x7f0c0336;
        public static final int refuse_return=0x7f0c0344;
        public static final int regist_btn=0x7f0c0053;
        public static final int regist_text=0x7f0c01aa;
        public static final int remain_time=0x7f0c0353;
        public static final int remark=0x7f0c03c8;
        public static final int remark_edit=0x7f0c0304;
        public static final int repassword_edit=0x7f0c004d;
        public static final int replay=0x7f0c00fb;
        public static final int reply_button=0x7f0c01dd;
        public static final int reply_content=0x7f0c00b6;
        public static final int reply_icon=0x7f0c01b7;
        public static final int reply_layout=0x7f0c00cb;
        public static final int reply_name=0x7f0c00b5;
        public static final int reply_text=0x7f0c00e6;
        public static final int reply_txt=0x7f0c00c7;
        public static final int report_txt=0x7f0c00bc;
        public static final int reqi_text=0x7f0c02b0;
        public static final int reset_button=0x7f0c01f5;
        public static final int reset_txt=0x7f0c0074;
        public static final int return_all_layout=0x7f0c03d6;
        public static final int return_all_tip=0x7f0c03d7;
        public static final int return_detail=0x7f0c034c;
        public static final int return_dispatch_layout=0x7f0c03d0;
        public static final int return_dispatch_num=0x7f0c03d1;
        public static final int return_goods=0x7f0c0334;
        public static final int return_goods_button=0x7f0c02e5;
        public static final int return_layout=0x7f0c02e4;
        public static final int return_money=0x7f0c0335;
        public static final int return_money_icon=0x7f0c0466;
        public static final int return_money_num=0x7f0c02e3;
        public static final int return_money_number=0x7f0c02fc;
        public static final int return_ordernum=0x7f0c0395;
        public static final int return_ordernum_layout=0x7f0c0394;
        public static final int return_status=0x7f0c0391;
        public static final int return_success_detail=0x7f0c0350;
        public static final int return_success_layout=0x7f0c02e2;
        public static final int return_tip=0x7f0c0348;
        public static final int returning_layout=0x7f0c02e1;
        public static final int review_order=0x7f0c030d;
        public static final int right_list=0x7f0c0005;
        public static final int rotate=0x7f0c0017;
        public static final int sale_aes=0x7f0c01fe;
        public static final int sale_des=0x7f0c01eb;
        public static final int sale_jt_img=0x7f0c007b;
        public static final int sale_layout=0x7f0c007a;
        public static final int sale_num=0x7f0c020c;
        public static final int saorao_check=0x7f0c0118;
        public static final int satisfied_score=0x7f0c0220;
        public static final int save_btn=0x7f0c006e;
        public static final int save_button=0x7f0c019b;
        public static final int save_money=0x7f0c0226;
        public static final int scale_layout=0x7f0c035a;
        public static final int scale_pname=0x7f0c035b;
        public static final int scale_vname=0x7f0c035c;
        public static final int scan_refresh_view=0x7f0c0115;
        public static final int score=0x7f0c045b;
        public static final int score_layout=0x7f0c0279;
        public static final int score_num=0x7f0c0179;
        public static final int score_text=0x7f0c0219;
        public static final int scroll_view=0x7f0c0146;
        public static final int scrollview=0x7f0c0006;
        public static final int search_btn=0x7f0c013f;
        public static final int search_content_layout=0x7f0c039f;
        public static final int search_edit=0x7f0c013e;
        public static final int search_history_list=0x7f0c039d;
        public static final int search_img=0x7f0c03a0;
        public static final int search_input_edit=0x7f0c01f8;
        public static final int search_listview=0x7f0c0364;
        public static final int search_name=0x7f0c03a2;
        public static final int search_number=0x7f0c035f;
        public static final int search_text=0x7f0c03a1;
        public static final int search_title_news=0x7f0c03ea;
        public static final int second_hand_txt=0x7f0c00f1;
        public static final int second_type_name=0x7f0c01a2;
        public static final int select_filter_layout=0x7f0c02a8;
        public static final int send_btn=0x7f0c0479;
        public static final int send_button=0x7f0c0312;
        public static final int send_code_text=0x7f0c01b4;
        public static final int send_comment_btn=0x7f0c00de;
        public static final int send_error_msg_btn=0x7f0c037b;
        public static final int send_fee=0x7f0c03cc;
        public static final int send_layout=0x7f0c0357;
        public static final int send_message=0x7f0c0109;
        public static final int send_private_text=0x7f0c01a6;
        public static final int send_text=0x7f0c0358;
        public static final int seqing_check=0x7f0c0116;
        public static final int service_hotline_layout=0x7f0c0412;
        public static final int service_score=0x7f0c0221;
        public static final int service_title_txt=0x7f0c0270;
        public static final int service_txt=0x7f0c0271;
        public static final int setting_icon=0x7f0c03fe;
        public static final int sex_group=0x7f0c0429;
        public static final int share_text=0x7f0c0100;
        public static final int share_to_friend=0x7f0c01b1;
        public static final int share_to_friend_zone=0x7f0c01b0;
        public static final int shop_activity_layout=0x7f0c0373;
        public static final int shop_address=0x7f0c0254;
        public static final int shop_address_layout=0x7f0c034f;
        public static final int shop_apprise_view=0x7f0c0370;
        public static final int shop_call_btn=0x7f0c0255;
        public static final int shop_cart=0x7f0c025b;
        public static final int shop_cart_layout=0x7f0c0027;
        public static final int shop_closed=0x7f0c0385;
        public static final int shop_desc=0x7f0c0375;
        public static final int shop_detail_layout=0x7f0c021d;
        public static final int shop_detail_scroll=0x7f0c0181;
        public static final int shop_distance=0x7f0c02a2;
        public static final int shop_goods_grid=0x7f0c03a4;
        public static final int shop_goods_list=0x7f0c007d;
        public static final int shop_head=0x7f0c0367;
        public static final int shop_img=0x7f0c021e;
        public static final int shop_img_grid=0x7f0c03c0;
        public static final int shop_layout=0x7f0c0202;
        public static final int shop_list_refresh_view=0x7f0c0382;
        public static final int shop_logo=0x7f0c027e;
        public static final int shop_name=0x7f0c0253;
        public static final int shop_new=0x7f0c0205;
        public static final int shop_notice=0x7f0c0026;
        public static final int shop_notice_txt=0x7f0c0366;
        public static final int shop_payment_list=0x7f0c008c;
        public static final int shop_receive_list=0x7f0c0468;
        public static final int shop_renqi=0x7f0c0206;
        public static final int shop_repeat=0x7f0c0386;
        public static final int shop_reply_layout=0x7f0c01de;
        public static final int shop_sale=0x7f0c0203;
        public static final int shop_sale_new=0x7f0c0204;
        public static final int shop_score=0x7f0c036f;
        public static final int shop_send_goods_list=0x7f0c046e;
        public static final int shop_text=0x7f0c0363;
        public static final int shop_title=0x7f0c0460;
        public static final int shop_title_group=0x7f0c037f;
        public static final int shopcart_goods_layout=0x7f0c03b7;
        public static final int shopping_apprise_list=0x7f0c0465;
        public static final int shopping_cart_img=0x7f0c0032;
        public static final int shopping_detail=0x7f0c0377;
        public static final int shopping_goods_list=0x7f0c03b2;
        public static final int shopping_icon=0x7f0c00f0;
        public static final int shopping_payment_list=0x7f0c0467;
        public static final int shopping_send_list=0x7f0c046f;
        public static final int show_all_son_reply=0x7f0c00cc;
        public static final int show_detail_discount=0x7f0c026d;
        public static final int show_img_in_wifi_check=0x7f0c0456;
        public static final int show_jp_img=0x7f0c00dc;
        public static final int show_type_img=0x7f0c02aa;
        public static final int show_type_layout=0x7f0c02a9;
        public static final int sign_edit=0x7f0c00b3;
        public static final int socialize_image_view=0x7f0c03e5;
        public static final int socialize_text_view=0x7f0c03e6;
        public static final int son_reply_list=0x7f0c00ca;
        public static final int speed_ratingBar=0x7f0c047c;
        public static final int spf_detail=0x7f0c015f;
        public static final int spf_result=0x7f0c015e;
        public static final int spf_txt=0x7f0c015d;
        public static final int spinner_item_text=0x7f0c0282;
        public static final int src_pic=0x7f0c0359;
        public static final int standard_layout=0x7f0c026f;
        public static final int start_edit=0x7f0c01e8;
        public static final int start_station=0x7f0c0139;
        public static final int start_time=0x7f0c0151;
        public static final int state_iv=0x7f0c0332;
        public static final int state_tv=0x7f0c0331;
        public static final int station_name=0x7f0c0140;
        public static final int status_text=0x7f0c02f5;
        public static final int stick_layout=0x7f0c0378;
        public static final int sticky_layout=0x7f0c0024;
        public static final int stock_number=0x7f0c03de;
        public static final int submit=0x7f0c047d;
        public static final int success_img=0x7f0c0309;
        public static final int sure_btn=0x7f0c00b4;
        public static final int sure_button=0x7f0c01f6;
        public static final int system_layout=0x7f0c0352;
        public static final int system_return=0x7f0c034e;
        public static final int tag1=0x7f0c0007;
        public static final int tag2=0x7f0c0008;
        public static final int tag3=0x7f0c0009;
        public static final int tag4=0x7f0c000a;
        public static final int tehui_adv_pager=0x7f0c003b;
        public static final int tel_info=0x7f0c03bd;
        public static final int tel_layout=0x7f0c03bc;
        public static final int temperature_txt=0x7f0c0157;
        public static final int textItem=0x7f0c022e;
        public static final int textPassword=0x7f0c0019;
        public static final int textVisiblePassword=0x7f0c001a;
        public static final int textWebPassword=0x7f0c001b;
        public static final int this_version=0x7f0c03f5;
        public static final int three_type_grid=0x7f0c01a3;
        public static final int tie_author=0x7f0c00ec;
        public static final int tie_bolck=0x7f0c0113;
        public static final int tie_broad=0x7f0c00ed;
        public static final int tie_comment_count=0x7f0c00d7;
        public static final int tie_content=0x7f0c00eb;
        public static final int tie_date=0x7f0c0114;
        public static final int tie_default=0x7f0c011c;
        public static final int tie_hot=0x7f0c0120;
        public static final int tie_name=0x7f0c00ea;
        public static final int tie_new=0x7f0c011e;
        public static final int tie_num=0x7f0c00f4;
        public static final int tie_time=0x7f0c00ee;
        public static final int tie_title=0x7f0c010d;
        public static final int tie_today_count=0x7f0c00a5;
        public static final int tie_zan_count=0x7f0c00d6;
        public static final int time=0x7f0c03f7;
        public static final int time_txt=0x7f0c01c0;
        public static final int title=0x7f0c0025;
        public static final int title1=0x7f0c028d;
        public static final int title2=0x7f0c0291;
        public static final int title3=0x7f0c0296;
        public static final int titleBar=0x7f0c01df;
        public static final int title_back_img=0x7f0c0134;
        public static final int title_bar_layout=0x7f0c0040;
        public static final int title_collect_img=0x7f0c0136;
        public static final int title_layout=0x7f0c00ce;
        public static final int title_left_img=0x7f0c0153;
        public static final int title_left_text=0x7f0c03e8;
        public static final int title_line1=0x7f0c033a;
        public static final int title_line2=0x7f0c033b;
        public static final int title_new_devices=0x7f0c01c5;
        public static final int title_paired_devices=0x7f0c01c3;
        public static final int title_right_img=0x7f0c01e3;
        public static final int title_right_text=0x7f0c03e9;
        public static final int title_share_img=0x7f0c0135;
        public static final int title_text=0x7f0c0084;
        public static final int title_txt=0x7f0c00cf;
        public static final int today_img=0x7f0c0163;
        public static final int today_num=0x7f0c00f3;
        public static final int today_num_txt=0x7f0c00f2;
        public static final int today_wind=0x7f0c0164;
        public static final int topic_author=0x7f0c0112;
        public static final int topic_content=0x7f0c00d5;
        public static final int total_pay=0x7f0c03cd;
        public static final int total_price=0x7f0c002b;
        public static final int total_price1=0x7f0c046d;
        public static final int travel_detail=0x7f0c0162;
        public static final int travel_result=0x7f0c0161;
        public static final int travel_txt=0x7f0c0160;
        public static final int truely_pay=0x7f0c02e9;
        public static final int tv_title=0x7f0c01d6;
        public static final int two_type_grid=0x7f0c0083;
        public static final int type_fg_img=0x7f0c03ec;
        public static final int type_girdview=0x7f0c01f1;
        public static final int type_gridview=0x7f0c03e7;
        public static final int type_img=0x7f0c007f;
        public static final int type_layout=0x7f0c01f3;
        public static final int type_list=0x7f0c02a0;
        public static final int type_name=0x7f0c0080;
        public static final int umeng_back=0x7f0c03ef;
        public static final int umeng_share_btn=0x7f0c03f0;
        public static final int umeng_socialize_follow=0x7f0c03f1;
        public static final int umeng_socialize_follow_check=0x7f0c03f2;
        public static final int umeng_socialize_titlebar=0x7f0c03ed;
        public static final int umeng_title=0x7f0c03ee;
        public static final int user_SDCard_txt=0x7f0c0433;
        public static final int user_address=0x7f0c0072;
        public static final int user_apply_type=0x7f0c0099;
        public static final int user_bbs_layout=0x7f0c041b;
        public static final int user_birthday_txt=0x7f0c0432;
        public static final int user_fankui=0x7f0c0410;
        public static final int user_fankui_context_edit=0x7f0c0437;
        public static final int user_fankui_layout=0x7f0c040f;
        public static final int user_fankui_tel_edit=0x7f0c0438;
        public static final int user_fankui_type_text=0x7f0c0436;
        public static final int user_head_icon=0x7f0c0195;
        public static final int user_info=0x7f0c0390;
        public static final int user_info_layout=0x7f0c00d2;
        public static final int user_market_layout=0x7f0c0419;
        public static final int user_mobile=0x7f0c02f2;
        public static final int user_name=0x7f0c0070;
        public static final int user_name_text=0x7f0c0416;
        public static final int user_name_txt=0x7f0c0430;
        public static final int user_nick_edit=0x7f0c0428;
        public static final int user_number=0x7f0c030b;
        public static final int user_order_layout=0x7f0c0193;
        public static final int user_order_todo_layout=0x7f0c041e;
        public static final int user_phone=0x7f0c0071;
        public static final int user_receice_address_layout=0x7f0c040d;
        public static final int user_receice_address_text=0x7f0c040e;
        public static final int user_receive_number=0x7f0c0426;
        public static final int user_sex=0x7f0c00d4;
        public static final int user_sex_comment=0x7f0c00bb;
        public static final int user_sex_layout=0x7f0c0196;
        public static final int user_sex_txt=0x7f0c0431;
        public static final int user_source_layout=0x7f0c0417;
        public static final int user_th_tk_number=0x7f0c0427;
        public static final int user_todo_comment_number=0x7f0c0424;
        public static final int user_todo_pay_number=0x7f0c0420;
        public static final int user_todo_send_number=0x7f0c0422;
        public static final int user_write_comment=0x7f0c0185;
        public static final int verification_code_btn=0x7f0c004b;
        public static final int viewGroup=0x7f0c0036;
        public static final int viewGroup1=0x7f0c003d;
        public static final int view_more_apprise_text=0x7f0c027d;
        public static final int view_more_goods=0x7f0c0082;
        public static final int view_more_layout=0x7f0c01f2;
        public static final int viewpager=0x7f0c0152;
        public static final int vname_list=0x7f0c035d;
        public static final int wait_payment=0x7f0c02ce;
        public static final int waiting_appraise=0x7f0c0425;
        public static final int waiting_handle=0x7f0c0340;
        public static final int waiting_payment=0x7f0c041f;
        public static final int waiting_receive=0x7f0c0423;
        public static final int waiting_send=0x7f0c0421;
        public static final int want_consult_button=0x7f0c02c5;
        public static final int want_consult_edt=0x7f0c0470;
        public static final int weather_faile_layout=0x7f0c0154;
        public static final int weather_img=0x7f0c0156;
        public static final int weather_layout=0x7f0c0155;
        public static final int webView=0x7f0c03f3;
        public static final int web_view=0x7f0c0169;
        public static final int web_view1=0x7f0c0258;
        public static final int webview=0x7f0c000b;
        public static final int wei_chat_layout=0x7f0c03fd;
        public static final int weixin=0x7f0c0177;
        public static final int weixin_checkbox=0x7f0c03e4;
        public static final int weixin_layout=0x7f0c03e3;
        public static final int welcome_img=0x7f0c0055;
        public static final int which_reply=0x7f0c034d;
        public static final int wifi_img=0x7f0c017d;
        public static final int wind_quality_txt=0x7f0c0159;
        public static final int wind_txt=0x7f0c0158;
        public static final int woman=0x7f0c01af;
        public static final int work_time=0x7f0c0182;
        public static final int write_comment_title=0x7f0c0472;
        public static final int xieyi_text=0x7f0c004f;
        public static final int xieyi_webview=0x7f0c0075;
        public static final int xl_text=0x7f0c02b1;
        public static final int year_edit=0x7f0c042c;
        public static final int yinglian_layout=0x7f0c03e1;
        public static final int yinlian_checkbox=0x7f0c03e2;
        public static final int zan=0x7f0c00fc;
        public static final int zan_img=0x7f0c00e8;
        public static final int zan_layout=0x7f0c00e7;
        public static final int zan_num=0x7f0c02d6;
        public static final int zan_text=0x7f0c00e9;
        public static final int zhiding_tie_list=0x7f0c0122;
        public static final int zz_layout=0x7f0c03bf;
    }

    public static final class layout {
        public static final int about_us=0x7f030000;
        public static final int activity_checkbox=0x7f030001;
        public static final int activity_imageview=0x7f030002;
        public static final int activity_item=0x7f030003;
        public static final int activity_main=0x7f030004;
        public static final int activity_main_page=0x7f030005;
        public static final int activity_main_page_new=0x7f030006;
        public static final int activity_main_tab_page=0x7f030007;
        public static final int activity_main_test=0x7f030008;
        public static final int activity_regist_page=0x7f030009;
        public static final int activity_welcome=0x7f03000a;
        public static final int add_address=0x7f03000b;
        public static final int add_cart_dialog=0x7f03000c;
        public static final int add_receive_address=0x7f03000d;
        public static final int address_item=0x7f03000e;
        public static final int agree_xieyi=0x7f03000f;
        public static final int all_classify_main=0x7f030010;
        public static final int all_goods_list_shop_type=0x7f030011;
        public static final int all_goods_main=0x7f030012;
        public static final int all_goods_new=0x7f030013;
        public static final int all_type_item=0x7f030014;
        public static final int all_type_main=0x7f030015;
        public static final int alltype_activity=0x7f030016;
        public static final int already_deal_list_main=0x7f030017;
        public static final int already_pick_order_main=0x7f030018;
        public static final int apply_reason_list=0x7f030019;
        public static final int apply_return_dialog=0x7f03001a;
        public static final int apply_return_img_item=0x7f03001b;
        public static final int apply_return_money=0x7f03001c;
        public static final int bbs_all_block_list=0x7f03001d;
        public static final int bbs_block_list_item=0x7f03001e;
        public static final int bbs_board=0x7f03001f;
        public static final int bbs_board_hot=0x7f030020;
        public static final int bbs_board_hot_item=0x7f030021;
        public static final int bbs_change_points_dialog=0x7f030022;
        public static final int bbs_change_sign=0x7f030023;
        public static final int bbs_child_reply_item=0x7f030024;
        public static final int bbs_detail_imageview_layout=0x7f030025;
        public static final int bbs_hot_detail_content_item=0x7f030026;
        public static final int bbs_hot_detail_head=0x7f030027;
        public static final int bbs_hot_detail_main=0x7f030028;
        public static final int bbs_hot_replay_item=0x7f030029;
        public static final int bbs_list_zhiding_layout=0x7f03002a;
        public static final int bbs_local_discount=0x7f03002b;
        public static final int bbs_local_discount_item=0x7f03002c;
        public static final int bbs_main=0x7f03002d;
        public static final int bbs_menu=0x7f03002e;
        public static final int bbs_message_list=0x7f03002f;
        public static final int bbs_my_collection=0x7f030030;
        public static final int bbs_my_collection_item=0x7f030031;
        public static final int bbs_my_friends=0x7f030032;
        public static final int bbs_my_friends_item=0x7f030033;
        public static final int bbs_my_message=0x7f030034;
        public static final int bbs_my_write=0x7f030035;
        public static final int bbs_my_write_item=0x7f030036;
        public static final int bbs_receive_message_item=0x7f030037;
        public static final int bbs_recent_scan_item=0x7f030038;
        public static final int bbs_recent_scan_main=0x7f030039;
        public static final int bbs_report_main=0x7f03003a;
        public static final int bbs_second_transaction_head=0x7f03003b;
        public static final int bbs_send_message_item=0x7f03003c;
        public static final int bbs_send_note=0x7f03003d;
        public static final int bbs_send_private_message=0x7f03003e;
        public static final int bbs_sides_list=0x7f03003f;
        public static final int bbs_title_bar=0x7f030040;
        public static final int bianming_bus_gridview=0x7f030041;
        public static final int bianming_bus_line_detail_item=0x7f030042;
        public static final int bianming_bus_line_detail_main=0x7f030043;
        public static final int bianming_bus_line_main=0x7f030044;
        public static final int bianming_bus_search=0x7f030045;
        public static final int bianming_bus_station_item=0x7f030046;
        public static final int bianming_line_station_item=0x7f030047;
        public static final int bianming_line_station_list=0x7f030048;
        public static final int bianming_line_station_time=0x7f030049;
        public static final int bianming_line_time_item=0x7f03004a;
        public static final int bianming_list_main_item=0x7f03004b;
        public static final int bianming_main_new=0x7f03004c;
        public static final int bianming_option_grid_item=0x7f03004d;
        public static final int bianming_station_detail_main=0x7f03004e;
        public static final int bianming_title_bar=0x7f03004f;
        public static final int bianming_weather_layout=0x7f030050;
        public static final int bianming_webview=0x7f030051;
        public static final int bus_line_list_item=0x7f030052;
        public static final int business_appraise_item=0x7f030053;
        public static final int businessmen_detail_head=0x7f030054;
        public static final int businessmen_detail_main=0x7f030055;
        public static final int businessmen_other_goods_item=0x7f030056;
        public static final int businessmen_other_item=0x7f030057;
        public static final int change_info_layout=0x7f030058;
        public static final int change_user_info_main=0x7f030059;
        public static final int check_id_card=0x7f03005a;
        public static final int child_list_item=0x7f03005b;
        public static final int child_type_list=0x7f03005c;
        public static final int choose_friend_meesgae_dialog=0x7f03005d;
        public static final int choose_login_regist_page=0x7f03005e;
        public static final int choose_media_dialog=0x7f03005f;
        public static final int choose_sex_dialog=0x7f030060;
        public static final int choose_share_dialog=0x7f030061;
        public static final int choose_street=0x7f030062;
        public static final int company_check_phone=0x7f030063;
        public static final int consult_list_item=0x7f030064;
        public static final int crop__activity_crop=0x7f030065;
        public static final int crop__layout_done_cancel=0x7f030066;
        public static final int delivery_remind_main=0x7f030067;
        public static final int delivery_remind_main_item=0x7f030068;
        public static final int detail_business_appraise_item=0x7f030069;
        public static final int device_list=0x7f03006a;
        public static final int device_name=0x7f03006b;
        public static final int discount_item_layout=0x7f03006c;
        public static final int download_dialog_layout=0x7f03006d;
        public static final int entry_activity=0x7f03006e;
        public static final int exit_dialog_layout=0x7f03006f;
        public static final int father_type_item=0x7f030070;
        public static final int fav_list=0x7f030071;
        public static final int gonggao=0x7f030072;
        public static final int good_detail_apprise_item=0x7f030073;
        public static final int good_detail_pop=0x7f030074;
        public static final int goods_consult_item=0x7f030075;
        public static final int goods_consult_main=0x7f030076;
        public static final int goods_grid_view=0x7f030077;
        public static final int goods_list_title_search=0x7f030078;
        public static final int goods_list_view=0x7f030079;
        public static final int goods_scale_layout=0x7f03007a;
        public static final int goods_screen_dialog=0x7f03007b;
        public static final int goods_search_title=0x7f03007c;
        public static final int goods_select_dialog=0x7f03007d;
        public static final int goods_selection_layout=0x7f03007e;
        public static final int goods_type_girdview_item=0x7f03007f;
        public static final int gridpasswordview=0x7f030080;
        public static final int gridpasswordview_divider=0x7f030081;
        public static final int gridpasswordview_textview=0x7f030082;
        public static final int group_buy_goods_item=0x7f030083;
        public static final int group_buy_goods_list_main=0x7f030084;
        public static final int group_buy_list_item=0x7f030085;
        public static final int group_collect_list_item=0x7f030086;
        public static final int group_goods_list_title=0x7f030087;
        public static final int group_purchase_detail_main=0x7f030088;
        public static final int guide_item_img=0x7f030089;
        public static final int guide_page=0x7f03008a;
        public static final int guige_checkbox=0x7f03008b;
        public static final int header_item=0x7f03008c;
        public static final int image_detail_fragment=0x7f03008d;
        public static final int image_detail_pager=0x7f03008e;
        public static final int item_popupwindows=0x7f03008f;
        public static final int item_published_grid=0x7f030090;
        public static final int list_item=0x7f030091;
        public static final int load_more=0x7f030092;
        public static final int loading_dialog_layout=0x7f030093;
        public static final int location_search=0x7f030094;
        public static final int login_view=0x7f030095;
        public static final int main=0x7f030096;
        public static final int main_girdview=0x7f030097;
        public static final int main_page_adimg_layout=0x7f030098;
        public static final int main_page_center_layout=0x7f030099;
        public static final int main_page_food_detail_bottom=0x7f03009a;
        public static final int main_page_food_detail_new=0x7f03009b;
        public static final int main_page_food_detail_top=0x7f03009c;
        public static final int main_page_food_list_item=0x7f03009d;
        public static final int main_page_food_spinner_item=0x7f03009e;
        public static final int main_page_goods_grid_item=0x7f03009f;
        public static final int main_page_goods_item=0x7f0300a0;
        public static final int main_page_goods_list_item=0x7f0300a1;
        public static final int main_page_goods_list_item_new=0x7f0300a2;
        public static final int main_page_item1=0x7f0300a3;
        public static final int main_page_item2=0x7f0300a4;
        public static final int main_page_list_item=0x7f0300a5;
        public static final int main_page_other_type=0x7f0300a6;
        public static final int main_page_shop_item_new=0x7f0300a7;
        public static final int main_page_shop_list=0x7f0300a8;
        public static final int main_page_shop_list_item=0x7f0300a9;
        public static final int mainpage_head=0x7f0300aa;
        public static final int map_search_title=0x7f0300ab;
        public static final int message_type_item=0x7f0300ac;
        public static final int message_type_main=0x7f0300ad;
        public static final int my_consult_list_main=0x7f0300ae;
        public static final int my_order_list_main_item=0x7f0300af;
        public static final int my_order_list_new=0x7f0300b0;
        public static final int navi_infowindow_layout=0x7f0300b1;
        public static final int new_custom_dialog_layout=0x7f0300b2;
        public static final int news_comment_item=0x7f0300b3;
        public static final int news_list_item=0x7f0300b4;
        public static final int news_main=0x7f0300b5;
        public static final int notice_dialog_layout=0x7f0300b6;
        public static final int order_detail_list_item=0x7f0300b7;
        public static final int order_goods_list_item=0x7f0300b8;
        public static final int order_manage_detail=0x7f0300b9;
        public static final int order_manage_detail_item=0x7f0300ba;
        public static final int order_manage_main=0x7f0300bb;
        public static final int order_new=0x7f0300bc;
        public static final int order_shop_list_item=0x7f0300bd;
        public static final int order_sure_goods_item=0x7f0300be;
        public static final int pay_success_activity=0x7f0300bf;
        public static final int pay_webview=0x7f0300c0;
        public static final int plugin_camera_album=0x7f0300c1;
        public static final int plugin_camera_gallery=0x7f0300c2;
        public static final int plugin_camera_image_file=0x7f0300c3;
        public static final int poi_item=0x7f0300c4;
        public static final int pop_dialog_layout=0x7f0300c5;
        public static final int provice_list=0x7f0300c6;
        public static final int pull_to_load_footer=0x7f0300c7;
        public static final int pull_to_refresh_header=0x7f0300c8;
        public static final int pull_to_refresh_header_horizontal=0x7f0300c9;
        public static final int pull_to_refresh_header_vertical=0x7f0300ca;
        public static final int pulldown_footer=0x7f0300cb;
        public static final int pulldown_header=0x7f0300cc;
        public static final int re_reset_company_pass=0x7f0300cd;
        public static final int recomment_grid_main=0x7f0300ce;
        public static final int refresh_head=0x7f0300cf;
        public static final int refund_reason_pop_layout=0x7f0300d0;
        public static final int refund_type_pop_layout=0x7f0300d1;
        public static final int refuse_dialog=0x7f0300d2;
        public static final int regist_view=0x7f0300d3;
        public static final int reset_company_pass=0x7f0300d4;
        public static final int return_address_dialog=0x7f0300d5;
        public static final int return_goods_money_detail=0x7f0300d6;
        public static final int return_money_detail=0x7f0300d7;
        public static final int return_tip_layout=0x7f0300d8;
        public static final int roadbook_crop_pic=0x7f0300d9;
        public static final int sale_scale_item_layout=0x7f0300da;
        public static final int scale_vname_list=0x7f0300db;
        public static final int search_list_item=0x7f0300dc;
        public static final int search_order_main=0x7f0300dd;
        public static final int search_popmenu=0x7f0300de;
        public static final int search_pupop_main=0x7f0300df;
        public static final int search_title_bar=0x7f0300e0;
        public static final int selection_checkbox=0x7f0300e1;
        public static final int send_topic_image_item=0x7f0300e2;
        public static final int send_topic_new=0x7f0300e3;
        public static final int shop_activity_detail=0x7f0300e4;
        public static final int shop_activity_detail_headview=0x7f0300e5;
        public static final int shop_activity_list_item=0x7f0300e6;
        public static final int shop_addr_map=0x7f0300e7;
        public static final int shop_apprise_list_main=0x7f0300e8;
        public static final int shop_cart_layout=0x7f0300e9;
        public static final int shop_cart_list_item=0x7f0300ea;
        public static final int shop_detail_headview=0x7f0300eb;
        public static final int shop_detail_main=0x7f0300ec;
        public static final int shop_detail_new=0x7f0300ed;
        public static final int shop_detaill_headview=0x7f0300ee;
        public static final int shop_error_info=0x7f0300ef;
        public static final int shop_goods_list_item=0x7f0300f0;
        public static final int shop_img_layout=0x7f0300f1;
        public static final int shop_input_password=0x7f0300f2;
        public static final int shop_list_item=0x7f0300f3;
        public static final int shop_list_title_bar=0x7f0300f4;
        public static final int shop_list_view=0x7f0300f5;
        public static final int shop_problem_dialog=0x7f0300f6;
        public static final int shop_recomment_goods=0x7f0300f7;
        public static final int shop_return_detail=0x7f0300f8;
        public static final int shop_return_detail_item=0x7f0300f9;
        public static final int shop_search_new=0x7f0300fa;
        public static final int shop_select_info=0x7f0300fb;
        public static final int shop_serach=0x7f0300fc;
        public static final int shop_serach_his_list_item=0x7f0300fd;
        public static final int shop_serach_title_bar=0x7f0300fe;
        public static final int shop_type_item=0x7f0300ff;
        public static final int shop_type_list_item=0x7f030100;
        public static final int shopmenu=0x7f030101;
        public static final int shopping_address_manage=0x7f030102;
        public static final int shopping_cart_empty=0x7f030103;
        public static final int shopping_cart_expan_child=0x7f030104;
        public static final int shopping_cart_expan_main=0x7f030105;
        public static final int shopping_cart_item=0x7f030106;
        public static final int shopping_cart_item_detail=0x7f030107;
        public static final int shopping_cart_item_head=0x7f030108;
        public static final int shopping_cart_main=0x7f030109;
        public static final int shopping_detail_main_new=0x7f03010a;
        public static final int shopping_my_order_item=0x7f03010b;
        public static final int shopping_my_order_list=0x7f03010c;
        public static final int shopping_my_order_main=0x7f03010d;
        public static final int shopping_order_detail=0x7f03010e;
        public static final int shopping_order_detail_item_main=0x7f03010f;
        public static final int shopping_order_detail_list_main=0x7f030110;
        public static final int shopping_order_detail_new=0x7f030111;
        public static final int shopping_order_sure_new=0x7f030112;
        public static final int shopping_pay_dialog=0x7f030113;
        public static final int shopping_payment_type=0x7f030114;
        public static final int socialize_share_menu_item=0x7f030115;
        public static final int three_type_item=0x7f030116;
        public static final int title_bar=0x7f030117;
        public static final int title_bar_new=0x7f030118;
        public static final int title_search_bar=0x7f030119;
        public static final int type_gridview_item=0x7f03011a;
        public static final int umeng_socialize_oauth_dialog=0x7f03011b;
        public static final int update_notice_dialog_layout=0x7f03011c;
        public static final int user_activity_main=0x7f03011d;
        public static final int user_activity_main_item=0x7f03011e;
        public static final int user_address=0x7f03011f;
        public static final int user_address_spinner_item=0x7f030120;
        public static final int user_already_bind_email=0x7f030121;
        public static final int user_already_comment_item=0x7f030122;
        public static final int user_already_comment_list=0x7f030123;
        public static final int user_bind_phonenum=0x7f030124;
        public static final int user_bind_share=0x7f030125;
        public static final int user_center=0x7f030126;
        public static final int user_center_login=0x7f030127;
        public static final int user_center_update_info=0x7f030128;
        public static final int user_change_pass=0x7f030129;
        public static final int user_detail_info=0x7f03012a;
        public static final int user_fankui=0x7f03012b;
        public static final int user_fankui_type_pop_layout=0x7f03012c;
        public static final int user_fav=0x7f03012d;
        public static final int user_forget_pass=0x7f03012e;
        public static final int user_order=0x7f03012f;
        public static final int user_order_list_item=0x7f030130;
        public static final int user_probleam_help=0x7f030131;
        public static final int user_probleam_help_item=0x7f030132;
        public static final int user_reset_pass=0x7f030133;
        public static final int user_send_dialog=0x7f030134;
        public static final int user_setting=0x7f030135;
        public static final int user_shop_collect_item=0x7f030136;
        public static final int user_system_message_detail=0x7f030137;
        public static final int user_system_message_item=0x7f030138;
        public static final int user_system_message_main=0x7f030139;
        public static final int wait_deal_list_main=0x7f03013a;
        public static final int waiting_apprise_list=0x7f03013b;
        public static final int waiting_apprise_list_item=0x7f03013c;
        public static final int waiting_apprise_list_new=0x7f03013d;
        public static final int waiting_apprise_main=0x7f03013e;
        public static final int waiting_deal_list_item=0x7f03013f;
        public static final int waiting_payment_list_item=0x7f030140;
        public static final int waiting_payment_list_main=0x7f030141;
        public static final int waiting_payment_list_main_new=0x7f030142;
        public static final int waiting_payment_main=0x7f030143;
        public static final int waiting_receive_list=0x7f030144;
        public static final int waiting_receive_list_item=0x7f030145;
        public static final int waiting_receive_main=0x7f030146;
        public static final int waiting_return_list=0x7f030147;
        public static final int waiting_return_list_item=0x7f030148;
        public static final int waiting_return_main=0x7f030149;
        public static final int waiting_send_list=0x7f03014a;
        public static final int waiting_send_list_item=0x7f03014b;
        public static final int waiting_send_main=0x7f03014c;
        public static final int want_to_consult=0x7f03014d;
        public static final int want_to_consult_main=0x7f03014e;
        public static final int write_comments=0x7f03014f;
        public static final int write_purchase_comments=0x7f030150;
    }

    public static final class raw {
        public static final int neworder=0x7f060000;
    }

    public static final class string {
        public static final int about_us_str=0x7f070005;
        public static final int account_edit_hint=0x7f070006;
        public static final int add_address_btn_text=0x7f070007;
        public static final int add_cart_str=0x7f070008;
        public static final int address=0x7f070009;
        public static final int address_user_detail_edit_hint=0x7f07000a;
        public static final int address_user_email_code_edit_hint=0x7f07000b;
        public static final int address_user_name_edit_hint=0x7f07000c;
        public static final int address_user_phone_edit_hint=0x7f07000d;
        public static final int album=0x7f07000e;
        public static final int ali_detail=0x7f07000f;
        public static final int ali_title=0x7f070010;
        public static final int all_define=0x7f070011;
        public static final int all_distance=0x7f070012;
        public static final int all_goods=0x7f070013;
        public static final int already_deal=0x7f070014;
        public static final int already_paya=0x7f070015;
        public static final int apk=0x7f070016;
        public static final int app_detail=0x7f070017;
        public static final int app_name=0x7f070018;
        public static final int apply_reson=0x7f070019;
        public static final int apply_style=0x7f07001a;
        public static final int ask_probleam=0x7f07001b;
        public static final int auto_login_str=0x7f07001c;
        public static final int bbs_author=0x7f07001d;
        public static final int bbs_introduction_txt=0x7f07001e;
        public static final int bbs_my_collect=0x7f07001f;
        public static final int bbs_my_friends=0x7f070020;
        public static final int bbs_my_message=0x7f070021;
        public static final int bbs_my_replay=0x7f070022;
        public static final int bbs_my_write=0x7f070023;
        public static final int bbs_str=0x7f070024;
        public static final int bm_dressing_index_text=0x7f070025;
        public static final int bm_relative_humidity_text=0x7f070026;
        public static final int bm_search_bus_hint=0x7f070027;
        public static final int bm_spf_index_text=0x7f070028;
        public static final int bm_travel_index_text=0x7f070029;
        public static final int bottom_tab_account_str=0x7f07002a;
        public static final int bottom_tab_bbs_str=0x7f07002b;
        public static final int bottom_tab_binming_str=0x7f07002c;
        public static final int bottom_tab_fenlei_str=0x7f07002d;
        public static final int bottom_tab_main_str=0x7f07002e;
        public static final int bottom_tab_shopping_cart_str=0x7f07002f;
        public static final int brand_text=0x7f070030;
        public static final int business_appraise=0x7f070031;
        public static final int business_environment=0x7f070032;
        public static final int business_other_goods=0x7f070033;
        public static final int business_time=0x7f070034;
        public static final int buy_now_str=0x7f070035;
        public static final int buy_rightnow_str=0x7f070036;
        public static final int buy_warn_str=0x7f070037;
        public static final int buyer_remark=0x7f070038;
        public static final int camera_cancel=0x7f070039;
        public static final int can_card=0x7f07003a;
        public static final int can_park=0x7f07003b;
        public static final int cancel=0x7f07003c;
        public static final int cancel_back=0x7f07003d;
        public static final int change_check_code_str=0x7f07003e;
        public static final int change_user_info=0x7f07003f;
        public static final int check_code_edit_hint=0x7f070040;
        public static final int check_version_str=0x7f070041;
        public static final int choose_reson=0x7f070042;
        public static final int choose_style=0x7f070043;
        public static final int clear_cache_str=0x7f070044;
        public static final int clear_search_history_str=0x7f070045;
        public static final int comment_str=0x7f070046;
        public static final int consult=0x7f070047;
        public static final int consult_hint=0x7f070048;
        public static final int consult_img=0x7f070049;
        public static final int content_detail_str=0x7f07004a;
        public static final int content_info_str=0x7f07004b;
        public static final int crop__cancel=0x7f070000;
        public static final int crop__done=0x7f070001;
        public static final int crop__pick_error=0x7f070002;
        public static final int crop__saving=0x7f070003;
        public static final int crop__wait=0x7f070004;
        public static final int custom_ques_help_str=0x7f07004c;
        public static final int day_str=0x7f07004d;
        public static final int define_text=0x7f07004e;
        public static final int delete=0x7f07004f;
        public static final int delivery_speed=0x7f070050;
        public static final int discount_activity=0x7f070051;
        public static final int discount_apply_tip=0x7f070052;
        public static final int distance=0x7f070053;
        public static final int distance_10=0x7f070054;
        public static final int distance_3=0x7f070055;
        public static final int distance_5=0x7f070056;
        public static final int distance_all=0x7f070057;
        public static final int entryTitle=0x7f070058;
        public static final int fadong=0x7f070059;
        public static final int fankui_edit_hint_str=0x7f07005a;
        public static final int fankui_type_bug_str=0x7f07005b;
        public static final int fankui_type_buy_str=0x7f07005c;
        public static final int fankui_type_gongneng_str=0x7f07005d;
        public static final int fankui_type_hezuo_str=0x7f07005e;
        public static final int fankui_type_str=0x7f07005f;
        public static final int fankui_type_zhiliang_str=0x7f070060;
        public static final int fankui_user_phone_str=0x7f070061;
        public static final int fav_bbs_str=0x7f070062;
        public static final int fav_shopping_str=0x7f070063;
        public static final int feman_str=0x7f070064;
        public static final int finish=0x7f070065;
        public static final int finish1=0x7f070066;
        public static final int forget_pass_str=0x7f070067;
        public static final int get_check_code_str=0x7f070068;
        public static final int good_satisfied_text=0x7f070069;
        public static final int good_screen=0x7f07006a;
        public static final int goods_apprise=0x7f07006b;
        public static final int goto_pay=0x7f07006c;
        public static final int goto_pay_money=0x7f07006d;
        public static final int guanggao=0x7f07006e;
        public static final int guize_str=0x7f07006f;
        public static final int happy_consult=0x7f070070;
        public static final int have_wifi=0x7f070071;
        public static final int head_img=0x7f070072;
        public static final int help_center=0x7f070073;
        public static final int hign_buy=0x7f070074;
        public static final int hot_board=0x7f070075;
        public static final int hot_post=0x7f070076;
        public static final int hotline_text=0x7f070077;
        public static final int image_text=0x7f070078;
        public static final int is_agress_return=0x7f070079;
        public static final int jar=0x7f07007a;
        public static final int kindly_info=0x7f07007b;
        public static final int load_fail=0x7f07007c;
        public static final int load_succeed=0x7f07007d;
        public static final int loading=0x7f07007e;
        public static final int man_str=0x7f07007f;
        public static final int manage_order=0x7f070080;
        public static final int mast_num=0x7f070081;
        public static final int message_notify_str=0x7f070082;
        public static final int money_icon=0x7f070083;
        public static final int mounth_str=0x7f070084;
        public static final int my_consult=0x7f070085;
        public static final int new_goods=0x7f070086;
        public static final int news_goods=0x7f070087;
        public static final int nickname_hint=0x7f070088;
        public static final int no_address_text=0x7f070089;
        public static final int no_photo=0x7f07008a;
        public static final int not_pay=0x7f07008b;
        public static final int notice=0x7f07008c;
        public static final int only_sale=0x7f07008d;
        public static final int order_code=0x7f07008e;
        public static final int order_number=0x7f07008f;
        public static final int order_status=0x7f070090;
        public static final int other=0x7f070091;
        public static final int other_relative_shop=0x7f070092;
        public static final int password_edit_hint=0x7f070093;
        public static final int payBYAPK=0x7f070094;
        public static final int payBYJAR=0x7f070095;
        public static final int pay_states=0x7f070096;
        public static final int pay_time=0x7f070097;
        public static final int phone_num=0x7f070098;
        public static final int photo=0x7f070099;
        public static final int pick_order=0x7f07009a;
        public static final int pick_order_time=0x7f07009b;
        public static final int picture_image_loading=0x7f07009c;
        public static final int picture_load_image_failed=0x7f07009d;
        public static final int picture_next_album=0x7f07009e;
        public static final int picture_previous_album=0x7f07009f;
        public static final int picture_save_fail=0x7f0700a0;
        public static final int picture_save_succeed=0x7f0700a1;
        public static final int please_write_apprise=0x7f0700a2;
        public static final int preview=0x7f0700a3;
        public static final int price_aes=0x7f0700a4;
        public static final int price_between=0x7f0700a5;
        public static final int price_des=0x7f0700a6;
        public static final int print_order=0x7f0700a7;
        public static final int product_parameters=0x7f0700a8;
        public static final int product_parameters_text=0x7f0700a9;
        public static final int publish=0x7f0700aa;
        public static final int pull_to_refresh=0x7f0700ab;
        public static final int pull_to_refresh_footer_hint_ready=0x7f0700ac;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f0700ad;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f0700ae;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f0700af;
        public static final int pull_to_refresh_header_hint_loading=0x7f0700b0;
        public static final int pull_to_refresh_header_hint_normal=0x7f0700b1;
        public static final int pull_to_refresh_header_hint_normal2=0x7f0700b2;
        public static final int pull_to_refresh_header_hint_ready=0x7f0700b3;
        public static final int pull_to_refresh_header_last_time=0x7f0700b4;
        public static final int pull_to_refresh_network_error=0x7f0700b5;
        public static final int pull_to_refresh_no_more_data=0x7f0700b6;
        public static final int pull_to_refresh_pull_label=0x7f0700b7;
        public static final int pull_to_refresh_refreshing_label=0x7f0700b8;
        public static final int pull_to_refresh_refreshing_labele=0x7f0700b9;
        public static final int pull_to_refresh_release_label=0x7f0700ba;
        public static final int pullup_to_load=0x7f0700bb;
        public static final int pushmsg_center_load_more_ongoing_text=0x7f0700bc;
        public static final int pushmsg_center_no_more_msg=0x7f0700bd;
        public static final int pushmsg_center_pull_down_text=0x7f0700be;
        public static final int pushmsg_center_pull_down_update_time=0x7f0700bf;
        public static final int pushmsg_center_pull_release_text=0x7f0700c0;
        public static final int pushmsg_center_pull_up_text=0x7f0700c1;
        public static final int qzone_str=0x7f0700c2;
        public static final int radio_goods_str=0x7f0700c3;
        public static final int radio_shop_str=0x7f0700c4;
        public static final int receive_address=0x7f0700c5;
        public static final int receive_message=0x7f0700c6;
        public static final int receive_name=0x7f0700c7;
        public static final int receive_username=0x7f0700c8;
        public static final int refresh_fail=0x7f0700c9;
        public static final int refresh_succeed=0x7f0700ca;
        public static final int refreshing=0x7f0700cb;
        public static final int regist_btn_str=0x7f0700cc;
        public static final int release_to_load=0x7f0700cd;
        public static final int release_to_refresh=0x7f0700ce;
        public static final int remarks=0x7f0700cf;
        public static final int repassword_hint=0x7f0700d0;
        public static final int report_hint=0x7f0700d1;
        public static final int resest_agree_one=0x7f0700d2;
        public static final int resest_agree_two=0x7f0700d3;
        public static final int reset=0x7f0700d4;
        public static final int reset_btn_str=0x7f0700d5;
        public static final int return_goods=0x7f0700d6;
        public static final int return_goods_money=0x7f0700d7;
        public static final int return_money=0x7f0700d8;
        public static final int return_no_reason=0x7f0700d9;
        public static final int return_reson=0x7f0700da;
        public static final int sale_aes=0x7f0700db;
        public static final int sale_des=0x7f0700dc;
        public static final int saorao=0x7f0700dd;
        public static final int save_str=0x7f0700de;
        public static final int score_str=0x7f0700df;
        public static final int search_history_str1=0x7f0700e0;
        public static final int search_input_hint=0x7f0700e1;
        public static final int search_order=0x7f0700e2;
        public static final int select=0x7f0700e3;
        public static final int send_message=0x7f0700e4;
        public static final int send_private_message_hint=0x7f0700e5;
        public static final int send_text=0x7f0700e6;
        public static final int send_tip_text=0x7f0700e7;
        public static final int seqing=0x7f0700e8;
        public static final int serial_number=0x7f0700e9;
        public static final int service_satisfied_text=0x7f0700ea;
        public static final int service_text=0x7f0700eb;
        public static final int shop_environment=0x7f0700ec;
        public static final int shop_info_str=0x7f0700ed;
        public static final int shop_name=0x7f0700ee;
        public static final int shop_search_hint=0x7f0700ef;
        public static final int show_img_in_wifi_str=0x7f0700f0;
        public static final int sign_hint=0x7f0700f1;
        public static final int sina_weibo_str=0x7f0700f2;
        public static final int space_str=0x7f0700f3;
        public static final int standard=0x7f0700f4;
        public static final int support_ago_return_money_str=0x7f0700f5;
        public static final int support_everytime_return_money_str=0x7f0700f6;
        public static final int support_mian_yuyue_str=0x7f0700f7;
        public static final int sure=0x7f0700f8;
        public static final int sure_change=0x7f0700f9;
        public static final int sure_return_address=0x7f0700fa;
        public static final int tencet_weibo_str=0x7f0700fb;
        public static final int think_you_like=0x7f0700fc;
        public static final int tie_hint=0x7f0700fd;
        public static final int true_pay=0x7f0700fe;
        public static final int ture_pay=0x7f0700ff;
        public static final int umeng_example_home_btn_plus=0x7f070100;
        public static final int umeng_socialize_cancel_btn_str=0x7f070101;
        public static final int umeng_socialize_content_hint=0x7f070102;
        public static final int umeng_socialize_female=0x7f070103;
        public static final int umeng_socialize_mail=0x7f070104;
        public static final int umeng_socialize_male=0x7f070105;
        public static final int umeng_socialize_send_btn_str=0x7f070106;
        public static final int umeng_socialize_share=0x7f070107;
        public static final int umeng_socialize_sina=0x7f070108;
        public static final int umeng_socialize_sms=0x7f070109;
        public static final int umeng_socialize_text_add_custom_platform=0x7f07010a;
        public static final int umeng_socialize_text_alipay_key=0x7f07010b;
        public static final int umeng_socialize_text_dingding_key=0x7f07010c;
        public static final int umeng_socialize_text_douban_key=0x7f07010d;
        public static final int umeng_socialize_text_dropbox_key=0x7f07010e;
        public static final int umeng_socialize_text_evernote_key=0x7f07010f;
        public static final int umeng_socialize_text_facebook_key=0x7f070110;
        public static final int umeng_socialize_text_facebookmessager_key=0x7f070111;
        public static final int umeng_socialize_text_flickr_key=0x7f070112;
        public static final int umeng_socialize_text_foursquare_key=0x7f070113;
        public static final int umeng_socialize_text_googleplus_key=0x7f070114;
        public static final int umeng_socialize_text_instagram_key=0x7f070115;
        public static final int umeng_socialize_text_kakao_key=0x7f070116;
        public static final int umeng_socialize_text_laiwangdynamic_key=0x7f070117;
        public static final int umeng_socialize_text_line_key=0x7f070118;
        public static final int umeng_socialize_text_linkedin_key=0x7f070119;
        public static final int umeng_socialize_text_more_key=0x7f07011a;
        public static final int umeng_socialize_text_pinterest_key=0x7f07011b;
        public static final int umeng_socialize_text_pocket_key=0x7f07011c;
        public static final int umeng_socialize_text_qq_key=0x7f07011d;
        public static final int umeng_socialize_text_qq_zone_key=0x7f07011e;
        public static final int umeng_socialize_text_renren_key=0x7f07011f;
        public static final int umeng_socialize_text_sina_key=0x7f070120;
        public static final int umeng_socialize_text_tencent_key=0x7f070121;
        public static final int umeng_socialize_text_tumblr_key=0x7f070122;
        public static final int umeng_socialize_text_twitter_key=0x7f070123;
        public static final int umeng_socialize_text_vkontakte_key=0x7f070124;
        public static final int umeng_socialize_text_waitting_share=0x7f070125;
        public static final int umeng_socialize_text_weixin_circle_key=0x7f070126;
        public static final int umeng_socialize_text_weixin_fav_key=0x7f070127;
        public static final int umeng_socialize_text_weixin_key=0x7f070128;
        public static final int umeng_socialize_text_wenxin_fav=0x7f070129;
        public static final int umeng_socialize_text_whatsapp_key=0x7f07012a;
        public static final int umeng_socialize_text_ydnote_key=0x7f07012b;
        public static final int umeng_socialize_text_yixin_key=0x7f07012c;
        public static final int umeng_socialize_text_yixincircle_key=0x7f07012d;
        public static final int unbinded=0x7f07012e;
        public static final int user_activity_text=0x7f07012f;
        public static final int user_address=0x7f070130;
        public static final int user_bind_email_text=0x7f070131;
        public static final int user_bind_mobile_text=0x7f070132;
        public static final int user_birthday_text=0x7f070133;
        public static final int user_card_num_text=0x7f070134;
        public static final int user_change_pwd_text=0x7f070135;
        public static final int user_changepwd_hint_text=0x7f070136;
        public static final int user_changepwd_twice_text=0x7f070137;
        public static final int user_comment_edit_hint=0x7f070138;
        public static final int user_comment_hint_text=0x7f070139;
        public static final int user_comment_text=0x7f07013a;
        public static final int user_confirm_text=0x7f07013b;
        public static final int user_fakui_text=0x7f07013c;
        public static final int user_fav_text=0x7f07013d;
        public static final int user_get_verification_code=0x7f07013e;
        public static final int user_hz_text=0x7f07013f;
        public static final int user_input_verification_code=0x7f070140;
        public static final int user_join_activity_text=0x7f070141;
        public static final int user_logout_text=0x7f070142;
        public static final int user_my_order_text=0x7f070143;
        public static final int user_name=0x7f070144;
        public static final int user_name_text=0x7f070145;
        public static final int user_near_look_text=0x7f070146;
        public static final int user_order_text=0x7f070147;
        public static final int user_public_comment_text=0x7f070148;
        public static final int user_receive_address_text=0x7f070149;
        public static final int user_score_text=0x7f07014a;
        public static final int user_sex_text=0x7f07014b;
        public static final int user_th_tk_text=0x7f07014c;
        public static final int user_to_login_text=0x7f07014d;
        public static final int user_todo_comment_text=0x7f07014e;
        public static final int user_todo_pay_text=0x7f07014f;
        public static final int user_todo_receive_text=0x7f070150;
        public static final int user_todo_send_text=0x7f070151;
        public static final int user_write_comment_text=0x7f070152;
        public static final int view_all=0x7f070153;
        public static final int view_message_detail=0x7f070154;
        public static final int view_more_text=0x7f070155;
        public static final int viewpager_indicator=0x7f070156;
        public static final int wait_deal=0x7f070157;
        public static final int wait_receive=0x7f070158;
        public static final int want_consult=0x7f070159;
        public static final int want_to_consult=0x7f07015a;
        public static final int weateher_loading_faile_str=0x7f07015b;
        public static final int wei_chat_str=0x7f07015c;
        public static final int weixin_detail=0x7f07015d;
        public static final int weixin_title=0x7f07015e;
        public static final int write_comment=0x7f07015f;
        public static final int write_reson=0x7f070160;
        public static final int xingxing=0x7f070161;
        public static final int xsearch_loading=0x7f070162;
        public static final int year_str=0x7f070163;
        public static final int yinlian_detail=0x7f070164;
        public static final int yinlian_title=0x7f070165;
    }

    public static final class style {
        public static final int ACPLDialog=0x7f090001;
        public static final int AnimBottom=0x7f090002;
        public static final int AnimationActivity=0x7f090003;
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090004;
        public static final int Crop=0x7f090005;
        public static final int Crop_ActionButton=0x7f090006;
        public static final int Crop_ActionButtonText=0x7f090007;
        public static final int Crop_ActionButtonText_Cancel=0x7f090008;
        public static final int Crop_ActionButtonText_Done=0x7f090009;
        public static final int Crop_DoneCancelBar=0x7f09000a;
        public static final int GridPasswordView=0x7f09000b;
        public static final int GridPasswordView_Divider=0x7f09000c;
        public static final int GridPasswordView_EditText=0x7f09000d;
        public static final int GridPasswordView_TextView=0x7f09000e;
        public static final int PopupAnimation=0x7f09000f;
        public static final int RatingBigBarStyle=0x7f090010;
        public static final int RatingSmallBarStyle=0x7f090011;
        public static final int ShoppingRatingBarSmallStyle=0x7f090012;
        public static final int ShoppingRatingBarStyle=0x7f090013;
        public static final int Theme_UMDefault=0x7f090014;
        public static final int Theme_UMDialog=0x7f090015;
        public static final int ThemeActivity=0x7f090016;
        public static final int bbs_left_menu_item_radio_style=0x7f090017;
        public static final int forget_pass_edit_style=0x7f090018;
        public static final int goodsRatingBarStyle=0x7f090019;
        public static final int loading_dialog=0x7f09001a;
        public static final int login_regist_edit_style=0x7f09001b;
        public static final int main_page_text=0x7f09001c;
        public static final int main_page_text_style=0x7f09001d;
        public static final int main_tab_bottom=0x7f09001e;
        public static final int myDialogTheme=0x7f09001f;
        public static final int pop_anim=0x7f090020;
        public static final int popwin_alpha_anim_style=0x7f090021;
        public static final int report_check_style=0x7f090022;
        public static final int style0=0x7f090023;
        public static final int style1=0x7f090024;
        public static final int style2=0x7f090025;
        public static final int umeng_socialize_action_bar_item_im=0x7f090026;
        public static final int umeng_socialize_action_bar_item_tv=0x7f090027;
        public static final int umeng_socialize_action_bar_itemlayout=0x7f090028;
        public static final int umeng_socialize_divider=0x7f090029;
        public static final int umeng_socialize_edit_padding=0x7f09002a;
        public static final int umeng_socialize_list_item=0x7f09002b;
        public static final int umeng_socialize_popup_dialog=0x7f09002c;
    }

    public static final class xml {
        public static final int file_paths=0x7f050000;
    }
    
    public static final class styleable {
        /** Attributes that can be used with a CircleImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CircleImageView_civ_border_color com.norsalia.lx.client.main:civ_border_color}</code></td><td></td></tr>
           <tr><td><code>{@link #CircleImageView_civ_border_overlay com.norsalia.lx.client.main:civ_border_overlay}</code></td><td></td></tr>
           <tr><td><code>{@link #CircleImageView_civ_border_width com.norsalia.lx.client.main:civ_border_width}</code></td><td></td></tr>
           <tr><td><code>{@link #CircleImageView_civ_fill_color com.norsalia.lx.client.main:civ_fill_color}</code></td><td></td></tr>
           </table>
           @see #CircleImageView_civ_border_color
           @see #CircleImageView_civ_border_overlay
           @see #CircleImageView_civ_border_width
           @see #CircleImageView_civ_fill_color
         */
        public static final int[] CircleImageView = {
                0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#civ_border_color}
          attribute's value can be found in the {@link #CircleImageView} array.
          @attr name com.norsalia.lx.client.main:civ_border_color
        */
        public static final int CircleImageView_civ_border_color = 1;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#civ_border_overlay}
          attribute's value can be found in the {@link #CircleImageView} array.
          @attr name com.norsalia.lx.client.main:civ_border_overlay
        */
        public static final int CircleImageView_civ_border_overlay = 2;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#civ_border_width}
          attribute's value can be found in the {@link #CircleImageView} array.
          @attr name com.norsalia.lx.client.main:civ_border_width
        */
        public static final int CircleImageView_civ_border_width = 0;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#civ_fill_color}
          attribute's value can be found in the {@link #CircleImageView} array.
          @attr name com.norsalia.lx.client.main:civ_fill_color
        */
        public static final int CircleImageView_civ_fill_color = 3;
        /** Attribute keys for CropImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CropImageView_highlightColor com.norsalia.lx.client.main:highlightColor}</code></td><td></td></tr>
           <tr><td><code>{@link #CropImageView_showCircle com.norsalia.lx.client.main:showCircle}</code></td><td></td></tr>
           <tr><td><code>{@link #CropImageView_showHandles com.norsalia.lx.client.main:showHandles}</code></td><td></td></tr>
           <tr><td><code>{@link #CropImageView_showThirds com.norsalia.lx.client.main:showThirds}</code></td><td></td></tr>
           </table>
           @see #CropImageView_highlightColor
           @see #CropImageView_showCircle
           @see #CropImageView_showHandles
           @see #CropImageView_showThirds
         */
        public static final int[] CropImageView = {
                0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009
        };
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#highlightColor}
          attribute's value can be found in the {@link #CropImageView} array.
          @attr name com.norsalia.lx.client.main:highlightColor
        */
        public static final int CropImageView_highlightColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#showCircle}
          attribute's value can be found in the {@link #CropImageView} array.
          @attr name com.norsalia.lx.client.main:showCircle
        */
        public static final int CropImageView_showCircle = 2;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#showHandles}
          attribute's value can be found in the {@link #CropImageView} array.
          @attr name com.norsalia.lx.client.main:showHandles
        */
        public static final int CropImageView_showHandles = 3;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#showThirds}
          attribute's value can be found in the {@link #CropImageView} array.
          @attr name com.norsalia.lx.client.main:showThirds
        */
        public static final int CropImageView_showThirds = 1;
        /** Attributes that can be used with a FlowLayout.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #FlowLayout_horizontalSpacing com.norsalia.lx.client.main:horizontalSpacing}</code></td><td></td></tr>
           <tr><td><code>{@link #FlowLayout_verticalSpacing com.norsalia.lx.client.main:verticalSpacing}</code></td><td></td></tr>
           </table>
           @see #FlowLayout_horizontalSpacing
           @see #FlowLayout_verticalSpacing
         */
        public static final int[] FlowLayout = {
                0x7f01000a, 0x7f01000b
        };
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#horizontalSpacing}
          attribute's value can be found in the {@link #FlowLayout} array.
          @attr name com.norsalia.lx.client.main:horizontalSpacing
        */
        public static final int FlowLayout_horizontalSpacing = 0;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#verticalSpacing}
          attribute's value can be found in the {@link #FlowLayout} array.
          @attr name com.norsalia.lx.client.main:verticalSpacing
        */
        public static final int FlowLayout_verticalSpacing = 1;
        /** Attributes that can be used with a FlowLayout_LayoutParams.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #FlowLayout_LayoutParams_layout_breakLine com.norsalia.lx.client.main:layout_breakLine}</code></td><td></td></tr>
           <tr><td><code>{@link #FlowLayout_LayoutParams_layout_horizontalSpacing com.norsalia.lx.client.main:layout_horizontalSpacing}</code></td><td></td></tr>
           </table>
           @see #FlowLayout_LayoutParams_layout_breakLine
           @see #FlowLayout_LayoutParams_layout_horizontalSpacing
         */
        public static final int[] FlowLayout_LayoutParams = {
                0x7f01000c, 0x7f01000d
        };
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#layout_breakLine}
          attribute's value can be found in the {@link #FlowLayout_LayoutParams} array.
          @attr name com.norsalia.lx.client.main:layout_breakLine
        */
        public static final int FlowLayout_LayoutParams_layout_breakLine = 0;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#layout_horizontalSpacing}
          attribute's value can be found in the {@link #FlowLayout_LayoutParams} array.
          @attr name com.norsalia.lx.client.main:layout_horizontalSpacing
        */
        public static final int FlowLayout_LayoutParams_layout_horizontalSpacing = 1;
        /** Attributes that can be used with a PullToRefresh.
         */
        public static final int[] PullToRefresh = {
                0x7f01000e, 0x7f01000f, 0x7f010010,
                0x7f010011, 0x7f010012, 0x7f010013,
                0x7f010014, 0x7f010015, 0x7f010016,
                0x7f010017, 0x7f010018, 0x7f010019,
                0x7f01001a, 0x7f01001b, 0x7f01001c,
                0x7f01001d, 0x7f01001e, 0x7f01001f,
                0x7f010020
        };
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrAnimationStyle}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrAnimationStyle
        */
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrAdapterViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrAdapterViewBackground
        */
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrDrawable}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrDrawable
        */
        public static final int PullToRefresh_ptrDrawable = 6;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrDrawableBottom}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrDrawableBottom
        */
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrDrawableEnd}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrDrawableEnd
        */
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrDrawableStart}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrDrawableStart
        */
        public static final int PullToRefresh_ptrDrawableStart = 7;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrDrawableTop}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrDrawableTop
        */
        public static final int PullToRefresh_ptrDrawableTop = 17;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrHeaderBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrHeaderBackground
        */
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrHeaderSubTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrHeaderSubTextColor
        */
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrHeaderTextAppearance
        */
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrHeaderTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrHeaderTextColor
        */
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrListViewExtrasEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrListViewExtrasEnabled
        */
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrMode}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrMode
        */
        public static final int PullToRefresh_ptrMode = 4;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrOverScroll}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrOverScroll
        */
        public static final int PullToRefresh_ptrOverScroll = 9;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrRefreshableViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrRefreshableViewBackground
        */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrRotateDrawableWhilePulling}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrRotateDrawableWhilePulling
        */
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrScrollingWhileRefreshingEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrScrollingWhileRefreshingEnabled
        */
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrShowIndicator}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrShowIndicator
        */
        public static final int PullToRefresh_ptrShowIndicator = 5;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#ptrSubHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.
          @attr name com.norsalia.lx.client.main:ptrSubHeaderTextAppearance
        */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /**
           Attributes that can be used with a SlidingMenu.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SlidingMenu_rightPadding com.norsalia.lx.client.main:rightPadding}</code></td><td></td></tr>
           </table>
           @see #SlidingMenu_rightPadding
         */
        public static final int[] SlidingMenu = {
                0x7f010001
        };
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#rightPadding}
          attribute's value can be found in the {@link #SlidingMenu} array.
          @attr name com.norsalia.lx.client.main:rightPadding
        */
        public static final int SlidingMenu_rightPadding = 0;
        /** Attributes that can be used with a gridPasswordView.
         */
        public static final int[] gridPasswordView = {
                0x7f010021, 0x7f010022, 0x7f010023,
                0x7f010024, 0x7f010025, 0x7f010026,
                0x7f010027, 0x7f010028
        };
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#gridColor}
          attribute's value can be found in the {@link #gridPasswordView} array.
          @attr name com.norsalia.lx.client.main:gridColor
        */
        public static final int gridPasswordView_gridColor = 3;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#lineColor}
          attribute's value can be found in the {@link #gridPasswordView} array.
          @attr name com.norsalia.lx.client.main:lineColor
        */
        public static final int gridPasswordView_lineColor = 2;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#lineWidth}
          attribute's value can be found in the {@link #gridPasswordView} array.
          @attr name com.norsalia.lx.client.main:lineWidth
        */
        public static final int gridPasswordView_lineWidth = 4;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#passwordLength}
          attribute's value can be found in the {@link #gridPasswordView} array.
          @attr name com.norsalia.lx.client.main:passwordLength
        */
        public static final int gridPasswordView_passwordLength = 5;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#passwordTransformation}
          attribute's value can be found in the {@link #gridPasswordView} array.
          @attr name com.norsalia.lx.client.main:passwordTransformation
        */
        public static final int gridPasswordView_passwordTransformation = 6;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#passwordType}
          attribute's value can be found in the {@link #gridPasswordView} array.
          @attr name com.norsalia.lx.client.main:passwordType
        */
        public static final int gridPasswordView_passwordType = 7;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#textColor}
          attribute's value can be found in the {@link #gridPasswordView} array.
          @attr name com.norsalia.lx.client.main:textColor
        */
        public static final int gridPasswordView_textColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.norsalia.lx.client.main.R.attr#textSize}
          attribute's value can be found in the {@link #gridPasswordView} array.
          @attr name com.norsalia.lx.client.main:textSize
        */
        public static final int gridPasswordView_textSize = 1;
    }
}
