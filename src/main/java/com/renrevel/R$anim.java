package com.renrevel;

/**
 * Each id packs three parts: the top byte 0x7f marks this app's own package, the next byte is the
 * resource type, and the low 16 bits are the entry index. Here the type is 0x04, so bottom_in is
 * entry 0 and bottom_out is entry 1.
 */
public final class R$anim {
    public static final int bottom_in=0x7f040000;
    public static final int bottom_out=0x7f040001;
    public R$anim() {}
}
