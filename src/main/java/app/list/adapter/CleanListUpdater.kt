/*
 * Extends MultiTypeAdapter with alias names. Every add, attach and bind variant simply calls
 * register, and update and updateList both go through submitList, which replaces items.
 */
package app.list.adapter

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.Types
import kotlin.reflect.KClass

/**
 * The lists' multi-type adapter: MultiType's adapter under the names its callers register
 * item delegates and hand over items with.
 */
open class CleanListUpdater(
    items: List<Any> = emptyList(),
    type: Int = 0,
    types: Types = MutableTypes(type),
) : MultiTypeAdapter(items, type, types) {

    fun <T : Any> addAdapter(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)

    fun <T : Any> attachAdapter(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)

    fun <T : Any> attach(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)

    fun <T : Any> bind(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)

    /**
     * This is the Java-class form, for callers that have no KClass.
     */
    fun <T> bind(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) = register(clazz, delegate)

    open fun getCurrentList(): List<Any> = items

    open fun submitList(list: List<Any>?) {
        // Assigning items is the whole update; a null list becomes an empty one.
        items = list ?: emptyList()
    }

    fun update(list: List<Any>) = submitList(list)

    fun updateList(list: List<Any>) = submitList(list)
}
