/*
 * Runs the view model's security-check tasks in order inside the fragment's lifecycle scope,
 * mirrors the model's progress on a bar, and reports true through resultCallback once every task
 * has run.
 */
package app.scenes.securitycheck

import androidx.lifecycle.lifecycleScope
import app.model3.ResultCallback
import app.scenes.R
import app.ui.binding.BindingFragment
import app.ui.binding2.SecurityCheckBinding
import com.app.sceneslib.data.SecurityCheckRepository
import kotlinx.coroutines.launch

/** The Wi-Fi security scene's prompt: runs the security checks one after another with their progress, then lets the scene go on. */
class SecurityCheckFragment : BindingFragment<SecurityCheckBinding, SecurityCheckViewModel>() {
    /**
     * When this is null, the end of the checks goes unreported.
     */
    var resultCallback: ResultCallback<Boolean>? = null

    override fun getLayoutResId(): Int = R.layout.scenes_fragment_security_check

    override fun createViewModel() = SecurityCheckViewModel(SecurityCheckRepository())

    override fun initViews() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and toInt
        // drops any fraction.
        viewModel.progress.observe(viewLifecycleOwner) { binding.progressBar.progress = it.toInt() }
    }

    override fun initData() {
        // The list is read once, and null items means an empty run that reports true at once.
        val tasks = viewModel.getTaskData().items ?: emptyList()
        lifecycleScope.launch {
            for (task in tasks) {
                // Each action is called only after the previous one returns; an exception ends the
                // coroutine before the callback, and so does cancellation when the fragment is
                // destroyed.
                task.action()
            }
            resultCallback?.accept(true)
        }
    }

    companion object {
        fun bindingOf(fragment: SecurityCheckFragment): SecurityCheckBinding = fragment.binding
    }
}
