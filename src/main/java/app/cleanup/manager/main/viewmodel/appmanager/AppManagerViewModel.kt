package app.cleanup.manager.main.viewmodel.appmanager

/** The app manager's activity-scoped model under the name the use-frequency page imports. */
typealias AppManagerViewModel = app.cleanup.feature.manager.vm.user.UserViewModel
