/*
 * Forwards a view click to the held AdEventLogger as a click event with a null argument, and does
 * nothing when no logger was supplied.
 */
package ad.listener;

import android.view.View;

import app.ad.loader3.AdEventLogger;

public final class AdCloseClickListener implements View.OnClickListener {
    public final AdEventLogger closeTarget;

    public AdCloseClickListener(AdEventLogger adEventLogger) {
        this.closeTarget = adEventLogger;
    }

    @Override
    public final void onClick(View view) {
        AdEventLogger adEventLogger = this.closeTarget;
        int flag = NativeAdItem.DEFAULT_FLAG;
        // A null logger makes the click a no-op rather than a crash.
        if (adEventLogger != null) {
            adEventLogger.logClick(null);
        }
    }
}
