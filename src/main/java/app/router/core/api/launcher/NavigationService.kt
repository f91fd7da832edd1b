package app.router.core.api.launcher

/** ARouter under the name the navigation helpers import. */
typealias NavigationService = com.alibaba.android.arouter.launcher.ARouter
