/*
 * Gson-mapped response wrapper where errno defaults to -1 and data can only be set inside the
 * class.
 */
package app.cache.store

import com.google.gson.annotations.SerializedName

open class ApiResponse<T> {
    @SerializedName("errno")
    private val errno = -1

    @SerializedName("data")
    var data: T? = null
        private set
}
