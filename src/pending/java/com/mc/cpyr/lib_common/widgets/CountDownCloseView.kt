/*
 * Shows a close icon beside a countdown text, disabled at creation, with a length taken from the
 * count_down_time attribute (3 seconds by default). Kotlin runs init blocks and property
 * initializers top to bottom. That order reads the seconds before CloseCountDownTimer is built
 * with this view.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.log.filter.LoggerFactory
import com.mc.cpyr.lib_common.R

class CountDownCloseView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0) {

    private val log: LoggerFactory.Logger
        get() = LoggerFactory.getLogger(
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 242)
        )
    private var countDownSeconds = DEFAULT_COUNT_SECOND

    private var closeTimeText: AppCompatTextView
    private var closeIcon: AppCompatImageView

    init {
        val view = inflate(context, R.layout.libcommmon_view_count_down_close, this)
        closeTimeText = view.findViewById(R.id.withdrawViewCloseTimeTv)
        closeIcon = view.findViewById(R.id.withdrawViewCloseIv)
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.CountDownCloseView)
        countDownSeconds =
                ta.getInteger(R.styleable.CountDownCloseView_count_down_time, DEFAULT_COUNT_SECOND)
        ta.recycle()

        // A disabled view does not fire its click listener.
        isEnabled = false
    }

    /**
     * With count_down_time set to 5, the timer gets 5 × 1000 = 5000 ms and ticks every 1000 ms.
     * Declaring this above the first init block would build it with the default 3000 ms.
     */
    private val timer: CountDownTimer =
            CloseCountDownTimer(this, countDownSeconds.times(1000L), 1000)

    init {
        // The countdown starts as soon as the view is created.
        timer.start()
    }

    companion object {
        private const val DEFAULT_COUNT_SECOND = 3
    }
}
