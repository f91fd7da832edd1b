/*
 * Report settings that JSON deserialization fills by key; outside code can read each value but
 * cannot assign it.
 */
package ad.config

import app.json.annotations.JsonKey
import app.strings.ByteStringDecoder

class ReportConfig {
    @field:JsonKey("dpId")
    var dpId: String? = ""
        private set

    @field:JsonKey("url")
    var url: String? = ""
        private set

    @field:JsonKey("taskid")
    var taskId: String? = ""
        private set

    /**
     * Unlike the other fields, model starts from a decoded default instead of an empty string.
     */
    @field:JsonKey("model")
    var model: String? =
        ByteStringDecoder.decode(byteArrayOf(), 114)
        private set

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 88)
            ByteStringDecoder.decode(byteArrayOf(), 212)
            ByteStringDecoder.decode(byteArrayOf(), 124)
        }
    }
}
