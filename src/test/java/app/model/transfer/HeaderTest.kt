package app.model.transfer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeaderTest {

    @Test
    fun headersWithTheSameKeyAreOneEntryInASet() {
        val headers = hashSetOf(Header("12", "Camera", tag = "/a.jpg"), Header("12", "Camera roll", tag = "/b.jpg"))
        assertEquals(1, headers.size)
        assertTrue(Header("12", "Camera roll") in hashSetOf(Header("12", "Camera")))
    }
}
