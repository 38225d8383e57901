package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import ir.bratera.app.common.data.webapi.WebApi
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.data.model.searchFilter.Filter
import ir.bratera.app.tracker.TrackerEvent
import network.ApiResponse
import queries.VendorProductsQuery
import queries.VendorQuery
import queries.type.CustomType

/**
 * The older vendor page's calls over GraphQL: the vendor, and the first products of the vendor for a filter.
 * Each call gives its own LiveData, which gets one ApiResponse: the data, or the error of the call or of the reply.
 */
class VendorViewModel : ViewModel() {
    private val gson = Gson()

    /** The app's client, with the two custom scalars of these operations: the filter goes as JSON, products come as JSON. */
    private val client by lazy {
        WebApi.getInstance().getApolloClient(false).newBuilder()
            .addCustomTypeAdapter(CustomType.JSON, object : CustomTypeAdapter<Any> {
                override fun decode(value: CustomTypeValue<*>): Any = value.value!!

                @Suppress("UNCHECKED_CAST")
                override fun encode(value: Any): CustomTypeValue<*> =
                    CustomTypeValue.GraphQLJsonObject(gson.fromJson(gson.toJson(value), Map::class.java) as Map<String, Any>)
            })
            .addCustomTypeAdapter(CustomType.PRODUCTJSON, object : CustomTypeAdapter<Product> {
                override fun decode(value: CustomTypeValue<*>): Product = gson.fromJson(gson.toJsonTree(value.value), Product::class.java)

                @Suppress("UNCHECKED_CAST")
                override fun encode(value: Product): CustomTypeValue<*> =
                    CustomTypeValue.GraphQLJsonObject(gson.fromJson(gson.toJson(value), Map::class.java) as Map<String, Any>)
            })
            .build()
    }

    fun getVendor(vendorId: String?): LiveData<ApiResponse<VendorQuery.Data>> =
        load(VendorQuery(vendorId.orEmpty())) { it.vendor != null }

    /** The first [size] products of the filter's vendor, in the filter's sort. */
    fun getProducts(size: Int, filter: Filter): LiveData<ApiResponse<VendorProductsQuery.Products>> =
        load(VendorProductsQuery(size, filter)) { it.products != null }.map { response ->
            if (response.isError) ApiResponse.error(response.message) else ApiResponse.success(response.data?.products)
        }

    /** Records that the user opened a chat with the vendor from its floating box. */
    fun logConversationClick(vendorId: String) {
        TrackerEvent.getInstance().orderSendEvent("VendorConversationOpened", hashMapOf("vendor_id" to vendorId))
    }

    private fun <D : Operation.Data, V : Operation.Variables> load(
        query: Query<D, D, V>,
        hasData: (D) -> Boolean
    ): LiveData<ApiResponse<D>> {
        val result = MutableLiveData<ApiResponse<D>>()
        client.query(query).enqueue(object : ApolloCall.Callback<D>() {
            override fun onResponse(response: Response<D>) {
                val data = response.data
                result.postValue(
                    when {
                        response.hasErrors() -> ApiResponse.error(response.errors?.firstOrNull()?.message)
                        data == null || !hasData(data) -> ApiResponse.error(null)
                        else -> ApiResponse.success(data)
                    }
                )
            }

            override fun onFailure(e: ApolloException) {
                result.postValue(ApiResponse.error(e.message))
            }
        })
        return result
    }
}
