package app.cleanup.select

import androidx.lifecycle.ViewModelProvider
import app.cleaner.base.ui.mvvm.BaseViewModel
import app.ui.binding.BindingFragment
import app.gallery.removal.RemoveQueue
import app.cleanup.selection.SelectionManager
import app.util2.TabDialogFactory
import app.tabs.viewmodel.DocumentsViewModel
import app.cleaner.module.R
import app.cleaner.module.databinding.CleanupBinding
import com.vellafen.module.cyleLor.`ImgCleanFragment$registerListener$2`

class ImgCleanFragment : BindingFragment<CleanupBinding>() {

  companion object {
    // Static accessors to the view model and binding of a given fragment
    @JvmStatic
    fun viewModelOf(fragment: ImgCleanFragment): DocumentsViewModel =
      fragment.getViewModel() as DocumentsViewModel

    @JvmStatic
    fun bindingOf(fragment: ImgCleanFragment): CleanupBinding = fragment.getBinding()
  }

  override fun initViews() {
    mPresenter = TabDialogFactory()
    SelectionManager.getInstance().selectionData.observe(this, EmptyStateObserver3(this))
  }

  override fun registerListener() {
    val categories = ArrayList<Int>()
    categories.add(1)
    val dynamicFragment = MediaListFragment.newInstance(categories, true,
      oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 91))
    val supportFragmentManager = requireActivity().supportFragmentManager
    val transaction = oOo00O00.o00o00o0.oOooo0o.o0O0O0O0(supportFragmentManager)
    transaction.oooOO00(R.id.fra_container, dynamicFragment)
    transaction.o0OOOooO()
    getBinding().backButton.setOnClickListener(ImgCleanClickListener(this))
    getBinding().actionButton.setOnClickListener(`ImgCleanFragment$registerListener$2`(this))
  }

  override fun getLayoutResId(): Int {
    return R.layout.cleanup_fragment_img_clean
  }

  override fun createViewModel(): BaseViewModel {
    return ViewModelProvider(requireActivity(), DocumentsViewModel.Factory())
      .get(DocumentsViewModel::class.java)
  }

  override fun onCleanup() {
  }

  @JvmField
  var removeQueue: RemoveQueue? = null

  @JvmField
  var pendingAction: Runnable? = null

  override fun onDestroyView() {
    super.onDestroyView()
  }

  @JvmField
  var mPresenter: TabDialogFactory? = null
}
