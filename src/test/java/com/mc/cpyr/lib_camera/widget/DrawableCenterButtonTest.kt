package com.mc.cpyr.lib_camera.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawableCenterButtonTest {
    // A button with no drawable at its left or right draws as a plain button, its padding as it was.
    @Test
    fun buttonWithoutASideDrawableDrawsAsItIs() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = DrawableCenterButton(activity, Robolectric.buildAttributeSet().build())
        button.text = "Clean"
        button.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY))
        button.layout(0, 0, 300, 80)
        val padding = button.paddingRight
        button.draw(Canvas(Bitmap.createBitmap(300, 80, Bitmap.Config.ARGB_8888)))
        assertEquals(padding, button.paddingRight)
    }
}
