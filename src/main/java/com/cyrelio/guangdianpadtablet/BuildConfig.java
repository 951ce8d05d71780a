package com.cyrelio.guangdianpadtablet;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
