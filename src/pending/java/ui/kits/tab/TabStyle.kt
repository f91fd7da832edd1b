/*
 * Holds a shared TabStyle and its text size, each built through CoroutineUtils.lazy.
 */
package ui.kits.tab

import app.core.common.util.concurrent.ext.CoroutineUtils

class TabStyle {
    companion object {
        val styleProvider = CoroutineUtils.lazy { TabStyle() }
    }

    val textSizeProvider = CoroutineUtils.lazy { TabDefaults.textSize }

}
