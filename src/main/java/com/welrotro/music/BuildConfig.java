package com.welrotro.music;

/**
 * 应用打包配置类
 */
public final class BuildConfig {
    public static final Boolean isDebug = false;
}
