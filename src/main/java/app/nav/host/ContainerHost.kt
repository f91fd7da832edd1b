/*
 * Host contract: exposes activity and parent view, closes, and dispatches accepted targets.
 */
package app.nav.host

import android.app.Activity
import android.view.ViewGroup

interface ContainerHost {
    val activity: Activity?
    val parent: ViewGroup?
    fun close()

    fun canHandle(target: Any): Boolean
    fun dispatch(target: Any)
}
