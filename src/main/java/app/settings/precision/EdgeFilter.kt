package app.settings.precision

import app.settings.time.TimeStamp

/** The day-stamped precision config: the award factor, its decimal count and the horizontal/vertical scales. */
class EdgeFilter(
    var value: String? = null,
    var decimalUnit: Int = 3,
    var width: String? = null,
    var height: String? = null
) : TimeStamp()
