/*
 * Splits each emitted ItemGroup's items by priority into header (10), footer (20) and error (30)
 * lists, then walks the owner's stateMap. Each monitor gets the list matching its type, its
 * binding's root view replaces the content of the owner's matching container, and the binding is
 * rebound. An empty list reports its priority through owner.onPageChanged; a non-empty error list
 * also becomes owner.items.
 */
package app.resource.ids

import androidx.lifecycle.Observer
import app.download.model.UpdateInfo
import app.home.config.ItemGroup

class HomeItemsCollector(private val owner: BaseHomeFragment<*>) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Throws if the emitted value is null or is not an ItemGroup.
        var group = value as ItemGroup
        group.items.apply {
            // item priorities: 10 = header, 20 = footer, 30 = error
            val headerItems = filter { it.priority == 10 }
            val footerItems = filter { it.priority == 20 }
            val errorItems = filter { it.priority == 30 }

            // Monitors whose type is not 10, 20 or 30 keep their current items but are still
            // rebound below.
            for ((monitor, binding) in owner.stateMap) {

                when (monitor.type) {
                    20 -> {
                        monitor.items = footerItems
                        owner.footerView?.apply {
                            // Clearing first leaves one binding per container, so if two monitors
                            // share a type, the later one in stateMap stays shown.
                            removeAllViews()
                            addView(binding.rootView)
                        }
                        if (footerItems.isNullOrEmpty()) {
                            owner.onPageChanged(20)
                        }
                    }
                    10 -> {
                        monitor.items = headerItems
                        owner.headerView?.apply {
                            removeAllViews()
                            addView(binding.rootView)
                        }
                        if (headerItems.isNullOrEmpty()) {
                            owner.onPageChanged(10)
                        }
                    }
                    30 -> {
                        monitor.items = errorItems
                        owner.errorView?.apply {
                            removeAllViews()
                            addView(binding.rootView)
                        }
                        if (errorItems.isNullOrEmpty()) {
                            owner.onPageChanged(30)
                        } else {
                            owner.items = errorItems as MutableList<UpdateInfo>
                        }
                    }
                }

                binding.bindData(binding.context, monitor)


            }
        }
    }
}
