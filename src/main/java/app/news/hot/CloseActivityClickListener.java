/*
 * Click handler for a HotInputActivity control. It asks the activity to validate and submit, and
 * it closes the activity only when that call returns true.
 */
package app.news.hot;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override
    public final void onClick(View view) {
        HotInputActivity activity = this.activity;
        if (activity.validateAndSubmit()) {
            activity.finish();
        }
    }

    public CloseActivityClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
