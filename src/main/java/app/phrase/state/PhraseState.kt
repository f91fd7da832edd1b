/*
 * Pairs a header Quota with a content Position as one value with generated equality and copy.
 */
package app.phrase.state

data class PhraseState(val header: Quota, val content: Position)
