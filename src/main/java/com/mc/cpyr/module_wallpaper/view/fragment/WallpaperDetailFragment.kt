/*
 * Shows wallpapers one per page in a snapping vertical list and lets the user set the current one
 * as the system wallpaper. canUse, isUsed and showPlayButton all index items by position and cast
 * the item to FaceInfo. Setting a wallpaper crosses threads in three steps. useWallpaper starts a
 * download on the IO dispatcher. The bitmap then arrives through BitmapViewModel's LiveData.
 * Finally, its observer on the main thread hands it to WallpaperManager and records usedPosition.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.app.WallpaperManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.camera.face.info.FaceInfo
import app.strings.StringDecoder
import app.ui.image.ImageDelegate
import app.ui.image.ImageSize
import app.ui.image.WallpaperDetailAdapter
import app.wallpaper.databinding.WallpaperDetailBinding
import app.wallpaper.detail.ads.GuideFirstBinding
import app.wallpaper.detail.ads.UseButtonUpdater
import app.wallpaper.detail.ads.WallpaperDetailLambda
import app.wallpaper.detail.ads.downloadImageCoroutine
import app.wallpaper.detail.ui.dialog.DialogManager
import com.drakeet.multitype.MultiTypeAdapter
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import wallpaper.viewmodel.BitmapViewModel
import wallpaper.viewmodel.WallpaperListViewModel

/**
 * The wallpaper detail page (written from its listeners in app.wallpaper.detail.ads): pages through [items] from
 * [position]; a locked wallpaper's use button shows the play icon, and the page asks for an ad to unlock it
 * ([requestUnlock]); the ad's close unlocks it (app.wallpaper.detail.ads.AdCardsBinding). The use button
 * downloads an unlocked wallpaper into the bitmap model, whose value is set as the wallpaper ([useWallpaper]).
 */
class WallpaperDetailFragment : Fragment() {
    lateinit var binding: WallpaperDetailBinding
    /**
     * Must be set before the view is created, because the adapter is built from this list and
     * assigning a new list later does not change the adapter's.
     */
    var items: List<Any> = emptyList()
    var position = 0
    var detailFlag = false
    /** The position of the wallpaper last set, -1 before any. */
    var usedPosition = -1

    /**
     * A Lazy object read through .value, scoped to this fragment.
     */
    val mViewModel = lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BitmapViewModel::class.java) }

    /**
     * Also a Lazy object, scoped to this fragment.
     */
    val dialogManager = lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(DialogManager::class.java) }

    val viewModel: WallpaperListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        binding = WallpaperDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Each item class gets its own delegate: FaceInfo items use WallpaperDetailAdapter, and
        // ImageSize items use ImageDelegate.
        val adapter = MultiTypeAdapter(items)
        // What a tap on the picture does is not in the first commit.
        adapter.register(FaceInfo::class, WallpaperDetailAdapter(object : WallpaperDetailAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {}
        }))
        adapter.register(ImageSize::class, ImageDelegate(this, StringDecoder.decode(byteArrayOf(), 7)))
        val layoutManager = ViewPagerLayoutManager(requireContext())
        // Told by the layout manager which page a scroll settled on.
        layoutManager.pageListener = GuideFirstBinding(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.playView.setOnClickListener { useWallpaper() }
        // Each bitmap posted is set as the system wallpaper. usedPosition then records the page it
        // came from, so isUsed() stays true until position changes. The use button is updated
        // last.
        mViewModel.value.bitmap.observe(viewLifecycleOwner) {
            WallpaperManager.getInstance(requireContext()).setBitmap(it)
            usedPosition = position
            UseButtonUpdater(this).onComplete()
        }
    }

    /** The use button: a locked wallpaper asks for the unlock ad, an unlocked one is downloaded to be set. */
    fun useWallpaper() {
        // A locked wallpaper stops here and asks for the unlock ad instead of downloading.
        if (!canUse()) return requestUnlock()
        // Runs off the main thread in the fragment's lifecycle scope. The result is not returned
        // here; it arrives through the bitmap observer.
        lifecycleScope.launch(Dispatchers.IO) { downloadImageCoroutine(this@WallpaperDetailFragment) }
    }

    /**
     * False before any wallpaper is set, since usedPosition starts at -1 and positions start at 0.
     */
    fun isUsed() = usedPosition == position

    /**
     * Expects the item at position to be a FaceInfo, whose livenessPassed flag marks the wallpaper
     * as unlocked.
     */
    fun canUse() = (items[position] as FaceInfo).livenessPassed

    /** The use button of the wallpaper at [position]: the play icon while it is locked. */
    fun showPlayButton(position: Int) {
        // For example, an item whose livenessPassed is false shows the play icon, and one whose
        // flag is true hides it.
        binding.playView.setPlayImgVisible(!(items[position] as FaceInfo).livenessPassed)
    }

    /** Asks for the unlock ad: the choice -1 of the page's result callback (the prompt that answers it is not in the first commit). */
    fun requestUnlock() {
        WallpaperDetailLambda(this).invoke(-1)
    }
}
