package com.app.openlib.ui.model

/**
 * Data class representing a tab's information
 */
data class TabInfo(
    val id: Int,
    val title: String,
    val type: String,
    val key: String
)
