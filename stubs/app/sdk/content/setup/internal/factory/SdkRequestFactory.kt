// Stand-in for the Pangle content (DP) SDK's request factory: builds the request for an app key.
package app.sdk.content.setup.internal.factory

import app.sdk.content.setup.internal.request.SdkRequest

object SdkRequestFactory {
    fun create(appKey: String): SdkRequest = SdkRequest(appKey)
}
