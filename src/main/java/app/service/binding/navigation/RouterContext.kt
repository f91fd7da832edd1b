/*
 * Wraps a context for navigation and carries ARouter's shared instance, which builds the routes.
 */
package app.service.binding.navigation

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A context to navigate from, with the router that builds the routes. */
class RouterContext(context: Context) : ContextWrapper(context) {
    val router: ARouter = ARouter.getInstance()
}
