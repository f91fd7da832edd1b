package app.main.feature.changebg.sticker

import android.graphics.drawable.Drawable

/** A picture placed on the sticker view. */
class ImageSticker(val drawable: Drawable)
