/*
 * Holds string settings read from JSON, some bound through Gson's SerializedName and others
 * through JsonKey, and turns them into boolean checks. Each check compares one field with an
 * expected string returned by a helper call given an empty byte array and an index. Two different
 * helper functions supply these strings, depending on the check. The fields are private and have
 * no setters, so they are only read here. Equality and hashing cover all fifteen fields, while
 * toString prints ten of them.
 */
package ad.config

import com.google.gson.annotations.SerializedName

class RemoteSettings {
    @SerializedName("tool")
    private var tool: String? = null
    private set

    @JsonKey("n1")
    private var extraThree: String? = null

    @JsonKey("o1")
    private var extraOne: String? = null

    @SerializedName("phone")
    private var phone: String? = null

    @SerializedName("ggl")
    private var ggl: String? = null

    @SerializedName("ccy")
    private var ccy: String? = null

    @SerializedName("wd")
    private var wd: String? = null

    @SerializedName("lottery")
    private var lottery: String? = null

    @SerializedName("yx")
    private var yx: String? = null

    @JsonKey("p1")
    private var extraTwo: String? = null

    @SerializedName("csy")
    private var csy: String? = null

    @SerializedName("r_enable")
    private var rEnable: String? = null

    @SerializedName("r_enable2")
    private var rEnable2: String? = null

    @SerializedName("r_report")
    private var rReport: String? = null

    @SerializedName("c_enable")
    private var cEnable: String? = null

    fun getYx(): String? {
        return yx
    }

    fun getExtraThree(): String? {
        return extraThree
    }

    fun getTool(): String? {
        return tool
    }

    /**
     * takeIf turns an empty rReport into null, so an empty value is compared exactly like a
     * missing one against the expected string.
     */
    fun hasReport(): Boolean {
        return this.rReport?.takeIf { it.isNotEmpty() } == oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 7)
    }

    // True when yx is missing or empty, otherwise only when it matches the expected value.
    fun isYxBlank(): Boolean {
        return yx?.takeIf { it.isNotEmpty() }?.let { it == oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 208) } ?: true
    }

    /**
     * This is a plain equality check with no empty-string handling, so an empty lottery is
     * compared as it stands rather than being treated as missing.
     */
    fun isLottery(): Boolean {
        return lottery == o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 167)
    }

    /**
     * Like isLottery, this compares ggl directly; the expected string comes from the other helper
     * function.
     */
    fun isGglValid(): Boolean {
        return ggl == oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 147)
    }

    /**
     * ccy is compared directly, with no separate handling for null or empty values.
     */
    fun isCcyValid(): Boolean {
        return ccy == oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 149)
    }

    /**
     * A missing rEnable2 counts as valid, so payloads that omit r_enable2 pass. An empty string
     * gets no such default and must match the expected value.
     */
    fun isRemoteEnable2Valid(): Boolean {
        return this.rEnable2 == null || this.rEnable2 == oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 127)
    }

    /**
     * Empty csy is folded into null by takeIf before comparison, the same way hasReport treats
     * rReport.
     */
    fun isCsyValid(): Boolean {
        return csy?.takeIf { it.isNotEmpty() } == oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 40)
    }

    /**
     * Like isRemoteEnable2Valid: a null rEnable passes outright, and any present value, including
     * an empty one, must equal the expected string.
     */
    fun isEnableValid(): Boolean {
        return this.rEnable == null || this.rEnable == o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 119)
    }

    /**
     * phone must equal the expected string exactly, with no default for a missing value.
     */
    fun isPhoneValid(): Boolean {
        return phone == oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 146)
    }

    /**
     * extraTwo is read through JsonKey "p1" and compared directly, with no null or empty default.
     */
    fun isExtraTwoValid(): Boolean {
        return extraTwo == o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 86)
    }

    /**
     * The text before each field comes from a helper call with a fixed index. wd, rEnable,
     * rEnable2, rReport and cEnable are left out, so two unequal objects can print the same.
     */
    override fun toString(): String {
        return oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 28) + tool +
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 37) + extraThree +
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 46) + extraOne +
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 64) + phone +
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 15) + lottery +
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 80) + ggl +
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 37) + ccy +
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 106) + yx +
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 71) + extraTwo +
                oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 159) + csy
    }

    /**
     * Compares all fifteen fields, including the five that toString omits. hashCode folds the same
     * fields, so equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteSettings) return false

        return tool == other.tool
                && extraThree == other.extraThree
                && extraOne == other.extraOne
                && phone == other.phone
                && ggl == other.ggl
                && ccy == other.ccy
                && wd == other.wd
                && lottery == other.lottery
                && yx == other.yx
                && extraTwo == other.extraTwo
                && csy == other.csy
                && rEnable == other.rEnable
                && rEnable2 == other.rEnable2
                && rReport == other.rReport
                && cEnable == other.cEnable
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 fold in the same field order as equals. A null field adds
        // 0, so settings with every field null hash to 0.
        var result = tool?.hashCode() ?: 0
        result = 31 * result + (extraThree?.hashCode() ?: 0)
        result = 31 * result + (extraOne?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (ggl?.hashCode() ?: 0)
        result = 31 * result + (ccy?.hashCode() ?: 0)
        result = 31 * result + (wd?.hashCode() ?: 0)
        result = 31 * result + (lottery?.hashCode() ?: 0)
        result = 31 * result + (yx?.hashCode() ?: 0)
        result = 31 * result + (extraTwo?.hashCode() ?: 0)
        result = 31 * result + (csy?.hashCode() ?: 0)
        result = 31 * result + (rEnable?.hashCode() ?: 0)
        result = 31 * result + (rEnable2?.hashCode() ?: 0)
        result = 31 * result + (rReport?.hashCode() ?: 0)
        result = 31 * result + (cEnable?.hashCode() ?: 0)
        return result
    }
}
