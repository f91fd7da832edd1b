/*
 * Shows one page fragment at a time for the tab picked in a bar built from two tab-item APIs.
 * onCreate adds a button for each tab that homeTabs returns and selects the first. select shows
 * the page cached under the tab's type as its tag, or loads it once through the tab's Observable
 * and adds it under that tag.
 */
package app.main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.home.tabs.AboutTab
import app.home.tabs.NavItem1000
import app.home.tabs.NavItem102
import app.home.tabs.NavItem1200
import app.home.tabs.NavItem1300
import app.home.tabs.NavItem1500
import app.home.tabs.NavItem202
import app.home.tabs.NavItem300
import app.home.tabs.NavItem400
import app.home.tabs.NavItem700
import app.home.tabs.SettingsTab
import app.home.tabs.ToolsTab
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import net.ixranix.qectswifi.R
import app.core.lib.ui.tab.model.TabItem as NavTab
import app.base.common.tab.ui.item.TabItem as HomeTab

/** The main screen: the home tabs in a bar, the page of the selected one above it. */
class MainActivity : AppCompatActivity() {

    /** One bar entry, from either tab-item API. */
    class Tab(val type: Int, val title: String, val icon: Int, val select: () -> Unit, val page: () -> Observable<Fragment>)

    /**
     * Filled once in onCreate; its order matches the bar's buttons, so one index names both a tab
     * and its button.
     */
    lateinit var tabs: List<Tab>
    /**
     * Starts at -1 so the first select(0) is not skipped.
     */
    var selected = -1
    /**
     * Disposed in onDestroy so no pending load calls back into a destroyed activity.
     */
    val loads = CompositeDisposable()
    /**
     * Tags of pages whose load is running; a tag is added before subscribe and removed in
     * doFinally.
     */
    val loading = mutableSetOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        tabs = homeTabs()
        val bar = findViewById<LinearLayout>(R.id.main_tab_bar)!!
        tabs.forEachIndexed { index, tab ->
            val button = layoutInflater.inflate(R.layout.main_tab_item, bar, false) as TextView
            button.text = tab.title
            button.setCompoundDrawablesWithIntrinsicBounds(0, tab.icon, 0, 0)
            button.setOnClickListener { select(index) }
            bar.addView(button)
        }
        if (tabs.isNotEmpty()) select(0)
    }

    fun homeTabs(): List<Tab> {
        // NavItem200 stays off: its check loads ApiSession, whose class stops on its hidden base URL
        // unless the app.api.baseUrl setting is given, which would end the screen
        val navTabs = listOf<NavTab>(
            NavItem102(), NavItem202(), NavItem300(), NavItem400(), NavItem700(), NavItem1000(), NavItem1200(), NavItem1300(), NavItem1500()
        )
        val homeTabs = listOf<HomeTab>(AboutTab(), ToolsTab(), SettingsTab())
        // The merged tabs are sorted by type, which sets the bar order and names each page
        // fragment; sortedBy is stable, so tabs with equal types keep nav tabs first.
        return (navTabs.filter { it.isVisible() && it.isAvailable() }.map { t ->
            Tab(t.getType(), t.getTitle(), t.getIconRes(), t::onSelected) {
                t.getContentFragment()?.let { Observable.just(it) } ?: t.createFragment()
            }
        } + homeTabs.filter { it.isVisible() }.map { t ->
            Tab(t.getType(), t.title(), t.iconRes(), t::onSelected) {
                t.createFragment()?.let { Observable.just(it) } ?: t.fragmentSource()
            }
        }).sortedBy { it.type }
    }

    /** Shows the page of tab [index], loading it the first time. */
    fun select(index: Int) {
        if (index == selected) return
        val bar = findViewById<LinearLayout>(R.id.main_tab_bar)!!
        for (i in 0 until bar.childCount) bar.getChildAt(i).isSelected = i == index
        // Set before loading so the load callbacks can tell whether the user has moved on.
        selected = index
        val tab = tabs[index]
        tab.select()
        val tag = tab.type.toString()
        val transaction = supportFragmentManager.beginTransaction()
        // Every fragment is hidden in the same transaction that shows the wanted page.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val page = supportFragmentManager.findFragmentByTag(tag)
        val status = findViewById<TextView>(R.id.main_status)!!
        if (page != null) {
            transaction.show(page).commitNow()
            status.visibility = View.GONE
            return
        }
        transaction.commitNow()
        status.visibility = View.VISIBLE
        status.setText(R.string.main_loading)
        // A second tap while the page is loading only shows the loading text; the running load
        // hides that text if the tab is still selected.
        if (!loading.add(tag)) return
        try {
            // defer calls the page supplier only on subscribe, observeOn runs the transactions on
            // the main thread, and doFinally frees the tag after success, error or dispose.
            loads.add(Observable.defer(tab.page).observeOn(AndroidSchedulers.mainThread()).doFinally { loading.remove(tag) }.subscribe({ fragment ->
                supportFragmentManager.beginTransaction().add(R.id.main_content, fragment, tag).commitNow()
                // Example: tab 2 is loading when tab 0 is picked; selected is now 0, so tab 2's
                // page is added hidden and is found by its tag later.
                if (selected == index) status.visibility = View.GONE else supportFragmentManager.beginTransaction().hide(fragment).commitNow()
            }, { error ->
                if (selected == index) status.text = getString(R.string.main_load_failed, error.message ?: "")
            }))
        } catch (e: NullPointerException) {
            // the source threw on subscribing (the router refuses an empty route): RxJava wraps the cause
            loading.remove(tag)
            status.text = getString(R.string.main_load_failed, (e.cause ?: e).message ?: "")
        }
    }

    override fun onDestroy() {
        loads.dispose()
        super.onDestroy()
    }
}
