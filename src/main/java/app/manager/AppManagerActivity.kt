/*
 * Hosts a two-page screen: a TabLayout and a ViewPager whose pages are an AppManagerFragment and
 * an AppInstallTimeFragment, plus a toolbar, a search field and an uninstall button whose
 * listeners all receive this activity. onCreate must run first, because it binds every lateinit
 * view, builds the tabs with custom views and links the pager to the tabs. showPopupWindow drops a
 * two-choice popup under a tab and pre-checks its radio buttons from UserViewModel.visibilityLive.
 * updateTabItem swaps a tab's icon. Touches outside a focused EditText hide the keyboard, and
 * onResume logs the result of an app-op check.
 */
package app.manager

import android.app.AppOpsManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout

import cleaner.app.cleanup.module.R
import app.cleanup.feature.manager.vm.user.UserViewModel
import app.cleanup.manager.adapter.CleanupPagerAdapter
import app.appmanager.installtime.AppInstallTimeFragment
import app.appmanager.installtime.AppManagerFragment
import app.appmanager.installtime.EmptyMapConsumer
import app.appmanager.installtime.HintVisibilityConsumer
import cleaner.app.cleanup.module.ui.appmanager.NavigationClickListener
import app.appmanager.installtime.NoOpBooleanConsumer
import cleaner.app.cleanup.module.ui.appmanager.PopupCheckedChangeListener
import app.appmanager.installtime.PopupDismissListener
import cleaner.app.cleanup.module.ui.appmanager.SearchCloseClickListener
import cleaner.app.cleanup.module.ui.appmanager.SearchFocusChangeListener
import cleaner.app.cleanup.module.ui.appmanager.SearchTextWatcher
import app.appmanager.installtime.TabSelectionHandler
import cleaner.app.cleanup.module.ui.appmanager.UninstallClickListener
import app.cleanup.ui.point.log.DebugLog
import cleaner.app.common.utils.ResourceHelper
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder

import app.strings.StringDecoder as StringCipher
import androidx.appcompat.app.AppCompatActivity

/**
 * Registered under an ARouter path so it can be opened by route.
 */
