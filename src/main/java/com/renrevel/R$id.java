package com.renrevel;

/**
 * The view ids use type byte 0x09. Their entry indexes do not follow name order: btn_about_me is
 * entry 0x4b, while choice_item_songdetail is entry 0x00. A name's id can never be worked out from
 * its place in this list.
 */
public final class R$id {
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
    public R$id() {}
}
