// Stand-in for the Pangle content (DP) SDK (com.bytedance.sdk.dp): the SDK is not published on a
// public registry and loads its news feed from ByteDance's servers.
// This one needs no server: init reports success on the main thread, and the factory's widgets show a
// plain placeholder news list.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        if (config != null && config.initListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.initListener.onInitComplete(true));
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
