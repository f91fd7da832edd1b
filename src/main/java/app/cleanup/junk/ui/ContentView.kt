package app.cleanup.junk.ui

import android.content.Context
import android.view.View

abstract class ContentView<T>(context: Context) {
    lateinit var view: View
    val context: Context = context

    init {
        // The subclass builds its view while the base is being constructed
        view = createView(context)
    }

    abstract fun createView(context: Context): View
}
