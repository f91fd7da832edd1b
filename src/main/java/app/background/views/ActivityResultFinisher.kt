/*
 * Finishes the activity whenever the callback's integer argument is anything other than -1, then
 * returns Unit.
 */
package app.background.views

import AppServices.runtime.functions.ChangeCallback
import app.background.activity.ChangeBgActivity

class ActivityResultFinisher(val activity: ChangeBgActivity) : ChangeCallback {
    override fun invoke(p1: Any): Any {
        if (p1 as Int != -1) {
            activity.finish()
        }
        return Unit
    }
}
