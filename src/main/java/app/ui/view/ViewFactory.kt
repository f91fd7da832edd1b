package app.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ad.display.model.AdViewModel

/**
 * Interface for creating ad views.
 * 
 * The factory receives a view model whose data is bound to the views.
 */
interface ViewFactory {
    /**
     * Creates an ad view from the given ViewModel.
     * 
     * @param context The context
     * @param parent The parent view group
     * @param viewModel The view model containing ad data
     * @return The created view
     */
    fun createView(context: Context, parent: ViewGroup, viewModel: AdViewModel): View
}
