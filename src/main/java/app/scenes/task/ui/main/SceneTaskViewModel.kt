/*
 * Gives the shared scene view model and its factory the names the junk page uses.
 */
package app.scenes.task.ui.main

/** The scene pages' shared view model and its factory, under the names the junk page uses. */
typealias SceneTaskViewModel = app.ad.callback.NewsViewModel
typealias SceneTaskViewModelFactory = app.ad.callback.ViewModelFactory
