package app.manager

/** The app manager screen under the name its toolbar's back action (CloseClickListener) takes. */
typealias HostActivity = AppManagerActivity
