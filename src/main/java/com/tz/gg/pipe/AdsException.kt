package com.tz.gg.pipe

/** A flow step's page maker refuses its step ([code] says why); the flow's page closes (see `CameraBaseActivity`). */
class AdsException(val code: Int, message: String) : Exception(message)
