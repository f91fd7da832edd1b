/*
 * Fills in the hooks of BaseHomeFragment for a home screen that is registered under an ARouter
 * path. Three getters build the top, middle and bottom item lists by passing fixed ids to the
 * viewModel factory methods. Other getters hand binding views to the base class as the container,
 * header, footer and error slots. createStateMap builds the menu views keyed by TypedItem. It
 * calls requireActivity, which throws when the fragment is not attached to an activity.
 */
package com.vellafen.vest

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import ui.recycler.adapter.GridSpacingDecoration
import app.base.core.lib.common.di.baseAppComponent
import app.download.model.UpdateInfo
import app.resource.ids.BaseHomeFragment
import ui.cleanup.menu.CleanupMenuView
import app.home.config.TypedItem
import app.ui.list.ListSectionView
import app.ui.theme.NativeAdFragment
import app.ui.databinding.BaseLayoutBinding
import app.ui.theme.text.DefaultTextStyle
import app.ui.theme.text.SmallTextStyle
import app.ui.theme.text.WideTextStyle
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/v_cl/fragment/home")
class VestHomeFragment : BaseHomeFragment<BaseLayoutBinding>() {
    override fun getLayoutResId(): Int = app.ui.theme.R.layout.cleanup_fragment_home_vest

    /**
     * A new list is built on every read, so each access calls createMiddleItem again, and the list
     * order follows the add calls.
     */
    override val middleItems: List<UpdateInfo> get() {
        return mutableListOf<UpdateInfo>().apply {
            add(viewModel.createMiddleItem(17))
            add(viewModel.createMiddleItem(25))
            add(viewModel.createMiddleItem(21))
            add(viewModel.createMiddleItem(6))
            add(viewModel.createMiddleItem(18))
            add(viewModel.createMiddleItem(1))
        }
    }

    override val topItems: List<UpdateInfo> get() {
        return mutableListOf<UpdateInfo>().apply {
            add(viewModel.createTopItem(12))
            add(viewModel.createTopItem(22))
            add(viewModel.createTopItem(2))
        }
    }

    override val bottomItems: List<UpdateInfo> get() {
        return mutableListOf<UpdateInfo>().apply {
            add(viewModel.createBottomItem(19))
            add(viewModel.createBottomItem(24))
            add(viewModel.createBottomItem(23))
            add(viewModel.createBottomItem(20))
            add(viewModel.createBottomItem(4))
            add(viewModel.createBottomItem(26))
            add(viewModel.createBottomItem(8))
            add(viewModel.createBottomItem(16))
        }
    }

    override val containerView: ViewGroup get() = binding.userDayLayout

    override val containerId: Int get() = app.ui.theme.R.id.content_layout

    override val headerView: LinearLayout get() = binding.busMenu

    override val footerView: LinearLayout get() = binding.mainMenu

    override val errorView: LinearLayout get() = binding.recommendMenu

    /**
     * A fresh NativeAdFragment is returned on each call, never a cached one.
     */
    override fun createChildFragment(): Fragment {
        return NativeAdFragment()
    }

    /**
     * Only state 30 has a branch, and it hides the recommend card; other states change nothing,
     * and no branch shows the card again.
     */
    override fun onPageChanged(state: Int) {
        when (state) {
            30 -> {
                binding.recommendCard.visibility = View.GONE
            }
        }
    }

    override fun createStateMap(): MutableMap<TypedItem, ListSectionView> {
        // HashMap keeps no insertion order, so callers cannot rely on the order of its entries.
        val map = hashMapOf<TypedItem, ListSectionView>()
        map.apply {
            // Spacing of 11dp: at density 2.0, 2 × 11 + 0.5 = 22.5, and toInt truncates this to 22
            // px; the added 0.5 makes the result round to nearest.
            put(TypedItem(10, ""), CleanupMenuView(requireActivity(), 3).apply {
                addListener(WideTextStyle())
            }.apply {
                // spacing given in dp, converted to pixels
                addItemDecoration(
                    GridSpacingDecoration(
                        (baseAppComponent.context().resources.displayMetrics.density * 11f + 0.5f).toInt(),
                        3
                    )
                )
            })
            // Same shape with DefaultTextStyle and 24dp: at density 3.0, 72.5 truncates to 72 px.
            put(TypedItem(20, ""), CleanupMenuView(requireActivity(), 3).apply {
                addListener(DefaultTextStyle())
            }.apply {
                addItemDecoration(
                    GridSpacingDecoration(
                        (baseAppComponent.context().resources.displayMetrics.density * 24f + 0.5f).toInt(),
                        3
                    )
                )
            })
            // Passes 1 instead of 3 and adds no GridSpacingDecoration, so this view gets no extra
            // item spacing.
            put(TypedItem(30, ""), CleanupMenuView(requireActivity(), 1).apply {
                addListener(SmallTextStyle())
            })
        }
        return map
    }
}
