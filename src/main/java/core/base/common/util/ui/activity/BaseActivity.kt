package core.base.common.util.ui.activity

/** The base activity under the name these callers import: a plain AppCompatActivity. */
typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
