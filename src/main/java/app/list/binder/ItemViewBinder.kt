package app.list.binder

/** MultiType's item view binder under the name the native-ad rows import. */
typealias ItemViewBinder<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
