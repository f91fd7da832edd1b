/*
 * Subclasses read the application context through appContext(), which fetches it from AppContext
 * on each call rather than storing it.
 */
package app.common.core.base.ui.mvvm.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.context2.AppContext

/** Base of the local picker's view model: the app context it queries with. */
open class BaseViewModel : ViewModel() {
    fun appContext(): Context = AppContext.appContext
}
