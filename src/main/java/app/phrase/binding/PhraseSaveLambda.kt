/*
 * Drops the state's header from cacheStore, then publishes the given state to resultData.
 */
package app.phrase.binding

import app.phrase.state.PhraseState

suspend fun PhraseSaveLambda(
    owner: PhraseViewModel,
    phrase: PhraseState
) {
    owner.repository.cacheStore.remove(phrase.header)
    owner.resultData.setValue(phrase)
}
