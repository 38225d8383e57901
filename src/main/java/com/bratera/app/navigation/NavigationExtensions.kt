package com.bratera.app.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.getRouteParamsMapperGson
import com.google.gson.reflect.TypeToken

/**
 * Keeps the text after the last dot, then drops any path parameter:
 * "com.bratera.app.navigation.route.ProductPageRoute/product123" becomes "ProductPageRoute".
 */
fun NavDestination.getRouteSimpleName(): String? = route?.split(".")?.last()?.split("/")?.first()

/**
 * Returns the route name without path parameter
 *
 * Following line has problem
 * `navController.currentBackStackEntryAsState().value?.destination?.route`
 * it will contain full namespace path like this:
 * `com.bratera.app.navigation.route.DiscoveryRoute`
 *
 *
 * The following property only returns the route name:
 * `DiscoveryRoute`
 *
 * Also if path parameter is exist, this property remove it
 * For example `ProductPageRoute/product123` will convert to `ProductPageRoute`
 * */
val NavController.currentRouteSimpleName
    get() = currentBackStackEntry?.destination?.route?.split(".")?.last()?.split("/")?.first()

/** [currentRouteSimpleName] as a function. */
@JvmName("currentRouteSimpleNameOf")
fun NavController.getCurrentRouteSimpleName(): String? = currentRouteSimpleName

/**
 * Returns null when the fragment has no arguments or no "paramsJson" entry; otherwise the JSON is
 * parsed into RP.
 */
inline fun <reified R : Route, reified RP : Route.Params> Fragment.getParams(): RP? {
    val bundle = arguments
    return bundle?.getString("paramsJson")?.let { paramsJson ->
        getRouteParamsMapperGson().fromJson<RP>(paramsJson, object : TypeToken<RP>() {}.type)
    }
}

/**
 * findNavController throws IllegalStateException when no NavController is found, so that case
 * becomes false.
 */
fun Fragment.isInNavHost() = try {
    NavHostFragment.findNavController(this)
    true
} catch (e: IllegalStateException) {
    false
}

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.observeResult(key: String, observeBlock: (T) -> Unit) {
    // Does nothing if the fragment is detached from its activity. The listener is tied to this
    // fragment's lifecycle.
    activity?.supportFragmentManager?.setFragmentResultListener(
        key,
        this
    ) { _, bundle ->
        observeBlock(bundle.get(key) as T)
    }
}

fun <T> Fragment.setResult(key: String, data: T) {
    // Uses the key as both the request key and the bundle entry, which observeResult reads back.
    activity?.supportFragmentManager?.setFragmentResult(key, bundleOf(key to data))
}
