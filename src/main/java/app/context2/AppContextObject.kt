/*
 * Lets Java and object-style callers reach the package's top-level context values, both as
 * properties and as static methods.
 */
package app.context2

import android.app.Application
import android.content.Context
import android.content.res.Resources

/** The top-level values of AppContext.kt, as the callers that name `AppContext.x` reach them. */
object AppContext {
    /**
     * The JvmName renames keep these property getters from clashing with the like-named static
     * methods below.
     */
    @get:JvmName("applicationValue") val application: Application get() = app.context2.application
    @get:JvmName("appContextValue") val appContext: Context get() = app.context2.appContext
    @get:JvmName("resourcesValue") val resources: Resources get() = app.context2.resources
    /**
     * resources2, like getResources2, returns the same Resources as resources.
     */
    @get:JvmName("resources2Value") val resources2: Resources get() = app.context2.resources

    @JvmStatic fun get(): Context = appContext
    @JvmStatic fun getApplication(): Application = application
    @JvmStatic fun getAppContext(): Context = appContext
    @JvmStatic fun getContext(): Context = appContext
    @JvmStatic fun getResources(): Resources = resources
    @JvmStatic fun getResources2(): Resources = resources
    @JvmStatic fun resources(): Resources = resources
}
