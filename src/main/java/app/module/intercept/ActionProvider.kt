/*
 * Supplies an Interceptor2, or null when none is available.
 */
package app.module.intercept

interface ActionProvider {
    fun getAction(): Interceptor2?
}
