// Stand-in for the ads service's initialisation: there is no service to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Empty here, unlike the library, which starts the ads SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
