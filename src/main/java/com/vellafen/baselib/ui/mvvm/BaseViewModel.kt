package com.vellafen.baselib.ui.mvvm

/** The pages' view model base under the name the envelope test page imports. */
typealias BaseViewModel = app.ui.binding.BaseViewModel
