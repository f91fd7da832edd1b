/*
 * Inflates the layout through the subclass's createBinding and hands its root back as the fragment
 * view. After the activity is created, it posts a FrameDispatcher so the binding's lifecycle owner
 * is set on the next frame rather than at once. On resume it flushes pending bindings. On view
 * destruction it unbinds and clears the owner.
 */
package app.base.ui

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {

    /**
     * Assigned only in onCreateView2, so reading it before any view was created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    override fun onCreateView2(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback fires once, on the next frame, so binding observers stay inactive until
        // then.
        Choreographer.getInstance().postFrameCallback(FrameDispatcher(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        // Clearing the owner stops LiveData expressions in the layout from holding on to this
        // fragment after its view is gone.
        binding.lifecycleOwner = null
    }

    override fun onViewDestroyed() {
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
        // 当Fragment变得可见时, 如果此时的binding中有未处理的数据变更, 立即刷新上屏
        binding.executePendingBindings()
    }

    /**
     * Called once per view creation and should return a new binding for the given inflater and
     * container.
     */
    protected abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T
}
