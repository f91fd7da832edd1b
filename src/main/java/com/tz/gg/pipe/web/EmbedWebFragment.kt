/*
 * Shows a page with a toolbar that hosts a second fragment obtained from the router. In
 * onActivityCreated, the router injects title, webUrl and extJs. The toolbar then shows the title,
 * and its navigation button goes back through the host BaseActivity. On a fresh start only, the
 * routed fragment gets webUrl and extJs and is added to the container by the child fragment
 * manager. createBinding supplies the layout that binding later reads.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.core.ui.base.page.common.BaseActivity
import com.core.ui.base.page.common.BaseBindingFragment
import com.core.ui.base.page.common.BaseFragment
import com.module.pipe.web.databinding.PiLayoutWebEmbedBinding

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseBindingFragment() {

  @JvmField
  @Autowired(name = "title", required = false)
  var title: String? = ""

  @JvmField
  @Autowired(name = "webUrl")
  var webUrl: String? = ""

  @JvmField
  @Autowired(name = "extJs", required = false)
  var extJs: String? = ""

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Injection must come before title is read below, or the toolbar would show the empty default.
    ARouter.getInstance().inject(this)
    binding<PiLayoutWebEmbedBinding>().toolbar.title = title
    // If the host is not a BaseActivity, the safe cast yields null and the click does nothing.
    binding<PiLayoutWebEmbedBinding>().toolbar.setNavigationOnClickListener {
      (activity as? BaseActivity)?.navigateBack()
    }
    // Restored, the page has its web fragment back
    if (savedInstanceState != null) return
    val fragment =
      ARouter.getInstance()
        .build(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 93))
        .withString(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 47), webUrl)
        .withString(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 243), extJs)
        .navigation() as BaseFragment
    // Hosts the routed web fragment inside the embed container.
    childFragmentManager.beginTransaction()
      .add(
        binding<PiLayoutWebEmbedBinding>().webContainer.id, fragment,
        o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 221)
      )
      .commit()
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    return PiLayoutWebEmbedBinding.inflate(inflater, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onBackClicked() {
  }
}
