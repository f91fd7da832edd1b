package app.phrase.data

import app.phrase.state.PhraseState

suspend fun PhraseRepository.loadPhrases(): PhraseState {
    val v = PhraseState(getCacheStore().getState(), getCacheStore().getProgress())
    return v
}
