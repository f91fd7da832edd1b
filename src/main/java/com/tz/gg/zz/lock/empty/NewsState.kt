package com.tz.gg.zz.lock.empty

/** How the lock-screen news page loaded: not yet, with news, or failed (the host then shows the empty screen). */
enum class NewsState { EMPTY, SUCCESS, ERROR }
