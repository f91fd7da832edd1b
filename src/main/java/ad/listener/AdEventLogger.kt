/*
 * Turns ADManager callbacks into log lines on the AD channel. Each callback builds its text from
 * describeParam, which flattens an ADParam's position, type, strategy, platform, id and ecpm.
 * oooOO00 adds a label and the raw number for the status code. For a load failure, it also adds
 * the non-empty parts of the param's load error. The companion exposes one shared instance lazily.
 */
package ad.listener

import ad.core.LoadError
import app.ads.loader.AdChannelName
import app.log2.info
import app.strings.ByteStringDecoder
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as BuilderText
import com.vimedia.ad.common.ADDefine.ADResult
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

class AdEventLogger : ADManager.o0O0O0O0 {

	/**
	 * SUCCESS logs the param alone. Any other result, including null, also logs error?.message(),
	 * which shows up as "null" when error is null.
	 */
	override fun OO00(param: ADParam?, result: ADResult?, error: LoadError?) {

		if (result == ADResult.SUCCESS) {
			AdChannelName.AD.info(StringCipher.decode(byteArrayOf(), 227),
				ByteStringDecoder.decode(byteArrayOf(), 57) + describeParam(param))
		}
		else {
			AdChannelName.AD.info(ByteStringDecoder.decode(byteArrayOf(), 153),
				ByteStringDecoder.decode(byteArrayOf(), 83) + describeParam(param) +
				ByteStringDecoder.decode(byteArrayOf(), 9) + error?.message())
		}
	}

	override fun o0O0O0O0(param: ADParam?) {
		AdChannelName.AD.info(StringCipher.decode(byteArrayOf(), 175),
			StringCipher.decode(byteArrayOf(), 54) + describeParam(param))
	}

	/**
	 * A null param gives fixed text. Otherwise the six fields are joined with labels between them,
	 * always in the same order.
	 */
	fun describeParam(param: ADParam?): String {

		return if (param == null) {
			StringCipher.decode(byteArrayOf(), 173)
		}
		else {
			ByteStringDecoder.decode(byteArrayOf(), 26) + param.positionName +
				ByteStringDecoder.decode(byteArrayOf(), 134) + param.type +
				StringCipher.decode(byteArrayOf(), 127) + param.strategyName +
				ByteStringDecoder.decode(byteArrayOf(), 12) + param.platformName +
				StringCipher.decode(byteArrayOf(), 248) + param.id +
				StringCipher.decode(byteArrayOf(), 57) + param.ecpm
		}
	}

	override fun oooOO00(param: ADParam?, status: Int) {

		val tag = StringCipher.decode(byteArrayOf(), 232)
		val builder = StringBuilder()
			.append(ByteStringDecoder.decode(byteArrayOf(), 67)).append(this.describeParam(param)).append(' ')
		// Stays empty unless a load failure carries a load error, so other statuses end after the
		// status label.
		var details = ""
		// An unmatched status gets an empty label but still shows its number; for example, status
		// 99 adds "[99]".
		builder.append(when (status) {
			ADParam.ADItemStaus_Loading -> StringCipher.decode(byteArrayOf(), 130)
			ADParam.ADItemStaus_LoadFail -> ByteStringDecoder.decode(byteArrayOf(), 132)
			ADParam.ADItemStaus_LoadSuccess -> StringCipher.decode(byteArrayOf(), 112)
			ADParam.ADItemStaus_LoadUnknow -> ByteStringDecoder.decode(byteArrayOf(), 240)
			ADParam.ADItemStaus_Opening -> ByteStringDecoder.decode(byteArrayOf(), 246)
			ADParam.ADItemStaus_Opened -> StringCipher.decode(byteArrayOf(), 9)
			ADParam.ADItemStaus_Closing -> ByteStringDecoder.decode(byteArrayOf(), 133)
			ADParam.ADItemStaus_Closed -> ByteStringDecoder.decode(byteArrayOf(), 246)
			else -> ""
		} + "[" + status + "]").append(' ')
		if (status == ADParam.ADItemStaus_LoadFail){
			// Precondition: the load-fail status needs a non-null param, because !! throws on
			// null.
			val loadError = param!!.loadError
			if (loadError != null){
				val stringBuilder = StringBuilder()
				stringBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 215))

				// Code, reason, detail and extra are each added only when non-empty, so absent
				// parts leave no stray labels.
				if (!loadError.code.isNullOrEmpty()) {
					stringBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 132))
					stringBuilder.append(loadError.code)
					stringBuilder.append(StringCipher.decode(byteArrayOf(), 220))
				}

				if (!loadError.reason.isNullOrEmpty()) {
					stringBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 123))
					stringBuilder.append(loadError.reason)
					stringBuilder.append(StringCipher.decode(byteArrayOf(), 18))
				}

				if (!loadError.detail.isNullOrEmpty()) {
					stringBuilder.append(StringCipher.decode(byteArrayOf(), 207))
					stringBuilder.append(loadError.detail)
					stringBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 96))
				}

				if (!loadError.extra.isNullOrEmpty()) {
					stringBuilder.append(StringCipher.decode(byteArrayOf(), 101))
					stringBuilder.append(loadError.extra)
				}

				details = BuilderText.build(byteArrayOf(), 187, stringBuilder)
			}
		}
		AdChannelName.AD.info(tag, builder.append(details).toString())
	}

	override fun oOooo0o(param: ADParam?) {
	}

	companion object {

		/**
		 * The default lazy mode synchronizes the first creation, so all threads get the same
		 * logger.
		 */
		@JvmField
		val logger: Lazy<AdEventLogger> = lazy { AdEventLogger() }

		init {
			ByteStringDecoder.decode(byteArrayOf(), 116)
		}
	}
}
