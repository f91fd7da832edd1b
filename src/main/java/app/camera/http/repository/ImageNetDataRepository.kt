/*
 * Fetches image and wallpaper configuration from the server by building base parameters, signing
 * them with RequestSigner, and sending them through a lazily created WallApi client.
 */
package app.camera.http.repository

import app.api.signed.RequestSigner
import app.network.api.ImageConfigResponse
import app.network.api.NetworkManager
import app.network.api.WallApi
import app.network.api.WallImages

class ImageNetDataRepository {
    /**
     * Built on first use from NetworkManager's shared Retrofit instance.
     */
    private val apiService by lazy {
            NetworkManager.instance.value.retrofit.value.create(WallApi::class.java)

    }

    suspend fun getImageDataFromNet(): ImageConfigResponse {
        val params = RequestSigner.buildBaseParams()
        val signedParams = RequestSigner.signParams(params)
        // If the response has no data, the !! throws a NullPointerException to the caller.
        return apiService.loadImageConfig(signedParams).data!!
    }

    suspend fun getWallpaperDataFromNet(): WallImages {
        val params = RequestSigner.buildBaseParams()
        val signedParams = RequestSigner.signParams(params)
        return apiService.loadWallConfig(signedParams).data!!
    }
}
