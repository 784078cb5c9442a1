package com.renrevel;

public final class R {
    /**
     * Each id packs three parts: the top byte 0x7f marks this app's own package, the next byte is the
     * resource type, and the low 16 bits are the entry index. Here the type is 0x04, so bottom_in is
     * entry 0 and bottom_out is entry 1.
     */
    public static final class anim {
        public static final int bottom_in=0x7f040000;
        public static final int bottom_out=0x7f040001;
    }

    /**
     * This class has no fields, so the app declares no custom attributes. Code must not expect any
     * attr ids here.
     */
    public static final class attr {
    }

    /**
     * The color ids all share type byte 0x05, and their entry indexes 0 to 9 have no gaps. Each value
     * must match the entry in the packaged resource table, or a lookup returns the wrong color or
     * fails.
     */
    public static final class color {
        public static final int black=0x7f050008;
        public static final int commen_gray=0x7f050006;
        public static final int light_gray=0x7f050007;
        public static final int light_gray2=0x7f050009;
        public static final int lightwhite=0x7f050000;
        public static final int navi_tab_nor=0x7f050002;
        public static final int navi_tab_sel=0x7f050003;
        public static final int navi_text_nor=0x7f050004;
        public static final int navi_text_sel=0x7f050005;
        public static final int white=0x7f050001;
    }

