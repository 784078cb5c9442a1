package com.renrevel;

/**
 * The dimen ids use type byte 0x06. They are listed by name, not by value: allsong_list_song_title
 * (0x...02) sorts after allsong_list_song_artist (0x...03).
 */
public final class R$dimen {
    public static final int activity_horizontal_margin=0x7f060000;
    public static final int activity_vertical_margin=0x7f060001;
    public static final int allsong_list_song_artist=0x7f060003;
    public static final int allsong_list_song_title=0x7f060002;
    public static final int bit_text_title1=0x7f060004;
    public static final int dialog_choice_item_height=0x7f060006;
    public static final int mid_text_title=0x7f060005;
    public R$dimen() {}
}
