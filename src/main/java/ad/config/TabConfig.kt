/*
 * Models up to four tab entries that Gson parses from keys tab1 to tab4, each a TabItem with five
 * string fields. A key missing from the JSON leaves that tab at its null default. TabItem equality
 * and hashing cover type and the three sdk fields but not promoteId. TabItem's toString includes
 * promoteId and passes the built text through a helper before returning it. Loading the class also
 * runs a companion initializer that calls the helpers.
 */
package ad.config

import com.google.gson.annotations.SerializedName

class TabConfig {
    @SerializedName("tab1")
    private var tabOne: TabItem? = null
    @SerializedName("tab2")
    private var tabTwo: TabItem? = null
    @SerializedName("tab3")
    private var tabThree: TabItem? = null
    @SerializedName("tab4")
    private var tabFour: TabItem? = null

    /**
     * Returns null when tab1 was absent from the parsed JSON; the other three getters behave the
     * same way for their keys.
     */
    fun getTabOne(): TabItem? {
        return tabOne
    }

    fun getTabTwo(): TabItem? {
        return tabTwo
    }

    fun getTabThree(): TabItem? {
        return tabThree
    }

    fun getTabFour(): TabItem? {
        return tabFour
    }

    class TabItem {
        @SerializedName("type")
        private var type = ""
        @SerializedName("sdkType")
        private var sdkType = ""
        @SerializedName("sdkAppid")
        private var sdkAppid = ""
        @SerializedName("sdkCode")
        private var sdkCode = ""
        @SerializedName("promoteld")
        private var promoteId = ""

        fun getType(): String {
            return type
        }

        fun getSdkType(): String {
            return sdkType
        }

        fun getSdkAppid(): String {
            return sdkAppid
        }

        fun getSdkCode(): String {
            return sdkCode
        }

        fun getPromoteId(): String {
            return promoteId
        }

        /**
         * A non-TabItem argument, null included, falls back to Any.equals, which compares identity
         * and so returns false. promoteId is ignored, so items that differ only in it are equal.
         */
        override fun equals(obj: Any?): Boolean {
            if (obj !is TabItem) return super.equals(obj)
            return this.type == obj.type && this.sdkType == obj.sdkType && this.sdkAppid == obj.sdkAppid && this.sdkCode == obj.sdkCode
        }

        override fun hashCode(): Int {
            // Folds the same four fields that equals compares, so equal items keep equal hash
            // codes.
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        override fun toString(): String {
            // Each helper call supplies the text placed before one field. The finished builder
            // then goes to a third helper with index 135, and that helper's return value is the
            // result.
            val builder = StringBuilder()
                .append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 22)).append(type)
                .append(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 138)).append(sdkType)
                .append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 157)).append(sdkAppid)
                .append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 132)).append(sdkCode)
                .append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 139)).append(promoteId)
            return o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o00o0oo0(byteArrayOf(), 135, builder)
        }
    }

    /**
     * This initializer runs once in the outer class's static initialization, so a failure in any
     * of its six calls surfaces as a class initialization error.
     */
    companion object {
        // Decoded once when the class is loaded; the results are not used.
        init {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 57)
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 69)
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 178)
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 242)
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 4)
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 172)
        }
    }
}
