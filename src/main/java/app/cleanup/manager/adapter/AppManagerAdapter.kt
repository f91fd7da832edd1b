/*
 * Shows a set of WxUserInfo entries in a RecyclerView, each row with an avatar, a nickname, an age
 * text, a file size and a check box. Checked state lives in the activity-scoped UserViewModel's
 * flagsByName map, keyed by openId, so it survives view recycling and can be read by other code
 * holding the same ViewModel. Rows are found by position through the set's iteration order, so a
 * position is only valid until updateApps replaces the set. updateSelectedSize turns the checked
 * entries into a byte total and a text in the ViewModel's live values, and
 * launchUninstallForSelected starts one activity per checked entry.
 */
package app.cleanup.manager.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import app.context2.AppContext
import app.cleanup.ui.point.R
import app.cleanup.ui.point.data.LastUsedTimes
import app.cleanup.feature.manager.model.WxUserInfo
import app.cleanup.ui.point.log.DebugLog
import app.cleanup.feature.manager.vm.user.UserViewModel
import app.strings.concat.cipher.core.CipherConcat
import app.strings.decode.cipher.core.StringCipher

import app.manager.AppManagerActivity

import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import oOo00O00.oOOOo0O.o0O0O0O0

/**
 * apps is read by position with elementAt, so its iteration order is the list order; showDate
 * chooses between the updatedAt date and the last-used age text in every row.
 */
