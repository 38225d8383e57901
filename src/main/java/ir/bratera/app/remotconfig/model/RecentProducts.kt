/*
 * Gson-mapped recent-products settings: an enable switch, category ids, expiry minutes, product
 * count bounds, login-state flags, and flags for showing on product and search pages.
 */
package ir.bratera.app.remotconfig.model

import com.google.gson.annotations.SerializedName

/**
 * loggedIn and notLoggedIn have no defaults, so each must be passed when built in code.
 */
data class RecentProducts(
    @SerializedName("enable")val enable : Boolean = false,
    @SerializedName("categories")val categories : List<Int> = emptyList(),
    @SerializedName("expire_minutes")val expireMinutes : Int=0,
    @SerializedName("logged_in")val loggedIn : Boolean,
    @SerializedName("maximum_products")val maximumProducts : Int=0,
    @SerializedName("minimum_products")val minimumProducts : Int=0,
    @SerializedName("not_logged_in")val notLoggedIn : Boolean,
    @SerializedName("show_in_product_page")val showInProductPage : Boolean=false,
    @SerializedName("show_in_search_page")val showInSearchPage : Boolean = false
)
