/*
 * FileEntry is a const, so its text is inlined into each caller at compile time.
 */
package app.data.remote.api

/** The report endpoints that network.request.ApiRequests sends to (see app.core.network.api.ApiClient). */
object ApiFactory {
    const val FileEntry = "file_entry"
}
