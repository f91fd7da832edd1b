package com.tz.gg.appproxy.config

/** An API answer whose code is not 200; [respCode] and [respMessage] are the server's. */
class ApiResponseException(message: String, val respCode: Int, val respMessage: String) : RuntimeException(message)
