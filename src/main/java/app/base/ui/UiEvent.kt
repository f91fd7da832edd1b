/*
 * Sealed, so a when over it, as in Collector, can list its subtypes without an else branch.
 */
package app.base.ui

sealed class UiEvent
