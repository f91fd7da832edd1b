/*
 * Loads a tab's content by a key that each subclass supplies, and passes the result to a
 * TabLoadConsumer, which either swaps the status layout for the loaded page or shows a message.
 * loadData first makes the status layout visible. For one particular key it then builds the page
 * directly through PageFragmentController. For every other key it awaits loadDataSync from a view
 * model shared with the activity. createBinding sets the header's visibility once, when the view
 * is inflated.
 */
package app.tab.container

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.model3.TaggedValue
import app.nav.screen.PageFragmentController
import com.app.openlib.databinding.OpenFragmentTabContainerBinding
import app.crash.handler.Logger
import com.frame.lib.ui.base.fragment.BaseFragment

/**
 * Base fragment that loads the content of a tab by its key
 */
abstract class TabContainerFragment : BaseFragment() {
    companion object {
        const val DEFAULT_TAB_TYPE = 0

        init {
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 122)
        }
    }

    /**
     * Scoped to the activity, so all tab containers in the same activity share one instance.
     */
    val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity())[TabContainerViewModel::class.java]
    }

    /**
     * Read on each loadData call for the log line, the branch choice and the view model request.
     */
    abstract fun tabKey(): String


    // ==================== Lifecycle Methods ====================

    override fun loadData() {
        Logger.logInfo(
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 149),
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 95) + tabKey()
        )

        // Always show tab bar first
        showTabBar()

        val model = viewModel
        // Read before the coroutine starts, so the load works with the activity and key as they
        // were while the fragment was attached.
        val activity = requireActivity()
        val tabKey = tabKey()
        val consumer = TabLoadConsumer(this)

        // One key gets its page directly, all others are loaded through the view model
        if (tabKey == o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 60)) {
            val fragment = PageFragmentController.getInstance()
                .createFragment(0, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 120))
            // A null page becomes a tag-1 value holding only a message, which the consumer shows
            // as status text.
            val result: TaggedValue<Fragment> = if (fragment != null) {
                TaggedValue(0, oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 36), fragment)
            } else {
                val message = o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 14)
                TaggedValue(1, message)
            }
            consumer.accept(result)
        } else {
            // Tied to the view lifecycle, so the load is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                consumer.accept(model.loadDataSync(activity, tabKey))
            }
        }
    }

    // ==================== View Creation ====================

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = OpenFragmentTabContainerBinding.inflate(inflater, container, false)

        // Show the header view only when requested
        if (shouldShowHeader()) {
            binding.headerView.visibility = View.VISIBLE
        } else {
            binding.headerView.visibility = View.GONE
        }

        return binding
    }

    // ==================== Tab Management ====================

    /**
     * Makes the status layout visible
     */
    fun showTabBar() {
        (getBinding() as OpenFragmentTabContainerBinding).statusLayout.visibility = View.VISIBLE
    }

    /**
     * Whether to show the header view
     */
    open fun shouldShowHeader(): Boolean = false

    // ==================== Cleanup ====================

    override fun clearBinding() {

    }

    /**
     * Runs after the base teardown; its body is empty here, so subclasses decide what to release.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearBinding()
    }
}
