package app.api.signed

/** The server's answer envelope (code, message, data) under the name the config cache imports. */
typealias ApiResponse<T> = app.network.api.ApiResponse<T>
