/*
 * Serializable holder for an optional list of recommendation configs, null by default.
 */
package com.vellafen.template.entity

import java.io.Serializable

data class HomeConfig(var list: List<HomeRecommendConfig>? = null) : Serializable
