/*
 * Builds and shows a short custom toast styled with the Toasty library's layout, drawables,
 * colors, typeface and text size. showToast inflates the layout, tints the frame with the info
 * color, and sets the icon and message. Unless Toasty allows queueing, it cancels the last toast
 * before showing the new one and records the new one. showToastPop is shorthand that passes false
 * as the success flag.
 */
package app.lottery.goldfly

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.core.common.di.BaseApp

object ToastHelper{
    /** The callers that reach the helper as an instance. */
    val instance: ToastHelper get() = this

    /** A failure tip by [view] (an award that could not be had). */
    fun showToastPop(message: String, view: View) = showToast(message, view, false)

    fun showToast(message : String, view : View? = null, isSuccess: Boolean = true){
        // The application context is used, so the toast does not depend on the caller's activity.
        val context = BaseApp.baseAppComponent.appContext()

        val backgroundDrawable = AppCompatResources.getDrawable(context, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp)
        // The cast throws a ClassCastException if the frame resource is not a nine-patch.
        val toastFrame = AppCompatResources.getDrawable(context, es.dmoral.toasty.R.drawable.toast_frame) as NinePatchDrawable
        val color = ContextCompat.getColor(context, es.dmoral.toasty.R.color.infoColor)
        val defaultColor = ContextCompat.getColor(context, es.dmoral.toasty.R.color.defaultTextColor)
        // The text is left empty here because the message is shown through the custom view set
        // below.
        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View = inflater.inflate(es.dmoral.toasty.R.layout.toast_layout, null)
        val toastIcon: ImageView = layout.findViewById(es.dmoral.toasty.R.id.toast_icon)!!
        val toastText: TextView = layout.findViewById(es.dmoral.toasty.R.id.toast_text)!!

        // SRC_IN keeps the frame's shape and replaces its pixels with the info color.
        toastFrame.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        layout.setBackground(toastFrame)
        val toastBackground = backgroundDrawable
        // If the icon fails to load, the method throws before the toast is shown.
        if (toastBackground == null) {
            throw IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true")
        }
        // Icon tinting follows Toasty's global flag.
        if (es.dmoral.toasty.Toasty.tintIcon) {
            toastBackground.setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN)
        }
        toastIcon.setBackground(toastBackground)
        toastText.setText(message)
        toastText.setTextColor(defaultColor)
        toastText.setTypeface(es.dmoral.toasty.Toasty.currentTypeface)
        // The size is given in scaled pixels, so it follows the user's font scale.
        toastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, es.dmoral.toasty.Toasty.textSize.toFloat())
        toast.setView(layout)
        // With queueing off, the previous toast is cancelled so that only this one stays visible.
        // With queueing on, lastToast is left unchanged.
        if (!es.dmoral.toasty.Toasty.allowQueue) {
            val currentToast = es.dmoral.toasty.Toasty.lastToast
            currentToast?.cancel()
            es.dmoral.toasty.Toasty.lastToast = toast
        }

        toast.show()
    }
}
