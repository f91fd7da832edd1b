package app.common.util.async.bridge.impl

/** The lazy-holder helper under the name WidgetPinManager imports. */
typealias AsyncBridge = app.common.util.core.delegate.impl.AsyncBridge
