/*
 * Counts calls to run and, from the eighth call on, either opens the console list sheet when a
 * stored flag is set, or shows a single text-entry dialog whose confirm button is handled by
 * Collector with this task and the field. The dialog is built once and kept in a field, so later
 * runs only show it again when it is hidden.
 */
package app.console.list

import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy

class ConsoleDialogTask(private val activity: FragmentActivity) : Runnable {

    private var dialog: AlertDialog? = null
    private val prefKey = ObfuscatedStringDecoder.decode(byteArrayOf(), 24)
    private var tickCount = 0
    /**
     * With 8, the first seven calls to run return early, and the eighth call is the first that can
     * show anything.
     */
    private val threshold = 8
    private val storage = MMKV.defaultMMKV()

    override fun run() {
        // Does nothing until it has been run threshold times
        tickCount++
        if (tickCount < threshold) return

        if (activity.isDestroyed) return
        // Once the flag under prefKey is true, every later run opens a new sheet instead of the
        // dialog, even if the dialog already exists.
        if (storage.decodeBool(prefKey)) {
            showSheet()
            return
        }
        if (dialog == null) {
            val input = EditText(activity).apply {
                hint = ObfuscatedStringDecoder.decode(byteArrayOf(), 84)
                inputType = 128 // input password
                filters = arrayOf(InputFilter.LengthFilter(20)) // 限制最大字符数为20
            }
            dialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                .setTitle(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 245))
                .setView(input)
                .setPositiveButton(
                    ObfuscatedStringDecoder.decode(byteArrayOf(), 2),
                    Collector(this, input)
                )
                .create()
            dialog?.show()
        } else {
            if (dialog?.isShowing != true) {
                dialog?.show()
            }
        }
    }

    fun showSheet() {
        val fm = activity.supportFragmentManager
        ConsoleListFragment()
            .showDialog(fm, ObfuscatedStringDecoder.decode(byteArrayOf(), 29))
            .subscribeBy { }
    }

}
