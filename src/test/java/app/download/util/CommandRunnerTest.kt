package app.download.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommandRunnerTest {

    @Test(timeout = 20000)
    fun aCommandWithLongOutputReturnsAndStopsAtTheHiddenCharsetName() {
        // more output than the pipe holds; the output's charset name is a hidden string, so nothing is read
        assertEquals(CommandRunner.CommandResult(-1, "", ""), CommandRunner.run("seq 1 200000"))
    }
}
