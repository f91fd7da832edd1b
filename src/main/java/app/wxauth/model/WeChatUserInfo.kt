/*
 * A mutable holder whose token and profile fields are nullable and start as null, while the two
 * timestamps start at zero.
 */
package app.wxauth.model

/** A WeChat user's profile as the social SDK answers it, with the session tokens and when it was first and last stored. */
class WeChatUserInfo {
    var accessToken: String? = null
    var refreshToken: String? = null
    var openId: String? = null
    var unionId: String? = null
    var headImgUrl: String? = null
    var nickname: String? = null
    var sex: Int? = null
    var country: String? = null
    var province: String? = null
    var city: String? = null
    /**
     * Both times stay 0L until a writer sets them, and no time unit is fixed here.
     */
    var createdTime: Long = 0L
    var updateTime: Long = 0L
}
