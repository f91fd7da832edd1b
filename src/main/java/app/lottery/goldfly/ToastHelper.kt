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
        val context = BaseApp.baseAppComponent.appContext()

        val backgroundDrawable = AppCompatResources.getDrawable(context, O00O0OO0.o0O0O0O0.o0O0O0O0.oooOO00.ic_info_outline_white_24dp)
        val toastFrame = AppCompatResources.getDrawable(context, O00O0OO0.o0O0O0O0.o0O0O0O0.oooOO00.toast_frame) as NinePatchDrawable
        val color = ContextCompat.getColor(context, O00O0OO0.o0O0O0O0.o0O0O0O0.o0O0O0O0.infoColor)
        val defaultColor = ContextCompat.getColor(context, O00O0OO0.o0O0O0O0.o0O0O0O0.o0O0O0O0.defaultTextColor)
        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View = inflater.inflate(O00O0OO0.o0O0O0O0.o0O0O0O0.oOooo0o.toast_layout, null)
        val toastIcon: ImageView = layout.findViewById(O00O0OO0.o0O0O0O0.o0O0O0O0.OO00.toast_icon)!!
        val toastText: TextView = layout.findViewById(O00O0OO0.o0O0O0O0.o0O0O0O0.OO00.toast_text)!!

        toastFrame.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        layout.setBackground(toastFrame)
        val toastBackground = backgroundDrawable
        if (toastBackground == null) {
            throw IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true")
        }
        if (O00O0OO0.o0O0O0O0.o0O0O0O0.o0OOOooO.oOooo0o) {
            toastBackground.setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN)
        }
        toastIcon.setBackground(toastBackground)
        toastText.setText(message)
        toastText.setTextColor(defaultColor)
        toastText.setTypeface(O00O0OO0.o0O0O0O0.o0O0O0O0.o0OOOooO.oooOO00)
        toastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, O00O0OO0.o0O0O0O0.o0O0O0O0.o0OOOooO.OO00.toFloat())
        toast.setView(layout)
        if (!O00O0OO0.o0O0O0O0.o0O0O0O0.o0OOOooO.o0OOOooO) {
            val currentToast = O00O0OO0.o0O0O0O0.o0O0O0O0.o0OOOooO.o0o00o
            currentToast?.cancel()
            O00O0OO0.o0O0O0O0.o0O0O0O0.o0OOOooO.o0o00o = toast
        }

        toast.show()
    }
}
