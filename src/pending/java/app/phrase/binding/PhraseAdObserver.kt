/*
 * Observes values as integers and, for any non-zero multiple of four, shows a FreeDialog in the
 * fragment's child fragment manager. The dialog gets a FreeDialogListener that wraps this
 * observer.
 */
package app.phrase.binding

import androidx.lifecycle.Observer
import app.base.dialog.FreeDialog
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import app.strings.StringDecoder as StringCipher

class PhraseAdObserver<T>(val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val status = value as Int?
        // Every fourth non-zero count opens the dialog.
        if (status != 0 && status!! % 4 == 0) {
            FreeDialog.show(
                message = StringCipher.decrypt(byteArrayOf(), 69),
                fragmentManager = fragment.childFragmentManager,
                listener = FreeDialogListener(this)
            )
        }
    }
}
