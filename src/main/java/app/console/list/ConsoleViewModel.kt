package app.console.list

import app.base.core.ui.viewmodel.BaseViewModel
import support.lifecycle.LiveValue

class ConsoleViewModel : BaseViewModel() {
    @JvmField
    val loadingState = LiveValue<Boolean>()
}
