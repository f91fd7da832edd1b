/*
 * Shared state for the app manager pages. It holds visibility flags by index, adapters by id,
 * named toggles, search text, a balance, the selected app set, a loading flag and messages, most
 * of them exposed as AnyThreadLiveData. The alias getters hand out these same objects under other
 * names. Writing through one alias is therefore seen by observers of the others.
 */
package app.cleanup.feature.manager.vm.user

import app.cleanup.manager.adapter.AppManagerAdapter
import app.cleanup.feature.manager.model.WxUserInfo
import app.appmanager.installtime.MessageData
import java.math.BigDecimal
import androidx.lifecycle.ViewModel
import oOo00O00.o0O00o00.AnyThreadLiveData

class UserViewModel : ViewModel() {

    /**
     * Keys and values are nullable. Posts from setVisibility publish this exact map object, not a
     * copy.
     */
    val visibilityById: MutableMap<Int?, Boolean?> = mutableMapOf()
    var holdersById: MutableMap<Int, AppManagerAdapter> = mutableMapOf()
    /**
     * Starts with its own empty map. After the first setVisibility it holds visibilityById itself.
     */
    var visibilityLive = AnyThreadLiveData<MutableMap<Int?, Boolean?>>(mutableMapOf())

    var balanceLive= AnyThreadLiveData<BigDecimal>(BigDecimal(0L))
    var textLive =AnyThreadLiveData<String>("")
    val flagsByName: MutableMap<String, Boolean> = mutableMapOf()

    var selectedLive = AnyThreadLiveData<MutableSet<WxUserInfo>>(mutableSetOf())

    var loadingLive = AnyThreadLiveData<Boolean>(false)

    var messageLive = AnyThreadLiveData<MessageData>()
    /**
     * Writes the flag and then posts the whole shared map. Observers get the same mutable instance
     * on every post.
     */
    fun setVisibility(index: Int, visible: Boolean) {
        visibilityById[index] = visible
        visibilityLive.postValue(visibilityById)
    }

    // The members above under the names the app manager's pages and listeners use.
    val mToggleActivated get() = flagsByName
    val mAdapters get() = holdersById
    val adapters get() = holdersById
    /**
     * tabFlags, filterOptions and sortFlags all return visibilityLive, so they share one set of
     * flags.
     */
    val tabFlags get() = visibilityLive
    val filterOptions get() = visibilityLive
    val searchKeyword get() = textLive
    val selectedApps get() = selectedLive
    val uninstallCheckItems get() = selectedLive
    val installedApps get() = selectedLive
    val map get() = holdersById
    val sortFlags get() = visibilityLive

    /** The search box's text (SearchTextWatcher); the size page filters its list by it. */
    var updateLive = AnyThreadLiveData<String>("")

    /**
     * Forwards unchanged to setVisibility. selectTab below does the same.
     */
    fun setTabFlag(index: Int, visible: Boolean) = setVisibility(index, visible)

    fun selectTab(index: Int, visible: Boolean) = setVisibility(index, visible)

    /**
     * Despite its name, this replaces selectedLive's value with the given set object and leaves
     * textLive untouched.
     */
    fun setTextLiveData(apps: MutableSet<WxUserInfo>) {
        selectedLive.value = apps
    }
}
