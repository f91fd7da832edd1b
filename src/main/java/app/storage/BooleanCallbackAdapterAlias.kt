package app.storage

/** The Boolean consumer adapter under the name the permission helper imports. */
typealias BooleanCallbackAdapter<T> = app.image.gallery.BooleanCallbackAdapter<T>
