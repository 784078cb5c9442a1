package com.renrevel;

public final class R {
}
