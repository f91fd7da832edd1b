package app.ad.impl.core.listener

/** The cached native ad that a load task holds and hands its close on to. */
typealias AdListener = ad.listener.NativeAdItem
