package com.rennelia.tattoo.maker;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
