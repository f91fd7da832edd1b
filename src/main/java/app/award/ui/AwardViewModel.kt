/*
 * Holds LiveData state for awards. Construction loads precision settings, fetches a LoadOptions
 * config through ApiClient on the io scheduler, and delivers the result on the main thread to
 * ConfigConsumer, or to ResetConsumer on error. It also fills 26 generated message lines. addAward
 * publishes ProgressController's amount to one of three LiveData fields.
 */
package app.award.ui

import app.base.ui.BaseViewModel
import app.config.LoadOptions
import app.log.filter.LoggerFactory
import app.net.api.ApiClient
import app.rewards.RewardTables
import app.settings.precision.ProgressController
import app.settings.time.JsonToTimeStamp
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import app.strings.StringDecoder

class AwardViewModel: BaseViewModel() {
    companion object{
        // Decodes a string once when the class is loaded; the result is not kept.
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 122)
        }
    }

    // A new logger is created on each access.
    val logger
        get() = LoggerFactory.create(AwardViewModel::class.java.simpleName)

    /**
     * Assigned only by the config consumers; reading it before the request finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: LoadOptions
    /**
     * Default until a config arrives, then replaced by its limit.
     */
    var pageLimit: Int = 50
    var retryCount = 0
    val messages = ArrayList<String>()

    val visibleFlag: MutableLiveData<Boolean> = MutableLiveData()
    val statusText: MutableLiveData<String> = MutableLiveData()
    val messageList: MutableLiveData<ArrayList<String>> = MutableLiveData()
    val awardType: MutableLiveData<GameAwardType> = MutableLiveData()

    val enabledFlag: MutableLiveData<Boolean> = MutableLiveData()
    val goldAmount: MutableLiveData<Float> = MutableLiveData()
    val silverAmount: MutableLiveData<Float> = MutableLiveData()
    val bronzeAmount: MutableLiveData<Float> = MutableLiveData()

    /**
     * Created on first access, which happens inside the message loop of init.
     */
    val state by lazy { RewardTables() }

    init {
        ProgressController.getInstance().loadPrecision()
        val key = StringDecoder.decode(byteArrayOf(), 42)
        // Both callbacks run on the main thread, where LiveData.setValue is required.
        postEvent(
            ApiClient.service()
                .fetchConfig(key)
                .map(JsonToTimeStamp<String, LoadOptions>(key, LoadOptions::class.java) as io.reactivex.rxjava3.functions.Function<String, Any>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfigConsumer(this), ResetConsumer(this))
        )

        // Builds 26 randomized entries; the first digit is never 0, 1, 2 or 4.
        val digits = 0..9
        repeat(26) {
            var step = digits.random()
            when(step) {
                // Draws of 0, 1, 2 and 4 all map to 3, so 3 is five times as likely as each of 5
                // to 9.
                0, 1, 2, 4 -> step = 3
            }
            messages += """${ObfuscatedStringDecoder.decode(byteArrayOf(), 7)}${ObfuscatedStringDecoder.decode(byteArrayOf(), 216)}$step${digits.random()}${StringDecoder.decode(byteArrayOf(), 118)}${digits.random()}${digits.random()}${digits.random()}${digits.random()}${ObfuscatedStringDecoder.decode(byteArrayOf(), 74)}${state.textRewards.value.text}"""
            // The same list is set after every append, so the final value holds all 26 entries.
            messageList.setValue(messages)
        }

    }

    fun addAward(awardType: GameAwardType){
        val amount = ProgressController.getInstance().awardAmount()
        // Ordinals 0, 1 and 2 select gold, silver and bronze; any other ordinal changes nothing.
        when(awardType.ordinal){
            0 -> goldAmount.setValue(amount)
            1 -> silverAmount.setValue(amount)
            2 -> bronzeAmount.setValue(amount)
        }
    }

}
