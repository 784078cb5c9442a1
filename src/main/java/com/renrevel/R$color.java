package com.renrevel;

/**
 * The color ids all share type byte 0x05, and their entry indexes 0 to 9 have no gaps. Each value
 * must match the entry in the packaged resource table, or a lookup returns the wrong color or
 * fails.
 */
public final class R$color {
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
    public R$color() {}
}
