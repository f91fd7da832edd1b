package ad.display.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

data class AdResult<T>(
    val data: T?,
    val status: AdStatus,
    val message: String
)
