package com.talravo.fish;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
