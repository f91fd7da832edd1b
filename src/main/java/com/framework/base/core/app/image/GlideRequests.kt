package com.framework.base.core.app.image

/** Glide's generated request manager; no Glide module is generated here, so it is Glide's own RequestManager. */
typealias GlideRequests = com.bumptech.glide.RequestManager
