/*
 * Watches the search box and, after each edit, writes its final text into the host activity's view
 * model through updateLive.
 */
package cleaner.app.cleanup.module.ui.appmanager

import android.text.Editable
import android.text.TextWatcher
import app.manager.AppManagerActivity

/** Hands each edit of the app manager's search box to its pages (UserViewModel.updateLive), which filter their lists. */
class SearchTextWatcher(private val host: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * A null Editable is written as the empty string, so observers never receive null. Only this
     * callback acts; the other two are empty.
     */
    override fun afterTextChanged(s: Editable?) {
        host.viewModel.updateLive.value = s?.toString() ?: ""
    }
}
