package org.cocos2dx.fishergame;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
