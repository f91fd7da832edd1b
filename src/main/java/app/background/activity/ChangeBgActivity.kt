/*
 * Builds its view holder in onInitView and reads the picture path in initData; initView uses both,
 * so it must run after them. Clicks and touches go to small handler classes that each take the
 * activity, and results come back through LiveData from two view models: the folder model's name,
 * path and folders, and the edit model's segmented image and save state.
 */
package app.background.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.background.R
import app.background.views.BgExitClickHandler
import app.background.views.DialogShowObserver
import app.background.views.DownTouchListener
import app.background.views.ImageLoadTask
import app.background.views.ResultDialogConsumer
import app.background.views.SaveClickAction
import app.background.views.SelectionObserver
import app.background.views.ShowSaveDialogAction
import app.background.views.StickerImageConsumer
import app.background.views.TitleTextConsumer
import app.camera.face.info.FaceSnapshot
import app.common.util.android.kit.data.Resource
import app.gallery.viewmodel.ChangeBgEditViewModel
import app.gallery.viewmodel.FolderViewModel
import app.main.feature.common.dialog.LoadingDialog
import com.mc.cpyr.molule_change_background.sticker.StickerView
import com.studio.camera.lib.common.base.CameraBaseActivity

/**
 * The change-background editor: the background picture [imagePath] with the chosen photo's cut-out
 * as a sticker over it; save renders both into the gallery, share offers the share dialog.
 */
class ChangeBgActivity : CameraBaseActivity() {

    /** The editor's views, as the editor's listeners read them. */
    class Binding(val root: View) {
        /**
         * findViewById with !! throws at construction if the layout lacks an id, so a missing view
         * fails when the screen opens, not on first click.
         */
        val bgImage: ImageView = root.findViewById(R.id.image_bg)!!
        val stickerView: StickerView = root.findViewById(R.id.image_sticker)!!
        val cleanupTitle: TextView = root.findViewById(R.id.change_bg_title)!!
        val btnBack: View = root.findViewById(R.id.btn_back)!!
        val llEditMenu: View = root.findViewById(R.id.ll_edit_menu)!!
        val llEditPanel: View = root.findViewById(R.id.ll_edit_panel)!!
        val llSaveResult: View = root.findViewById(R.id.ll_save_result)!!
        val btnSave: View = root.findViewById(R.id.btn_save)!!
        val btnShare: View = root.findViewById(R.id.btn_share)!!
        val layoutAd = AdLayout(root)
    }

    class AdLayout(root: View) {
        val flAdContainer: ViewGroup = root.findViewById(R.id.fl_ad_container)!!
    }

    /** Keeps the saved picture where the share dialog shows it. */
    class ResultCache(private val viewModel: FolderViewModel) {
        /**
         * postValue hands the bitmap over to the main thread, so save can be called from a worker
         * thread.
         */
        fun save(bitmap: Bitmap) = viewModel.postResult.postValue(bitmap)
    }

    /**
     * Set in onInitView; reading it, or any getter below that is built on it, before then throws.
     */
    lateinit var binding: Binding
    val viewBinding: Binding get() = binding
    var imagePath: String? = null
    var isTouched = false
    /**
     * The dialog is made on first use; lazyDialog exposes the Lazy itself, so callers can check
     * isInitialized before dismissing.
     */
    val loadingDialogLazy = lazy { LoadingDialog() }
    val lazyDialog get() = loadingDialogLazy
    val stickerView: StickerView get() = binding.stickerView
    /**
     * Lazy so the view model is not requested before the activity is ready to provide it.
     */
    val cache by lazy { ResultCache(viewModel()) }
    /**
     * NewInstanceFactory builds the view model through its no-argument constructor;
     * ViewModelProvider returns the same instance for this activity across rotation.
     */
    private val folderViewModel by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FolderViewModel::class.java) }
    private val editViewModel by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgEditViewModel::class.java) }

    fun viewModel(): FolderViewModel = folderViewModel
    fun editViewModel(): ChangeBgEditViewModel = editViewModel
    fun stickerView(): StickerView = binding.stickerView
    fun getSession() = this

    override fun onInitView(savedInstanceState: Bundle?) {
        setContentView(R.layout.change_bg_activity_edit)
        binding = Binding(findViewById<View>(R.id.change_bg_root)!!)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Null when the intent has no such extra, which leaves initView to skip loading the
        // picture.
        imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH)
    }

    override fun initView() {
        // The background load runs only with a path; the sticker and buttons are wired either way.
        if (imagePath != null) ImageLoadTask(this).run()
        binding.btnBack.setOnClickListener(View.OnClickListener(BgExitClickHandler(this)))
        binding.stickerView.setOnTouchListener(DownTouchListener(this))
        binding.btnSave.setOnClickListener(View.OnClickListener(ShowSaveDialogAction(this)))
        binding.btnShare.setOnClickListener { SaveClickAction(this).invoke(it) }
        // Observers are tied to this activity's lifecycle, so they stop receiving values once it
        // is destroyed.
        viewModel().name.observe(this, TitleTextConsumer<String>(this))
        viewModel().path.observe(this, DialogShowObserver(this))
        viewModel().folders.observe(this, SelectionObserver<Resource<FaceSnapshot?>>(this))
        editViewModel.segmentedImage.observe(this, StickerImageConsumer<String>(this))
        editViewModel.state.observe(this, ResultDialogConsumer<Any>(this))
    }

    fun showExitTipDialog(message: String, title: String) {
        // OK finishes the activity; cancel or dismissing just closes the dialog.
        AlertDialog.Builder(this).setMessage(message).setTitle(title)
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        /**
         * The intent extra key that initData reads the background path from.
         */
        const val EXTRA_IMAGE_PATH = "imagePath"
    }
}
