/*
 * A subclass that keeps ReviewWithPictureRoute.Params as a runtime type for Gson.
 */
package ir.bratera.app.reviewuser.fragment

import com.bratera.app.navigation.route.ReviewWithPictureRoute
import com.google.gson.reflect.TypeToken

internal class ReviewWithPictureParamsTypeToken:TypeToken<ReviewWithPictureRoute.Params>() {
}
