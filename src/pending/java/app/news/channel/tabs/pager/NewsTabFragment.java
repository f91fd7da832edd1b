/*
 * Hosts the tabbed news feed: a sliding tab strip bound to a view pager whose pages come from the
 * configured feed channels. loadChannels fills channels from NewsSettings for the params' scene
 * and registers a change listener on ChannelEventBus. initView builds a NewsPagerAdapter, turns
 * each channel in that list into a PagerItem, sets the offscreen limit and chooses the starting
 * page. currentPosition tracks the shown page and drives refresh, scrollToTop and the visibility
 * calls forwarded to that page. A TabSwitchEvent switches the "推荐"/"首页" tab between the two
 * strings according to the event mode.
 */
package app.news.channel.tabs.pager;

import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.core.bunews.tab.NewsViewPager;

import java.util.ArrayList;
import java.util.List;

import app.news.channel.tabs.core.ad.AppEventBus;
import app.news.channel.tabs.core.base.BaseNewsFragment;
import app.news.channel.tabs.core.base.BaseTabAdapter;
import app.news.channel.tabs.core.base.ChannelCard;
import app.news.channel.tabs.core.event.ChannelEvent;
import app.news.channel.tabs.core.event.ChannelEventBus;
import app.news.channel.tabs.core.event.NewsChangeListener;
import app.news.channel.tabs.core.message.TabSwitchEvent;
import app.news.channel.tabs.core.model.ChannelModel;
import app.news.channel.tabs.core.settings.NewsSettings;
import app.news.channel.tabs.core.utils.SceneResolver;
import app.news.channel.tabs.core.utils.ScreenUtils;
import app.news.channel.tabs.ui.core.tab.NewsPagerAdapter;
import app.news.channel.tabs.ui.core.tab.PagerItem;

import oOo00O00.o00o00o0.oOooo0o.o0Oo0O0O_2;

/**
 * @desc : 新闻的 tab frag
 */
public class NewsTabFragment extends BaseNewsFragment implements AdViewBinding {

    public NewsPagerSlidingTab tabs;
    public NewsViewPager viewPager;
    public NewsPagerAdapter adapter;
    /**
     * Holds only channels whose type is "feed"; it is cleared and refilled on each loadChannels
     * call. If it is empty, initView adds no pages.
     */
    public List<ChannelModel.ChannelInfo> channels = new ArrayList<>();
    /**
     * Starts at -1, so getSelectedCategory yields an empty string until this is set to a valid
     * index.
     */
    public int selectedIndex = -1;  // 记录选中选项卡的位置
    /**
     * Index of the shown page. pageChangeListener updates it; refresh, scrollToTop and both
     * dispatch methods read it.
     */
    public int currentPosition;
    public DPWidgetNewsParams params;

