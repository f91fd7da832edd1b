/*
 * Returns the context held by the base app component, looked up anew on each call.
 */
package app.resource.base.app

import android.content.Context
import app.base.di.AppComponentHolder

object AppGlobals {
    @JvmStatic
    fun context(): Context = AppComponentHolder.baseAppComponent.context()
}
