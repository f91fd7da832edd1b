package com.photo.editor.model.adapter

/** A sample photo of the sample picker, saved at [path]. */
data class PictureItem(val path: String?)
