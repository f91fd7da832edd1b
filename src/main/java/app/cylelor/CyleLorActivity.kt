/*
 * Hosts one media cleanup screen picked from the launch intent. initData makes the window draw
 * behind the status bar and any display cutout. It then stores a mode number and a Tile from the
 * shared session on the view model, and uses an entry number to choose the image, video or
 * documents fragment, its toolbar title and whether the navigate button shows. Activity results
 * are passed to a handler object inside the image or video fragment. Destroying the screen clears
 * the shared selection.
 */
package app.cylelor

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.binding.BindingActivity
import com.cleaner.cleanup.R
import com.cleaner.cleanup.databinding.ActivityCyleLorBinding
import app.cleanup.select.DocumentsTabsFragment
import app.cleanup.select.ImgCleanFragment
import app.cleanup.selection.SelectionManager
import app.tabs.viewmodel.DocumentsViewModel
import app.model3.Tile
import app.strings.StringDecoder as ByteStringDecoder
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import com.session.core.store.shared.holder.SessionHolder
import app.strings.StringDecoder as StringCipher

@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BindingActivity<ActivityCyleLorBinding, DocumentsViewModel>() {

    /**
     * Stays IMG when the entry number is missing or is not 2, 3 or 4.
     */
    var currentChildFragment: ChildFragment = ChildFragment.IMG

    /**
     * Set in initData; remains null when no entry case matched, so no fragment is added and
     * onActivityResult passes nothing on.
     */
    var curFragment: Fragment? = null

    override fun getLayoutId(): Int {
        return R.layout.cleanup_activity_media_clean
    }

    override fun initData() {
        window.apply {
            // A colour of 0 is fully transparent, so together with the layout flags below the
            // content shows through behind the status bar.
            statusBarColor = 0

            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

            // layoutInDisplayCutoutMode only exists from API 28, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
            }
        }

        intent?.apply {
            // Falls back to 0 when the extra is absent.
            getViewModel().mode = getIntExtra(StringCipher.decrypt(byteArrayOf(), 191), 0)

            // For example, a value of 3 takes the video branch below, while the default of 0
            // matches no branch.
            val sharedId = getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 30), 0)
            // The safe cast gives null when the session holds no value or one that is not a Tile.
            getViewModel().tile = SessionHolder.getInstance().lookup(StringCipher.decrypt(byteArrayOf(), 170)) as? Tile

            // 根据入口类型选择标题和子页面：2 图片，3 视频，4 文档
            when (sharedId) {
                2 -> {
                    currentChildFragment = ChildFragment.IMG
                    binding.toolbarInclude.toolbar.title = ByteStringDecoder.decode(byteArrayOf(), 52)
                    binding.navigateView.visibility = View.VISIBLE
                    curFragment = ImgCleanFragment()
                }
                3 -> {
                    currentChildFragment = ChildFragment.VIDEO
                    binding.toolbarInclude.toolbar.title = StringCipher.decrypt(byteArrayOf(), 88)
                    binding.navigateView.visibility = View.VISIBLE
                    curFragment = VideoCleanFragment()
                }
                4 -> {
                    currentChildFragment = ChildFragment.DOCUMENT
                    binding.toolbarInclude.toolbar.title = ByteStringDecoder.decode(byteArrayOf(), 38)
                    binding.navigateView.visibility = View.GONE
                    curFragment = DocumentsTabsFragment()
                }
            }

            // Runs only when one of the three branches created a fragment.
            curFragment?.let {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(com.google.android.material.R.id.container, it)
                transaction.commit()
            }
        }
        // Opens the same routed destination whichever fragment is shown.
        binding.navigateView.setOnClickListener {
            ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), 217)).navigation()
        }
        binding.toolbarInclude.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun createViewModel(): DocumentsViewModel {
        // The factory builds the view model, and the provider keeps one instance for this activity
        // across configuration changes.
        return ViewModelProvider(this, DocumentsViewModel.Factory()).get(DocumentsViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 判断curFragment 的类型，把结果转交给 ImgCleanFragment 或 VideoCleanFragment 中对应的处理对象
        when (curFragment) {
            is ImgCleanFragment -> {
                (curFragment as ImgCleanFragment).removeQueue?.onActivityResult(requestCode, resultCode)
            }
            is VideoCleanFragment -> {
                (curFragment as VideoCleanFragment).cleanRepository?.onActivityResult(requestCode, resultCode)
            }
        }

        // The documents fragment gets nothing passed on from the branch above, but super runs in
        // every case.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The selection sits in a process-wide singleton, so without this call it would outlive
        // the screen.
        SelectionManager.getInstance().clearSelection()
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }
}
