package app.widget.binder

/** MultiType's row binder under the name the news rows extend. */
typealias ItemBinder<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
