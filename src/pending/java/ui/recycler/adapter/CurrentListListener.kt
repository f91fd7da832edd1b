package ui.recycler.adapter

/**
 * Receives previous and current lists on each update but does nothing with them.
 */
class CurrentListListener<T>(private val adapter: DiffListAdapter) : oOo00O00.o000OOo0.o0OOOooO.o0OOOooO.o0O0O0O0<Any> {
    override fun o0O0O0O0(previousList: MutableList<Any>, currentList: MutableList<Any>) {
    }
}
