package app.news.ui.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import app.storage.FragmentHelper;
import app.widget.hot.ResourceIds;
import app.main.feature.news.databinding.FragmentNewsBinding;
import ad.SdkBootstrap;
import app.util.misc.MiscUtils;

import support.lifecycle.Callback2;

/**
 * Loader for news tab content
 */
public final class NewsTabLoader implements Callback2 {

    public final NewsFragment fragment;

    public NewsTabLoader(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        Boolean isValid = (Boolean) data;
        
        if (MiscUtils.checkDecodedBoolean(new byte[]{}, 180, isValid)) {
            ((FragmentNewsBinding) ((FragmentNewsBinding) fragment.getBinding())).placeholderView.setVisibility(8);
            
            NewTTViewModel viewModel = (NewTTViewModel) fragment.getViewModel();
            // Type 1 shows a single news tab, any other type the tabbed news widget
            IDPWidget newsTab = fragment.position == 1 ? 
                DPSdk.factory().createNewsOneTab(viewModel.getWidgetParams()) : 
                DPSdk.factory().createNewsTabs(viewModel.getWidgetParams());
                
            Fragment tabFragment = newsTab.getFragment();
            
            FragmentHelper.INSTANCE.showFragment(fragment.getChildFragmentManager(), 
                tabFragment, ResourceIds.container_layout, "");
        } else {
            SdkBootstrap initCallback2 = SdkBootstrap.INSTANCE;
            Context context = fragment.requireContext();
            SdkBootstrap.init(context, ((NewTTViewModel) fragment.getViewModel()).cachedId);
        }
    }
}
