/*
 * Declares one Retrofit GET endpoint that sends a values query string and parses the reply into
 * EmptyModel.
 */
package app.network.api2

import app.network.model.EmptyModel
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values") values: String): EmptyModel
}
