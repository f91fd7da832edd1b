/*
 * A namespace for gallery constants; RemoveStatus is its only entry.
 */
package com.vellafen.gallery.bean

object GalleryConstants {
    /** How moving one media file to the recycle bin ended: removed from the media store, or waiting for the user's permission (Android 10+). */
    enum class RemoveStatus { REMOVED, REJECT_BY_PERMISSION }
}
