/*
 * Gson model of flags comparing shipping options, along with the fast option and the cheap option.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

/**
 * A missing flag stays null rather than false, so null means unknown. fastMethod and cheapMethod
 * start as empty objects but can still be null.
 */
data class AreShippingMethodsIdentical(
    @SerializedName("are_methods_identical")
    var areMethodsIdentical: Boolean? = null,
    @SerializedName("are_methods_identical_in_cost")
    var areMethodsIdenticalInCost: Boolean? = null,
    @SerializedName("are_methods_identical_in_max_delivery_days")
    var areMethodsIdenticalInMaxDeliveryDays: Boolean? = null,
    @SerializedName("fast_method")
    var fastMethod: FastMethod? = FastMethod(),
    @SerializedName("cheap_method")
    var cheapMethod: CheapMethod? = CheapMethod()
)