    /**
     * The dimen ids use type byte 0x06. They are listed by name, not by value: allsong_list_song_title
     * (0x...02) sorts after allsong_list_song_artist (0x...03).
     */
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int allsong_list_song_artist=0x7f060003;
        public static final int allsong_list_song_title=0x7f060002;
        public static final int bit_text_title1=0x7f060004;
        public static final int dialog_choice_item_height=0x7f060006;
        public static final int mid_text_title=0x7f060005;
    }

    /**
     * The drawable ids use type byte 0x02, with entries 0x00 through 0x87 in the same order as the
     * names.
     */
    public static final class drawable {
        /**
         * These fields are static final ints, so callers copy the values in at compile time. If the
         * resource table changes, every class that uses these ids must be rebuilt, or it keeps the old
         * numbers.
         */
        public static final int auth_follow_cb_chd=0x7f020000;
        public static final int auth_follow_cb_unc=0x7f020001;
        public static final int auth_title_back=0x7f020002;
        public static final int btn_back_nor=0x7f020003;
        public static final int btn_back_selector=0x7f020004;
        public static final int btn_cancel_back=0x7f020005;
        public static final int btn_menu_selector=0x7f020006;
        public static final int btn_menus_selector=0x7f020007;
        public static final int btn_next_selector=0x7f020008;
        public static final int btn_prew_selector=0x7f020009;
        public static final int btn_share_selector=0x7f02000a;
        public static final int btn_wel_localmusic_recent_selector=0x7f02000b;
        public static final int btn_wel_myfavoriate_selector=0x7f02000c;
        public static final int edittext_back=0x7f02000d;
        public static final int favor_xxdpi=0x7f02000e;
        public static final int favor_xxdpi_favor=0x7f02000f;
        public static final int flash_logo=0x7f020010;
        public static final int form_bottom=0x7f020011;
        public static final int form_left=0x7f020012;
        public static final int form_right=0x7f020013;
        public static final int form_top=0x7f020014;
        public static final int gray_point=0x7f020015;
        public static final int ic_launcher=0x7f020016;
        public static final int icon_back_nor=0x7f020017;
        public static final int icon_back_press=0x7f020018;
        public static final int icon_btn_menu=0x7f020019;
        public static final int icon_btn_menu_press=0x7f02001a;
        public static final int icon_btn_share_bg=0x7f02001b;
        public static final int icon_btn_share_bg_press=0x7f02001c;
        public static final int icon_direction_down=0x7f02001d;
        public static final int icon_direction_next=0x7f02001e;
        public static final int icon_item_info=0x7f02001f;
        public static final int icon_navi_album_nor=0x7f020020;
        public static final int icon_navi_album_sel=0x7f020021;
        public static final int icon_navi_artist_nor=0x7f020022;
        public static final int icon_navi_artist_sel=0x7f020023;
        public static final int icon_notify_exit=0x7f020024;
        public static final int icon_path_nor=0x7f020025;
        public static final int icon_path_sel=0x7f020026;
        public static final int icon_share=0x7f020027;
        public static final int icon_thumb=0x7f020028;
        public static final int icon_thumb_press=0x7f020029;
        public static final int icons_navi_allsong_nor=0x7f02002a;
        public static final int icons_navi_allsong_sel=0x7f02002b;
        public static final int img_cancel=0x7f02002c;
        public static final int img_default_artist=0x7f02002d;
        public static final int img_default_play_album=0x7f02002e;
        public static final int img_form=0x7f02002f;
        public static final int img_nowplay_bg=0x7f020030;
        public static final int img_nowplay_default_album=0x7f020031;
        public static final int img_wel_favoriate_nor=0x7f020032;
        public static final int img_wel_favoriate_sel=0x7f020033;
        public static final int img_wel_localsong=0x7f020034;
        public static final int img_wel_localsong_nor=0x7f020035;
        public static final int img_wel_localsong_sel=0x7f020036;
        public static final int img_wel_mostplay_nor=0x7f020037;
        public static final int img_wel_mostplay_sel=0x7f020038;
        public static final int img_wel_recentadded_nor=0x7f020039;
        public static final int img_wel_recentadded_sel=0x7f02003a;
        public static final int logo=0x7f02003b;
        public static final int logo_douban=0x7f02003c;
        public static final int logo_dropbox=0x7f02003d;
        public static final int logo_email=0x7f02003e;
        public static final int logo_evernote=0x7f02003f;
        public static final int logo_facebook=0x7f020040;
        public static final int logo_flickr=0x7f020041;
        public static final int logo_foursquare=0x7f020042;
        public static final int logo_googleplus=0x7f020043;
        public static final int logo_instagram=0x7f020044;
        public static final int logo_kaixin=0x7f020045;
        public static final int logo_linkedin=0x7f020046;
        public static final int logo_mingdao=0x7f020047;
        public static final int logo_neteasemicroblog=0x7f020048;
        public static final int logo_pinterest=0x7f020049;
        public static final int logo_qq=0x7f02004a;
        public static final int logo_qzone=0x7f02004b;
        public static final int logo_renren=0x7f02004c;
        public static final int logo_shortmessage=0x7f02004d;
        public static final int logo_sinaweibo=0x7f02004e;
        public static final int logo_sohumicroblog=0x7f02004f;
        public static final int logo_sohusuishenkan=0x7f020050;
        public static final int logo_tencentweibo=0x7f020051;
        public static final int logo_tumblr=0x7f020052;
        public static final int logo_twitter=0x7f020053;
        public static final int logo_vkontakte=0x7f020054;
        public static final int logo_wechat=0x7f020055;
        public static final int logo_wechatfavorite=0x7f020056;
        public static final int logo_wechatmoments=0x7f020057;
        public static final int logo_yixin=0x7f020058;
        public static final int logo_yixinmoments=0x7f020059;
        public static final int logo_youdao=0x7f02005a;
        public static final int next_xxdpi=0x7f02005b;
        public static final int next_xxdpi_press=0x7f02005c;
        public static final int pause_xdpi=0x7f02005d;
        public static final int pause_xdpi_fouc=0x7f02005e;
        public static final int pin=0x7f02005f;
        public static final int play_xxdpi=0x7f020060;
        public static final int play_xxdpi_focu=0x7f020061;
        public static final int popwin_bg=0x7f020062;
        public static final int pre_xxdpi=0x7f020063;
        public static final int pre_xxdpi_press=0x7f020064;
        public static final int seek_part=0x7f020065;
        public static final int seek_total=0x7f020066;
        public static final int seekbar_thumb=0x7f020067;
        public static final int seeking=0x7f020068;
        public static final int setting_item_selector=0x7f020069;
        public static final int share_tb_back=0x7f02006a;
        public static final int share_vp_back=0x7f02006b;
        public static final int show_head_toast_bg=0x7f02006c;
        public static final int ssdk_auth_title_back=0x7f02006d;
        public static final int ssdk_back_arr=0x7f02006e;
        public static final int ssdk_logo=0x7f02006f;
        public static final int ssdk_oks_ptr_ptr=0x7f020070;
        public static final int ssdk_title_div=0x7f020071;
        public static final int status_online=0x7f020072;
        public static final int switch_off=0x7f020073;
        public static final int switch_on=0x7f020074;
        public static final int text_selector=0x7f020075;
        public static final int text_selector2=0x7f020076;
        public static final int title_back=0x7f020077;
        public static final int title_shadow=0x7f020078;
        public static final int top_theme_black=0x7f020079;
        public static final int top_theme_blue=0x7f02007a;
        public static final int top_theme_red=0x7f02007b;
        public static final int top_theme_white=0x7f02007c;
        public static final int wap_tabbg=0x7f02007d;
        public static final int wel_bg=0x7f02007e;
        public static final int wel_img_favor_selector=0x7f02007f;
        public static final int wel_img_localmusic_selector=0x7f020080;
        public static final int wel_img_mostplay_selector=0x7f020081;
        public static final int wel_img_recentadded_selector=0x7f020082;
        public static final int wel_logo=0x7f020083;
        public static final int wel_press_bg=0x7f020084;
        public static final int wel_text=0x7f020085;
        public static final int welcom_bg=0x7f020086;
        public static final int white_point=0x7f020087;
    }

    /**
     * The view ids use type byte 0x09. Their entry indexes do not follow name order: btn_about_me is
     * entry 0x4b, while choice_item_songdetail is entry 0x00. A name's id can never be worked out from
     * its place in this list.
     */
    public static final class id {
        /**
         * This one id has package byte 0x01 rather than 0x7f, so it points into the platform's
         * resource space and not into this app's.
         */
        public static final int SecondaryProgress=0x01010000;
        public static final int btn_about_me=0x7f09004b;
        public static final int btn_back=0x7f09006a;
        public static final int btn_commit=0x7f09001c;
        public static final int btn_feefback=0x7f09004c;
        public static final int btn_item_info=0x7f09005a;
        public static final int btn_local_music=0x7f09004f;
        public static final int btn_lrcable=0x7f090045;
        public static final int btn_my_favoriate=0x7f090050;
        public static final int btn_next=0x7f09003f;
        public static final int btn_pauseable=0x7f090046;
        public static final int btn_phone_pause=0x7f090047;
        public static final int btn_phone_resume=0x7f090048;
        public static final int btn_play=0x7f09003e;
        public static final int btn_play_mode=0x7f090049;
        public static final int btn_play_most=0x7f090052;
        /**
         * These play-mode ids come in sets of three consecutive entries. For example, 0x02 is the
         * button, 0x03 is text_songinfo_title_tip, and 0x04 is the checkbox. The gaps are filled by
         * ids from other layouts, so the ids are not contiguous within each group.
         */
        public static final int btn_playmode_list_once=0x7f090002;
        public static final int btn_playmode_list_once_cb=0x7f090004;
        public static final int btn_playmode_list_quee=0x7f090005;
        public static final int btn_playmode_list_quee_cb=0x7f090007;
        public static final int btn_playmode_radom=0x7f09000e;
        public static final int btn_playmode_radom_cb=0x7f090010;
        public static final int btn_playmode_single_once=0x7f090008;
        public static final int btn_playmode_single_once_cb=0x7f09000a;
        public static final int btn_playmode_single_quee=0x7f09000b;
        public static final int btn_playmode_single_quee_cb=0x7f09000d;
        public static final int btn_pre=0x7f09003d;
        public static final int btn_recent_added=0x7f090051;
        public static final int btn_share_cancel=0x7f090077;
        public static final int btn_share_qq=0x7f090072;
        public static final int btn_share_qzone=0x7f090071;
        public static final int btn_share_renren=0x7f090076;
        public static final int btn_share_sinaweibo=0x7f090073;
        public static final int btn_share_tencentweibo=0x7f090074;
        public static final int btn_share_weixin=0x7f090075;
        public static final int choice_item_astune=0x7f090001;
        public static final int choice_item_songdetail=0x7f090000;
        public static final int dialog=0x7f09001f;
        public static final int et_feedback=0x7f090019;
        public static final int et_user_connction=0x7f09001b;
        public static final int imageView1=0x7f090033;
        public static final int image_imageTitle=0x7f090063;
        public static final int img_album=0x7f090041;
        public static final int img_content_panel=0x7f090054;
        public static final int img_info_panel=0x7f090057;
        public static final int img_isfavor=0x7f090055;
        public static final int img_item_artist_avator=0x7f09005e;
        public static final int img_navi_album=0x7f09002d;
        public static final int img_navi_allsong=0x7f090027;
        public static final int img_navi_artist=0x7f09002a;
        public static final int img_navi_path=0x7f090030;
        public static final int img_notify=0x7f090064;
        public static final int img_nowplay_album=0x7f090036;
        public static final int layout_avador=0x7f09004e;
        public static final int layout_et_feedback=0x7f090018;
        public static final int layout_feedback_down=0x7f09001a;
        public static final int layout_firstenter_tip=0x7f090062;
        public static final int layout_imageview_panel=0x7f09005d;
        public static final int layout_item=0x7f09005c;
        public static final int layout_item_content=0x7f090056;
        public static final int layout_listactivity=0x7f090023;
        public static final int layout_listview_item_info_content=0x7f090065;
        public static final int layout_main=0x7f090061;
        public static final int layout_navi_album=0x7f09002c;
        public static final int layout_navi_allsong=0x7f090026;
        public static final int layout_navi_artist=0x7f090029;
        public static final int layout_navi_path=0x7f09002f;
        public static final int layout_playpanel_img_album=0x7f090040;
        public static final int layout_setting_activity=0x7f090044;
        public static final int layout_welcome=0x7f09004d;
        public static final int listview=0x7f09001d;
        public static final int listview_appmanager=0x7f090021;
        public static final int lrcview=0x7f090039;
        public static final int next=0x7f090069;
        public static final int play=0x7f090068;
        public static final int play_panel=0x7f09003c;
        public static final int pop_item_exit=0x7f090070;
        public static final int pop_item_setting=0x7f09006f;
        public static final int previous=0x7f090067;
        public static final int progress_allsong=0x7f090020;
        public static final int progress_to_main=0x7f090053;
        public static final int seekBar_volume=0x7f09006e;
        public static final int seekbar_panel=0x7f09006c;
        public static final int seekbar_playprogress=0x7f09003b;
        public static final int slidebar_allsong=0x7f09001e;
        public static final int text_artist=0x7f090059;
        public static final int text_item_artist=0x7f09005f;
        public static final int text_listactivity_title=0x7f09006b;
        public static final int text_lrc_tips=0x7f09003a;
        public static final int text_lsitview_booter=0x7f090060;
        public static final int text_navi_album=0x7f09002e;
        public static final int text_navi_allsong=0x7f090028;
        public static final int text_navi_artist=0x7f09002b;
        public static final int text_navi_path=0x7f090031;
        public static final int text_nosong_tip=0x7f090024;
        public static final int text_notification_title=0x7f090066;
        public static final int text_nowplay_allcount=0x7f090035;
        public static final int text_nowplay_curr_time=0x7f090037;
        public static final int text_nowplay_dura_time=0x7f090038;
        public static final int text_nowplay_index=0x7f090034;
        public static final int text_playpanel_srtist=0x7f090043;
        public static final int text_playpanel_title=0x7f090042;
        public static final int text_setting_playmode=0x7f09004a;
        public static final int text_songinfo_album=0x7f090013;
        public static final int text_songinfo_album_tip=0x7f090009;
        public static final int text_songinfo_artist=0x7f090012;
        public static final int text_songinfo_artist_tip=0x7f090006;
        public static final int text_songinfo_duration=0x7f090015;
        public static final int text_songinfo_duration_tip=0x7f09000f;
        public static final int text_songinfo_path=0x7f090014;
        public static final int text_songinfo_path_tip=0x7f09000c;
        public static final int text_songinfo_size=0x7f090017;
        public static final int text_songinfo_size_tip=0x7f090016;
        public static final int text_songinfo_title=0x7f090011;
        public static final int text_songinfo_title_tip=0x7f090003;
        public static final int text_title=0x7f090058;
        public static final int text_volume=0x7f09006d;
        public static final int top=0x7f090025;
        public static final int vPager=0x7f090032;
        public static final int view_nowplay_tag=0x7f09005b;
        public static final int view_welcome=0x7f090022;
    }

    /**
     * The layout ids use type byte 0x03, with entries 0x00 to 0x1a in name order. They are the values
     * passed wherever a layout is inflated or set as content.
     */
    public static final class layout {
        public static final int dialog_choice=0x7f030000;
        public static final int dialog_playmode=0x7f030001;
        public static final int dialog_songinfo=0x7f030002;
        public static final int feedback=0x7f030003;
        public static final int layout_about_me=0x7f030004;
        public static final int layout_allsong_fragment=0x7f030005;
        public static final int layout_artist_fragment=0x7f030006;
        public static final int layout_guideactivity=0x7f030007;
        public static final int layout_listactivity=0x7f030008;
        public static final int layout_listactivity_without_sidebar=0x7f030009;
        public static final int layout_navigation_panel=0x7f03000a;
        public static final int layout_nowplay_activity=0x7f03000b;
        public static final int layout_nowplay_album_fragment=0x7f03000c;
        public static final int layout_nowplay_lrc_fragment=0x7f03000d;
        public static final int layout_nowplay_panel=0x7f03000e;
        public static final int layout_play_panel=0x7f03000f;
        public static final int layout_setting=0x7f030010;
        public static final int layout_welcome=0x7f030011;
        public static final int list_item_allfile=0x7f030012;
        public static final int list_item_appmanager=0x7f030013;
        public static final int listview_booter_view=0x7f030014;
        public static final int main=0x7f030015;
        public static final int notifi_layout=0x7f030016;
        /**
         * This is a separate layout entry of its own. Choosing between it and notifi_layout happens at
         * the call site, not here.
         */
        public static final int notifi_layout_oldversion=0x7f030017;
        public static final int panel_listactivity_top=0x7f030018;
        public static final int popwindow=0x7f030019;
        public static final int popwindow_share=0x7f03001a;
    }

    /**
     * The string ids use type byte 0x07. Their entries run from 0x00 to 0x75 but are listed by name.
     * The text itself lives in the resource table, so each id must be resolved through the app's
     * Resources to get the localized value.
     */
    public static final class string {
        public static final int about_me_author=0x7f070047;
        public static final int about_me_content=0x7f070048;
        public static final int about_me_linkme=0x7f070049;
        public static final int app_downloading=0x7f07003a;
        public static final int app_name=0x7f07003d;
        public static final int btn_share=0x7f070075;
        public static final int cancel=0x7f070000;
        public static final int dialog_aboutauthor=0x7f07005b;
        public static final int dialog_aboutus=0x7f07005a;
        public static final int dialog_aboutus_conn_us=0x7f07005c;
        public static final int dialog_detail_song_album=0x7f070056;
        public static final int dialog_detail_song_artist=0x7f070055;
        public static final int dialog_detail_song_duration=0x7f070059;
        public static final int dialog_detail_song_path=0x7f070058;
        public static final int dialog_detail_song_size=0x7f070057;
        public static final int dialog_detail_song_title=0x7f070054;
        public static final int dialog_list_loop=0x7f07004f;
        public static final int dialog_normal_order=0x7f07004e;
        public static final int dialog_options=0x7f07004c;
        public static final int dialog_random=0x7f070052;
        public static final int dialog_setting_aboutus=0x7f070062;
        public static final int dialog_setting_net_lrc=0x7f07005d;
        public static final int dialog_setting_play_mode=0x7f070061;
        public static final int dialog_setting_pull_pause=0x7f07005f;
        public static final int dialog_setting_push_start=0x7f070060;
        public static final int dialog_setting_sameitem_pause=0x7f07005e;
        public static final int dialog_setting_share_to_friends=0x7f070063;
        public static final int dialog_single_loop=0x7f070051;
        public static final int dialog_single_once=0x7f070050;
        public static final int dialog_song_detail=0x7f07004b;
        public static final int dialog_song_infos=0x7f070053;
        public static final int dialog_song_set_as_tune=0x7f07004d;
        public static final int douban=0x7f070026;
        public static final int download_faield=0x7f070039;
        public static final int dropbox=0x7f070030;
        public static final int email=0x7f070021;
        public static final int evernote=0x7f070028;
        public static final int facebook=0x7f07001d;
        public static final int failed_to_start_incentive_page=0x7f070038;
        public static final int feedback_userconn=0x7f070072;
        public static final int feefback_btn_commit=0x7f070073;
        public static final int feefback_et_advice_hint=0x7f070070;
        public static final int feefback_et_user_hint=0x7f070071;
        public static final int finish=0x7f070001;
        public static final int flickr=0x7f07002e;
        public static final int foursquare=0x7f07002b;
        /**
         * The *_client_inavailable names are kept exactly as spelled. They are field names that
         * callers refer to, so renaming one breaks every caller.
         */
        public static final int google_plus_client_inavailable=0x7f070012;
        public static final int googleplus=0x7f07002a;
        public static final int incentive_title=0x7f070037;
        public static final int instagram=0x7f070032;
        public static final int instagram_client_inavailable=0x7f070015;
        public static final int kaixin=0x7f070020;
        public static final int linkedin=0x7f070029;
        public static final int list_friends=0x7f070008;
        public static final int mingdao=0x7f070035;
        public static final int mingdao_share_content=0x7f07003b;
        public static final int multi_share=0x7f070004;
        public static final int neteasemicroblog=0x7f070025;
        public static final int no_lrc=0x7f070042;
        public static final int no_song=0x7f070045;
        public static final int pinterest=0x7f07002d;
        public static final int pinterest_client_inavailable=0x7f070014;
        public static final int popwin_exit=0x7f07006a;
        public static final int popwin_setting=0x7f070069;
        public static final int popwin_share_cancel=0x7f07006b;
        public static final int popwin_share_to=0x7f07006c;
        public static final int popwin_volume=0x7f070068;
        public static final int press_more_exit=0x7f070044;
        public static final int pull_to_refresh=0x7f07000a;
        public static final int qq=0x7f07002c;
        public static final int qq_client_inavailable=0x7f070013;
        public static final int qzone=0x7f070019;
        public static final int refreshing=0x7f07000c;
        public static final int release_to_refresh=0x7f07000b;
        public static final int renren=0x7f07001f;
        public static final int select_one_plat_at_least=0x7f070007;
        public static final int setting=0x7f07006f;
        public static final int setting_feedback=0x7f07006d;
        public static final int setting_tip=0x7f07006e;
        public static final int share=0x7f07000d;
        public static final int share_canceled=0x7f070006;
        public static final int share_completed=0x7f070005;
        public static final int share_content=0x7f07004a;
        public static final int share_failed=0x7f070009;
        public static final int share_to=0x7f070003;
        public static final int share_to_mingdao=0x7f07003c;
        public static final int share_to_qzone=0x7f070036;
        public static final int sharing=0x7f070002;
        public static final int shortmessage=0x7f070022;
        public static final int sinaweibo=0x7f070017;
        public static final int sohumicroblog=0x7f070023;
        public static final int sohusuishenkan=0x7f070024;
        public static final int tab_1=0x7f07003e;
        public static final int tab_2=0x7f07003f;
        public static final int tab_3=0x7f070040;
        public static final int tab_4=0x7f070041;
        public static final int tencentweibo=0x7f070018;
        public static final int tip_commited=0x7f070074;
        public static final int tip_notify_oldversion=0x7f070046;
        public static final int tumblr=0x7f07002f;
        public static final int twitter=0x7f07001e;
        public static final int vkontakte=0x7f070031;
        public static final int website=0x7f07000f;
        public static final int wechat=0x7f07001a;
        public static final int wechat_client_inavailable=0x7f070011;
        public static final int wechatfavorite=0x7f07001c;
        public static final int wechatmoments=0x7f07001b;
        public static final int weibo_oauth_regiseter=0x7f07000e;
        public static final int weibo_upload_content=0x7f070010;
        public static final int wel_favorite=0x7f070065;
        public static final int wel_local=0x7f070064;
        public static final int wel_most_played=0x7f070067;
        public static final int wel_recentadded=0x7f070066;
        public static final int welcome_title=0x7f070043;
        public static final int yixin=0x7f070033;
        public static final int yixin_client_inavailable=0x7f070016;
        public static final int yixinmoments=0x7f070034;
        public static final int youdao=0x7f070027;
    }

    /**
     * The style ids use type byte 0x08. AppTheme has entry 1 and PopWinAnima has entry 2. These values
     * go wherever a theme or animation style resource id is expected.
     */
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int PopWinAnima=0x7f080002;
    }
}
