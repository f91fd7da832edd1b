/*
 * Holds a set of remotely delivered settings as private fields, each tagged with an @Encrypted key
 * and read through plain getters, together with the Endpoint entries that make up its endpoint
 * lists. Many fields start from constants produced by StringDecoder.decode, so those defaults stay
 * in place until something overwrites the field. Numeric views of the string settings are derived
 * on demand in two ways: ttl() and Endpoint.settingL1AsInt() memoize into -1 sentinel fields,
 * while the CachedValue fields wrap Callables that parse a setting, turn bad input into null and
 * clamp some results to at least 1. Every cache field is marked transient, so Gson's default
 * exclusion leaves it out of the serialized form. Several Kotlin properties read those caches by
 * delegation.
 */
package ad.config

import com.common.base.core.util.cache.CachedValue
import com.google.gson.annotations.SerializedName
import app.strings.StringDecoder as StringBuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import java.util.concurrent.Callable

/**
 * Remote settings; numeric values are parsed on demand through cached delegates.
 * */
class RemoteSettings2 {

    @Encrypted("p")
    private var prefix: String? = null

    fun prefix(): String? = prefix

    @Encrypted("h")
    private var hosts: List<Endpoint>? = null

    fun hosts(): List<Endpoint>? = hosts

    @Encrypted("j")
    private var endpointsJ: List<Endpoint>? = null

    fun endpointsJ(): List<Endpoint>? = endpointsJ

    @Encrypted("i")
    private var endpointsI: List<Endpoint>? = null

    fun endpointsI(): List<Endpoint>? = endpointsI

    @Encrypted("r")
    private var settingR: String? = null

    fun settingR(): String? = settingR

    @Encrypted("f2")
    private var endpointsF2: List<Endpoint>? = null

    fun endpointsF2(): List<Endpoint>? = endpointsF2

    @Encrypted("q")
    private var settingQ: String? = null

    fun settingQ(): String? = settingQ

    @Encrypted("m")
    private var endpointsM: List<Endpoint>? = null

    fun endpointsM(): List<Endpoint>? = endpointsM

    @Encrypted("o")
    private var settingO: String? = null

    fun settingO(): String? = settingO

    @Encrypted("n")
    private var endpointsN: List<Endpoint>? = null

    fun endpointsN(): List<Endpoint>? = endpointsN

    @Encrypted("l")
    private var endpointsL: List<Endpoint>? = null

    fun endpointsL(): List<Endpoint>? = endpointsL

