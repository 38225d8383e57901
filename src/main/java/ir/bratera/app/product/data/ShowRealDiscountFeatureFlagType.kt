/*
 * Gson type token keeping Map<String, Boolean> generics, otherwise lost to erasure.
 */
package ir.bratera.app.product.data

import com.google.gson.reflect.TypeToken

class ShowRealDiscountFeatureFlagType : TypeToken<Map<String, Boolean>>()
