package app.phrase.binding

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.lottery.countdown.GiftBigDialogFragment
import app.lottery.databinding.GiftBigDialogBinding
import app.phrase.data.AwardDialogController
import app.phrase.state.ItemGroup
import app.storage.AppContextHolder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testsupport.idleUntil

@RunWith(RobolectricTestRunner::class)
class PhraseViewModelTest {
    @Test
    fun wrongAnswerCountsGivesTheGiftDialogAndThenTheNextQuestion() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = PhraseViewModel()
        idleUntil { viewModel.pageData.value != null && viewModel.resultData.value != null }
        val first: ItemGroup = viewModel.pageData.value!!
        val blank = first.items.single { it.enabled }
        val wrong = first.tags.first { it.name != blank.key }
        viewModel.paid = true

        runBlocking { PhraseAwardLambda(viewModel, blank, wrong, activity) }
        idleUntil { activity.supportFragmentManager.fragments.any { it is GiftBigDialogFragment } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GiftBigDialogFragment>().single()
        val binding = dialog.realBinding as GiftBigDialogBinding
        // The gift's confirm button shows once the dialog has laid out.
        idleUntil { binding.confirmButton.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.confirmButton.visibility)
        binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        idleUntil { viewModel.finishCount.value == 1 }

        val state = viewModel.resultData.value!!
        assertEquals(1, state.header.used)
        assertEquals(0, state.header.reserved)
        assertEquals(1, state.content.row)
        assertEquals(0, state.content.column)
        assertEquals(1, viewModel.finishCount.value)
        assertNotNull(viewModel.pageData.value)
        assertNotSame(first, viewModel.pageData.value)
    }

    @Test
    fun anAwardShownAfterTheActivityIsRecreatedOpensItsDialogInTheNewActivity() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val award = AwardDialogController().apply { awardType = GameAwardType.GIFTBAG }
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        award.showAward(0f, first.get())
        idleUntil { first.get().supportFragmentManager.fragments.any { it is GiftBigDialogFragment } }
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        award.showAward(0f, second)
        idleUntil { second.supportFragmentManager.fragments.any { it is GiftBigDialogFragment } }
        assertTrue(second.supportFragmentManager.fragments.any { it is GiftBigDialogFragment })
    }
}
