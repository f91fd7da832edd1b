package sdk.receiver.base

/** The same receiver base, under the package AppInstallTimeFragment imports it from. */
typealias BaseReceiver = receiver.event.util.BaseReceiver
