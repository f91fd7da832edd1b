package app.base.view.activity

/** The base activity under the name these callers import: a plain AppCompatActivity. */
typealias SearchKeysBinding = androidx.appcompat.app.AppCompatActivity
