/*
 * Builds view at construction through createView, which runs before subclass property
 * initialisers.
 */
package app.ui.list

import android.content.Context
import android.view.View

abstract class ViewHolderBase<T> (val context: Context) {

    open lateinit var view: View

    init {
        view = createView(context)
    }

    abstract fun createView(context: Context): View

}
