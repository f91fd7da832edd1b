/*
 * Click handler that takes the text typed in HotInputActivity and stores it as the hot widget
 * keyword. It then asks HotWidgetUpdater to refresh the widget and closes the activity.
 */
package app.news.hot;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.main.feature.news.databinding.HotInputBinding;
import app.widget.hot.updater.HotWidgetUpdater;

public final class SubmitClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override
    public final void onClick(View view) {
        HotInputActivity activity = this.activity;
        // No validateAndSubmit check runs here, so any text, including an empty one, is stored.
        String text = ((HotInputBinding) activity.getBinding()).inputView.getText().toString();
        HotWidgetProvider.StateHolder.setKeyword(text);
        HotWidgetUpdater.INSTANCE.update();
        activity.finish();
    }

    public SubmitClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
