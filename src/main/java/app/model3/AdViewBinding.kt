/*
 * Declares an empty marker interface with no members.
 */
package app.model3

interface AdViewBinding