    /**
     * Two readers parse this setting differently: ttl() parses it as an Int with a fallback of 0,
     * while TtlCallable parses it as a Long with a fallback of 60, so the same text can give
     * different numbers.
     */
    @Encrypted("e")
    private var ttlSetting: String? = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 203)

    fun ttlSetting(): String? = ttlSetting

    @Encrypted("f")
    private var settingF: String = ""

    /**
     * A value of -1 means not computed yet; the field is public, so a caller can set it back to -1
     * to make the next ttl() call parse again.
     */
    @JvmField
    @Transient
    var cachedTtl: Long = -1L

    /**
     * Parses once and then returns the stored value even if ttlSetting changes later; "600" gives
     * 600, while null, "abc" or a number outside Int range gives 0. A setting of "-1" is stored as
     * -1, so it is parsed again on every call.
     */
    fun ttl(): Long {
        if (cachedTtl == -1L) {
            val value = ttlSetting?.toIntOrNull()
            cachedTtl = value?.toLong() ?: 0L
        }
        return cachedTtl
    }

    @Encrypted("g")
    private var settingG: String = ""

    fun settingG(): String = settingG

    @Encrypted("k")
    private var settingK: String? = ObfuscatedStringDecoder.decode(byteArrayOf(), 242)

    fun settingK(): String? = settingK

    @Encrypted("a4")
    private var settingA4: String = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 59)

    fun settingA4(): String = settingA4

    @Encrypted("a5")
    private var settingA5: String = ObfuscatedStringDecoder.decode(byteArrayOf(), 193)

    fun settingA5(): String = settingA5

    @Encrypted("a6")
    private var settingA6: String = ObfuscatedStringDecoder.decode(byteArrayOf(), 22)

    fun settingA6(): String = settingA6

    @Encrypted("a7")
    private var settingA7: String = ObfuscatedStringDecoder.decode(byteArrayOf(), 55)

    fun settingA7(): String = settingA7

    @Encrypted("a8")
    private var settingA8: String = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 6)

    fun settingA8(): String = settingA8

    @Encrypted("a9")
    private var settingA9: String = ObfuscatedStringDecoder.decode(byteArrayOf(), 145)

    fun settingA9(): String = settingA9

    @Encrypted("s")
    private var settingS: String? = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 151)

    fun settingS(): String? = settingS

    @Encrypted("t")
    private var settingT: String? = ObfuscatedStringDecoder.decode(byteArrayOf(), 250)

    fun settingT(): String? = settingT

    @Encrypted("u")
    private var settingU: String? = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 208)

    fun settingU(): String? = settingU

    @Encrypted("v")
    private var settingV: String? = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 165)

    fun settingV(): String? = settingV

    @Encrypted("w")
    private var settingW: String? = ObfuscatedStringDecoder.decode(byteArrayOf(), 247)

    fun settingW(): String? = settingW

    @Encrypted("x")
    private var settingX: String? = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 177)

    fun settingX(): String? = settingX

    @Encrypted("y")
    private var settingY: String = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 136)

    /**
     * Plain string equality against a constant decoded on each call; the same pattern is used by
     * the other *Matches methods below.
     */
    fun settingYMatches(): Boolean {
        return settingY == ObfuscatedStringDecoder.decode(byteArrayOf(), 38)
    }

    @Encrypted("z")
    private var settingZ: String = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 66)

    fun settingZMatches(): Boolean {
        return settingZ == StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 194)
    }

    @Encrypted("a1")
    private var settingA1: String = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 4)

    fun settingA1(): String = settingA1

    fun settingA1Matches(): Boolean {
        return settingA1 == StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 249)
    }

    @Encrypted("b1")
    private var settingB1: String = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 249)

    fun settingB1(): String = settingB1

    @Encrypted("c1")
    private var settingC1: String = ""

    fun settingC1(): String = settingC1

    @Encrypted("d1")
    private var settingD1: String = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 173)

    fun settingD1(): String = settingD1

    // Falls back to 3 when the value is not a number
    fun settingD1AsInt(): Int = settingD1.toIntOrNull() ?: 3

    @Encrypted("e1")
    private var settingE1: String = ObfuscatedStringDecoder.decode(byteArrayOf(), 83)

    fun settingE1(): String = settingE1

    // Falls back to 3 when the value is not a number
    fun settingE1AsInt(): Int = settingE1.toIntOrNull() ?: 3

    @Encrypted("f1")
    private var settingF1: String = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 212)

    fun settingF1(): String = settingF1

    fun settingF1Matches(): Boolean {
        return settingF1 == StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 205)
    }

    @Encrypted("g1")
    private var settingG1: String = ""

    fun settingG1(): String = settingG1

    @Encrypted("h1")
    private var settingH1: String = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 58)

    fun settingH1(): String = settingH1

    @Encrypted("i1")
    private var settingI1: String = ObfuscatedStringDecoder.decode(byteArrayOf(), 78)

    fun settingI1(): String = settingI1

    fun settingI1Matches(): Boolean {
        return settingI1 == ObfuscatedStringDecoder.decode(byteArrayOf(), 149)
    }

    @Encrypted("j1")
    private var settingJ1: String = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 252)

    fun settingJ1(): String = settingJ1

    fun settingJ1Matches(): Boolean {
        return settingJ1 == StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 4)
    }

    @Encrypted("a2")
    private var settingA2: String? = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 55)

    fun settingA2(): String? = settingA2

    @Encrypted("a3")
    private var settingA3: String = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 74)

    fun settingA3(): String = settingA3

    @Encrypted("b2")
    private var settingB2: String? = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 114)

    fun settingB2(): String? = settingB2

    @Encrypted("c2")
    private var settingC2: String = ObfuscatedStringDecoder.decode(byteArrayOf(), 87)

    fun settingC2(): String = settingC2

    @Encrypted("d2")
    private var settingD2: String = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 144)

    fun settingD2(): String = settingD2

    @Encrypted("e2")
    private var settingE2: String = ObfuscatedStringDecoder.decode(byteArrayOf(), 67)

    fun settingE2(): String = settingE2

    @Encrypted("g2")
    private var settingG2: String = StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 30)

    fun settingG2Matches(): Boolean {
        return settingG2 == ObfuscatedStringDecoder.decode(byteArrayOf(), 106)
    }

    /**
     * The lambda turns the setting into a Long or null: null, "", or text equal to the decoded
     * constant gives null, "15" gives 15 and "15s" gives null. Because settingSCache is a
     * CachedLong, TtlCallable is the first argument handed to CachedValue.
     */
    @JvmField
    @Transient
    val settingSCache = CachedLong {
        settingS()
            ?.takeIf {
                it.isNotEmpty() &&
                        it != ObfuscatedStringDecoder.decode(byteArrayOf(), 251)
            }
            ?.toLongOrNull()
    }

    @JvmField
    @Transient
    val settingTCache = CachedLong {
        settingT()
            ?.takeIf {
                it.isNotEmpty() &&
                        it != ObfuscatedStringDecoder.decode(byteArrayOf(), 162)
            }
            ?.toLongOrNull()
    }

    @JvmField
    @Transient
    val settingUCache = CachedLong {
        settingU()
            ?.takeIf {
                it.isNotEmpty() &&
                        it != ObfuscatedStringDecoder.decode(byteArrayOf(), 117)
            }
            ?.toLongOrNull()
    }

    /**
     * Same parse-or-null rule as the settingS, settingT and settingU caches, applied to settingA2
     * with its own comparison constant.
     */
    @JvmField
    @Transient
    val settingA2Cache = CachedLong {
        settingA2()
            ?.takeIf {
                it.isNotEmpty() &&
                        it != StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 26)
            }
            ?.toLongOrNull()
    }

    @JvmField
    @Transient
    val emptyLabelCache = CachedLong(EmptyLabelCallable())

    @JvmField
    @Transient
    val emptyPrefixCache = CachedLong(EmptyPrefixCallable())

    @JvmField
    @Transient
    val emptyHostCache = CachedLong(EmptyHostCallable())

    // Parsed values are at least 1; 50 is used when nothing can be parsed
    @JvmField
    @Transient
    val settingVCache = CachedValue<Int>(FixedValue(50), Callable {
        // Trace: "0" or "-5" become 1 through maxOf, "30" stays 30, while "" or "3.5" give null.
        settingV()
            ?.takeIf { it.isNotEmpty() }
            ?.toIntOrNull()
            ?.let { maxOf(it, 1) }
    })

    /**
     * Same parse and clamp as settingVCache, applied to settingX; "200" gives 200 and "0" gives 1.
     */
    @JvmField
    @Transient
    val settingXCache = CachedValue<Int>(FixedValue(50), Callable {
        settingX()
            ?.takeIf { it.isNotEmpty() }
            ?.toIntOrNull()
            ?.let { maxOf(it, 1) }
    })

    @JvmField
    @Transient
    val settingWCache = CachedValue<Int>(FixedValue(50), Callable {
        settingW()
            ?.takeIf { it.isNotEmpty() }
            ?.toIntOrNull()
            ?.let { maxOf(it, 1) }
    })

    @JvmField
    @Transient
    val settingB2Cache = CachedValue<Int>(FixedValue(50), Callable {
        settingB2()
            ?.takeIf { it.isNotEmpty() }
            ?.toIntOrNull()
            ?.let { maxOf(it, 1) }
    })

    // Parsed value is at least 1; 120 is used when nothing can be parsed
    @JvmField
    @Transient
    val settingKCache = CachedValue<Long>(FixedLongValue(120L), Callable {
        // Parses as a Long, so values beyond Int range are accepted: "5000000000" stays as is, "0"
        // becomes 1, and "" gives null.
        settingK()
            ?.takeIf { it.isNotEmpty() }
            ?.toLongOrNull()
            ?.let { maxOf(it, 1L) }
    })

    /**
     * Kotlin property delegation makes every read of these properties call getValue on the backing
     * cache, so each read goes through CachedValue rather than a stored field.
     */
    val settingSAsLong: Long by settingSCache

    val settingTAsLong: Long by settingTCache

    val settingUAsLong: Long by settingUCache

    val settingXAsInt: Int by settingXCache

    val settingWAsInt: Int by settingWCache

    class EmptyLabelCallable : Callable<Long?> {
        override fun call(): Long? {
            return ""
                .takeIf {
                    it.isNotEmpty() &&
                            it != StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(-56), 248)
                }
                ?.toLongOrNull()
        }
    }

    class EmptyPrefixCallable : Callable<Long?> {
        override fun call(): Long? {
            return ""
                .takeIf {
                    it.isNotEmpty() &&
                            it != ObfuscatedStringDecoder.decode(byteArrayOf(), 204)
                }
                ?.toLongOrNull()
        }
    }

    class EmptyHostCallable : Callable<Long?> {
        override fun call(): Long? {
            return ""
                .takeIf {
                    it.isNotEmpty() &&
                            it != StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(20), 36)
                }
                ?.toLongOrNull()
        }
    }

    // Supplies the "e" setting as a Long, 60 when it cannot be parsed
    inner class TtlCallable : Callable<Long> {
        /**
         * An empty or null setting is replaced by a decoded constant before parsing; "90" gives
         * 90, and text that does not parse as a Long gives 60. Being an inner class, it reads the
         * enclosing instance's ttlSetting.
         */
        override fun call(): Long {
            val value = ttlSetting()?.takeIf { it.isNotEmpty() }
            return (value ?: ObfuscatedStringDecoder.decode(byteArrayOf(), 97)).toLongOrNull() ?: 60L
        }
    }

    /**
     * Has to be an inner class because it builds a TtlCallable, which needs the enclosing settings
     * object, so every CachedLong is tied to one RemoteSettings2 instance.
     */
    inner class CachedLong(callable: Callable<Long?>) : CachedValue<Long>(TtlCallable(), callable)

    /**
     * One entry in the endpoint lists, carrying a path list, string settings and a close flag;
     * numeric access to "l1" is memoized in cachedL1.
     */
    class Endpoint {

        @SerializedName("path")
        private var path: List<String>? = null

        @Encrypted("k1")
        private var settingK1: String = ""

        @Encrypted("l1")
        private var settingL1: String = ""

        @SerializedName("outNewsSw")
        private var outNewsSwitch: String = ""

        @Encrypted("m1")
        private var settingM1: String = ""

        @SerializedName("close")
        private var close: String? = ObfuscatedStringDecoder.decode(byteArrayOf(), 246)

        /**
         * A value of -1 means not parsed yet, or "l1" is not a number; setSettingL1 puts the field
         * back to -1.
         */
        @JvmField
        @Transient
        var cachedL1: Int = -1

        /** The path name of the flow step this entry is handed to (set by the flow's page). */
        @Transient
        var name: String = ""

        /**
         * A null or empty close value counts as open before any comparison is made; otherwise only
         * an exact match with the decoded constant counts as closed.
         */
        fun isClosed(): Boolean {
            val value = close
            return !value.isNullOrEmpty() &&
                    value == StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 215)
        }

        /**
         * Copies every serialized field, but the copy keeps name at "" and shares the same path
         * list object with the source. Calling settingL1AsInt() here also fills this entry's own
         * cache before the value is handed to the copy.
         */
        fun copy(): Endpoint {
            val copy = Endpoint()
            copy.settingK1 = settingK1
            copy.settingL1 = settingL1
            copy.outNewsSwitch = outNewsSwitch
            copy.path = path
            copy.settingM1 = settingM1
            copy.close = close
            copy.cachedL1 = settingL1AsInt()
            return copy
        }

        fun path(): List<String>? = path

        // Stays -1 while "l1" is not a number
        fun settingL1AsInt(): Int {
            // Only a successful parse is stored, so a non-numeric "l1" is parsed again on every
            // call; "5" is stored as 5 after the first call, while "abc" returns -1 each time.
            if (cachedL1 == -1) {
                val number = settingL1.toIntOrNull()
                if (number != null) {
                    cachedL1 = number
                }
            }
            return cachedL1
        }

        fun settingL1(): String = settingL1

        /**
         * Resetting the cache here is what keeps settingL1AsInt() from returning a number parsed
         * from the old value.
         */
        fun setSettingL1(value: String) {
            settingL1 = value
            cachedL1 = -1
        }

        fun outNewsSwitch(): String = outNewsSwitch

        fun setSettingK1(value: String) {
            settingK1 = value
        }

        fun setClose(value: String?) {
            close = value
        }

        fun settingK1(): String = settingK1

        fun close(): String? = close

        /**
         * Builds label-value pairs for k1, l1 and path, then hands the builder to appendAndBuild,
         * which uses the same StringDecoder class as the other decoded constants under a second
         * import alias.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 150)).append(settingK1)
                .append(StringCipher.StringDecoder.StringDecoder.decode(byteArrayOf(), 102)).append(settingL1)
                .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 113)).append(path)
            return StringBuilderDecoder.appendAndBuild(byteArrayOf(), 148, builder)
        }
    }
}
