/*
 * Declares DialogContract, an interface with no members.
 */
package ui.dialog.base

interface DialogContract
