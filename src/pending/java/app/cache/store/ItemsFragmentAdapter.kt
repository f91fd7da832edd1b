/*
 * Supplies ViewPager2 with one page per DispatcherHolder, resolving each position's FeedParams
 * through ArgChecks and ResultEmitter before choosing the page. A non-empty web URL yields a
 * LinkPage. Otherwise a NewsFeedFragment is injected by one of four components, picked by the
 * alternate flag and by whether a channel config exists, and then receives a fallback listener
 * when one is available.
 */
package app.cache.store

import ad.config.AppConfig
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.ui.BaseFragment
import app.base.ui.PageHost
import app.cache.store.fallback.ChannelFallbackListener
import app.common.util.CommonUtils
import app.feature.link.LinkPage
import stream.internal.create.StreamCreate

internal class ItemsFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    @JvmField val items: List<DispatcherHolder>,
    @JvmField val fragment: PageHost,
    @JvmField val cache: AppConfig,
    @JvmField val cacheEnabled: Boolean,
) : FragmentStateAdapter(fragmentManager, lifecycle) {


    override fun getItemCount(): Int = items.size

    /**
     * FragmentStateAdapter calls this on demand, so the whole resolution runs again whenever a
     * position's fragment is requested.
     */
    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        val feedId = item.feedId()

        // These four values form the request whose result decides which page type this position
        // gets.
        val argsRequest = ArgChecks(fragment.context, feedId, cache, cacheEnabled)

        val emitter = ResultEmitter(argsRequest)

        // Only the first emitted value is used, and the cast throws ClassCastException if the
        // stream yields anything but FeedParams.
        val proxy = StreamCreate(emitter).awaitFirst() as FeedParams

        val webUrl = proxy.webUrl
        val page: BaseFragment
        // Null and empty URLs both fall through to the feed branch.
        if (!webUrl.isNullOrEmpty()) {
            // A link opens its own page instead of the feed
            page = LinkPage.create(LinkPage.Args(webUrl))
        } else {
            val alternate = proxy.alternate
            val channelConfig = proxy.channelConfig
            val hasChannel = channelConfig != null
            val component: FeedComponent
            // Four cases come from two flags; for example, alternate false with a channel config
            // gives DefaultChannelComponent with DefaultBindingModule.
            if (alternate) {
                if (hasChannel) {
                    val context = proxy.context
                    // The !! cannot fail here because hasChannel was derived from this same value
                    // being non-null.
                    val module = ChannelModule(
                        proxy.name,
                        CommonUtils.toPageHost(context),
                        channelConfig!!.params(),
                    )
                    val bindings = AlternateBindingModule()
                    CommonUtils.checkRequirement(module, ChannelModule::class.java)
                    component = AlternateChannelComponent(module, bindings)
                } else {
                    val context = proxy.context
                    val args = FragmentArgs(proxy.name, CommonUtils.toPageHost(context))
                    val bindings = AlternateBindingModule()
                    CommonUtils.checkRequirement(args, FragmentArgs::class.java)
                    component = AlternateFeedComponent(args, bindings)
                }
            } else if (hasChannel) {
                val context = proxy.context
                val module = ChannelModule(
                    proxy.name,
                    CommonUtils.toPageHost(context),
                    channelConfig!!.params(),
                )
                val bindings = DefaultBindingModule()
                CommonUtils.checkRequirement(module, ChannelModule::class.java)
                component = DefaultChannelComponent(module, bindings)
            } else {
                val context = proxy.context
                val args = FragmentArgs(proxy.name, CommonUtils.toPageHost(context))
                val bindings = DefaultBindingModule()
                CommonUtils.checkRequirement(args, FragmentArgs::class.java)
                component = DefaultFeedComponent(args, bindings)
            }

            // With a channel the fallback listener is wrapped
            val listener: FallbackListener? = if (hasChannel) {
                ChannelFallbackListener(proxy.fallbackListener)
            } else {
                proxy.fallbackListener
            }
            // Injection runs before the listener is set, so a non-null listener replaces whatever
            // inject left in fallbackListener, and a null one leaves it untouched.
            val feedFragment = NewsFeedFragment()
            page = feedFragment
            component.inject(feedFragment)
            if (listener != null) {
                feedFragment.fallbackListener = listener
            }
        }
        return page
    }
}
