package app.tab.ui

/** An entry of the page cache, keyed by its type. */
interface VignetteFilter {
    fun getType(): Int
}
