/*
 * Maps feed data objects to card instances for one channel's list and stamps each card with the
 * channel key, widget params, host listener and an ad request context. A FeedCard picks its card
 * type by ad flag, then live flag, then, when cellType is 0, by video flag and imageMode. A
 * ChannelItem gets a ChannelItemCard. When no ad context was passed in but params exist, a context
 * is built from the params for each card.
 */
package app.news.channel.tabs.pager;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.HashMap;

import app.news.channel.tabs.core.ad.AdRequestContext;
import app.news.channel.tabs.core.card.BaseCard;
import app.news.channel.tabs.core.card.CardFactory;
import app.news.channel.tabs.core.model.ChannelItem;
import app.news.channel.tabs.core.model.FeedCard;
import app.news.channel.tabs.core.utils.SceneResolver;
import app.news.channel.tabs.core.utils.ScreenUtils;

/**
 * @desc : 卡片工厂
 */
public class ChannelCardFactory implements CardFactory {

    /**
     * Channel key copied onto every created card, and used as the category of any ad context built
     * here.
     */
    public final String channel;
    public final DPWidgetNewsParams params;
    public final NewsTabPagerAdapter.Listener host;
    /**
     * May be null; create then builds a new AdRequestContext for each card it returns, as long as
     * that card's params are set.
     */
    public final AdRequestContext context;

    public ChannelCardFactory(String key, DPWidgetNewsParams params, NewsTabPagerAdapter.Listener host, AdRequestContext context) {
        this.channel = key;
        this.params = params;
        this.host = host;
        this.context = context;
    }

    @Override
    public BaseCard<?> create(Object data) {
        // Stays null for data that is neither a FeedCard nor a ChannelItem. It also stays null for
        // a non-ad, non-live FeedCard whose cellType is not 0; create then returns null and stamps
        // nothing.
        NewsItemCard itemCard = null;
        if (data instanceof FeedCard) {
            FeedCard item = (FeedCard) data;
            // Ad and live checks come first, so an ad item never gets a video or image card,
            // whatever its imageMode.
            if (item.isAd()) {
                itemCard = new AdCard(item);
            } else if (item.isLive()) {
                itemCard = new LiveCard(item);
            } else {
                boolean isWebItem = item.cellType == 0;
                if (isWebItem) {
                    if (item.hasVideo) {
                        // For video items, imageMode 1 gives the small card and 3 the large one.
                        // Any other value, including 2, falls back to DefaultCard; only image
                        // items map 2 to MultiImageCard.
                        if (item.imageMode == 1) {
                            itemCard = new SmallVideoCard(item);
                        } else if (item.imageMode == 3) {
                            itemCard = new LargeVideoCard(item);
                        } else {
                            itemCard = new DefaultCard(item);
                        }
                    } else {
                        if (item.imageMode == 1) {
                            itemCard = new SmallImageCard(item);
                        } else if (item.imageMode == 3) {
                            itemCard = new LargeImageCard(item);
                        } else if (item.imageMode == 2){
                            itemCard = new MultiImageCard(item);
                        } else {
                            itemCard = new DefaultCard(item);
                        }
                    }
                }
            }
        } else if (data instanceof ChannelItem) {
            itemCard = new ChannelItemCard((ChannelItem) data);
        }
        // Every card gets the same four shared fields; the ad context below is built only when
        // none was passed to the constructor.
        if (itemCard!=null){
            itemCard.channel = channel;
            itemCard.params = this.params;
            itemCard.host = host;
            itemCard.adContext = context;
            if (context==null && itemCard.params!=null) {
                HashMap<String, Object> params = new HashMap<>();
                DPWidgetNewsParams widgetparams = itemCard.params;
                params.put("end_type",widgetparams.mIsOutside?"outside":
                        "inside");
                // A new context is built per card, so cards in one channel do not share a context
                // object; widgetHash holds the params' hashCode.
                AdRequestContext context = new AdRequestContext(widgetparams.mScene);
                context.codeId = widgetparams.mNewsListAdCodeId;
                context.extras = params;
                context.widgetHash = widgetparams.hashCode();
                context.category = itemCard.channel;
                // initScreen is called before screenWidth is read on the next line.
                ScreenUtils.initScreen(SceneResolver.appContext);
                // Width is the screen width in dp minus the horizontal padding on both sides: a
                // 360 dp screen with mPadding 16 gives 328. Height is set to 0.
                context.width = ScreenUtils.px2dp(ScreenUtils.screenWidth)
                        -itemCard.params.mPadding * 2;
                context.height = 0;
                itemCard.adContext = context;
            }
        }
        return itemCard;
    }
}
