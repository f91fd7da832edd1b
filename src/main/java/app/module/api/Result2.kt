/*
 * Result marker type; EMPTY is one shared EmptyResult carrying no data.
 */
package app.module.api

interface Result2 {
    companion object {
        class EmptyResult: Result2
        val EMPTY: Result2 = EmptyResult()
    }
}
