/*
 * Reacts to an observed Boolean. When the check passes, it hides the loading view and places the
 * news widget's fragment into the container layout. Otherwise it starts SDK initialization with
 * the view model's cached id.
 */
package app.news.ui.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import app.storage.FragmentHelper;
import app.widget.hot.ResourceIds;
import app.widget.hot.databinding.NewsTTBinding;
import ad.SdkBootstrap;
import app.util.misc.MiscUtils;

import androidx.lifecycle.Observer;

/**
 * Loader for news tab content
 */
public final class NewsTabLoader implements Observer {

    public final NewsFragment fragment;

    public NewsTabLoader(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        Boolean isValid = (Boolean) data;
        
        // The observed value goes through MiscUtils.checkDecodedBoolean, and that result alone
        // decides between showing content and starting initialization.
        if (MiscUtils.checkDecodedBoolean(new byte[]{}, 180, isValid)) {
            ((NewsTTBinding) fragment.getBinding()).loadingView.setVisibility(8);
            
            NewsTTViewModel viewModel = (NewsTTViewModel) fragment.getViewModel();
            // Type 1 shows a single news tab, any other type the tabbed news widget
            IDPWidget newsTab = fragment.getPosition() == 1 ? 
                DPSdk.factory().createNewsOneTab(viewModel.buildParams()) : 
                DPSdk.factory().createNewsTabs(viewModel.buildParams());
                
            Fragment tabFragment = newsTab.getFragment();
            
            // Showing the widget through the child fragment manager keeps its fragment nested
            // inside this fragment's lifecycle, in the container_layout view.
            FragmentHelper.INSTANCE.showFragment(fragment.getChildFragmentManager(), 
                tabFragment, ResourceIds.container_layout, "");
        } else {
            // This branch shows no content and leaves the loading view as it is. It only starts
            // initialization with the cached id.
            SdkBootstrap initCallback2 = SdkBootstrap.INSTANCE;
            Context context = fragment.requireContext();
            initCallback2.init(context, ((NewsTTViewModel) fragment.getViewModel()).getCachedId());
        }
    }
}
