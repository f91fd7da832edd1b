package app.ad.core.base.model

import android.app.Activity
import android.content.Context

/** Where an ad view is made: its context and the activity that hosts it. */
class MediaTemplate(val context: Context?, val activity: Activity?)
