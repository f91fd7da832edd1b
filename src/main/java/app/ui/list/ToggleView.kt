/*
 * View holder base fixed to Boolean data, with createView still left to subclasses.
 */
package app.ui.list

import android.content.Context

abstract class ToggleView(context: Context) : ViewHolderBase<Boolean>(context)
