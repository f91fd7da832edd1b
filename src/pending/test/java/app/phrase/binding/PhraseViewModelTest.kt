package app.phrase.binding

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.phrase.state.ItemGroup
import app.storage.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhraseViewModelTest {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun rightAnswerCountsAndAfterTheAwardTheNextQuestionComes() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = PhraseViewModel()
        idleUntil { viewModel.pageData.value != null && viewModel.resultData.value != null }
        val first: ItemGroup = viewModel.pageData.value!!
        val blank = first.items.single { it.enabled }
        val answer = viewModel.findCurrentItem()!!
        viewModel.paid = true

        runBlocking { PhraseAwardLambda(viewModel, blank, answer, activity) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        idleUntil { viewModel.finishCount.value == 1 }

        val state = viewModel.resultData.value!!
        assertEquals(1, state.header.used)
        assertEquals(1, state.header.reserved)
        assertEquals(1, state.content.column)
        assertEquals(1, viewModel.finishCount.value)
        assertNotNull(viewModel.pageData.value)
        assertNotSame(first, viewModel.pageData.value)
    }
}
