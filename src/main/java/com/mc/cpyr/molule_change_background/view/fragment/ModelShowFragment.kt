/*
 * Shows the items passed in the fragment arguments as a horizontal pager in which the neighbouring
 * pages show at the sides. The title and the visibility of the description, action button and
 * image follow the page that is selected. initViews reads the model id, starting position and item
 * list from the arguments before it builds the pager, so the title and the first page match the
 * starting item. On a ParcelRecord page the action button asks for permissions. When they are
 * granted, it routes onward with the current record's data and adds the returned fragment over the
 * activity content.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import app.analytics.tracking.EventDispatcher
import ui.recycler.adapter.DiffListAdapter
import app.core.base.common.module.holder.AppComponentHolder
import app.base.ui.BaseBindingFragment
import app.base.ui.BaseViewModel
import app.feature.common.base.util.Dimens
import app.feature.common.changebg.databinding.ChangeBgFragmentModelShowBinding
import app.gallery.viewmodel.ImageGalleryViewModel
import app.image.gallery.LogHelper
import app.image.gallery.PermissionHelper
import app.camera.face.info.ParcelRecord
import app.ui.image.ChangeBackgroundAdapter
import app.ui.image.ImageSize
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder
import app.strings.StringDecoder as StringCipher

@Route( path = "/change/background/model/show")
class ModelShowFragment : BaseBindingFragment<ViewDataBinding>(){
    /**
     * Index of the page on screen. It starts from the argument value, onPageSelected updates it,
     * and the action button reads it to choose which record's summary and token to send on.
     */
    private var position =0
    /**
     * Read once from the arguments and passed on unchanged with the navigation request.
     */
    private var modelId =0
    private val pagerAdapter = DiffListAdapter()
    /**
     * The list can hold both ParcelRecord and ImageSize entries, as onPageSelected treats each
     * type differently.
     */
    private var items: List<Any> = arrayListOf()

    /**
     * Lazy, so the ViewModel is first created when getViewModel is called. NewInstanceFactory
     * builds it through a no-argument constructor, and it is scoped to this fragment.
     */
    private val viewModel = lazy{
        ViewModelProvider( this, ViewModelProvider.NewInstanceFactory()).get(ImageGalleryViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel{
        return viewModel.value
    }

    /**
     * The view is not attached here; the base class is left to add it to the container.
     */
    override fun createBinding(inflater: LayoutInflater, root: ViewGroup?): ViewDataBinding{
        return ChangeBgFragmentModelShowBinding.inflate(inflater,root,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        (binding as ChangeBgFragmentModelShowBinding).btnBack.setOnClickListener {
            EventDispatcher.trackEvent(StringCipher.decode(byteArrayOf(), 113))
            requireActivity().finish()
        }

        // Without arguments the fields keep 0 and the empty list. The title lookup that follows
        // needs at least position+1 items, with a ParcelRecord at position.
        arguments?.let {
            modelId= it.getInt(StringDecoder.decode(byteArrayOf(), 168))
            position=it.getInt(StringDecoder.decode(byteArrayOf(), 177))
            items = it.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 156))!!
        }

        LogHelper.logger.log(StringDecoder.decode(byteArrayOf(), 80) + items.size)
        LogHelper.logger.log(StringDecoder.decode(byteArrayOf(), 223) + position)
        LogHelper.logger.log(StringDecoder.decode(byteArrayOf(), 251) + modelId)


        (binding as ChangeBgFragmentModelShowBinding).titleText.text = (items[position] as ParcelRecord).token


        // Pages holding ParcelRecord items are bound by ChangeBackgroundAdapter.
        pagerAdapter.register(ParcelRecord::class, ChangeBackgroundAdapter())
        pagerAdapter.items = items


        (binding as ChangeBgFragmentModelShowBinding).viewPager.run {
            adapter = pagerAdapter
            // Keeps one page on each side laid out, so the neighbours that show at the sides are
            // already drawn.
            offscreenPageLimit = 1
            // The first child of ViewPager2 is its inner RecyclerView. Padding on that child, not
            // on the pager, narrows each page so the neighbours show.
            val recyclerView = (binding as ChangeBgFragmentModelShowBinding).viewPager.getChildAt(0) as RecyclerView
            // let neighbouring pages peek in at the sides
            recyclerView.run {
                val pad = Dimens.dp(40)
                setPadding(pad, 0, pad, 0)
                // Without this, pages would be clipped at the 40dp padding and the neighbours
                // would not be visible.
                clipToPadding = false
            }

            val pageMargin = Dimens.dp(14)
            val transformer = CompositePageTransformer()

            // Puts a 14dp gap between pages. The composite lets more transformers be added later.
            transformer.addTransformer(MarginPageTransformer(pageMargin))
            setPageTransformer(transformer)

            // Deferred until after layout so the jump to the starting page and requestTransform
            // act on measured pages. The callback is registered after the jump, so the jump does
            // not reach onPageSelected, which is why the title was already set above.
            post{
                (binding as ChangeBgFragmentModelShowBinding).viewPager.setCurrentItem(position,false)
                (binding as ChangeBgFragmentModelShowBinding).viewPager.requestTransform()

                (binding as ChangeBgFragmentModelShowBinding).viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                    // For ImageSize pages the controls are made INVISIBLE, so the layout keeps its
                    // space and does not shift. Types other than ParcelRecord or ImageSize only
                    // update position.
                    override fun onPageSelected(pos: Int) {
                        LogHelper.logger.log(StringDecoder.decode(byteArrayOf(), 172) + pos)
                        position=pos
                        if(items[pos] is ParcelRecord){
                            (binding as ChangeBgFragmentModelShowBinding).titleText.text = (items[pos] as ParcelRecord).token
                            (binding as ChangeBgFragmentModelShowBinding).descText.visibility = View.VISIBLE
                            (binding as ChangeBgFragmentModelShowBinding).actionButton.visibility = View.VISIBLE
                            (binding as ChangeBgFragmentModelShowBinding).imageView.visibility = View.VISIBLE

                        }
                        else if(items[pos] is ImageSize){
                            LogHelper.logger.log(StringDecoder.decode(byteArrayOf(), 29) + pos)
                            (binding as ChangeBgFragmentModelShowBinding).descText.visibility = View.INVISIBLE
                            (binding as ChangeBgFragmentModelShowBinding).actionButton.visibility = View.INVISIBLE
                            (binding as ChangeBgFragmentModelShowBinding).imageView.visibility = View.INVISIBLE
                        }
                    }
                })
            }
        }

        (binding as ChangeBgFragmentModelShowBinding).actionButton.setOnClickListener {
            EventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 246))
            var permissions = arrayOf<String>()
            // The callback receives one flag saying whether every requested permission was
            // granted.
            PermissionHelper.requestPermissions(this, permissions) { granted ->

                if (granted) {
                    // The cast needs a ParcelRecord at position; the button is hidden on ImageSize
                    // pages. For example, on page 2 the summary and token of items[2] are sent.
                    // navigation() returns the built destination, and only a Fragment result is
                    // shown.
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 165))
                        .withInt(StringDecoder.decode(byteArrayOf(), 60), modelId)
                        .withInt(StringCipher.decode(byteArrayOf(), 175),position)
                        .withString(StringCipher.decode(byteArrayOf(), 167),(items[position] as ParcelRecord).summary)
                        .withString(StringCipher.decode(byteArrayOf(), 97),(items[position] as ParcelRecord).token)
                        .navigation()
                        ?.let { destination ->
                            if (destination is Fragment) {
                                // The fragment is added over the activity's content view and put
                                // on the back stack, so pressing back removes it and shows this
                                // screen again. Its tag is the class's simple name.
                                requireActivity().supportFragmentManager.commit {
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    addToBackStack(null)
                                    add(android.R.id.content, destination, destination::class.java.simpleName)
                                }
                            }
                        }
                } else {
                    // On denial, a short toast is shown with the application context, and then an
                    // activity is started from an intent action.
                    Toast.makeText(AppComponentHolder.baseAppComponent.getContext(), StringDecoder.decode(byteArrayOf(), 83), Toast.LENGTH_SHORT).show()
                    startActivity(Intent(StringCipher.decode(byteArrayOf(), 80)))
                }

            }
        }


    }

    override fun onViewDestroyed() {


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        private const val DEFAULT_VALUE = 0
    }
}
