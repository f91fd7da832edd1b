/*
 * Mutable holder for connection settings, where every field defaults to an empty string.
 */
package app.net.models

data class ClientProfile(
    var host: String = "",
    var user: String = "",
    var pass: String = "",
    var token: String = "",
    var realm: String = "",
    var path: String = "",
    var scheme: String = ""
)
