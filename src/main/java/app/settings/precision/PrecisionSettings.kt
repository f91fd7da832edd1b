/*
 * Caches a precision configuration: a factor, a decimal type with its multiplier, and horizontal
 * and vertical scales. loadPrecisionFactor requests the remote config whenever no nonzero
 * currentFactor is cached. It parses the reply into EdgeFilter, updates the fields on the main
 * thread, posts the factor to valueLiveData and calls back. Failures fall back to defaultFactor or
 * keep earlier scales, and formatValue follows the last applied precisionType.
 */
package app.settings.precision

import androidx.lifecycle.MutableLiveData
import app.core.base.common.di.holder.AppComponentHolder
import app.log.filter.LoggerFactory
import app.log.filter.Logger
import app.core.base.common.net.http.request.GsonFactory
import app.settings.time.JsonToTimeStamp
import app.lottery.goldfly.ModelSwitcher
import app.strings.StringDecoder as ByteStringDecoder
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.NoWhenBranchMatchedException
import oOo00O00.oOOOo0O.o0O0O0O0

/**
 * 精度配置管理器
 * 同时缓存 default 数据和 current 数据
 */
class PrecisionSettings {

    var defaultItem: GuideFirstBinding? = null

    var selectedItem: GuideFirstBinding? = null
        private set

    // 精度相关
    var defaultFactor: Float = 0f
        private set
    /**
     * Zero means not loaded, so loadPrecisionFactor requests again while this stays 0f, including
     * when the remote value or defaultFactor is 0.
     */
    var currentFactor: Float = 0f
        private set
    var precisionFactor: Float = 0f
    private set
    val valueLiveData = MutableLiveData<Float>()

    val gson: Gson = AppComponentHolder.baseAppComponent.gson()

    // 缩放因子
    var horizontalScale: Float = 100f
    var verticalScale: Float = 100f
    // 精度类型
    var precisionType: Decimal = Decimal.THREE_DECIMAL
    private var disposable: CompositeDisposable? = CompositeDisposable()

    /**
     * 根据精度枚举应用精度
     */
    private fun PrecisionSettings.applyDecimal(unit: Decimal) {
        // Chosen by ordinal, not unit: ordinal 2 gives 100f, ordinal 0 gives 0f, and any ordinal
        // above 3 throws.
        precisionFactor = when (unit.ordinal) {
            0 -> 0f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }
        precisionType = unit
    }

    /**
     * Reading this changes state: ordinals 0 to 4 copy defaultItem into selectedItem, 5 clears it,
     * and any other ordinal keeps the previous selectedItem.
     */
    val gameModel : GuideFirstBinding?
        get() {
            when (ModelSwitcher.model.ordinal) {
                0, 1, 2, 3, 4 -> {
                    this.selectedItem = this.defaultItem
                }

                5 -> {
                    this.selectedItem = null
                }
            }
            return this.selectedItem
        }
    /**
     * 加载精度配置
     */
    fun loadPrecisionFactor(callback: (Float) -> Unit) {
        // 如果已经初始化过，直接返回当前值
        if (currentFactor != 0f) {
            // This cached path calls back synchronously on the caller's thread, unlike the network
            // paths.
            callback(currentFactor)
            return
        }

        // 没有订阅容器时不发起请求
        val disposable = disposable ?: return

        val url = o0O0O0O0.oOOoOOOO(byteArrayOf(), 150)
        // Results are observed on the Android main thread, which setting valueLiveData.value
        // requires.
        disposable.add(
            GsonFactory.instance()
                .get(url)
                .parse<EdgeFilter>(JsonToTimeStamp<String, EdgeFilter>(url, EdgeFilter::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ config ->
                    if (config != null) {
                        try {
                            // A null value or a conversion that throws both leave defaultFactor as
                            // the current factor.
                            currentFactor = config.value?.toFloat() ?: defaultFactor
                        } catch (e: Exception) {
                            logger().info(ByteStringDecoder.decode(byteArrayOf(), 63) + e.message)
                            currentFactor = defaultFactor
                        }

                        // 按配置的小数位数匹配精度枚举
                        val unitValue = config.decimalUnit
                        // Matched by each constant's unit field; with no match THREE_DECIMAL is
                        // used.
                        val decimal = Decimal.values().find { it.unit == unitValue } ?: Decimal.THREE_DECIMAL
                        // 更新精度因子
                        applyDecimal(decimal)

                        // 更新缩放因子
                        horizontalScale = try {
                            // A missing or unparsable width keeps the previous scale, initially
                            // 100f; height below works the same way.
                            config.width?.toFloat() ?: horizontalScale
                        } catch (e: Exception) {
                            logger().info(ByteStringDecoder.decode(byteArrayOf(), 70) + e.message)
                            horizontalScale
                        }

                        verticalScale = try {
                            config.height?.toFloat() ?: verticalScale
                        } catch (e: Exception) {
                            logger().info(ByteStringDecoder.decode(byteArrayOf(), 51) + e.message)
                            verticalScale
                        }

                        // 通知变化
                        valueLiveData.value = currentFactor
                        logger().info(ByteStringDecoder.decode(byteArrayOf(), 85) + currentFactor)
                        callback(currentFactor)
                    } else {
                        // A null config falls back without touching precision, scales or
                        // valueLiveData.
                        currentFactor = defaultFactor
                        callback(currentFactor)
                    }
                }, { error ->
                    logger().error(o0O0O0O0.oOOoOOOO(byteArrayOf(), 160) + error.message)
                    // Errors also fall back and call back, but valueLiveData is not posted.
                    currentFactor = defaultFactor
                    callback(currentFactor)
                })
        )
    }

    /**
     * 每次调用新建日志记录器
     */
    fun logger(): Logger {
        return LoggerFactory.create(o0O0O0O0.oOOoOOOO(byteArrayOf(), 164))
    }

    /**
     * 格式化数值
     */
    fun formatValue(value: Float): String {
        // String.format here uses the default locale, so the decimal separator can vary by device.
        return String.format("${ByteStringDecoder.decode(byteArrayOf(), 122)}${precisionType.unit}", value)
    }
}
