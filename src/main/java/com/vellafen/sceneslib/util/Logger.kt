package com.vellafen.sceneslib.util

/** The scene log under the name the envelope test page imports. */
typealias Logger = app.crash.handler.Logger
