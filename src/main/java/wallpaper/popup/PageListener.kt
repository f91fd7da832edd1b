/*
 * Callbacks that report page selection, the direction of page changes, and scrolling coming to
 * rest.
 */
package wallpaper.popup

interface PageListener {

    fun onPageSelected(
        position : Int,
        isBottom : Boolean
    )

    fun onPageChanged(
        isNext : Boolean,
        position : Int
    )

    fun onScrollIdle()
}
