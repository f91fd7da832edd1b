/*
 * Each key is a constant string under the dialog. prefix; two keys with the same string would read
 * the same ParamStore slot, so every key must stay distinct.
 */
package core.biz.common.dialog.config

/** Keys of the values that a dialog host reads from the ParamStore. */
object DialogKeys {
    const val FRAGMENT = "dialog.fragment"
    const val SOURCE_TAG = "dialog.source_tag"
    const val SHOW_TITLE_BAR = "dialog.show_title_bar"
    const val CLOSE_ON_BACK = "dialog.close_on_back"
    const val DIM_BACKGROUND = "dialog.dim_background"
    const val ENTER_ANIM = "dialog.enter_anim"
    const val EXIT_ANIM = "dialog.exit_anim"
    const val GRAVITY = "dialog.gravity"
    const val PADDING_LEFT = "dialog.padding_left"
    const val PADDING_RIGHT = "dialog.padding_right"
    const val PADDING_TOP = "dialog.padding_top"
    const val PADDING_BOTTOM = "dialog.padding_bottom"
    const val FULL_HEIGHT = "dialog.full_height"
}
