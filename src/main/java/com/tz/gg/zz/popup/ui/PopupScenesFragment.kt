/*
 * Hosts one popup scene in a container of its own. When the view is created, it reads the
 * parcelled scene arguments and puts them on the activity-scoped view model, together with the
 * scene looked up by id. It then asks that scene for its page and shows the page as a child
 * fragment. The container's view id is generated once and kept in the saved state, so after
 * recreation the child fragment manager restores the child into the same id. An unknown scene id
 * dismisses the popup; a scene that gives no page leaves the container empty.
 */
package com.tz.gg.zz.popup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.handler.registry.HandlerRegistry
import app.model3.AdEventHandler
import app.popup.ad.impl.PopupScenesViewModel
import app.popup.scene.PopupSceneArgs

/**
 * The popup scene page of a flow step (made by `PopupSceneProvider`): hands its scene arguments ([KEY_ARGS]) and the
 * scene they name (`HandlerRegistry`) to the activity's [PopupScenesViewModel] and shows the scene's page; when that
 * page is done the popup closes (the scenes' later pages are not in the build).
 */
class PopupScenesFragment : Fragment() {
    /**
     * Scoped to the activity, so every fragment of that activity shares one PopupScenesViewModel
     * with its popupData and scene.
     */
    val viewModel: PopupScenesViewModel by lazy { ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java) }

    private var containerId = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // A restored id is reused so the restored child finds its container again; a new view
            // gets a generated id, which is never NO_ID.
            id = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
            containerId = id
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (containerId != View.NO_ID) outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion throws when the fragment was created without KEY_ARGS in its
        // arguments.
        val args = requireArguments().getParcelable<PopupSceneArgs>(KEY_ARGS)!!
        viewModel.popupData = args
        // An unknown scene id dismisses the popup through the view model and returns before any
        // page is requested.
        viewModel.scene = HandlerRegistry.getInstance().getHandler(args.sceneId) ?: return viewModel.dismiss(requireActivity())
        // The handler given to the scene dismisses the popup whatever fragment and flag it
        // receives; a null page returns and leaves the container empty.
        val page = viewModel.scene.findFragment(object : AdEventHandler<Fragment, Boolean> {
            override fun handle(first: Fragment, second: Boolean) = viewModel.dismiss(requireActivity())
        }) ?: return
        // Because this is a replace, a child restored into the same container is swapped for the
        // new page rather than left underneath it.
        childFragmentManager.beginTransaction().replace(view.id, page).commit()
    }

    companion object {
        const val KEY_ARGS = "popup_scene_args"
        private const val KEY_CONTAINER_ID = "popup_scene_container_id"
    }
}
