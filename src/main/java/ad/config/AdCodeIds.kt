/*
 * Holds ad code identifiers that a JSON reader fills by each field's JsonKey name; every
 * identifier starts as an empty string.
 */
package ad.config

import app.json.annotations.JsonKey

class AdCodeIds {

    @field:JsonKey("interstitialCodeId")
    private var interstitialCodeId = ""

    @field:JsonKey("preAdCodeId")
    private var preAdCodeId =
        ""

    @field:JsonKey("excitingAdCodeId")
    private var excitingAdCodeId =
        ""

    @field:JsonKey("bannerCodeId")
    private var bannerCodeId =
        ""

    @field:JsonKey("minAdCodeId")
    private var minAdCodeId =
        ""

    /**
     * The JSON key is spelled sdkAppid, so matching goes by that annotation value, not by the
     * field name.
     */
    @field:JsonKey("sdkAppid")
    private var sdkAppId =
        ""
}
