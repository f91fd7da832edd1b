package app.background.views

import AppServices.runtime.functions.ChangeCallback
import host.screens.edit.ChangeBgActivity

class ActivityResultFinisher(val activity: ChangeBgActivity) : ChangeCallback {
    override fun invoke(p1: Any): Any {
        if (p1 as Int != -1) {
            activity.finish()
        }
        return Unit
    }
}
