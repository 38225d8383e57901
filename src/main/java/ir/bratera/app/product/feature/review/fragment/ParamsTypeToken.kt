/*
 * Captures the generic type of the review route's Params for Gson deserialization.
 */
package ir.bratera.app.product.feature.review.fragment

import com.bratera.app.navigation.route.ProductReviewsRoute
import com.google.gson.reflect.TypeToken

class ParamsTypeToken : TypeToken<ProductReviewsRoute.Params>()
