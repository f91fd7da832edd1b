/*
 * Thirteen named networks plus UNKNOWN; the order of declaration fixes each ordinal.
 */
package com.vellafen.api.biz.ad.entity.ad

/** Ad network an ad came from (AdHelper.toAdSource maps the SDK's platform name onto it). */
enum class AdSource {
    HEAD_LINE, SIGMOB, MTG, MI, GDT, OPPO, VIVO, ADMOB, BAIDU, IRONS, M_JUHE, TOPON, KUAISHOU, UNKNOWN
}
