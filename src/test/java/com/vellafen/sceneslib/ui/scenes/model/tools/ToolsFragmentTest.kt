/*
 * Starts the tools page inside the container activity by a route registered by hand. It expects
 * activity setup to fail with a NullPointerException that names tipInclude and is thrown from
 * ToolsRecyclerBinding. ARouter is initialised first and the route group added after it, so the
 * container can resolve the page from the route extra.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.content.Intent
import app.container.ContainerActivity
import app.strings.StringDecoder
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
class ToolsFragmentTest {
    @Test
    fun toolsPageStopsBuildingItsBindingWhoseIncludedHeaderIsNamedByAnEmptiedLiteral() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        ARouter.getInstance().addRouteGroup {
            it["/cleanupx/fragment/tools"] = RouteMeta.build(RouteType.FRAGMENT, ToolsFragment::class.java, "/cleanupx/fragment/tools", "cleanupx", 0, 0)
        }
        val intent = Intent(app, ContainerActivity::class.java).putExtra(StringDecoder.decode(byteArrayOf(), 240), "/cleanupx/fragment/tools")
        // The container finds the page by its route and adds it; the page's binding (ToolsRecyclerBinding)
        // maps its included header by the include's name, which is an emptied array in the first commit, so
        // the header binding is null and the binding's constructor fails before the tools list is asked for.
        val error = runCatching { Robolectric.buildActivity(ContainerActivity::class.java, intent).setup() }.exceptionOrNull()
        // The type alone could match an unrelated failure. The message check and the top stack
        // frame below pin the exception to the binding's constructor, so a null dereference
        // elsewhere during setup fails the test.
        assertTrue(error is NullPointerException)
        assertTrue(error!!.message!!.contains("tipInclude"))
        assertEquals("app.ui.binding2.ToolsRecyclerBinding", error.stackTrace[0].className)
    }
}
