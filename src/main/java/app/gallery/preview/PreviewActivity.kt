/*
 * Shows a full-screen pager of gallery items for a source id passed in the launching intent, and
 * can pass the item on screen to a cleanup dialog. initViews reads the intent, then initData sets
 * up the window and pager and observes the view model's items for that source. The pager callback,
 * click listeners and data observer each receive this activity. showCleanupDialog uses mediaList
 * and currentPosition to find the item on screen.
 */
package app.gallery.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.datebase.GalleryDataBase
import app.analytics.tracking.EventDispatcher
import app.ui.binding.BindingActivity
import app.gallery.ui.ActionPair
import app.gallery.ui.CloseClickListener2
import app.gallery.ui.ItemClickListener2
import app.gallery.ui.PageChangeListener
import app.gallery.ui.PreviewClickListener2
import app.gallery.ui.GalleryDataConsumer
import core.feature.gallery.R
import app.gallery.ui.ShowFragmentClickListener
import app.cleanup.adapter2.GalleryPreviewAdapter
import app.gallery.data.model.Item
import core.feature.gallery.databinding.ActivityPreviewBinding
import app.cleanup.album.RecycledCleanupDialog
import app.gallery.viewmodel2.RecycledRepository
import app.gallery.viewmodel2.RecycledViewModel
import core.list.adapter.ArgChecks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 画廊预览页面，用于跳转的路由地址为"/gallery/preview"，继承自BindingActivity
 */
@Route(path = "/gallery/preview")
class PreviewActivity : BindingActivity<ActivityPreviewBinding, RecycledViewModel>() {

    // 当前媒体对象
    var mediaItem: Item? = null

    // 当前页面位置
    var currentPosition = 0

    // 传递过来的源id
    lateinit var sourceId: String

    // 视图适配器
    val pagerAdapter = ArgChecks()

    // 媒体列表
    var mediaList = mutableListOf<Item>()

    companion object {
        init {
            // 类加载时调用字符串解码器，结果未使用
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 111)
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 172)
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 240)
        }
    }

    /**
     * Closes the page by launching finish on the main dispatcher, so a call from any thread still
     * finishes on the UI thread.
     */
    fun removeCurrentItem() {
        GlobalScope.launch(Dispatchers.Main) {
            finish()
        }
    }

    fun showCleanupDialog(title: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
        // 只把当前预览的媒体交给弹窗
        val list = ArrayList<Item>()
        // mediaList must contain currentPosition, otherwise this throws IndexOutOfBoundsException,
        // for example when the list is empty and the position is 0.
        list.add(mediaList[currentPosition])
        val dialog = RecycledCleanupDialog()
        dialog.setItems(list, title)
        dialog.setListener(ActionPair(onConfirm, onCancel))
        dialog.show(
            supportFragmentManager,
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 181)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_activity_preview
    }

    override fun initData() {
        // 让内容延伸到状态栏区域
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // 处理刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Reassigning window.attributes applies the changed params to the window. The SDK
            // guard is needed because layoutInDisplayCutoutMode exists only from API 28.
            window.attributes = window.attributes?.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        pagerAdapter.apply {
            register(
                Item::class.java,
                binder = GalleryPreviewAdapter().apply {
                    itemClickListener = ShowFragmentClickListener(this@PreviewActivity)
                }
            )
        }

        // 由于底层是RecyclerView，让viewPager2离屏预加载缓存页面
        binding.viewPager.offscreenPageLimit = 5
        // 监听当前滑动到的位置角标
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener(this))
        // The adapter is attached only after the Item binder is registered, so the first pages can
        // bind as soon as the adapter is set.
        binding.viewPager.adapter = pagerAdapter

        binding.vMask.setOnClickListener(PreviewClickListener2(this))
        binding.btnSettings.setOnClickListener(ItemClickListener2(this))
        binding.ivMask.setOnClickListener(CloseClickListener2(this))

        // This reads sourceId, which only initViews assigns, so initViews must already have run.
        // The observer is tied to this activity's lifecycle.
        getViewModel().selectItems(sourceId).observe(this, GalleryDataConsumer(this))
    }

    override fun createViewModel(): RecycledViewModel {
        val factory =
            RecycledViewModel.RecycledViewModelFactory(RecycledRepository(GalleryDataBase.database.galleryDao()))
        // Using the activity's own viewModelStore keeps one RecycledViewModel across configuration
        // changes; the factory is used only when none exists yet.
        return ViewModelProvider(this.viewModelStore, factory).get(RecycledViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventDispatcher.dispatchEvent(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 202))
        // mediaItem stays null when the bundle extra or the parcelable is absent.
        mediaItem = intent.getBundleExtra(
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 87)
        )?.getParcelable(
            o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 125)
        )
        // If the bundle or the string is missing, toString on the null result gives the text
        // "null", so sourceId is always assigned here.
        sourceId = intent.getBundleExtra(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 207))
            ?.getString(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 212)).toString()
    }

}
