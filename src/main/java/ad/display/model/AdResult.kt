package ad.display.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

data class AdResult<T>(
    val request: T?,
    val status: AdStatus,
    val message: String
) {
    /** The request the result answers (readers call it data). */
    val data: T? get() = request
}
