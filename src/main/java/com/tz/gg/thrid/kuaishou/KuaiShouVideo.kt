/*
 * loadVideo takes a host object and a StringTriple configuration and returns a FragmentFactory,
 * which the caller uses to build the channel's page.
 */
package com.tz.gg.thrid.kuaishou

import app.tab.data.StringTriple
import app.tab.fragment.FragmentFactory
import com.alibaba.android.arouter.facade.template.IProvider

/** The Kuaishou video channel, a service that its module registers with the router: it builds the channel's page. */
interface KuaiShouVideo : IProvider {
    fun loadVideo(host: Any, config: StringTriple): FragmentFactory
}
