package app.download.model

import app.model3.Tile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class MediaItem2Test {
    /** Items that differ only in their children are different items. */
    @Test
    fun childrenTakePartInEquality() {
        val parent = MediaItem2("a", 1, false, false)
        val children = listOf(StateHolder(true, Tile(2), parent))
        assertNotEquals(MediaItem2("b", 2, false, false, children), MediaItem2("b", 2, false, false))
        assertEquals(MediaItem2("b", 2, false, false, children), MediaItem2("b", 2, false, false, children))
    }
}