    @Override
    public void initView(View root) {
        setSceneInfo(SceneResolver.resolve(getHostContext(), DPLuck.SCENE_NEWS_FEED_TABS));
        tabs = (NewsPagerSlidingTab) findView(R.id.ttdp_news_tab_channel);
        viewPager = (NewsViewPager) findView(R.id.ttdp_news_vp_content);
        // Both branches build the same adapter; only the type of child fragment manager differs
        // between support and framework hosting.
        if (isSupportFragment()) {
            o0Oo0O0O_2 childFragmentManager = supportFragment.getChildFragmentManager();
            adapter = new NewsPagerAdapter(getHostActivity(), childFragmentManager, params);
        } else {
            FragmentManager childFragmentManager = frameworkFragment.getChildFragmentManager();
            adapter = new NewsPagerAdapter(getHostActivity(), childFragmentManager, params);
        }
        
        List<PagerItem> pageItems = null;
        if (!channels.isEmpty()) {
            pageItems = new ArrayList<>();
            for (ChannelModel.ChannelInfo channel : channels) {
                NewsPagerSlidingTab.o0OOOooO channelItem = new NewsPagerSlidingTab.o0OOOooO(channel.category, channel.name);
                PagerItem pageItem = new PagerItem(channelItem);
                // With recommendTabMode 0, a tab whose o0O0O0O0 is "推荐" is passed "首页". With mode
                // 1, "首页" is passed "推荐". The two checks need different modes, so both never fire
                // for one item, and any other mode leaves the tab as built.
                if ("推荐".contentEquals(channelItem.o0O0O0O0) && NewsSettings.getInstance().config.recommendTabMode == 0) {
                    pageItem.tab.o0O0O0O0("首页");
                }

                if ("首页".contentEquals(pageItem.tab.o0O0O0O0) && NewsSettings.getInstance().config.recommendTabMode == 1) {
                    pageItem.tab.o0O0O0O0("推荐");
                }
                pageItems.add(pageItem);
            }
        }

        // The adapter is attached before items are added; with no channels, the pager keeps an
        // empty adapter.
        viewPager.setAdapter(adapter);

        if (pageItems != null && !pageItems.isEmpty()) {
            int size = pageItems.size();
            int offscreenPageLimit;
            // A missing or non-positive mOffscreenPageLimit means every page is kept; the result
            // is then clamped to the range 1 to size. With 5 channels, a limit of 0 gives 5, 8
            // gives 5, and 2 gives 2.
            if (params == null || (offscreenPageLimit = params.mOffscreenPageLimit) <= 0) {
                offscreenPageLimit = size;
            }
            if (offscreenPageLimit < 1) {
                offscreenPageLimit = 1;
            }
            viewPager.setOffscreenPageLimit(offscreenPageLimit <= size ? offscreenPageLimit : size);

            adapter.items.clear();
            adapter.items.addAll(pageItems);
            adapter.notifyChanged();
            adapter.notifyChanged();

            currentPosition = 0;

            // getSelectedCategory never returns null, so this block always runs. An empty or
            // unmatched category leaves currentPosition at -1, which is then reset to 0.
            if (getSelectedCategory() != null && adapter != null) {
                String selectedCategory = getSelectedCategory();
                currentPosition = -1;
                if (adapter.items != null && !TextUtils.isEmpty(selectedCategory)) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        PagerItem item = adapter.items.get(i);
                        if (item != null) {
                            NewsPagerSlidingTab.o0OOOooO tab = item.tab;
                            // Matches on the tab's OO00 field, the same field getSelectedCategory
                            // reads, so the first tab with that category wins.
                            if (tab != null && selectedCategory.equals(tab.OO00)) {
                                currentPosition = i;
                                break;
                            }
                        }
                    }
                }

                if (currentPosition < 0) {
                    currentPosition = 0;
                }
            }

