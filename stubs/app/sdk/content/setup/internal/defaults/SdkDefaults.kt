// Stand-in for the Pangle content (DP) SDK's defaults: the request it starts with (no app key).
package app.sdk.content.setup.internal.defaults

import app.sdk.content.setup.internal.request.SdkRequest

object SdkDefaults {
    val defaultRequest = SdkRequest("")
}
