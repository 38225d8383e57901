/*
 * Keeps the generic type ProductRoute.Params? at runtime so that Gson can deserialize route
 * parameters into it.
 */
package ir.bratera.app.product.presenter.fragment

import com.bratera.app.navigation.route.ProductRoute
import com.google.gson.reflect.TypeToken

class ProductRouteParamsTypeToken : TypeToken<ProductRoute.Params?>()
