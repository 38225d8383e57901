/*
 * Declares the Retrofit call that fetches one vendor's channel record by id as a raw HTTP
 * response.
 */
package ir.bratera.app.vendordetails.data

import ir.bratera.app.vendordetails.model.ResponseBaleChannel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface VendorDetailsEndpoint {

    /**
     * The URL is absolute, so Retrofit ignores its base URL here; vendorId fills the path segment.
     */
    @GET("https://api.example/api_v1.0/bale/{vendorId}")
    suspend fun getBaleChannel(@Path("vendorId")vendorId : Long): Response<ResponseBaleChannel>?
}
