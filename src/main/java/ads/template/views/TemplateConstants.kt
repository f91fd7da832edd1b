/*
 * Holds a fixed three-value int array for template code.
 */
package ads.template.views

object TemplateConstants {

    @JvmField
    val values = intArrayOf(1, 2, 3)
}
