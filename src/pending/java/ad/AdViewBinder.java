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
        NewsDetail binding = (NewsDetail) data;
        View adView = binding.adView;
        List<View> clickableViews = binding.clickableViews;
        List<View> creativeViews = binding.creativeViews;
        
        Context context = adView.getContext();
        
        CpuAdHelper.InteractionListener dispatcher = new CpuAdHelper.InteractionListener(context, 
            binding.source, mediaItem);
        
        adData.registerViewForInteraction(adView, clickableViews, creativeViews, dispatcher);
    }
}
