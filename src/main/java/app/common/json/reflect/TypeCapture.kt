package app.common.json.reflect

/** Gson's type token (captures a generic type for parsing) under the name its subclasses import. */
typealias TypeCapture<T> = com.google.gson.reflect.TypeToken<T>
