package shared.ui.base

/** The base activity under the name the app manager screen imports: the plain AppCompatActivity base. */
typealias BaseActivity = core.base.common.util.ui.activity.BaseActivity
