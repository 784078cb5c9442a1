package com.renrevel;

/**
 * The style ids use type byte 0x08. AppTheme has entry 1 and PopWinAnima has entry 2. These values
 * go wherever a theme or animation style resource id is expected.
 */
public final class R$style {
    public static final int AppBaseTheme=0x7f080000;
    public static final int AppTheme=0x7f080001;
    public static final int PopWinAnima=0x7f080002;
    public R$style() {}
}
