package app.base.lib.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.lib.ui.view.viewmodel.BaseViewModel

/**
 * Base of the lock-screen pages (written from EmptyScreenFragment): makes the page's binding, then sets up its
 * views and loads its animation once the view exists.
 */
abstract class SearchKeysBinding : Fragment() {
    var binding: ViewDataBinding? = null
    val baseViewModel = lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding
    abstract fun initView()
    abstract fun loadAnimation()

    fun requireBinding(): ViewDataBinding = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadAnimation()
    }
}
