package app.phrase.data

import app.phrase.state.PhraseState
import kotlinx.coroutines.CoroutineScope

suspend fun PhraseRepository.loadPhrases(): PhraseState {
    val v = PhraseState(getCacheStore().getState(), getCacheStore().getProgress())
    return v
}

/** The loading step as the block that the view model hands to withContext. */
fun LoadPhrasesCoroutine(repository: PhraseRepository): suspend CoroutineScope.() -> PhraseState = { repository.loadPhrases() }
