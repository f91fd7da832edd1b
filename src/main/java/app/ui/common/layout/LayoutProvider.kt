package app.ui.common.layout

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

interface LayoutProvider {
    val columnCount: Int

    val itemWidth: Int

    val itemHeight: Int

    val spacing: Int

    fun createView(inflater: LayoutInflater): View

    companion object {
        /** The scope of a guide owner (a view model): its coroutines end with it. */
        fun scopeOf(owner: ViewModel): CoroutineScope = owner.viewModelScope
    }
}
