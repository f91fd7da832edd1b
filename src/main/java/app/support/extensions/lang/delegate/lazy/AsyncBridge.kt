package app.support.extensions.lang.delegate.lazy

/** The lazy holder under the name CleanupHeaderView imports. */
typealias AsyncBridge = app.common.util.core.delegate.impl.AsyncBridge
