package app.analytics.tracking

/** Marks the activities that [AppProxy.ActivityTracker] counts as the app's foreground screens. */
interface ForegroundObserver
