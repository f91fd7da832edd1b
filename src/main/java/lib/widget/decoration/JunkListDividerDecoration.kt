/*
 * setSpacing applies only the config's drawable; a null drawable keeps the current one, and
 * nothing else from the config is read here.
 */
package lib.widget.decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import app.base.framework.core.common.widget.divider.DividerConfig

/** The list divider AdViewBinding puts between its rows, drawn as its DividerConfig says. */
class JunkListDividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    fun setSpacing(config: DividerConfig) {
        config.drawable?.let { setDrawable(it) }
    }
}
