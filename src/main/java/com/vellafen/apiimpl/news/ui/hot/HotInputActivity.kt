/*
 * Shows a single input field whose text SdkBootstrap.buildUrl turns into a URL that is opened in
 * WebNewsActivity; when no URL results, a short toast appears instead. On creation the activity
 * finishes the other activities held by ActivityTracker and pre-fills the field from an intent
 * extra. It also lays the window out under a transparent status bar and posts an
 * InputFocusRunnable after half a second. The submit button, the keyboard action and the close
 * button each get a listener object that holds this activity.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.activity.tracker.ActivityTracker
import app.main.base.log.ext.info
import app.main.base.log.tag.MainNavigation
import app.base.ui2.ApiViewModel
import app.base.ui2.DefaultApiViewModel
import app.base.ui.binding.BaseBindingActivity
import app.main.feature.news.R
import app.main.feature.news.databinding.HotInputBinding
import app.news.hot.CloseActivityClickListener
import app.news.hot.ImeDoneListener
import app.news.hot.InputFocusRunnable
import app.news.hot.SubmitClickListener
import ad.SdkBootstrap
import app.strings.StringDecoder
import com.qq.e.base.IBase
import app.news.web.WebNewsActivity

class HotInputActivity : BaseBindingActivity<HotInputBinding, ApiViewModel>(), IBase {
    override fun initView() {
        binding.submitButton.setOnClickListener(SubmitClickListener(this))
        binding.inputView.setOnEditorActionListener(ImeDoneListener(this))
        binding.closeButton.setOnClickListener(CloseActivityClickListener(this))
    }

    override fun initObservers() {
    }

    override fun createViewModel(): ApiViewModel = ViewModelProvider(this).get(DefaultApiViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.news_activity_hot_input

    /**
     * Returns false and stays on this screen when buildUrl yields null or empty. Otherwise it
     * passes the raw text and the built URL, with the fixed values 2 and null, to WebNewsActivity
     * and returns true.
     */
    fun validateAndSubmit(): Boolean {
        val originUrl = binding.inputView.text.toString()
        val url = SdkBootstrap.buildUrl(originUrl)
        if (url.isNullOrEmpty()) {
            Toast.makeText(this@HotInputActivity, StringDecoder.decode(byteArrayOf(), 85), Toast.LENGTH_SHORT).show()
            return false
        }

        WebNewsActivity.startActivity(
            this,
            originUrl,
            url,
            2,
            null
        )
        return true
    }

    /**
     * The no-argument constructor binds the handler to the looper of the thread creating the
     * activity, which is the main thread, so the delayed runnable runs on the UI thread.
     */
    val handler = Handler()

    override fun initData(savedInstanceState: Bundle?) {
        // Finish every other tracked activity
        ActivityTracker.lazyTracker.value.createdActivities.forEach { act ->
            if (this != act) {
                act.finish()
            }
        }

        val inputFocusRunnable = InputFocusRunnable(this)
        // The runnable holds this activity and runs 500 ms after initData rather than at once.
        handler.postDelayed(inputFocusRunnable, 500L)
        this.actionBar?.hide()
        this.supportActionBar?.hide()

        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
        }

        // Short-edge cutout mode exists only from API 28. The attributes are copied out, changed
        // and assigned back, because the window applies them on assignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }

        val parcelableExtra = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 115)) ?: ""
        MainNavigation.ScreenTag.info(
            StringDecoder.decode(byteArrayOf(), 4),
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 90) + parcelableExtra
        )
        // A missing extra becomes an empty string, which clears the field and puts the cursor at
        // 0. A 12-character extra puts the cursor at 12, after the last character.
        binding.inputView.setText(parcelableExtra)
        binding.inputView.setSelection(binding.inputView.text?.length ?: 0)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 199)
        }
    }

}
