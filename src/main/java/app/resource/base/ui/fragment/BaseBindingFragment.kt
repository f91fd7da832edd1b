/*
 * Subclasses supply the layout id, the view model factory and three setup hooks. This class owns
 * the binding and the view model, and calls the hooks only after the view exists.
 */
package app.resource.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the header page: inflates [getLayoutId] through data binding, creates its view model,
 * then runs initData, initView and initObserver once the view is there.
 */
abstract class BaseBindingFragment : Fragment() {
    private var binding: ViewDataBinding? = null
    private var viewModel: BaseViewModel? = null

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): BaseViewModel
    abstract fun initData()
    abstract fun initView()
    abstract fun initObserver()

    /**
     * Throws if called before onCreateView has stored a binding.
     */
    fun requireBinding(): ViewDataBinding = binding!!

    /**
     * Creates the view model on the first call and hands back the same one afterwards.
     */
    fun requireViewModel(): BaseViewModel = viewModel ?: createViewModel().also { viewModel = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val b = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        // Ties binding expressions to the view's lifecycle, so LiveData they observe updates only
        // while the view is alive.
        b.lifecycleOwner = viewLifecycleOwner
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made before the hooks, so each hook finds the view model already created through
        // requireViewModel.
        requireViewModel()
        initData()
        initView()
        initObserver()
    }
}