            // A saved last_selected_item_pos in the arguments takes precedence over the
            // currentPosition computed above.
            Bundle bundle = getArgs();
            if (bundle != null && bundle.containsKey("last_selected_item_pos")) {
                viewPager.oo0oOOO0(getArgs().getInt("last_selected_item_pos"), false);
            } else {
                viewPager.setCurrentItem(currentPosition);
            }
        }

        // The strip is bound only after the pager has its adapter and items. The page change
        // listener is set on the tab strip, not directly on the pager.
        tabs.setViewPager(viewPager);
        tabs.setOnPageChangeListener(pageChangeListener);
        tabs.setRoundCornor(true);
        tabs.setEnableIndicatorAnim(true);
        String indicatorColor = NewsSettings.getInstance().config.indicatorColor;
        // parseColor is tried once to check the configured colour; any Throwable, including one
        // from a null or malformed string, falls back to #f04142.
        try {
            Color.parseColor(indicatorColor);
        } catch (Throwable e) {
            indicatorColor = "#f04142";
        }
        tabs.setIndicatorColor(Color.parseColor(indicatorColor));
        tabs.setIndicatorWidth(ScreenUtils.dp2px(20.0F));
    }

    /**
     * Returns the category of the tab at selectedIndex through the adapter. Because
     * TextUtils.isEmpty(null) is true, the first branch never returns; the result is an empty
     * string, never null, when the index is negative or the tab or its OO00 is null.
     */
    public String getSelectedCategory() {
        if (!TextUtils.isEmpty(null)) {
            return null;
        }
        int index = selectedIndex;
        String category = "";
        if (index >= 0) {
            NewsPagerSlidingTab.o0OOOooO tab = adapter.getTab(index);
            if (tab != null) {
                String tabCategory = tab.OO00;
                if (tabCategory != null) {
                    category = tabCategory;
                }
            }
        }
        return category;
    }

    @Override
    public BaseTabAdapter createAdapter() {
        return new ScenesBinding();
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_news_frag_tabs;
    }

    /**
     * Asks for the channels of params.mScene, or of an empty scene when params is null. Keeps only
     * non-null entries whose type equals "feed", ignoring case.
     */
    @Override
    public void loadChannels(Bundle args) {
        channels.clear();
        DPWidgetNewsParams params = this.params;
        String scene = params == null ? "" : params.mScene;
        List<ChannelModel.ChannelInfo> newChannelInfos = new ArrayList<>();
        List<ChannelModel.ChannelInfo> channelInfos = NewsSettings.getInstance().getChannels(scene);
        if (channelInfos != null && !channelInfos.isEmpty()) {
            for (ChannelModel.ChannelInfo channelInfo : channelInfos) {
                if (channelInfo != null && "feed".equalsIgnoreCase(channelInfo.type)) {
                    newChannelInfos.add(channelInfo);
                }
            }
        }
        channels.addAll(newChannelInfos);
        // Registered on every call; unregisterListener removes it from the bus's listeners.
        ChannelEventBus.getInstance().register(this.newsChangeListener);
    }

    @Override
    public void onDataLoaded(boolean success, List data) {
    }

    @Override
    public void refresh() {
        // Skipped while the host activity is missing or finishing; otherwise the adapter reloads
        // only the page at currentPosition.
        if (getHostActivity() != null && !getHostActivity().isFinishing()) {
            if (adapter != null) {
                adapter.refreshPage(currentPosition);
            }
        }
    }

    @Override
    public void scrollToTop() {
        if (getHostActivity() != null && !getHostActivity().isFinishing()) {
            if (adapter != null) {
                // Looks up the binding stored for the current page; a null binding or layout
                // manager means nothing is called.
                AdCardsBinding binding = adapter.fragments.get(currentPosition);
                if (binding != null) {
                    LinearLayoutManager layoutManager = binding.layoutManager;
                    if (layoutManager != null) {
                        layoutManager.o0O0oO(0);
                    }
                }
            }
        }
    }

    @Override
    public void destroy() {
        // Clears AppEventBus entries keyed by the params' hashCode, the same value
        // ChannelCardFactory stores as widgetHash.
        if (this.params != null) {
            AppEventBus.getInstance().clear(this.params.hashCode());
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            // This is the only place in the shown code that moves currentPosition after initView.
            if (currentPosition != position) {
                currentPosition = position;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {}
    };

    @Override
    public void dispatchVisibility(boolean isVisible) {
        super.dispatchVisibility(isVisible);

        // Visibility changes go only to the page at currentPosition; the other pages get no call.
        if (adapter != null && currentPosition >= 0) {
            ChannelCard channelFragment = adapter.getFragment(currentPosition);
            if (channelFragment != null) {
                channelFragment.dispatchVisibility(isVisible);
            }
        }
    }

    @Override
    public void dispatchHidden(boolean isVisible) {
        super.dispatchHidden(isVisible);

        if (adapter != null && currentPosition >= 0) {
            ChannelCard channelFragment = adapter.getFragment(currentPosition);
            if (channelFragment != null) {
                channelFragment.dispatchHidden(isVisible);
            }
        }
    }

    @Override
    public void unregisterListener() {
        super.unregisterListener();
        ChannelEventBus eventBus = ChannelEventBus.getInstance();
        // Removal is wrapped so that any Throwable from the listeners collection is swallowed and
        // unregistering never fails.
        try {
            eventBus.listeners.remove(this.newsChangeListener);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onResumed() {
        super.onResumed();
    }

    public NewsChangeListener newsChangeListener = new NewsChangeListener() {
        @Override
        public void onEvent(ChannelEvent event) {
            // Finds the first tab whose o0O0O0O0 is "推荐" or "首页". That tab is passed "推荐" for mode
            // 1 and "首页" for any other mode, then that page is refreshed. With no such tab,
            // nothing happens.
            if (event instanceof TabSwitchEvent) {
                if (adapter == null) {
                    return;
                }
                int pos = -1;
                for (int i = 0; i < adapter.getCount(); i++) {
                    NewsPagerSlidingTab.o0OOOooO channel = adapter.getTab(i);
                    if ("推荐".contentEquals(channel.o0O0O0O0) || "首页".contentEquals(channel.o0O0O0O0)) {
                        pos = i;
                        break;
                    }
                }
                if (pos < 0) {
                    return;
                }
                if (((TabSwitchEvent)event).mode == 1) {
                    adapter.getTab(pos).o0O0O0O0("推荐");
                    adapter.refreshPage(pos);
                } else {
                    adapter.getTab(pos).o0O0O0O0("首页");
                    adapter.refreshPage(pos);
                }
            }
        }
    };
}
