package app.common.func

/** The two-argument callback (a fragment and its flag) that the popup providers are handed, under the name ActionProvider imports. */
typealias Mapper<A, B> = app.model3.AdEventHandler<A, B>
