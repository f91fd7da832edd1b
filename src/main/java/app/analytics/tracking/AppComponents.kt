package app.analytics.tracking

/** AppProxy under the name the home tabs call it by. */
typealias AppComponents = AppProxy
