package app.main.ui.ads.binding

/** Holds a byte array whose length the helpers read. */
class ByteArrayHolder(val data: ByteArray)
