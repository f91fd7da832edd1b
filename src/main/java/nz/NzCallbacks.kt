package nz

/** An ad row between the news (its type tag, its ad view and decoration), under the name the single-channel list builds it by. */
typealias NzCallbacks = app.sdk.model.KeyedPair
