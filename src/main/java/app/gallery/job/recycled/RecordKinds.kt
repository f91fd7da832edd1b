/*
 * Prefix tests on path: "image/png" counts as an image and "video/mp4" as a video. A null path is
 * neither.
 */
package app.gallery.job.recycled

import app.model.transfer.Record

// A media-store Record keeps its MIME type in `path` (see app.gallery.media.MediaImageStore).
fun Record.isImage(): Boolean = path?.startsWith("image/") == true

fun Record.isVideo(): Boolean = path?.startsWith("video/") == true
