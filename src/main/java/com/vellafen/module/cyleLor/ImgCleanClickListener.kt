/*
 * Deletes the files currently selected in SelectionManager when the view is clicked, and walks a
 * dialog through the job. The click calls ApiRequests.postPurchase with a label picked by the view
 * model's mode, shows a message and turns off outside-touch cancel. It then queues three
 * StepRunner steps: delete the files on the IO dispatcher, show a second message, and dismiss the
 * dialog. Each step suspends until its StepContinuation is resumed with true.
 */
package com.vellafen.module.cyleLor

import android.view.View
import androidx.lifecycle.lifecycleScope
import network.request.ApiRequests
import app.cleanup.select.ImgCleanFragment
import app.cleanup.selection.SelectionManager
import app.storage.FileManager
import com.dn.vi.app.base.helper.StepRunner
import app.strings.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.strings.StringDecoder as TextDecoder

/**
 * The fragment supplies the view model, the dialog calls and the lifecycleScope that runs every
 * coroutine here.
 */
class ImgCleanClickListener(private val fragment: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val selectedItems = SelectionManager.instance.selectedItems
        // With nothing selected, the click does nothing: no request, no message and no steps.
        if (selectedItems.isEmpty()) {
            return
        }

        ApiRequests.postPurchase(
            StringDecoder.decode(byteArrayOf(), 251), when (ImgCleanFragment.viewModelOf(fragment).mode) {
                // Only modes 2 and 4 get their own label, and any other mode, such as 0 or 3,
                // falls through to else.
                2 -> StringDecoder.decode(byteArrayOf(), 194)
                4 -> TextDecoder.decode(byteArrayOf(), 213)
                else -> TextDecoder.decode(byteArrayOf(), 170)
            }
        )
        fragment.showMessage(TextDecoder.decode(byteArrayOf(), 51))
        fragment.setTouchOutsideCancelable(false)


        StepRunner(null).apply {
            add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean {
                    // The step finishes when the launched job resumes the continuation
                    return suspendCoroutine { cont ->
                        val stepContinuation = StepRunner.StepContinuation(cont)
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            // The paths are deleted one after another, and the 2000 ms delay then
                            // keeps the step open even when deletion ends quickly.
                            for (item in selectedItems) {
                                FileManager.delete(item.path)
                            }
                            delay(2000L)
                            stepContinuation.resume(true)
                        }
                    }
                }

            })
            add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean {
                    return suspendCoroutine { cont ->
                        val stepContinuation = StepRunner.StepContinuation(cont)
                        fragment.lifecycleScope.launch {
                            // showMessage is switched to the main thread, and the 1000 ms delay
                            // leaves the message in view before the step resumes.
                            withContext(Dispatchers.Main) {
                                fragment.showMessage(TextDecoder.decode(byteArrayOf(), 234))
                            }
                            delay(1000L)
                            stepContinuation.resume(true)
                        }
                    }
                }

            })
            add(object : StepRunner.Step() {
                override suspend fun execute(): Boolean {
                    return suspendCoroutine { cont ->
                        val stepContinuation = StepRunner.StepContinuation(cont)
                        // The step resumes at once, so this suspendCoroutine returns without
                        // suspending.
                        fragment.dismissDialog()
                        stepContinuation.resume(true)
                    }
                }

            })
        }.let {
            // onClick returns at once, and the steps run in a coroutine tied to the fragment's
            // lifecycle.
            fragment.lifecycleScope.launch { it.runSteps() }
        }

    }
}
