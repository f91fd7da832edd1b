package base.router.core.launcher.service

/** The router under the name its callers here import: ARouter (build(path).navigation(), inject). */
typealias NavigationService = com.alibaba.android.arouter.launcher.ARouter
