/*
 * Runnable that focuses the HotInputActivity input view and opens the soft keyboard for it. It
 * reads the view from the activity's binding, so that binding must already be set.
 */
package app.news.hot;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.strings.StringDecoder;

import app.base.ui.binding.BaseBindingActivity;
import app.storage.KeyboardToggleReceiver;
import app.storage.AppContextHolder;
import app.main.feature.news.databinding.HotInputBinding;

public final class InputFocusRunnable implements Runnable {
    public final HotInputActivity activity;

    @Override
    public final void run() {
        BaseBindingActivity activity = this.activity;
        View inputEdit = ((HotInputBinding) activity.getBinding()).inputView;
        // The manager comes from the application context in AppContextHolder, not from the
        // activity.
        InputMethodManager manager = (InputMethodManager) AppContextHolder.INSTANCE.getContext()
                .getSystemService(StringDecoder.decode(new byte[]{}, 118));
        // Both focusable flags are set first because requestFocus fails on a view that cannot take
        // focus.
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
        Handler handler = new Handler();
        manager.showSoftInput(inputEdit, 0, new KeyboardToggleReceiver(handler));
        // SHOW_FORCED, HIDE_IMPLICIT_ONLY
        manager.toggleSoftInput(2, 1);
    }

    public InputFocusRunnable(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
