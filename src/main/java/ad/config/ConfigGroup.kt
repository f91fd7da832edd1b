/*
 * Holds a label and a possibly null list of report configurations; hasItems is false for null or
 * empty lists.
 */
package ad.config

class ConfigGroup {
    @JsonKey("r1")
    private var label = ""

    @JsonKey("q1")
    private var items: List<ReportConfig?>? = null

    fun getLabel(): String {
        return label
    }

    fun getItems(): List<ReportConfig?>? {
        return items
    }

    fun hasItems(): Boolean {
        return !items.isNullOrEmpty()
    }
}
