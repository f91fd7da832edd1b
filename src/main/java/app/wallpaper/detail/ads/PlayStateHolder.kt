package app.wallpaper.detail.ads

import wallpaper.detail.ads.PlayState

/** One state of the detail page's use step, as UseStateObserver reads it. */
class PlayStateHolder(val playState: PlayState)