class AppManagerAdapter(var apps: MutableSet<WxUserInfo>, val activity: Activity, var showDate: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only through setOnSelectChangedListener; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectListener: OnSelectChangedListener
    val dataModel: UserViewModel
    /**
     * Sum of fileLength over the entries, kept as a BigDecimal so a large total cannot overflow.
     */
    var totalSize = BigDecimal(0L)

    init {
        // The activity must be an AppManagerActivity, otherwise this cast throws
        // ClassCastException when the adapter is built.
        val owner = activity as AppManagerActivity
        dataModel = ViewModelProvider(owner).get(UserViewModel::class.java)
        // Every entry starts unchecked and adds its fileLength to the total; for entries of 1,000
        // and 2,500 bytes, totalSize becomes 3,500.
        apps.forEach {
            dataModel.flagsByName[it.openId] = false
            totalSize = totalSize.add(BigDecimal(it.fileLength))
        }
        activity.packageManager
    }

    class AppViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * The !! makes the holder fail at once if the inflated row lacks one of these views.
         */
        val iconView = rootView.findViewById<ImageView>(R.id.iv_appIcon)!!
        val nameView = rootView.findViewById<TextView>(R.id.tv_appName)!!
        val lastUsedView = rootView.findViewById<TextView>(R.id.tv_appNoUseTime)!!
        val sizeView = rootView.findViewById<TextView>(R.id.tv_appSize)!!
        val checkBox = rootView.findViewById<CheckBox>(R.id.app_select)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cleanup_item_app_manager, parent, false)
        return AppViewHolder(view)
    }

    override fun getItemCount() = if (apps.isNotEmpty()) apps.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val appViewHolder = holder as AppViewHolder
        // elementAt walks the set up to pos, so each lookup costs time in proportion to pos.
        apps.elementAt(pos).let { userInfo ->
            appViewHolder.iconView.setImageDrawable(userInfo.avatar)
            appViewHolder.nameView.text = userInfo.nickname

            // Read even when showDate is set, because the debug log below prints it.
            val lastUsedTime = LastUsedTimes.getLastUsedTime(activity, userInfo.openId)
            if (showDate) {
                appViewHolder.lastUsedView.text =
                    if (userInfo.updatedAt == 0L) "" else {
                        val format = SimpleDateFormat(o0O0O0O0.oOOoOOOO(byteArrayOf(), 0xB8), Locale.CHINA)
                        when {
                            format.format(Date(userInfo.updatedAt))
                                    .contains(o0O0O0O0.oOOoOOOO(byteArrayOf(), 0x54), ignoreCase = false) -> o0O0O0O0.oOOoOOOO(byteArrayOf(), 0xF4)
                            else -> format.format(Date(userInfo.updatedAt))
                        }
                    }
            } else {
                // A null last-used time and a time of 0 each get their own fixed text instead of
                // an age.
                if (lastUsedTime == null) {
                    appViewHolder.lastUsedView.text = StringCipher.decode(byteArrayOf(), 0xD6)
                } else {
                    val l = lastUsedTime
                    val millis = System.currentTimeMillis() - l
                    appViewHolder.lastUsedView.text = when (lastUsedTime) {
                        0L -> StringCipher.decode(byteArrayOf(), 0xAE)
                        else -> {
                            // A last-used time later than now gives a negative age, which gets a
                            // fixed text instead of counts.
                            if (millis < 0) {
                                o0O0O0O0.oOOoOOOO(byteArrayOf(), 0x7B)
                            } else {
                                // Integer division truncates and a month is counted as 30 days;
                                // for an age of 40 days, day is 40 and month is 1, so the 1..11
                                // branch shows the month count.
                                val week = millis / (1000 * 60 * 60 * 24 * 7)
                                val day = millis / (1000 * 60 * 60 * 24)
                                val month = day / 30
                                val hour = millis / (1000 * 60 * 60)
                                val minute = millis / (1000 * 60)
                                // Elapsed time is shown in days below a month, in months below a year, else as a year
                                when (month.toInt()) {
                                    // Under 24 hours gives a fixed text, otherwise the day count,
                                    // so an age of 3 days 5 hours shows 3.
                                    0 -> {
                                        when {
                                            hour.toInt() < 24 -> o0O0O0O0.oOOoOOOO(byteArrayOf(), 0x4F)
                                            else -> CipherConcat.appendSuffix(byteArrayOf(), 0xB2, StringBuilder().append(day.toInt()))
                                        }
                                    }
                                    in 1..11 -> CipherConcat.appendTail(byteArrayOf(), 0x28, StringBuilder().append("").append(month.toInt()))
                                    // Month 12 covers days 360 to 389, so it is split again: below
                                    // 365 days the month count is shown, while exactly 365 and
                                    // more than 365 get separate fixed texts.
                                    12 -> {
                                        val day1 = day.toInt()
                                        when (day1 < 365) {
                                            true -> CipherConcat.appendTail(byteArrayOf(), 0x6E, StringBuilder().append("").append(month.toInt()))
                                            false -> when (day1 == 365) {
                                                true -> o0O0O0O0.oOOoOOOO(byteArrayOf(), 0x22)
                                                false -> o0O0O0O0.oOOoOOOO(byteArrayOf(), 0xC5)
                                            }
                                        }

                                    }
                                    else -> o0O0O0O0.oOOoOOOO(byteArrayOf(), 0xFD)
                                }.toString()
                            }
                        }
                    }
                }
            }
            // The size comes from the file on disk at filePath rather than from fileLength; an
            // empty or null path gives an empty text.
            appViewHolder.sizeView.text =
                    if (!TextUtils.isEmpty(userInfo.filePath)) Formatter.formatShortFileSize(AppContext.appContext, File(userInfo.filePath).length())
                    else ""
            // android.icu.text.SimpleDateFormat, used in the log, exists only from API level 24,
            // hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                DebugLog.log(
                    StringCipher.decode(byteArrayOf(), 0xE3),
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 0x7A) + apps.elementAt(pos).nickname + o0O0O0O0.oOOoOOOO(byteArrayOf(), 0xC5) + StringCipher.decode(byteArrayOf(), 0xBE)
                            + apps.elementAt(pos).openId + StringCipher.decode(byteArrayOf(), 0xA3) + StringCipher.decode(byteArrayOf(), 0x3B) +
                            lastUsedTime + StringCipher.decode(byteArrayOf(), 0xB6) + StringCipher.decode(byteArrayOf(), 0x4E) + if (lastUsedTime == null) null
                    else {
                        val format = android.icu.text.SimpleDateFormat(o0O0O0O0.oOOoOOOO(byteArrayOf(), 0x60))
                        format.format(lastUsedTime)
                    }
                )
            }

            // Detaching the old listener first keeps the recycled row's previous listener from
            // firing when isChecked is set for the new entry.
            appViewHolder.checkBox.setOnCheckedChangeListener(null)
            // A missing flag counts as unchecked.
            appViewHolder.checkBox.isChecked = dataModel.flagsByName[apps.elementAt(pos).openId] == true

            // Built with this adapter and the row's position, so the listener is bound to the
            // position as it stands in the current set.
            appViewHolder.checkBox.setOnCheckedChangeListener(CleanupCheckListener(this@AppManagerAdapter, pos))

            appViewHolder.itemView.setOnClickListener(CleanupItemClickListener(this@AppManagerAdapter, pos))
        }
    }

    /**
     * The id is the position itself, so an entry's id changes whenever the set changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Starts from zero and adds fileLength for each checked entry; checked entries of 1,000 and
     * 2,500 bytes give 3,500, which textLive then shows through formatShortFileSize.
     */
    fun updateSelectedSize() {
        dataModel.balanceLive.value = BigDecimal(0L)
        apps.forEach {
            if (dataModel.flagsByName[it.openId] == true) {
                val t1 = dataModel.balanceLive.value
                val t = BigDecimal(it.fileLength)
                // Once balanceLive is null the total stays null for the rest of the loop, and
                // textLive becomes null too.
                dataModel.balanceLive.value =
                        if (t1 == null) null else t1.add(t)
            }
        }
        dataModel.textLive.value =
                dataModel.balanceLive.value?.let {
                    CipherConcat.appendSuffix(byteArrayOf(), 0x90,
                            StringBuilder().append(o0O0O0O0.oOOoOOOO(byteArrayOf(), 0x86))
                                    .append(Formatter.formatShortFileSize(AppContext.appContext, it.toLong())))
                }
    }

    /**
     * Removes entries whose fileLength is 0 from the given set itself, so the caller's set changes
     * as well, then swaps that set in and redraws every row.
     */
    fun updateApps(apps: MutableSet<WxUserInfo>) {
        // Drop entries without any size
        val I = apps.iterator()
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // from the set inside a for-each loop would raise.
        while (I.hasNext()) {
            val it = I.next()
            if (it.fileLength == 0L) {
                I.remove()
            }
        }
        totalSize = BigDecimal(0L)
        this.apps.forEach { totalSize = totalSize.add(BigDecimal(it.fileLength)) }
        this.apps = apps
        // flagsByName is not reset, so an openId that was checked before stays checked if it is
        // still in the new set.
        notifyDataSetChanged()
    }

    /**
     * For each checked entry, an intent is built from a fixed action and a URI made of a fixed
     * prefix followed by the openId, then started from the activity; i counts the started intents.
     */
    fun launchUninstallForSelected() {
        var i = 0
        apps.forEach {
            if (dataModel.flagsByName[it.openId] == true) {
                val packageName = it.openId
                val intent = Intent().apply {
                    action = StringCipher.decode(byteArrayOf(), 0xF1)
                    data = Uri.parse(StringCipher.decode(byteArrayOf(), 0xEA) + packageName)
                }
                ContextCompat.startActivity(activity, intent, null)
                ++i
            }
        }
        notifyDataSetChanged()
        // At least one started intent sets loadingLive to true; when none was started, a short
        // toast is shown instead.
        if (i > 0) dataModel.loadingLive.value = true
        if (i == 0) {
            Toast.makeText(activity, StringCipher.decode(byteArrayOf(), 0xF5), Toast.LENGTH_SHORT).show()
        }
    }

    fun setOnSelectChangedListener(listener: OnSelectChangedListener) {
        selectListener = listener
    }

    /** The same as [updateApps], under the name the use-frequency page calls. */
    fun setData(apps: MutableSet<WxUserInfo>) = updateApps(apps)

    /** The same as [setOnSelectChangedListener], under the name the pages call. */
    @JvmName("setSelectListenerOf") fun setSelectListener(listener: OnSelectChangedListener) = setOnSelectChangedListener(listener)

    /** Redraws the checks and the selected size after an entry's checked state was changed from outside. */
    fun refreshSelection() {
        // Both steps are needed because the size text lives in the ViewModel while the check boxes
        // live in the rows.
        updateSelectedSize()
        notifyDataSetChanged()
    }

    /**
     * Callback that receives the position of the row whose selection changed; the adapter keeps it
     * in selectListener.
     */
    interface OnSelectChangedListener {
        fun onSelectChanged(pos: Int)
    }
}
