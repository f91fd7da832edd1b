/*
 * Holds a single tag constant, compared by its string value.
 */
package core.biz.common.dialog.config

/** Source tags of the dialogs; a TRACKED dialog that fails to open is reported. */
object DialogSources {
    const val TRACKED = "tracked"
}
