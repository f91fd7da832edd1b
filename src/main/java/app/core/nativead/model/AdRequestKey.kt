/*
 * Describes one native ad slot. The binder is declared outside the constructor, so equals and
 * hashCode ignore it.
 */
package app.core.nativead.model

import app.ui.view.ViewFactory
import app.nav.host.HostCallbacks

data class AdRequestKey(
    val adUnitId: String,
    val options: ViewFactory?,
) {

    /**
     * 存储广告返回的实例
     */
    var binder: HostCallbacks? = null
}
