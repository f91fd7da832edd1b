package app.data.model.impl

import kotlinx.coroutines.delay

private suspend fun checkArpAttack(): Boolean {
    delay(300)

    return true
}
