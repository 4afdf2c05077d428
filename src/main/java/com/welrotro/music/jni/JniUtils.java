/*
 * Gives a lazily created single instance for calling the native method getWeiXinId; the class
 * initializer loads the native library named JniUtils before any instance can exist.
 */
package com.welrotro.music.jni;

public class JniUtils {

    private JniUtils(){}

    private static JniUtils mJniUtils;

    public static JniUtils getInstance(){
        if (mJniUtils == null) {
            synchronized (JniUtils.class) {
                if (mJniUtils == null) {
                    mJniUtils = new JniUtils();
                }
            }
        }
        return mJniUtils;
    }

    public native String getWeiXinId();

    static {
        System.loadLibrary("JniUtils");
    }


}
