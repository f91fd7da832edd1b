/*
 * Describes a forecast item with a priority that defaults to 1, a mutable label and an optional
 * host callbacks source.
 */
package app.model.forecast

import app.nav.host.HostCallbacks
import app.model.common.Prioritized

class ForecastItem(override val priority: Int = 1) : Prioritized {

    var label: String = ""
    var source: HostCallbacks? = null
}
