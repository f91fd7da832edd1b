package app.navigation.core.impl.launcher

/** ARouter under the name the routed unlock step imports. */
typealias NavigationService = com.alibaba.android.arouter.launcher.ARouter
