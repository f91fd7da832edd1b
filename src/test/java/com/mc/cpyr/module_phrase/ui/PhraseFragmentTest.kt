/*
 * Creates the host activity without starting it, adds PhraseFragment and waits until its view
 * model has filled both pageData and resultData. Only then does it start the activity. The start
 * throws from parseColor, so the test checks what was already bound at that point: 16 question
 * cells, one answer cell per tag and an empty count line.
 */
package com.mc.cpyr.module_phrase.ui

import androidx.fragment.app.FragmentActivity
import app.storage.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.idleUntil

@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {
    // The idiom game's page (PhraseMainActivity finds it by a hidden route, so the test hosts it), with its
    // question loaded before it starts: starting, it lists the question's 16 cells and the answer choices, then its
    // count lines stop on their hidden highlight colour (Color.parseColor("")) and stay empty.
    @Test
    fun pageListsTheQuestionThenItsCountsStopOnTheHiddenColour() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // create() alone stops the activity short of onStart, so the question can load before the
        // page starts.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val page = PhraseFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idleUntil { page.viewModel.pageData.value != null && page.viewModel.resultData.value != null }

        // runCatching keeps the exception thrown by start so that its type and stack trace can be
        // checked.
        val stop = runCatching { controller.start() }.exceptionOrNull()!!
        assertTrue(stop is StringIndexOutOfBoundsException && stop.stackTrace.any { it.methodName == "parseColor" })
        assertEquals(16, page.phraseAdapter!!.itemCount)
        // The answer list holds exactly one entry per tag of the loaded question.
        assertEquals(page.viewModel.pageData.value!!.tags.size, page.answerAdapter!!.itemCount)
        assertEquals("", page.binding.questionCountView.text.toString())
    }
}
