/*
 * A cleanup screen fragment that shares an activity-scoped DocumentsViewModel and observes
 * SelectionManager's selection data. It embeds a CyleLorFragment into fra_container and wires the
 * back and action buttons.
 */
package app.cleanup.select

import androidx.lifecycle.ViewModelProvider
import app.ui.binding.BindingFragment
import app.gallery.removal.RemoveQueue
import app.cleanup.selection.SelectionManager
import app.util2.TabDialogFactory
import app.tabs.viewmodel.DocumentsViewModel
import app.cleaner.module.R
import app.cleaner.module.databinding.CleanupBinding
import com.vellafen.module.cyleLor.ImgCleanClickListener

class ImgCleanFragment : BindingFragment<CleanupBinding, DocumentsViewModel>() {

  companion object {
    // Static accessors to the view model and binding of a given fragment
    @JvmStatic
    fun viewModelOf(fragment: ImgCleanFragment): DocumentsViewModel =
      fragment.getViewModel()

    @JvmStatic
    fun bindingOf(fragment: ImgCleanFragment): CleanupBinding = fragment.binding
  }

  override fun initViews() {
    mPresenter = TabDialogFactory()
    // This fragment is the lifecycle owner, so updates reach EmptyStateObserver3 only while it is
    // active.
    SelectionManager.getInstance().selectionData.observe(this, EmptyStateObserver3<Any>(this))
  }

  override fun initData() {
    // The category list holds only 1 and is passed to newInstance together with true.
    val categories = ArrayList<Int>()
    categories.add(1)
    val dynamicFragment = CyleLorFragment.newInstance(categories, true,
      oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 91))
    val supportFragmentManager = childFragmentManager
    val transaction = supportFragmentManager.beginTransaction()
    // Using replace removes any fragment already in fra_container, so repeated initData calls do
    // not stack children.
    transaction.replace(R.id.fra_container, dynamicFragment)
    transaction.commit()
    binding.backButton.setOnClickListener(ImgCleanClickListener(this))
    binding.actionButton.setOnClickListener(DeleteClickListener2(this))
  }

  override fun getLayoutResId(): Int {
    return R.layout.cleanup_fragment_img_clean
  }

  override fun createViewModel(): DocumentsViewModel {
    // Scoping to requireActivity lets other fragments of the same activity get this same view
    // model instance.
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
