// Stand-in for the Vimedia SDK's config callback (app.sdk.platform.api.init.callback.ConfigCallback):
// the SDK is not on a public registry. The SDK calls it when one of its configs (Constant.CFGTYPE) has
// been fetched, with the outcome (Constant.CFGCODE); SdkInitializer.ConfigListener implements it.
package app.sdk.platform.api.init.callback

import com.vimedia.core.kinetic.api.Constant

interface ConfigCallback {
    fun onConfigChanged(cfgtype: Constant.CFGTYPE?, cfgcode: Constant.CFGCODE?)
}
