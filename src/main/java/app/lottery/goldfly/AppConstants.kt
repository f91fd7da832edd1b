/*
 * Declares a singleton object that has no members of its own.
 */
package app.lottery.goldfly

object AppConstants
