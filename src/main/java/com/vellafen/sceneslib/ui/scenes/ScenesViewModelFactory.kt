package com.vellafen.sceneslib.ui.scenes

/** The factory of the scene pages' shared view model (NewsViewModel) under the name the envelope test page imports. */
typealias ScenesViewModelFactory = app.ad.callback.ViewModelFactory
