package app.storage

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.strings.StringDecoder as StringCipher

/**
 * ResultReceiver to toggle keyboard visibility.
 */
class KeyboardToggleReceiver(handler: Handler?) : ResultReceiver(handler) {
    /**
     * Toggles the soft keyboard when the result code is 1 or 3.
     * @param resultCode Result code
     * @param resultData Result data
     */
    public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == 1 || resultCode == 3) {
            val imm = AppContextHolder.application.getSystemService(
                StringCipher.decode(
                    byteArrayOf(),
                    0x76
                )
            )
            (imm as InputMethodManager).toggleSoftInput(0, 0)
        }
    }
}
