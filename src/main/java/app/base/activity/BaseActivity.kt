package app.base.activity

/** The lock-screen pages' host base (FinishActivityClickListener finishes it): the one the news host extends. */
typealias BaseActivity = app.platform.android.base.activity.DialogBuilder.BaseActivity
