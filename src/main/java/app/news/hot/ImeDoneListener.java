/*
 * Keyboard action handler for the HotInputActivity input. The search action validates and submits,
 * closing the activity on success; any other action is left unhandled.
 */
package app.news.hot;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        HotInputActivity activity = this.activity;
        boolean handled;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            if (activity.validateAndSubmit()) {
                activity.finish();
            }
            // True is returned even when validation fails, so the event is consumed either way.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public ImeDoneListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
