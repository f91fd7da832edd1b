// Stand-in for the Pangle content (DP) SDK's internal start-up request that SdkBootstrap hands
// to the SDK by reflection: it only carries the app key.
package app.sdk.content.setup.internal.request

class SdkRequest(val value: String)
