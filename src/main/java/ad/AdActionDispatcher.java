/*
 * Picks one of three listener callbacks from the ordinal of the ad result's status and passes it
 * the held activity and the result's request. Any other status, or a null listener, leads to no
 * call.
 */
package ad;

import androidx.fragment.app.FragmentActivity;

import ad.display.model.AdResult;
import app.ad.loader.item.AdRequest;
import app.ui.state.model.PlaybackListener;
import app.model3.ResultCallback;

/**
 * Dispatches ad result events to the listener
 */
public final class AdActionDispatcher implements ResultCallback<AdResult<AdRequest>> {

    public final PlaybackListener callback;
    public final FragmentActivity activity;

    public AdActionDispatcher(PlaybackListener callback, FragmentActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void accept(AdResult<AdRequest> data) {
        PlaybackListener listener = callback;
        FragmentActivity act = activity;
        AdResult result = (AdResult) data;
        
        // The match is on the enum's declared position, so reordering the status constants changes
        // which callback runs. For example, ordinal 4 calls onPrepare and ordinal 5 calls nothing.
        int status = result.getStatus().ordinal();
        if (status == 3) {
            if (listener != null) {
                listener.onRestore(act, (AdRequest) result.getData());
            }
        } else if (status == 4) {
            if (listener != null) {
                listener.onPrepare(act, (AdRequest) result.getData());
            }
        } else if (status == 7 && listener != null) {
            listener.onRelease(act, (AdRequest) result.getData());
        }
    }
}