@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity() {
    companion object {
        const val defaultIndex = 0
    }

    lateinit var toolbar: Toolbar
    lateinit var titleLayout: LinearLayout
    lateinit var middleTextLayout: LinearLayout
    lateinit var searchEditText: EditText
    lateinit var searchButton: ImageView
    lateinit var searchCloseButton: ImageView
    lateinit var uninstallButton: LinearLayout
    lateinit var uninstallSizeText: TextView

    lateinit var viewModel: UserViewModel

    var viewPager: ViewPager? = null
    var tabLayout: TabLayout? = null
    /**
     * firstTab and secondTab are the views of tabs 0 and 1, set in onCreate; showPopupWindow sizes
     * its popup from firstTab's width and anchors it under one of these views.
     */
    lateinit var firstTab: TabLayout.TabView

    lateinit var anchorTab: TabLayout.TabView
    lateinit var secondTab: TabLayout.TabView
    lateinit var pagerAdapter: CleanupPagerAdapter
    /**
     * Holds the pager pages in tab order; this same list object is handed to CleanupPagerAdapter.
     */
    var fragments: ArrayList<Fragment>? = null

    /**
     * Holds the most recently created popup; each showPopupWindow call assigns a new one.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Picks one of three popup layouts by comparing name with decoded strings, and falls back to
     * the install-time layout. Each layout must contain btnOne, btnTwo and popupList, or the casts
     * below throw.
     */
    fun showPopupWindow(name: String) {
        val inflater = LayoutInflater.from(this)
        val contentView: View = when (name) {
            StringCipher.decode(byteArrayOf(), 231) -> inflater.inflate(R.layout.cleanup_app_manager_popup_window_use_frequency, null)
            StringCipher.decode(byteArrayOf(), 41) -> inflater.inflate(R.layout.cleanup_app_manager_popup_window_app_size, null)
            else -> inflater.inflate(R.layout.cleanup_app_manager_popup_window_install_time, null)
        }
        val btnOne = contentView.findViewById<RadioButton>(R.id.btnOne) as RadioButton
        val btnTwo = contentView.findViewById<RadioButton>(R.id.btnTwo) as RadioButton
        // Each branch reads two keys of the visibilityLive map, one per button: keys 1 and 2, 3
        // and 4, or 5 and 6. A null map or a missing key leaves that button unchecked.
        when (name) {
            StringCipher.decode(byteArrayOf(), 86) -> {
                if (viewModel.visibilityLive.value?.get(1) == true) {
                    btnOne.isChecked = true
                }
                if (viewModel.visibilityLive.value?.get(2) == true) {
                    btnTwo.isChecked = true
                }
            }
            StringCipher.decode(byteArrayOf(), 126) -> {
                if (viewModel.visibilityLive.value?.get(3) == true) {
                    btnOne.isChecked = true
                }
                if (viewModel.visibilityLive.value?.get(4) == true) {
                    btnTwo.isChecked = true
                }
            }
            else -> {
                if (viewModel.visibilityLive.value?.get(5) == true) {
                    btnOne.isChecked = true
                }
                if (viewModel.visibilityLive.value?.get(6) == true) {
                    btnTwo.isChecked = true
                }
            }
        }
        val radioGroup = contentView.findViewById<RadioGroup>(R.id.popupList) as RadioGroup
        // Width is the first tab's width plus 100 pixels, and height is a fixed 200 pixels; a
        // 300-pixel tab gives a 400 by 200 popup.
        popupWindow = PopupWindow(contentView, firstTab.width + 100, 200)
        popupWindow!!.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_pop_window))
        // With a background drawable set, a touch outside dismisses the popup, and that dismissal
        // reaches the PopupDismissListener attached below.
        popupWindow!!.isOutsideTouchable = true
        // If name matches none of the three strings, the popup is built but never shown.
        when (name) {
            StringCipher.decode(byteArrayOf(), 225) -> popupWindow?.showAsDropDown(secondTab, 0, 0)
            StringCipher.decode(byteArrayOf(), 103) -> popupWindow!!.showAsDropDown(anchorTab, 0, 0)
            StringCipher.decode(byteArrayOf(), 206) -> popupWindow!!.showAsDropDown(firstTab, 0, 0)
        }
        // Listeners are attached after the popup is shown, and both receive name along with this
        // activity.
        radioGroup.setOnCheckedChangeListener(PopupCheckedChangeListener(this, name))
        popupWindow?.setOnDismissListener(PopupDismissListener(this, name))
    }


    /**
     * Rebuilds the custom view of tab index with drawable res as its icon, using the same item
     * layout as onCreate. The title list holds two entries after the first is removed, so index
     * must be 0 or 1, or tabTitleList[index] throws.
     */
    fun updateTabItem(res: Int, index: Int) {
        val tabTitleList: MutableList<String> = ArrayList()
        tabTitleList.add(StringCipher.decode(byteArrayOf(), 61))
        tabTitleList.add(StringCipher.decode(byteArrayOf(), 238))
        tabTitleList.add(StringCipher.decode(byteArrayOf(), 25))
        tabTitleList.removeAt(0)
        val view1 = LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
        val tv = view1.findViewById<TextView>(R.id.tv) as TextView
        val checkBox = view1.findViewById<ImageView>(R.id.popup_item_checkbox) as ImageView
        checkBox.background = resources.getDrawable(res)
        tv.text = tabTitleList[index]
        // Clearing the custom view detaches the old one before the new view is attached.
        tabLayout?.getTabAt(index)?.setCustomView(null)
        tabLayout?.getTabAt(index)?.setCustomView(view1)
    }

    // Hides the soft keyboard when a touch lands outside the focused EditText.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture is tested.
        if (ev != null && ev.action == 0) {
            val v = currentFocus
            var outside = false
            if (v != null && v is EditText) {
                val location = intArrayOf(0, 0)
                v.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = v.height + top
                val right = v.width + left
                // The bounds are strict, so a touch exactly on an edge counts as outside: for an
                // EditText at left 40 with width 200, a touch at x = 240 hides the keyboard.
                if (!(ev.x > left) || !(ev.x < right) || !(ev.y > top) || !(ev.y < bottom)) {
                    outside = true
                }
            }
            if (outside) {
                hideSoftInput(v?.windowToken)
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A null token is ignored. The service fetched by the decoded name is cast to
     * InputMethodManager, and a null lookup throws NullPointerException. Flag 2 is
     * InputMethodManager.HIDE_NOT_ALWAYS.
     */
    fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val systemService = getSystemService(ObfuscatedStringDecoder.decode(byteArrayOf(), 148))
                ?: throw NullPointerException(StringCipher.decode(byteArrayOf(), 136))
            (systemService as InputMethodManager).hideSoftInputFromWindow(token, 2)
        }
    }

    /**
     * Order matters here: the layout must be set before any findViewById, and the tabs must exist
     * before firstTab and secondTab are read.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)
        val window = getWindow()
        val decorView = MiscUtils.applyStatusBarColor(byteArrayOf(), 146, window, 0)
        MiscUtils.setSystemUiFlags(byteArrayOf(), 51, decorView, 1280)
        // layoutInDisplayCutoutMode exists from API 28 on; value 1 is
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which lets the window extend into a cutout on
        // the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = 1
            window.attributes = lp
        }
        titleLayout = findViewById<LinearLayout>(R.id.title_layout) as LinearLayout
        toolbar = findViewById<Toolbar>(R.id.header_toolbar) as Toolbar
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabs)
        searchEditText = findViewById<EditText>(R.id.search) as EditText
        searchButton = findViewById<ImageView>(net.ixranix.qectswifi.R.id.search_button) as ImageView
        searchCloseButton = findViewById<ImageView>(R.id.search_close_button) as ImageView
        middleTextLayout = findViewById<LinearLayout>(R.id.middle_text) as LinearLayout
        uninstallSizeText = findViewById<TextView>(R.id.unInstall_btn_size) as TextView
        uninstallButton = findViewById<LinearLayout>(R.id.unInstall_btn)!!
        // The model is scoped to this activity, so it survives configuration changes, and the
        // observers below are removed along with this lifecycle.
        viewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        viewModel.textLive.observe(this, HintVisibilityConsumer(this))
        viewModel.visibilityLive.observe(this, EmptyMapConsumer)
        viewModel.loadingLive.observe(this, NoOpBooleanConsumer)
        titleLayout.setBackgroundResource(android.R.color.transparent)
        toolbar.setNavigationIcon(ResourceHelper.getResources().getDrawable(R.drawable.app_manager_back, null))
        toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        toolbar.setTitleTextColor(Color.parseColor(StringCipher.decode(byteArrayOf(), 191)))
        toolbar.setTitle(StringCipher.decode(byteArrayOf(), 124))

        searchEditText.setOnFocusChangeListener(SearchFocusChangeListener(this))
        searchCloseButton.setOnClickListener(SearchCloseClickListener(this))

        searchEditText.addTextChangedListener(SearchTextWatcher(this))

        uninstallButton.setOnClickListener(UninstallClickListener(this))
        // Three titles are added and the first is dropped, which leaves two tabs to match the two
        // fragments added below.
        val tabTitleList: MutableList<String> = ArrayList()
        tabTitleList.add(ObfuscatedStringDecoder.decode(byteArrayOf(), 234))
        tabTitleList.add(StringCipher.decode(byteArrayOf(), 105))
        tabTitleList.add(ObfuscatedStringDecoder.decode(byteArrayOf(), 221))
        tabTitleList.removeAt(0)
        val titleCount = tabTitleList.size
        for (index in 0 until titleCount) {
            tabLayout?.let { tabs ->
                val tab = tabs.newTab()
                tabs.addTab(tab.setText(tabTitleList[index]))
            }
        }
        val tabCount = tabTitleList.size
        // This second pass gives each tab the custom tab_item view, carrying its title and the
        // default pop-up icon.
        for (i in 0 until tabCount) {
            val view = LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val tv = view.findViewById<TextView>(R.id.tv) as TextView
            val popupItemCheckBox = view.findViewById<ImageView>(R.id.popup_item_checkbox) as ImageView
            tv.text = tabTitleList[i]
            popupItemCheckBox.background = resources.getDrawable(R.drawable.app_manager_pop_up)
            tabLayout?.getTabAt(i)?.setCustomView(view)
        }
        val firstTabItem = tabLayout?.getTabAt(0)
        val secondTabItem = tabLayout?.getTabAt(1)
        // The !! throws if tabLayout is missing or has fewer than two tabs.
        firstTab = firstTabItem?.view!!
        secondTab = secondTabItem?.view!!
        fragments = ArrayList()
        fragments!!.add(AppManagerFragment())
        fragments!!.add(AppInstallTimeFragment())
        val fm = supportFragmentManager
        pagerAdapter = CleanupPagerAdapter(fm, fragments!!)
        viewPager?.adapter = pagerAdapter
        viewPager?.setCurrentItem(0)
        // A limit of 3 exceeds the two pages, so neither fragment is destroyed when the user
        // swipes.
        viewPager?.offscreenPageLimit = 3
        // Swipes update the selected tab, while tab taps go to TabSelectionHandler along with this
        // activity.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout?.addOnTabSelectedListener(TabSelectionHandler(this))
    }

    /**
     * Checks an app-op, named by a decoded string, for this app's uid and package, and logs
     * whether access counts as granted. Mode 3 is AppOpsManager.MODE_DEFAULT, and in that case the
     * answer falls back to a permission check, where 0 means PERMISSION_GRANTED. Any other mode
     * counts as granted only when it is 0, MODE_ALLOWED. The result goes only to DebugLog.
     */
    public override fun onResume() {
        super.onResume()
        val tag = ObfuscatedStringDecoder.decode(byteArrayOf(), 4)
        val builder = StringBuilder().append(StringCipher.decode(byteArrayOf(), 74))
        val appOps = getSystemService(ObfuscatedStringDecoder.decode(byteArrayOf(), 124))
            ?: throw NullPointerException(StringCipher.decode(byteArrayOf(), 46))
        val mode = (appOps as AppOpsManager).checkOpNoThrow(ObfuscatedStringDecoder.decode(byteArrayOf(), 53), Process.myUid(), packageName)
        DebugLog.log(tag, builder.append(if (mode == 3) {
            checkCallingOrSelfPermission(StringCipher.decode(byteArrayOf(), 222)) == 0
        } else {
            mode == 0
        }).toString())
    }
}
