/*
 * Builds and maintains a tab strip backed by a pager adapter for a camera activity, and updates
 * per-tab badges from local broadcasts. refreshTabs gives each enabled entry a fragment, drops
 * entries that have none, pushes the list into the shared, lazily created adapter, then gives each
 * tab a title and custom view before signalling that tabs are ready. The selection listener and
 * the badge receiver both read entries from that same adapter's items, so they rely on refreshTabs
 * having filled it. The receiver is registered on the observed lifecycle's create event and
 * unregistered on destroy.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.tabs.TabLayout

import app.camera.ui.base.activity.DialogBuilder.CameraBaseActivity
import app.core.util.lang.delegate.lazy.LazyFactory
import app.kits.ui.common.log.Logger
import app.kits.ui.common.tabs.TabFinder
import app.kits.ui.common.tabs.TabsView
import app.kits.ui.common.tabs.adapter.TabPagerAdapter
import app.kits.ui.common.tabs.view.BadgeTabView
import app.kits.ui.common.tabs.view.TabViewRegistry
import app.util.string.codec.DecodedAppender
import app.strings.StringDecoder

import oOo00O00.oOOOo0O.o0O0O0O0

class TabsManager(
    val host: CameraBaseActivity,
    val tabsView: TabsView
) : LifecycleObserver {
    /**
     * Built on first access through getAdapter2 with the host's fragment manager; refreshTabs
     * attaches it to the pager only when the pager has no adapter yet.
     */
    val adapterLazy = LazyFactory.create {
        TabPagerAdapter(host.supportFragmentManager)
    }

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            val position = tab.position
            // The tab position indexes straight into the adapter items, so tab order must match
            // item order, which refreshTabs sets up by updating the adapter before building tab
            // views.
            tabsView.onTabSelected(position, getAdapter2().items[position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val action = intent.action
            Logger.d(o0O0O0O0.oOOoOOOO(byteArrayOf(), 89), o0O0O0O0.oOOoOOOO(byteArrayOf(), 10) + action)
            when (action) {
                o0O0O0O0.oOOoOOOO(byteArrayOf(), 251) -> {
                    // The int extra defaults to -1 when absent and serves as the key for finding
                    // the tab.
                    val pkg = intent.getIntExtra(o0O0O0O0.oOOoOOOO(byteArrayOf(), 158), -1)
                    val b = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), 137), false)
                    val c = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 228), -1)
                    Logger.d(StringDecoder.decode(byteArrayOf(), 186), o0O0O0O0.oOOoOOOO(byteArrayOf(), 245) + b + o0O0O0O0.oOOoOOOO(byteArrayOf(), 197) + c)
                    // A positive count sets a numeric badge; zero or below, including the -1
                    // default, falls back to the boolean flag. For example, a count of 3 shows 3,
                    // while a missing count with the flag true shows the flag form.
                    if (c > 0) {
                        val idx = TabFinder.findTab(tabsView.getTabLayout(), getAdapter2().items, pkg)
                        // When no tab matches the key, the broadcast is logged and ignored.
                        if (idx == null) {
                            Logger.d(StringDecoder.decode(byteArrayOf(), 247), StringDecoder.decode(byteArrayOf(), 213) + pkg)
                            return
                        }
                        val v = idx.customView
                        // Only BadgeTabView custom views take a badge; other views are left
                        // unchanged.
                        if (v is BadgeTabView) {
                            v.setBadge(c)
                        }
                    } else {
                        val idx = TabFinder.findTab(tabsView.getTabLayout(), getAdapter2().items, pkg)
                        if (idx == null) {
                            Logger.d(StringDecoder.decode(byteArrayOf(), 54), StringDecoder.decode(byteArrayOf(), 42) + pkg)
                            return
                        }
                        val v = idx.customView
                        if (v is BadgeTabView) {
                            v.setBadge(b)
                        }
                    }
                }
            }
        }
    }

    fun refreshTabs() {
        Logger.d(o0O0O0O0.oOOoOOOO(byteArrayOf(), 33), o0O0O0O0.oOOoOOOO(byteArrayOf(), 22))
        val oldTabList = tabsView.getTabs()
        // A null or empty list logs a warning and leaves the adapter and tabs untouched.
        if (oldTabList == null || oldTabList.isEmpty()) {
            Logger.w(o0O0O0O0.oOOoOOOO(byteArrayOf(), 147), o0O0O0O0.oOOoOOOO(byteArrayOf(), 127))
            return
        }
        Logger.d(StringDecoder.decode(byteArrayOf(), 147), o0O0O0O0.oOOoOOOO(byteArrayOf(), 20))
        for (entry in oldTabList) {
            if (!entry.isEnabled()) {
                Logger.d(StringDecoder.decode(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 145) + entry.title + o0O0O0O0.oOOoOOOO(byteArrayOf(), 55))
                continue
            }
            // Entries that already hold a fragment keep it, so repeated refreshes do not recreate
            // fragments.
            if (entry.fragment != null) continue
            var f: Fragment? = null
            try {
                // newFragment is tried first, and the creator only when it returns null. Any
                // throwable is printed and leaves the fragment null, so the filter below drops
                // that entry.
                f = entry.newFragment()
                if (f == null) {
                    entry.getFragmentCreator()?.let { f = it.create() }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            entry.fragment = f
        }
        Logger.d(o0O0O0O0.oOOoOOOO(byteArrayOf(), 79), o0O0O0O0.oOOoOOOO(byteArrayOf(), 44))
        // keep only enabled tabs that have a fragment
        val newTabList = oldTabList.toMutableList()
        val iterator = newTabList.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.isEnabled() && entry.fragment != null) {
                continue
            }
            iterator.remove()
        }
        Logger.d(o0O0O0O0.oOOoOOOO(byteArrayOf(), 135), o0O0O0O0.oOOoOOOO(byteArrayOf(), 160) + newTabList.size)
        // The adapter is attached only once; later refreshes just update its items.
        if ((tabsView.getViewPager().adapter) == null) {
            tabsView.getViewPager().adapter = getAdapter2()
        }
        getAdapter2().update(newTabList)
        Logger.d(StringDecoder.decode(byteArrayOf(), 165), o0O0O0O0.oOOoOOOO(byteArrayOf(), 78) + tabsView.getTabLayout().tabCount)
        var i = 0
        // The loop reads items by tab index, so it depends on the tab count following the adapter
        // update above.
        val n = tabsView.getTabLayout().tabCount
        while (i < n) {
            val tab = tabsView.getTabLayout().getTabAt(i)
            if (tab != null) {
                val fw = getAdapter2().items[i]
                // Each tab's view comes from the shared registry's creator and is cast to View.
                val view = TabViewRegistry.instance.viewCreator.create(host, tab, fw) as View
                val builder = StringBuilder()
                DecodedAppender.append(byteArrayOf(), 100, builder, i)
                Logger.d(o0O0O0O0.oOOoOOOO(byteArrayOf(), 245), builder.append(StringDecoder.decode(byteArrayOf(), 113)).append(fw.title).toString())
                tab.text = fw.title
                tab.customView = view
            }
            i++
        }

        // Called only after every tab present has a title and custom view.
        tabsView.onTabsReady()
        Logger.d(o0O0O0O0.oOOoOOOO(byteArrayOf(), 192), o0O0O0O0.oOOoOOOO(byteArrayOf(), 243))
    }

    fun selectTab(index: Int) {
        // Uses the index as the lookup key; if no tab matches, nothing is selected.
        val tab = TabFinder.findTab(tabsView.getTabLayout(), getAdapter2().items, index)
        tab?.select()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.d(StringDecoder.decode(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 73))
        val filter = IntentFilter().apply {
            addAction(o0O0O0O0.oOOoOOOO(byteArrayOf(), 6))
        }
        // Runs on ON_CREATE; badge broadcasts are handled only between this registration and
        // onDestroy.
        LocalBroadcastManager.getInstance(host).registerReceiver(badgeReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.d(StringDecoder.decode(byteArrayOf(), 217), StringDecoder.decode(byteArrayOf(), 192))
        // Pairs with onCreate so the receiver does not stay registered after the host is
        // destroyed.
        LocalBroadcastManager.getInstance(host).unregisterReceiver(badgeReceiver)
    }

    fun getAdapter2(): TabPagerAdapter = adapterLazy.value

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 105)
        }
    }
}
