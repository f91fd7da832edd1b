/*
 * Supplies tab Fragments as Observables by two routes. createFragmentObservable builds a
 * CacheEntry from a config and this provider's flags, passes it to the shared
 * FragmentHolder.cache, and emits the result. If the cache is unset, returns null or throws, it
 * emits an error instead. FragmentLoader fetches a ToutiaoNews service from ARouter, logs setup
 * values, builds a tab fragment holder from the config's strings, binds it to the AdRequester and
 * returns its fragment source, wrapping each fragment when reuse is set.
 */
package app.fragment.loader

import ads.request.AdRequester
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.analytics.tracking.DebugCacheFlag
import app.api.signed.ApiSession
import ad.config.AppConfig
import ad.config.AppConfigSummary
import ad.config.TabConfig
import com.base.lib.common.app.holder.AppComponentHolder
import app.log.filter.LoggerFactory
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Observable

class FragmentProvider(
    @JvmField val config: TabConfig.TabItem?,
    @JvmField val observer: AdRequester,
    @JvmField val wrapEnabled: Boolean,
    @JvmField val reuseEnabled: Boolean,
    @JvmField val prefetch: Boolean = false,
    @JvmField val keepAlive: Boolean = false,
) {
    /**
     * Null when ApiSession has no snapshot.
     */
    fun getRouteConfig(): AppConfig? {
        val snapshot = ApiSession.instance.getSnapshot()
        return snapshot?.getAppConfig()
    }

    fun createFragmentObservable(config: AppConfig, reuse: Boolean): Observable<Fragment> {
        val cache = FragmentHolder.cache
        val holder = try {
            // The cache is keyed by 0 when fragments are reused, 1 otherwise
            val t = if (reuseEnabled) 0 else 1
            // forceNew receives the reuse argument and tabbed receives prefetch. loaded is set
            // afterwards because it is not a constructor parameter.
            val entry = FragmentHolder.CacheEntry(config, reuse, prefetch)
            entry.loaded = keepAlive
            cache?.apply(t, entry)
        } catch (e: Exception) {
            null
        }
        if (holder != null) {
            return Observable.just(holder)
        }
        // The message ends with reuseEnabled, for example true, which shows which cache key was
        // tried.
        return Observable.error<Fragment>(
            IllegalStateException(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 115) + reuseEnabled)
        )
    }

    class FragmentLoader(
        @JvmField val observer: AdRequester,
        @JvmField val fragmentKey: AppConfigSummary,
        @JvmField val reuse: Boolean
    ) {
        fun load(): Observable<Fragment> {
            LoggerFactory.getLogger(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 14))
                .info(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 250) + fragmentKey)
            val rawBean = ARouter.getInstance().build(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 126))
                .navigation()
            // Any other result, including null, fails the returned Observable rather than throwing
            // here.
            if (rawBean !is ToutiaoNews) {
                return Observable.error<Fragment>(
                    IllegalStateException(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 126))
                )
            }

            // Null config values are passed as empty strings, here and in the holder call below.
            rawBean.logInfo(
                AppComponentHolder.baseAppComponent.getApplication(),
                fragmentKey.config.getCode() ?: "",
                fragmentKey.config.getAppKey() ?: "",
                fragmentKey.config.getAppId() ?: "",
                DebugCacheFlag.instance.getMarkerFileName(),
            )

            val tabFragmentHolder = rawBean.createTabFragmentHolder(
                fragmentKey.config.getListMsg() ?: "",
                fragmentKey.config.getStyleOne() ?: "",
                fragmentKey.config.getStyleTwo() ?: "",
                fragmentKey.config.getVideoBack() ?: "",
                fragmentKey.config.getVideoBase() ?: "",
                fragmentKey.config.getRelatedMsg() ?: "",
            )
            tabFragmentHolder.bindTo(observer)
            var source = tabFragmentHolder.getFragmentSource()
            // With reuse, each emitted fragment is replaced by rawBean.wrapFragment's result;
            // otherwise fragments pass through unchanged.
            if (reuse) {
                source = source.map { rawBean.wrapFragment(it) }
            }
            return source
        }
    }
}
