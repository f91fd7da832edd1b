/*
 * Lazily creates one phrase service and one phrase store, keeps them for the repository's
 * lifetime, and hands itself to PhraseDataLoader for loading.
 */
package app.phrase.data

import app.cache.loader.record.LoadRecord
import app.phrase.model.api.PhraseService
import app.phrase.model.api.PhraseStore
import app.phrase.model.impl.PhraseServiceImpl
import app.phrase.model.impl.PhraseStoreImpl
import app.phrase.state.ItemGroup

class PhraseRepository {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private object PhraseIndexFactory : () -> PhraseService {
        override fun invoke(): PhraseService {
            return PhraseServiceImpl()
        }
    }

    private object PhraseCacheFactory : () -> PhraseStore {
        override fun invoke(): PhraseStore {
            return PhraseStoreImpl()
        }
    }

    /**
     * phraseStore holds the PhraseService and cacheStore the PhraseStore; each factory runs only
     * on first read.
     */
    private val phraseStore = lazy(PhraseIndexFactory)
    private val cacheStore = lazy(PhraseCacheFactory)

    /**
     * Anchors 1, 2 and 3 select tag, filePath and cacheDir; any other value, DEFAULT_INDEX
     * included, returns name.
     */
    fun phraseFor(plan: LoadRecord, anchor: Int): String {
        return when (anchor) {
            1 -> plan.tag
            2 -> plan.filePath
            3 -> plan.cacheDir
            else -> plan.name
        }
    }

    fun getPhraseStore(): PhraseService {
        return phraseStore.value
    }

    fun getCacheStore(): PhraseStore {
        return cacheStore.value
    }

    val service: PhraseService
        get() = getPhraseStore()

    /** The next question: an idiom grid with one blank and its answer options. */
    suspend fun loadData(): ItemGroup? = PhraseDataLoader(this).load()

}
