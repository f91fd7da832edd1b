package app.data.model.impl

import kotlinx.coroutines.delay

private suspend fun checkWebModify(): Boolean {
    delay(300)

    return true
}
