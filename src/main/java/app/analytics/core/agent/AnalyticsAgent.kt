package app.analytics.core.agent

/** The analytics entry point under the name ScenesListFragment hands to OutlinedCalls. */
typealias AnalyticsAgent = app.analytics.tracking.EventDispatcher
