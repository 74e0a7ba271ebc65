package com.garlalix.rockercoptershd;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
