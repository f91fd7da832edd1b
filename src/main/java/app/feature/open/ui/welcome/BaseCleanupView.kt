/*
 * Shows a welcome dialog that cannot be cancelled. It is 80% of the screen wide and lists the
 * permissions it explains. createBinding inflates the layout and wires the two buttons, and
 * onActivityCreated then fills the activity-scoped SpanFormatter and builds one PermissionItem per
 * entry for PermissionAdapter. The close button logs an event and sets result -1. It stores one
 * end timestamp in both SettingsStore and PrefsStore and releases FallbackDelegate before
 * dismissing. The confirm button logs an event and sets result -2 with no other side effects.
 */
package app.feature.open.ui.welcome

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.module.api.FallbackDelegate
import app.analytics.tracking.AppProxy
import app.analytics.tracking.EventDispatcher
import app.core.lib.base.data.prefs.PrefsStore
import ui.dialog.base.IntDialogFragment
import ui.recycler.adapter.BindingViewHolder
import ui.recycler.adapter.SimpleListAdapter
import app.core.lib.base.ui.util.ScreenUtils
import app.core.lib.base.ui.util.baseAppComponent
import app.feature.open.R
import app.feature.open.databinding.PermissionItemBinding
import app.feature.open.databinding.OpenLayoutWelcome1Binding
import app.settings.SettingsStore
import app.tab.model.SpanFormatter
import kotlin.math.roundToInt

class BaseCleanupView : IntDialogFragment() {

  /**
   * Assigned in createBinding and read in onActivityCreated, so createBinding must run first or
   * the lateinit access throws.
   */
  lateinit var binding: OpenLayoutWelcome1Binding
  /**
   * Lazy because requireActivity throws before the fragment is attached. The activity is the
   * owner, so other components of the same activity get this same SpanFormatter instance.
   */
  val viewModel = lazy {
    ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(SpanFormatter::class.java)
  }

  override fun getDialogWidth(): Int {
    // For example, a 1080 px wide screen gives 1080 × 0.8 = 864 px.
    return (ScreenUtils.getScreenWidth() * 0.8f).roundToInt()
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    binding = DataBindingUtil.inflate(inflater, R.layout.open__layout_welcome1, container, false)

    val dismissClick = View.OnClickListener {
      EventDispatcher.log(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 144))
      setResult(-1)
      // One timestamp is read once and written to both stores, so the two saved values always
      // match.
      val endTime = System.currentTimeMillis()
      SettingsStore.instance.setSessionEnd(endTime)
      PrefsStore.putLong(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 230), endTime)
      FallbackDelegate.release()
      // Allowing state loss keeps the dismiss from throwing if the click arrives after the
      // activity saved its state.
      dismissAllowingStateLoss()
    }

    val okClick = View.OnClickListener {
      EventDispatcher.log(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 3))
      // Unlike the close path, this one writes no timestamp and leaves FallbackDelegate untouched.
      setResult(-2)
      dismissAllowingStateLoss()
    }

    binding.closeButton.setOnClickListener(dismissClick)
    binding.confirmButton.setOnClickListener(okClick)
    return binding
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    EventDispatcher.log(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 245))
    // The view model is attached to the binding first, and its text fields are set afterwards
    // through that same instance.
    binding.viewModel = viewModel.value
    val formatter = viewModel.value
    // The title is a fixed prefix followed by the application name.
    formatter.primaryText.value =
      o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 52) + AppProxy.appName
    val contentTxt = baseAppComponent.app.getText(R.string.open_welcome_continue_hint2)
    val contentBuilder = formatter.formatLinks(contentTxt)
    formatter.secondaryText.value = contentBuilder
    val contentView = binding.contentText
    // Without this movement method, the clickable spans produced by formatLinks would draw but not
    // react to taps.
    contentView.setMovementMethod(LinkMovementMethod.getInstance())
    // 处理权限
    val perms = arrayOf(
      oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 121),
      oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 30)
    )
    // Sized to the number of permissions, because each loop pass adds exactly one item and keeps
    // the order of perms.
    val list: MutableList<PermissionItem> = ArrayList(perms.size)
    for (perm in perms) {
      val application = baseAppComponent.app
      // Branches compare the permission against the same computed strings used to fill perms,
      // picking the icon and texts for that row.
      when (perm) {
        oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 121) -> {
          // 位置信息
          list.add(
            PermissionItem(
              R.drawable.open__icon_map,
              application.getString(R.string.open_perm_name_weizhi),
              application.getString(R.string.open_perm_desc_weizhi),
              perm
            )
          )
        }

        oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 30) -> {
          // 存储空间
          list.add(
            PermissionItem(
              R.drawable.open__icon_cunchu,
              application.getString(R.string.open_perm_name_cunchu),
              application.getString(R.string.open_perm_desc_cunchu),
              perm
            )
          )
        }

        o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 127) -> {
          // 设备信息
          list.add(
            PermissionItem(
              R.drawable.open__icon_sheb,
              application.getString(R.string.open_perm_name_shebei),
              application.getString(R.string.open_perm_desc_shebei),
              perm
            )
          )
        }

        else ->                     // 保持集合长度一致
          list.add(PermissionItem(0, "", "", perm))
      }
    }

    val perAdapterList = binding.permissionList
    perAdapterList.layoutManager = LinearLayoutManager(
      requireContext(), LinearLayoutManager.VERTICAL, false
    )
    // toList hands the adapter its own read-only copy, so later changes to list do not reach it.
    perAdapterList.adapter = PermissionAdapter(requireContext(), list.toList())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // 不允许关闭
    isCancelable = (false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /* empty */
  override fun onCleanup() {
  }

  class PermissionAdapter(context: Context, list: List<PermissionItem>) :
    SimpleListAdapter(context, list) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // The cast is nullable, and a null item skips binding, so the holder keeps whatever it
      // showed before.
      val item = get(position) as PermissionItem?
      if (item != null) (holder as PermissionViewHolder).bind(item)
    }

    override fun onCreateViewHolder(root: ViewGroup, viewType: Int): PermissionViewHolder {
      return PermissionViewHolder(
        DataBindingUtil.inflate(inflater, R.layout.open__item_permissions, root, false)
      )
    }
  }

  class PermissionViewHolder(binding: PermissionItemBinding) :
    BindingViewHolder<PermissionItem, PermissionItemBinding>(binding) {

    /**
     * Forwards the base class's positional bind to the single-argument version, and the position
     * is not used.
     */
    override fun bind(t: PermissionItem, position: Int) {
      bind(t as PermissionItem)
    }

    /**
     * executePendingBindings applies the new item right away, so a recycled row does not briefly
     * show the previous item's data.
     */
    fun bind(item: PermissionItem) {
      (binding as PermissionItemBinding).setItem(item)
      (binding as PermissionItemBinding).executePendingBindings()
    }
  }

  companion object
}
