// Stand-in for the push-notification SDK's entry class (a service, not rebuilt): initWithContext()
// and setAppId() keep the context and app id they are given.
package com.onesignal;

import android.content.Context;

public final class OneSignal {

    public static Context context;
    public static String appId;

    public static void initWithContext(Context given) {
        context = given.getApplicationContext();
    }

    public static void setAppId(String given) {
        appId = given;
    }
}
