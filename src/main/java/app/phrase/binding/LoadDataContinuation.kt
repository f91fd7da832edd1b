/*
 * Suspends until the repository load returns, then publishes the result to pageData.
 */
package app.phrase.binding

suspend fun loadData(viewModel: PhraseViewModel) {
    viewModel.pageData.value = viewModel.getRepository().loadData()
}
