// Stand-in for the Kuaishou ad SDK's log helper (com.kwad.sdk.core.b.a, named a_2 by the app's
// import): the SDK is not published on a public registry. Writes the app's message to the Android log.
package com.kwad.sdk.core.b;

import android.util.Log;

public final class a_2 {

    private a_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
