/*
 * Gives task code access to a fragment's binding and view model, and presents a ViewModelStore as
 * a Map. Each read of map wraps the store in a new view that keeps no copy, so get and put act
 * directly on the store.
 */
package app.task.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import app.ui.binding.BaseViewModel
import app.ui.binding.BindingFragment

/** The page's binding and view model under the names TaskFragment reads them by. */
internal fun BindingFragment<*, *>.bindingOf(): ViewDataBinding = binding

internal fun BindingFragment<*, *>.viewModelOf(): BaseViewModel = viewModel

/** The store's models by key: the store keeps them privately and hands them out through get and put. */
internal val ViewModelStore.map: MutableMap<String, ViewModel>
    get() = StoreMap(this)

/** A model replaced in the store: the store's put has already cleared it, nothing is left to do. */
internal fun ViewModel.onCleared() {}

/**
 * Only get and put are written here; every other map operation comes from AbstractMutableMap and
 * works through entries.
 */
private class StoreMap(private val store: ViewModelStore) : AbstractMutableMap<String, ViewModel>() {
    /**
     * Each read copies the store's current key-to-model pairs into a new LinkedHashMap, so size
     * and iteration reflect the store at that moment.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<String, ViewModel>>
        get() = store.keys().associateWithTo(LinkedHashMap()) { store[it]!! }.entries

    override fun get(key: String): ViewModel? = store[key]

    /**
     * Returns the model that was under key before, or null if there was none. For example,
     * put("a", m2) over m1 returns m1 and leaves m2 in the store.
     */
    override fun put(key: String, value: ViewModel): ViewModel? {
        val previous = store[key]
        store.put(key, value)
        return previous
    }
}
