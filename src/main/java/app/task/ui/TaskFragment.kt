/*
 * Shows a TaskGroup as a titled card with a vertical list of its items. The view model is looked
 * up in, or created into, the host activity's ViewModelStore, so it outlives this fragment's view.
 * Its group LiveData drives every screen update: each emission sets the title, shows or hides the
 * subtitle, attaches the adapter if the list has none, and replaces the whole list.
 */
package app.task.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.core.CleanListUpdater
import app.core.ktx.delegate.lazy.support.CoroutineUtils
import app.modules.common.base.ui.AppViewModel
import app.ui.binding.BindingFragment
import app.modules.scenes.LayoutIds
import app.ui.binding2.CardBaseBinding
import app.download.model.TaskGroup
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory
import app.util.misc.MiscUtils
import androidx.lifecycle.Observer
import platform.lifecycle.ViewModelFactories
import app.strings.StringDecoder as StringCipher

class TaskFragment : BindingFragment<CardBaseBinding, AppViewModel>() {

    /**
     * Delegated to CoroutineUtils.lazyValue with AdapterFactory as the builder; the observer reads
     * this property on each emission.
     */
    val adapter: CleanListUpdater by CoroutineUtils.lazyValue(AdapterFactory)

    override fun getLayoutResId(): Int {
        return LayoutIds.scenes_fragment_task
    }

    override fun initData() {
        (bindingOf() as CardBaseBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initViews() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        (viewModelOf() as NewsViewModel).groupLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // A null group is ignored, leaving the previous title and list on screen.
                val group = value as TaskGroup?
                group?.let {
                    (bindingOf() as CardBaseBinding).titleView.text = it.title
                    // GONE rather than INVISIBLE, so an empty subtitle takes no layout space.
                    if (it.subtitle.isEmpty()) {
                        (bindingOf() as CardBaseBinding).subtitleView.visibility = View.GONE
                    } else {
                        (bindingOf() as CardBaseBinding).subtitleView.text = it.subtitle
                        (bindingOf() as CardBaseBinding).subtitleView.visibility = View.VISIBLE
                    }
                    val items = it.items
                    val recyclerView = (bindingOf() as CardBaseBinding).recyclerView
                    val adapterFromView = MiscUtils.getAdapterFromView(byteArrayOf(), 157, recyclerView)
                    // Attaching only when the lookup reports no adapter keeps repeated emissions
                    // from resetting the RecyclerView's adapter.
                    if (adapterFromView == null) {
                        recyclerView.adapter = this@TaskFragment.adapter
                    }
                    // A null item list becomes an empty list, clearing old rows;
                    // notifyDataSetChanged then redraws everything because no diff is computed.
                    this@TaskFragment.adapter.updateList(items ?: emptyList<Any>())
                    this@TaskFragment.adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Repeats ViewModelProvider's default-key lookup by hand: reuse a stored NewsViewModel,
     * otherwise create one and store it.
     */
    override fun createViewModel(): AppViewModel {
        val activity = requireActivity()
        val factory = ViewModelFactory()
        val viewModelStore = activity.viewModelStore
        val canonicalName = NewsViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Same key ViewModelProvider uses by default, so other providers on this activity find the
        // same instance.
        val key = MiscUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel = viewModelStore.map[key]
        // isInstance is false for null, so a missing entry falls through to creation.
        if (NewsViewModel::class.java.isInstance(viewModel)) {
            if ((factory as Any) is ViewModelFactories.OnRequeryFactory) {
                (factory as ViewModelFactories.OnRequeryFactory).onRequery(viewModel)
            }
        } else {
            viewModel = if ((factory as Any) is ViewModelFactories.KeyedFactory) {
                (factory as ViewModelFactories.KeyedFactory).create(key, NewsViewModel::class.java)
            } else {
                factory.create(NewsViewModel::class.java)
            }
            // put returns whatever was replaced under the key; clearing it releases that old view
            // model.
            val previous = viewModelStore.map.put(key, viewModel)
            previous?.onCleared()
        }
        // Both branches leave a NewsViewModel in viewModel, so this cast holds.
        return viewModel as NewsViewModel
    }

    override fun onCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0

        init {
            StringCipher.decrypt(byteArrayOf(), 30)
        }
    }
}
