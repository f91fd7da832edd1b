/*
 * ApiViewModel subclass with no members of its own, shared per activity by HotNewsFragment.
 */
package app.news.ui.hot

import app.base.ui2.ApiViewModel

class HotNewsFragmentHost : ApiViewModel()
