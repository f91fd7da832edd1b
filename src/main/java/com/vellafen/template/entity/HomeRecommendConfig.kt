/*
 * Serializable record pairing an update time with a record type; equality and hash depend only on
 * the type.
 */
package com.vellafen.template.entity

import java.io.Serializable

data class HomeRecommendConfig(var updateTime: Long? = 0,var recordType: Int? = -1) : Serializable {
    // Two configs count as equal when their record types match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HomeRecommendConfig
        if (recordType != other.recordType) return false
        return true
    }

    /**
     * Matches equals by ignoring updateTime, and a null recordType hashes to 0.
     */
    override fun hashCode(): Int = recordType.hashCode()
}
