/*
 * LinearLayout that takes every touch gesture for itself. It logs down, up, move, cancel and
 * outside events and returns true for each one. Other actions go to the standard LinearLayout
 * handling. Because ACTION_DOWN is consumed, this view stays the target for the rest of the
 * gesture even when no child claims it.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher

class TouchLayout(context: Context?, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {
    /**
     * This override only delegates to the parent, so the default disallow-intercept behaviour is
     * unchanged.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The raw action is compared, not the masked action, so multi-pointer actions and a null
        // event both fall to the else branch.
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(
                    StringCipher.decrypt(byteArrayOf(), 206),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 209)
                )
                // Returning true here makes the framework send the following MOVE and UP events to
                // this view.
                true
            }

            MotionEvent.ACTION_UP -> {
                Log.d(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 126),
                    StringCipher.decrypt(byteArrayOf(), 238)
                )
                true
            }

            MotionEvent.ACTION_MOVE -> {
                Log.d(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 165),
                    "${ObfuscatedStringDecoder.decode(byteArrayOf(), 151)}${event?.x}${ObfuscatedStringDecoder.decode(byteArrayOf(), 242)}${event?.y}"
                )
                // Move events log the event's x and y coordinates between two message fragments,
                // and the event is consumed.
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 248),
                    StringCipher.decrypt(byteArrayOf(), 18)
                )
                true
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 36),
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 206)
                )
                true
            }
            else -> {
                // Unlisted actions return whatever LinearLayout's own handling returns.
                super.onTouchEvent(event)
            }
        }
    }

}
