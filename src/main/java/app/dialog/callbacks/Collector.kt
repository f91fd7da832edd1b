/*
 * Two calls, one for each change of the overlay's visibility; neither takes arguments.
 */
package app.dialog.callbacks

/** The guide overlay's visibility listener (com.mc.cpyr.guide.Guide): told when it shows and when it goes. */
interface Collector {
    fun onShow()

    fun onDismiss()
}
