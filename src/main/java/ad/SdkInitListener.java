/*
 * Handles the SDK's init-complete signal through one shared instance. It logs the success flag,
 * then passes it to SdkBootstrap.initialized.update, so the outcome is recorded only after the log
 * entry is written.
 */
package ad;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.main.common.data.EventLogger;
import app.nav.screen.ScreenTag;
import app.strings.TextDecoder;

import app.strings.StringDecoder;

/**
 * Listener for SDK initialization completion
 */
public final class SdkInitListener implements DPSdkConfig.InitListener {

    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public void onInitComplete(boolean success) {
        SdkBootstrap initCallback2 = SdkBootstrap.INSTANCE;
        EventLogger.Logs.log(ScreenTag.INSTANCE, TextDecoder.decode(new byte[]{}, 26),
            StringDecoder.decode(new byte[]{}, 233) + success, null, 4, null);
        SdkBootstrap.initialized.update(success);
    }
}
