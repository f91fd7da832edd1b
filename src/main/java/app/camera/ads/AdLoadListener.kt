package app.camera.ads

import ad.display.model.AdResult
import app.ad.loader.item.AdRequest
import app.ads.loader.BaseCleanupView
import app.model3.ResultCallback

/** Listener of the ad dialog's ad load; nobody waits for the result (the dialog's close button ends it). */
class AdLoadListener : ResultCallback<AdResult<AdRequest>> by BaseCleanupView.callback
