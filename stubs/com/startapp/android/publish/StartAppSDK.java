// Stand-in for the StartApp ad SDK: init does nothing and reaches no network.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    /**
     * Empty here; the real init sets up the SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
