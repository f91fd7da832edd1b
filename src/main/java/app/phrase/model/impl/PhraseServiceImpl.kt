/*
 * Serves the game's idioms from an in-memory list, read once from a raw resource when the default
 * constructor runs. Each pick is wrapped as a fresh LoadRecord stamped with the current time.
 */
package app.phrase.model.impl

import app.base.di.AppComponentHolder
import app.cache.loader.record.LoadRecord
import app.phrase.R
import app.phrase.model.api.PhraseService

/** The idioms come from the list shipped in res/raw/phrase_idioms (one four-character idiom a line). */
class PhraseServiceImpl(
    private val idioms: List<String> = readIdioms()
) : PhraseService {

    override fun latest(): LoadRecord? = idioms.randomOrNull()?.let(::record)

    /**
     * Picks at random among idioms other than key whose character at position equals word.
     * getOrNull makes an out-of-range position match nothing, so the result is null.
     */
    override fun save(position: Int, word: String, key: String, weight: Float): LoadRecord? =
        idioms.filter { it != key && it.getOrNull(position)?.toString() == word }.randomOrNull()?.let(::record)

    /**
     * Pools every distinct character of all idioms except word. Returns null when fewer than count
     * remain, otherwise count of them in random order.
     */
    override fun loadWords(position: Int, word: String, count: Int, weight: Float): List<String>? {
        val words = idioms.flatMap { idiom -> idiom.map { it.toString() } }.distinct().filter { it != word }
        if (words.size < count) return null
        return words.shuffled().take(count)
    }

    /**
     * Any non-empty answer is accepted whenever key is non-empty; a null or empty key gives false.
     */
    override fun checkAnswer(key: String?, answer: String): Boolean = !key.isNullOrEmpty() && answer.isNotEmpty()

    /**
     * Indexes characters 0 to 3, so it relies on each idiom having four characters, which
     * readIdioms ensures for the default list.
     */
    private fun record(idiom: String) = LoadRecord(
        timestamp = System.currentTimeMillis(),
        key = idiom,
        name = idiom[0].toString(),
        tag = idiom[1].toString(),
        cacheDir = idiom[3].toString(),
        filePath = idiom[2].toString(),
        mimeType = null
    )

    companion object {
        // Trims every line and keeps only those exactly four characters long, so blank lines and
        // longer entries are dropped.
        fun readIdioms(): List<String> =
            AppComponentHolder.baseAppComponent.context().resources.openRawResource(R.raw.phrase_idioms)
                .bufferedReader(Charsets.UTF_8).readLines().map { it.trim() }.filter { it.length == 4 }
    }
}
