/*
 * Float callback whose invoke discards every value it receives.
 */
package app.settings.precision

internal object FloatIgnoreAction : (Float) -> Unit {
    override fun invoke(value: Float) {
        // Intentionally left blank.
    }
}
