/*
 * Loads one question from PhraseRepository and checks its 4×4 grid of 16 cells. The header idiom
 * reads down column groupId and the footer idiom reads along row columns. The single enabled cell
 * is their shared character, which equals title. Of the four answer tags, exactly one carries that
 * character. Two four-character idioms crossing at one cell fill 4 + 4 − 1 = 7 cells, leaving 16 −
 * 7 = 9 with a null key.
 */
package app.phrase.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseDataLoaderTest {
    @Test
    fun questionCrossesTwoIdiomsWithOneBlankAndOffersItsAnswer() {
        val repository = PhraseRepository()
        val group = runBlocking { PhraseDataLoader(repository).load()!! }
        assertEquals(16, group.items.size)
        // the asked idiom stands down column groupId, the crossing one along row columns
        assertEquals(group.header.key, (0..3).joinToString("") { group.items[it * 4 + group.groupId].key!! })
        // Index columns*4 + it walks a row: with columns 1 it reads cells 4, 5, 6 and 7.
        assertEquals(group.footer.key, (0..3).joinToString("") { group.items[group.columns * 4 + it].key!! })
        // the one blank is their shared character, and the answers hold it once among three others
        val blank = group.items.single { it.enabled }
        assertEquals(group.title, blank.key)
        assertEquals(4, group.tags.size)
        assertEquals(1, group.tags.count { it.name == group.title })
        // the cells off the two idioms stay empty
        assertEquals(9, group.items.count { it.key == null })
    }
}
