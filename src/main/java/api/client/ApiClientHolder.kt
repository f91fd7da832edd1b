package api.client

import app.base.common.async.util.coroutines.CoroutineUtils
import api.client.store.Storage
import api.client.store.impl.StorageImpl
import app.strings.StringDecoder

class ApiClientHolder {
    val client: Lazy<Storage> = CoroutineUtils.createLazy {
        StorageImpl()
    }

    companion object {
        init {
            // Runs the string decoder once when the class is initialized
            StringDecoder.decode(byteArrayOf(), 228)
        }
    }
}
