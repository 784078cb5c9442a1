package com.renrevel;

/**
 * The string ids use type byte 0x07. Their entries run from 0x00 to 0x75 but are listed by name.
 * The text itself lives in the resource table, so each id must be resolved through the app's
 * Resources to get the localized value.
 */
public final class R$string {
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
    public R$string() {}
}
