/*
 * Fills the title, webUrl and extJs fields of EmbedWebFragment from its arguments Bundle when the
 * router injects the fragment, so inject must run after the arguments are set.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the router arguments into the fields of EmbedWebFragment.
open class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EmbedWebFragment
    // The !! throws if the fragment has no arguments Bundle, and getString returns null for a
    // missing key, which replaces the empty-string default.
    substitute.title = substitute.arguments!!.getString(
        oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 192)
    )
    substitute.webUrl = substitute.arguments!!.getString(
        oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 185)
    )
    substitute.extJs = substitute.arguments!!.getString(
        oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 120)
    )
  }
}
