/*
 * Maps a shelf product onto ProductModel field by field; the JVM class name is fixed for Java
 * callers.
 */
@file:JvmName("ShelfProductsMainModelKt")

package ir.bratera.app.product.data

import ir.bratera.app.product.model.ProductModel

/**
 * تبدیل ShelfProductModel -> ProductModel
 */
fun ShelfProductModel.toProductModel(): ProductModel {
  // Nulls pass through, except weight, which toString turns into the text "null"; a null rating
  // leaves both rating fields null.
  return ProductModel(
    id = id,
    title = title,
    price = price,
    primaryPrice = primaryPrice,
    physicalWeight = weight.toString(),
    preparationDay = preparationDay,
    inventory = inventory,
    photo = photo,
    vendor = vendor,
    hasFreeDelivery = hasDelivery,
    isFreeShipping = isFreeShipping,
    isSaleable = isSaleable,
    isAvailable = isAvailable,
    canAddToCart = canAddToCart,
    status = status,
    averageRating = rating?.average,       // مهم: از rating.average
    ratingSignals = rating?.signals
  )
}
