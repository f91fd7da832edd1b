package app.ad.core.callback

/** The result callback under the name the ad launchers import. */
typealias ResultCallback<T> = app.model3.ResultCallback<T>
