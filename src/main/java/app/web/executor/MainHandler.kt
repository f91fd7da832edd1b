package app.web.executor

import android.os.Handler
import android.os.Looper

/** A handler on [looper] that hands each message to [callback]. */
class MainHandler(callback: Handler.Callback, looper: Looper) : Handler(looper, callback)
