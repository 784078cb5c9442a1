package com.renrevel;

/**
 * This class has no fields, so the app declares no custom attributes. Code must not expect any
 * attr ids here.
 */
public final class R$attr {
    public R$attr() {}
}
