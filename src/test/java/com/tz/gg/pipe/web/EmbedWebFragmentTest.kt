package com.tz.gg.pipe.web

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.module.pipe.web.R
import app.container.ContainerActivity
import app.strings.StringDecoder
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EmbedWebFragmentTest {
    // The container page hosts the embedded web page by its route (as its @Route names it); the page lays out
    // its toolbar and asks for its web fragment by a hidden route (""), which ARouter refuses.
    @Test
    fun containerHostsTheEmbedPageWhichStopsAtItsWebFragmentsHiddenRoute() {
        ARouter.getInstance().addRouteGroup {
            it["/pipe/sense/web/embed"] = RouteMeta.build(RouteType.FRAGMENT, EmbedWebFragment::class.java, "/pipe/sense/web/embed", "pipe", 0, 0)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 240), "/pipe/sense/web/embed")
        val stop = runCatching { Robolectric.buildActivity(ContainerActivity::class.java, intent).setup() }.exceptionOrNull()
        val causes = generateSequence(stop) { it.cause }.toList()
        assertTrue(causes.any { it is HandlerException })
        assertTrue(causes.last().stackTrace.any { it.className == EmbedWebFragment::class.java.name && it.methodName == "onActivityCreated" })
    }

    // Turned: the page comes back with the web fragment it held (here a stand-in, as the real one's route is
    // hidden) and adds no second one.
    @Test
    fun restoredPageKeepsItsWebFragmentAndAddsNoOther() {
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val page = EmbedWebFragment().apply { arguments = Bundle() }
        first.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.childFragmentManager.beginTransaction().add(R.id.webContainer, Fragment(), "web").commitNow()
        val state = Bundle()
        first.saveInstanceState(state)

        val turned = Robolectric.buildActivity(AppCompatActivity::class.java).create(state).start().resume()
        val restored = turned.get().supportFragmentManager.fragments.single() as EmbedWebFragment
        assertEquals(listOf("web"), restored.childFragmentManager.fragments.map { it.tag })
    }
}
