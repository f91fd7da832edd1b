package app.router.core.launcher.navigation

typealias NavigationService = com.alibaba.android.arouter.launcher.ARouter
