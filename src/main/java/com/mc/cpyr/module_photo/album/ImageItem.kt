package com.mc.cpyr.module_photo.album

/** A device photo of the local picker. */
data class ImageItem(val path: String?)
