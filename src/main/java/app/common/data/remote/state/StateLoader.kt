/*
 * load is empty, so calling it changes nothing and posts no state.
 */
package app.common.data.remote.state

/** Asked by the charging page for [ToastUtils.state]; where that state comes from is not in the first commit, so it posts nothing. */
object StateLoader {
    @JvmStatic fun load() {}
}
