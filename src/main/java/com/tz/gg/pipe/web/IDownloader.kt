/*
 * Router-provided service that downloads a URL; Descriptor pairs a code with a name.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {
  data class Descriptor(val code: Int, val name: String)
  fun download(url: String)
}
