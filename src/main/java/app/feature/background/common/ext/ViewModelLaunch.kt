/*
 * The job belongs to viewModelScope, so it is cancelled when the model is cleared.
 */
package app.feature.background.common.ext

import androidx.lifecycle.viewModelScope
import app.gallery.viewmodel.ChangeBgEditViewModel
import app.main.feature.data.state.LoadFailure
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [block] in the view model's scope; a failure becomes the model's [LoadFailure] state. */
fun ChangeBgEditViewModel.launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    viewModelScope.launch(context) {
        try {
            block()
        } catch (e: Exception) {
            // postValue works from any thread, which matters when context runs block off the main
            // thread; the exception's message, which may be null, becomes the failure state.
            state.postValue(LoadFailure(e.message))
        }
    }
