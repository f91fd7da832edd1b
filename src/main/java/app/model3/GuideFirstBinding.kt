/*
 * Pairs two strings with value equality and a custom string form.
 */
package app.model3

import app.strings.built.codec.BuilderDecoder

class GuideFirstBinding(
    var first: String = "",
    val second: String = "",
) {

    /**
     * Two bindings are equal only when both first and second match. Any other type compares as
     * unequal.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GuideFirstBinding) return false
        return first == other.first && second == other.second
    }

    /**
     * Combines the two string hashes with the factor 31, so equal bindings get equal hashes.
     * Because first is mutable, reassigning it changes the hash.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    /**
     * Appends first and second after decoded separators, then hands the builder to buildWithSuffix
     * for the final text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 249)).append(first)
            .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 2)).append(second)
        return BuilderDecoder.buildWithSuffix(byteArrayOf(40), 1, builder)
    }
}
