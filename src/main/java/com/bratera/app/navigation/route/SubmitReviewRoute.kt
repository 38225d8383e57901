/*
 * Describes a navigation destination built only from a Params bundle, which it passes to
 * LeafRoute. Params holds product Models, each with optional Variants whose properties pair a
 * typed Property with a Value.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class SubmitReviewRoute : LeafRoute {
    /**
     * This is the only constructor, so every instance gets its Params when it is created.
     */
    constructor(params: Params) : super(params)

    data class Params(
        val models: List<Model>,
        val comesFrom: String,
        val fromMainActivity: Boolean = false,
        val satisfactionClicked: Boolean = false,
    ) : Route.Params() {

        // Only the last four fields have defaults (false, an empty ArrayList, null, null); the
        // rest must be supplied.
        data class Model(
            val productId: String,
            val categoryId: Long?,
            val productName: String,
            val productPhoto: String,
            val productPrice: Long,
            val invoiceItemId: Long,
            val initialRating: Int,
            val isSelected: Boolean = false,
            val allVariants: ArrayList<Variant> = arrayListOf(),
            val vendorName: String? = null
            ) {
            /**
             * Every field is a nullable var, so a Variant can start as all nulls and be changed
             * later.
             */
            data class Variant(
                var id: Long?,
                var order: Int?,
                var price: Long?,
                var primaryPrice: Long?,
                var properties: List<VariationProperty>?,
                var rating: Int?,
                var reviewCount: Int?,
                var stock: Int?
            ) {
                data class VariationProperty(
                    val property: Property?,
                    val value: Value?
                ) {
                    data class Property(
                        val id: Long?,
                        val title: String?,
                        val type: Type?
                    ) {
                        enum class Type {
                            COLOR,
                            TEXT
                        }
                    }

                    data class Value(
                        val id: Long?,
                        val title: String?,
                        val value: String?
                    )
                }
            }
        }
    }

    /**
     * Each constant's value matches its own name.
     */
    object ResultKeys {
        const val ON_REVIEW_SUBMIT = "ON_REVIEW_SUBMIT"
        const val ON_SUBMITTED_REVIEWS = "ON_SUBMITTED_REVIEWS"
    }
}
