/*
 * Tool entry built on UpdateInfo's fields, adding a mutable checked flag that starts false.
 */
package app.tools.items.model

import android.annotation.SuppressLint
import app.download.model.UpdateInfo

@SuppressLint("ParcelCreator")
class ToolItem(id: Int, size: Long = 0L, pinned: Boolean = false, resumeAllowed: Boolean = false) : UpdateInfo(id, size, pinned, resumeAllowed) {
    var checked: Boolean = false
}
