package app.ad.api.callback

/** Marks an activity that shows ads: the ad SDK starts when the first one resumes. */
interface AdHostActivity
