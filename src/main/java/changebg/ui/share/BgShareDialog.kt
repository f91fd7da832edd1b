/*
 * Shows, in a full-width transparent dialog anchored at the bottom, the bitmap posted through the
 * activity-scoped FolderViewModel, and offers close, share and save actions. createBinding must
 * run before onActivityCreated, which makes the dialog non-cancellable, wires the buttons and
 * observes postResult into the image view. Share and save both snapshot the root view into a
 * bitmap, write it to a file under the app's files directory on a new thread, and pass the result
 * to WxShareCallback with index 0 or 1. Close dispatches -1 before dismissing.
 */
package changebg.ui.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.changebg.R
import app.changebg.databinding.ChangeBgDialogShareBinding
import app.gallery.viewmodel.FolderViewModel
import app.image.gallery.LogHelper
import app.analytics.tracking.EventDispatcher
import app.lottery.countdown.DialogKeyListener
import app.strings.StringDecoder as StringConcat
import app.strings.StringDecoder
import app.wxauth.BitmapSaver
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import ui.dialog.base.IntDialogFragment
import app.common.ui.kit.core.fragment.ScreenUtils

class BgShareDialog : IntDialogFragment() {
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * Scoped to the activity, so this dialog shares the instance other fragments of that activity
     * use; lazy, so first access must come after attach or requireActivity throws.
     */
    val viewModel: FolderViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(FolderViewModel::class.java)
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 177))
        // Assigned here because onActivityCreated reads the lateinit binding, which would throw if
        // this had not run first.
        binding = ChangeBgDialogShareBinding.inflate(inflater, container, false)
        return binding
    }

    lateinit var binding: ChangeBgDialogShareBinding
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back-press and outside-touch cancellation are turned off, leaving the close button and
        // onPause as the ways the dialog closes.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(DialogKeyListener())
        binding.closeButton.setOnClickListener {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 200))
            dispatchResult(-1)
            dismissAllowingStateLoss()
        }
        viewModel.postResult.observe(this){
            // The non-null assertion throws if the inflated layout has no image_share view.
            binding.root.findViewById<ImageView>(R.id.image_share)!!.setImageBitmap(it)
        }
        binding.shareButton.setOnClickListener {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 40))
            shareImage(0)
            LogHelper.getLogger().log(StringDecoder.decode(byteArrayOf(), 140))
        }
        binding.saveButton.setOnClickListener {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 207))
            shareImage(1)
        }
    }

    // Renders the dialog content into a bitmap, saves it off the main thread
    // and passes the button index to the WeChat callback.
    private fun shareImage(index:Int) {
        val wxManager = WXManager(requireContext(),this)
        // The root must already be laid out, since createBitmap rejects a zero width or height;
        // RGB_565 has no alpha channel, so the snapshot is opaque.
        val bitmap =
            (Bitmap.createBitmap(
                binding.root.width,
                binding.root.height,
                Bitmap.Config.RGB_565
            ))
        binding.root.draw(Canvas(bitmap))
        // The target path is the app's files directory, a separator, then the decoded name
        // appended by appendDecoded.
        val file = StringConcat.appendDecoded(
            byteArrayOf(),
            4,
            StringBuilder().append(requireContext().filesDir.absolutePath).append(File.separator)
        )
        // BitmapSaver is the Single's source; saving runs on a fresh thread and the result reaches
        // the callback on the main thread.
        val imageShareObservable = Single.create(
            BitmapSaver<Any>(
                file,
               bitmap
            )
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        imageShareObservable.subscribe(
            WxShareCallback(index, wxManager)
        )
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen closes the dialog.
        dismiss()
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onCleanup() {

    }

    companion object
}
