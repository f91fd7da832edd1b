/*
 * Once a view binding arrives, it registers a native ad's views for interaction. The binding
 * supplies the root view, the clickable views and the creative views. A status callback built from
 * the root view's context, the binding's name and the held media item is handed to the ad with
 * them.
 */
package ad;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.ui.state.model.MediaItem2;
import app.ui.state.model.NewsDetail;
import app.model3.ResultCallback;

/**
 * Binds ad data to its view for interaction
 */
public final class AdViewBinder implements ResultCallback {

    public final IBasicCPUData adData;
    public final MediaItem2 mediaItem;

    public AdViewBinder(IBasicCPUData adData, MediaItem2 mediaItem) {
        this.adData = adData;
        this.mediaItem = mediaItem;
    }

    @Override
    public void accept(Object data) {
        // The callback is raw and accepts any Object, so anything but a NewsDetail fails here with
        // a ClassCastException.
        NewsDetail binding = (NewsDetail) data;
        View adView = binding.getView();
        List<View> clickableViews = binding.getViews();
        List<View> creativeViews = binding.getOtherViews();
        
        Context context = adView.getContext();
        
        CpuAdBridge.NativeStatusCallback dispatcher = new CpuAdBridge.NativeStatusCallback(context, 
            binding.getName(), mediaItem);
        
        adData.registerViewForInteraction(adView, clickableViews, creativeViews, dispatcher);
    }
}
