/*
 * Checks that each formatter piece steps by 1024: 512 stays in bytes, 1024 gives "1.0" and KB,
 * 1536×1024 gives 1.5MB, and the unit of Long.MAX_VALUE is TB.
 */
package app.ui.highlight

import org.junit.Assert.assertEquals
import org.junit.Test

class SizeFormatterTest {
    @Test
    fun numberAndUnitStepBy1024() {
        assertEquals("512B", SizeFormatter.format(512L))
        assertEquals("1.0", SizeFormatter.formatSize(1024L))
        assertEquals("KB", SizeFormatter.formatUnit(1024))
        assertEquals("1.5MB", SizeFormatter.DurationFormatter.format(1536L * 1024))
        assertEquals("TB", SizeFormatter.unit(Long.MAX_VALUE))
    }
}
