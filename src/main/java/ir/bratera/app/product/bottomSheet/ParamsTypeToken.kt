/*
 * Keeps the full generic type of the route's Params class so that Gson can deserialize it.
 */
package ir.bratera.app.product.bottomSheet

import com.bratera.app.navigation.route.UserReviewHistoryBottomSheetRoute
import com.google.gson.reflect.TypeToken

class ParamsTypeToken : TypeToken<UserReviewHistoryBottomSheetRoute.Params>()
