/*
 * Response body with an error code, an optional count and message, and a numeric result.
 */
package app.network.model

data class EmptyModel(
    val error: Int = 0,
    val count: Int? = null,
    val message: String? = null,
    val result: Long = 0,
)
