// Gson's @SerializedName under the name these models import.
package app.serialization.json.annotations

typealias JsonName = com.google.gson.annotations.SerializedName
