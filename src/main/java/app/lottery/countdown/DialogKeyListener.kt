package app.lottery.countdown

import android.content.DialogInterface
import app.ui.base.BackKeyBlocker

/** Keeps an award dialog open on the back key (the app's back-key blocker, as a new listener each dialog). */
class DialogKeyListener : DialogInterface.OnKeyListener by BackKeyBlocker
