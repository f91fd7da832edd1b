package app.model3

/** A result with its code (0 is success), a message and, on success, the payload. */
class TaggedValue<T> @JvmOverloads constructor(
    @JvmField val code: Int,
    @JvmField val message: String?,
    @JvmField val payload: T? = null,
) {
    fun isZero(): Boolean = code == 0
}
