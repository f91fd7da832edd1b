/*
 * open builds an ARouter postcard for the path and navigates from the given context. openWeb
 * bypasses routing and starts the web reader activity directly, with fixed values for its last two
 * arguments.
 */
package app.resource.common.ext

import android.content.Context
import app.news.web.WebNewsActivity
import com.alibaba.android.arouter.launcher.ARouter

/** Opens a page by its route; a web page (the web reader) by its address, with its title. */
object PageRouter {
    @JvmStatic
    fun open(context: Context, path: String) {
        ARouter.getInstance().build(path).navigation(context)
    }

    @JvmStatic
    fun openWeb(context: Context, url: String, title: String) {
        WebNewsActivity.startActivity(context, url, title, 0, null)
    }
}
