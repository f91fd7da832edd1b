package app.base.lib.ui.view.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.storage.AppContextHolder

/** The lock-screen pages' model (written from EmptyScreenFragment): where the page's animation is loaded from. */
open class BaseViewModel : ViewModel() {
    fun animationSource(): Context = AppContextHolder.context
}
