// Stand-in for the push-notification SDK's entry class under its shortened name (a service, not
// rebuilt): y() and N() keep the context and app id they are given.
package com.onesignal;

import android.content.Context;

public final class e3_2 {

    public static Context context;
    public static String appId;

    public static void y(Context given) {
        context = given.getApplicationContext();
    }

    public static void N(String given) {
        appId = given;
    }
}
