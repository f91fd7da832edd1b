/*
 * Opens a CleanupDialog on click, passing the current ProgressController progress and a fixed 100
 * as float arguments, and shows it through the parent fragment manager of the PhraseFragment.
 */
package app.phrase.binding

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.settings.precision.ProgressController
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import core.dialog.cleanup.CleanupDialog
import app.strings.StringDecoder

class PhraseDialogClickListener(val fragment: PhraseFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A null result from routing throws NullPointerException; an object that is not a
        // CleanupDialog makes the cast throw ClassCastException.
        val dialog = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 233)).navigation() as CleanupDialog?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 220))
        val params = Bundle()
        // The route path, the argument keys and the fragment tag all come from
        // StringDecoder.decode calls.
        params.putFloat(StringDecoder.decode(byteArrayOf(), 122), ProgressController.getInstance().progress)
        params.putFloat(StringDecoder.decode(byteArrayOf(), 207), 100f)
        dialog.arguments = params
        dialog.show(fragment.parentFragmentManager, StringDecoder.decode(byteArrayOf(), 33))
    }

}
