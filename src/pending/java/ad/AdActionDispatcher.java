package ad;

import androidx.fragment.app.FragmentActivity;

import ad.display.model.AdResult;
import app.ad.loader.item.AdRequest;
import app.ui.state.model.PlaybackListener;
import app.model3.ResultCallback;

/**
 * Dispatches ad result events to the listener
 */
public final class AdActionDispatcher implements ResultCallback {

    public final PlaybackListener callback;
    public final FragmentActivity activity;

    public AdActionDispatcher(PlaybackListener callback, FragmentActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void accept(Object data) {
        PlaybackListener listener = callback;
        FragmentActivity act = activity;
        AdResult result = (AdResult) data;
        
        int status = result.status.ordinal();
        if (status == 3) {
            if (listener != null) {
                listener.onAdShow(act, (AdRequest) result.data);
            }
        } else if (status == 4) {
            if (listener != null) {
                listener.onAdClick(act, (AdRequest) result.data);
            }
        } else if (status == 7 && listener != null) {
            listener.onAdClose(act, (AdRequest) result.data);
        }
    }
}
