/*
 * Subclassing TypeToken gives Gson the VendorRoute.Params type at runtime.
 */
package ir.bratera.app.vendordetails.ui

import com.bratera.app.navigation.route.VendorRoute
import com.google.gson.reflect.TypeToken

private class VendorRouteParamsToken : TypeToken<VendorRoute.Params>()
