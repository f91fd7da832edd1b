/*
 * Declares two factory interfaces for creating view models. They declare methods only and hold no
 * code.
 */
package platform.lifecycle

import androidx.lifecycle.ViewModel

/** The kinds of view-model factory a page's view-model lookup tells apart (as ViewModelProvider does). */
object ViewModelFactories {
    /** A factory told each time an existing model is handed out again. */
    interface OnRequeryFactory {
        /**
         * Receives the model being handed out again, which may be null.
         */
        fun onRequery(viewModel: ViewModel?)
    }

    /** A factory that creates a model for the store key it will be kept under. */
    interface KeyedFactory {
        /**
         * Gets the store key along with the class of the model to create.
         */
        fun <T : ViewModel> create(key: String, modelClass: Class<T>): T
    }
}
