package app.widget

/** The widgets' drawables, ids and layouts under the names their callers import. */
typealias CoolingResources = net.ixranix.qectswifi.R.drawable
