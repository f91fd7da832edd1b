package app.activity.tracker

/** The scene pages' view ids under the table name ScenesAnimFragment uses (an R.id slice). */
typealias IdRes = app.scenes.R.id
