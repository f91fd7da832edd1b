package com.mc.cpyr.module_wallpaper.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.camera.face.info.FaceInfo
import app.wallpaper.databinding.WallpaperDetailBinding
import app.wallpaper.detail.ads.WallpaperDetailLambda
import wallpaper.viewmodel.BitmapViewModel
import wallpaper.viewmodel.WallpaperListViewModel

/**
 * The wallpaper detail page (written from its listeners in app.wallpaper.detail.ads): pages through [items] from
 * [position]; a locked wallpaper's use button shows the play icon, and the page asks for an ad to unlock it
 * ([requestUnlock]); the ad's close unlocks it (app.wallpaper.detail.ads.AdCardsBinding).
 */
class WallpaperDetailFragment : Fragment() {
    lateinit var binding: WallpaperDetailBinding
    var items: List<Any> = emptyList()
    var position = 0
    var detailFlag = false

    val mViewModel = lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BitmapViewModel::class.java) }

    val viewModel: WallpaperListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        binding = WallpaperDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** The use button of the wallpaper at [position]: the play icon while it is locked. */
    fun showPlayButton(position: Int) {
        binding.playView.setPlayImgVisible(!(items[position] as FaceInfo).livenessPassed)
    }

    /** Asks for the unlock ad: the choice -1 of the page's result callback (the prompt that answers it is not in the first commit). */
    fun requestUnlock() {
        WallpaperDetailLambda(this).invoke(-1)
    }
}
