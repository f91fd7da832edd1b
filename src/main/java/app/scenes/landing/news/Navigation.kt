package app.scenes.landing.news

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** The router's build(path) under the name the landing page calls it by. */
internal fun ARouter.route(path: String): Postcard = build(path)
