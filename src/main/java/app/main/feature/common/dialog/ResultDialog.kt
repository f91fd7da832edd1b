/*
 * Shows an OK/Cancel alert and sends the choice through the subject that showForResult returns: 1
 * for OK, and -1 for Cancel or for cancelling the dialog.
 */
package app.main.feature.common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Tells that the photo could not be worked on; answers 1 for OK, -1 when cancelled. */
class ResultDialog : DialogFragment() {
    /**
     * PublishSubject keeps no past items, so a subscriber sees only the answers sent after it
     * subscribes.
     */
    private val result = PublishSubject.create<Int>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok) { _, _ -> result.onNext(1) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> result.onNext(-1) }
            .create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling sends -1 and then completes the stream, while the button clicks send a value
        // without completing it.
        result.onNext(-1)
        result.onComplete()
    }

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return result
    }
}
