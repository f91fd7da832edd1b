/*
 * Card adapter for one news channel's list. Card creation goes to a ChannelCardFactory built from
 * the category, params, host listener and ad context, and a feed item can be found by id.
 */
package app.news.channel.tabs.pager;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.List;

import app.news.channel.tabs.core.ad.AdRequestContext;
import app.news.channel.tabs.core.adapter.BaseCardAdapter;
import app.news.channel.tabs.core.model.FeedCard;

/**
 * @desc : 资讯 Tab 适配器
 */
public class NewsTabPagerAdapter extends BaseCardAdapter {

    public NewsTabPagerAdapter(Listener host, AdRequestContext context, DPWidgetNewsParams params, String category) {
        super(new ChannelCardFactory(category, params, host, context));
    }

    /**
     * Has no methods; it is only passed through to each card's host field.
     */
    public interface Listener {
    }
    /**
     * Scans the items in order and returns the first FeedCard whose id matches. Other item types
     * are skipped, and null is returned when nothing matches or items is null.
     */
    public final FeedCard findItemById(long id) {
        List<Object> items = this.items;
        if (items != null) {
            for (Object data : items) {
                if (data instanceof FeedCard) {
                    FeedCard item = (FeedCard) data;
                    if (item.id == id) {
                        return item;
                    }
                }
            }
        }
        return null;
    }
}
