/*
 * randomValue marks one row loading and republishes the same list. After a random wait on the view
 * model's scope it sets the row's result, marks it done and updates progress. Progress counts rows
 * finished since startTime was last set, against openCount.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.model.QueueItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * The red-envelope speed test: the app rows, each tested after a short random wait (its delay in ms when
 * connected, -1 when not), and the share of this run's rows done.
 */
class EnvelopeTestViewModel : ViewModel() {
    val cardList = MutableLiveData<List<QueueItem>>()
    val progress = MutableLiveData<Int>()
    var isConnected = false
    var openCount = 0
    private var opened = 0
    var animating = false

    /** When this run started; a new run counts its rows from none. */
    var startTime = 0L
        set(value) {
            field = value
            opened = 0
        }

    /** Tests the row at [index] of [list]: loading first, then its value, and the run's progress. */
    fun randomValue(list: List<QueueItem>, index: Int) {
        val item = list[index]
        item.state = 1
        cardList.value = list
        viewModelScope.launch {
            // Random's upper bounds are exclusive, so the wait is 500 to 1999 ms and a connected
            // row gets 10 to 299.
            delay(Random.nextLong(500, 2000))
            item.rank = if (isConnected) Random.nextInt(10, 300) else -1
            item.state = 2
            opened++
            cardList.value = list
            // With openCount 4 and three rows done this gives 75; an openCount of 0 is taken as 1,
            // and the result is capped at 100.
            progress.value = (opened * 100 / openCount.coerceAtLeast(1)).coerceAtMost(100)
        }
    }

    fun onAnimationStart() {
        animating = true
    }

    fun onAnimationEnd() {
        animating = false
    }
}
