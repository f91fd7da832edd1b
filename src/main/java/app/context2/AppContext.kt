package app.context2

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.framework.library.android.core.base.AppComponentHolder

/**
 *获取应用级别的 Resources
 */
val resources: Resources get() = application.resources

/**
 * 获取应用的 Application
 */
val application: Application get() = AppComponentHolder.baseAppComponent.application()

/**
 * 获取应用的 ApplicationContext
 */
val appContext: Context get() = application.applicationContext
