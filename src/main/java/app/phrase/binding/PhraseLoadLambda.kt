/*
 * Clears cacheStore, loads phrases on the IO dispatcher, then publishes the result to resultData
 * on the caller's context.
 */
package app.phrase.binding

import app.phrase.data.LoadPhrasesCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PhraseLoadLambda(
    viewModel: PhraseViewModel
) {
    val data = viewModel.resultData

    viewModel.repository.cacheStore.clear()

    val result = withContext(Dispatchers.IO, LoadPhrasesCoroutine(viewModel.repository))
    data.setValue(result)
}
