package app.phrase.model.api

import app.cache.loader.record.LoadRecord

/**
 * The idioms of the game. An idiom is a [LoadRecord]: its key is the idiom, its four characters stand
 * in name, tag, filePath and cacheDir (the order PhraseRepository.phraseFor reads them in).
 */
interface PhraseService {
    /** An idiom to ask next, or null when there is none. */
    fun latest(): LoadRecord?

    /** Another idiom than [key] with [word] at [position], to cross the asked one; null when none has. */
    fun save(position: Int, word: String, key: String, weight: Float): LoadRecord?

    /** [count] other characters than [word] to offer beside it as answers. */
    fun loadWords(position: Int, word: String, count: Int, weight: Float): List<String>?

    /** Whether [answer] can be taken as an answer for the blank [key]. */
    fun checkAnswer(key: String?, answer: String): Boolean
}
