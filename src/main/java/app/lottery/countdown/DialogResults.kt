package app.lottery.countdown

import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import ui.dialog.base.IntDialogFragment

/** Shows the dialog and hands on the result it closes with (BaseDialogFragment.showDialog). */
fun IntDialogFragment.showForResult(manager: FragmentManager, tag: String): Observable<Int> = showDialog(manager, tag)

/** The award dialogs' name for giving their result. */
fun IntDialogFragment.notifyResult(code: Int) = setResult(code)

/** The close listeners' name for giving the dialog's result. */
fun IntDialogFragment.setResultCode(code: Int) = setResult(code)
