/*
 * Hosts a HotNewsFragment over the whole content area and passes it a title and a URL read from
 * the launching intent. initData builds the fragment's arguments and shows it. onNewIntent
 * replaces the stored intent first, so a reused instance rebuilds the fragment with the new URL.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.storage.FragmentHelper
import app.main.base.log.ext.info
import app.main.base.log.tag.MainNavigation
import app.base.ui2.BaseActivity
import app.news.hot.HotNewsFragment
import app.util.bundle.helper.BundleFactory
import app.strings.StringDecoder

class HotNewsActivity : BaseActivity() {
    override fun initView() {
    }

    override fun initObservers() {
    }

    override fun setupBinding() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        val url = this.intent?.getStringExtra(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 138)) ?: ""
        MainNavigation.ScreenTag.info(
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 167),
            StringDecoder.decode(byteArrayOf(), 162) + url
        )
        val title = StringDecoder.decode(byteArrayOf(), 110)
        // The same title is passed to the factory and also stored under its own key. A missing URL
        // extra arrives here as an empty string.
        val arguments = BundleFactory.create(byteArrayOf(), 37, title)
        arguments.putString(StringDecoder.decode(byteArrayOf(), 206), title)
        arguments.putString(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 142), url)
        val fragment: Fragment = HotNewsFragment()
        fragment.arguments = arguments
        FragmentHelper.showFragment(supportFragmentManager, fragment, android.R.id.content, "")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This must come before initData, which reads this.intent; otherwise the previous URL
        // would be shown again.
        setIntent(intent)
        initData(null)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 115)
        }
    }

}
