/*
 * Bundles a host and path with three nullable SceneRange values.
 */
package app.download.model

data class ConnectionSpec(
    val host: String,
    val path: String,
    val primary: SceneRange?,
    val secondary: SceneRange?,
    val fallback: SceneRange?,
)
