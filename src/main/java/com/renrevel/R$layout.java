package com.renrevel;

/**
 * The layout ids use type byte 0x03, with entries 0x00 to 0x1a in name order. They are the values
 * passed wherever a layout is inflated or set as content.
 */
public final class R$layout {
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
    public R$layout() {}
}
