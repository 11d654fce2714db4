// Stand-in for the Facebook SDK (a sign-in service that can't be reached here): start-up call; the SDK's settings come from Java system properties (see LoginManager, GraphRequest).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
