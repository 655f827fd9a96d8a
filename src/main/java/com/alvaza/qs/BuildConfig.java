package com.alvaza.qs;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
