package wallpaper.detail.ads

/** The states of the detail page's use step (written from UseStateObserver). */
enum class PlayState { IDLE, LOADING, LOADED, PLAYING, ERROR }
