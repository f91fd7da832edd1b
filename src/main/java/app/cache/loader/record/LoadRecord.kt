/*
 * Immutable description of one loaded entry's key, name, tag and paths; mimeType may be null.
 */
package app.cache.loader.record

data class LoadRecord(
        val timestamp: Long,
        val key: String,
        val name: String,
        val tag: String,
        val cacheDir: String,
        val filePath: String,
        val mimeType: String?) {
}
