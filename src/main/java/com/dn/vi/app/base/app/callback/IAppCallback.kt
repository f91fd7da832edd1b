/*
 * Contract for application-level callbacks: two query methods, isAsync and getPriority, and
 * lifecycle hooks that each receive the Application, with onTrimMemory also getting the trim
 * level.
 */
package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

interface IAppCallback {

    fun isAsync(): Boolean

    fun getPriority(): Int

    fun onAppCreate(application: Application)

    fun attachBaseContext(application: Application, context: Context)

    fun onAppStart(application: Application)

    fun onAppStop(application: Application)

    fun onTrimMemory(application: Application, level: Int)

}
