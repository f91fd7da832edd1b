/*
 * Extension shortcuts that forward to PhraseLoadLambda, the one-argument loadData, the view
 * model's repository field and the repository's getCacheStore, adding no logic of their own.
 */
package app.phrase.binding

import app.phrase.data.PhraseRepository
import app.phrase.model.api.PhraseStore

/** The view model's steps under the names its init and award callback call them by. */
suspend fun PhraseViewModel.loadNext() = PhraseLoadLambda(this)

suspend fun PhraseViewModel.loadData() = loadData(this)

fun PhraseViewModel.getRepository(): PhraseRepository = repository

val PhraseRepository.cacheStore: PhraseStore
    get() = getCacheStore()
