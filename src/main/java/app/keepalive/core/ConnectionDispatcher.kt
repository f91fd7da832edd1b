package app.keepalive.core

import android.app.Application

/** The tracker's dispatcher, written from its one caller ([ConnectionTracker] makes it lazily with the Application). */
class ConnectionDispatcher(val application: Application)
