/*
 * Base type for tab entries, with a mutable title, empty-default text fields, abstract text and
 * action getters, and an optional bind hook.
 */
package app.cache.store

abstract class TabItem(@JvmField var title: String) {
   open val subtitle: String = ""
   open val label: String = ""
   open val description: String = ""

   abstract fun getHeadline(): CharSequence
   abstract fun getDetail(): CharSequence
   abstract fun getFooter(): CharSequence
   abstract fun getActions(): List<ViewClickHandler>

   open fun onBind(extra: Any?) {
   }
}
