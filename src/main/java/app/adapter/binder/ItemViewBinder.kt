package app.adapter.binder

/** MultiType's item binder under the name these callers import. */
typealias ItemViewBinder<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
