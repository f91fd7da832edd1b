package com.vellafen.module.bean

/** The media-clean host's page: images, videos or documents. */
enum class ChildFragment { IMG, VIDEO, DOCUMENT }
