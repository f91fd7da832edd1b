package com.mc.cpyr.module_magic_camera.view.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLambda : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // The status is inspected but no state needs handling
        status.ordinal
    }
}
