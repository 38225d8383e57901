/*
 * Carries a purchased product's review context between screens as a Parcelable and turns it into
 * the navigation route's own parameter model. The companion mapper copies each scalar field in
 * constructor order, then rebuilds every variant, with its properties, property type and value, as
 * the route's nested types. Nullable parts such as properties, property and value stay null rather
 * than becoming empty objects.
 */
package ir.bratera.app.feature.submitreview.presentation.model

import android.os.Parcelable
import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.navigation.route.SubmitReviewRoute
import com.bratera.app.feature.review.variation.data.model.Type
import com.bratera.app.feature.review.variation.data.model.Variant
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor, so only constructor
 * properties, including allVariants, are written and restored.
 */
@Parcelize
data class SubmitReviewModel(
    var productId : String,
    var categoryId : Long?,
    var productName : String,
    var productPhoto : String,
    var productPrice : Long,
    var invoiceItemId : Long,
    var initialRating : Int,
    var isSelected: Boolean = false,
    val allVariants: ArrayList<Variant> = ArrayList(),
) : Parcelable {
    companion object {
        /**
         * Arguments are passed by position, so their order must match the route Model constructor.
         * Variants are mapped into a fresh list of route Variant objects, so adding to or removing
         * from allVariants later does not change the returned model.
         */
        fun mapToRouteModel(model: SubmitReviewModel) = SubmitReviewRoute.Params.Model(
            model.productId,
            model.categoryId,
            model.productName,
            model.productPhoto,
            model.productPrice,
            model.invoiceItemId,
            model.initialRating,
            model.isSelected,
            model.allVariants
                .map { variant ->
                    SubmitReviewRoute.Params.Model.Variant(
                        id = variant.id,
                        order = variant.order,
                        price = variant.price,
                        primaryPrice = variant.primaryPrice,
                        properties = variant.properties?.map { variationProperty ->
                            SubmitReviewRoute.Params.Model.Variant.VariationProperty(
                                property = variationProperty.property?.let { property ->
                                    SubmitReviewRoute.Params.Model.Variant.VariationProperty.Property(
                                        id = property.id,
                                        title = property.title,
                                        type = when (property.type) {
                                            // The when covers COLOR, TEXT and null, so a new Type
                                            // constant will not compile here until it gets its own
                                            // branch.
                                            Type.COLOR -> SubmitReviewRoute.Params.Model.Variant.VariationProperty.Property.Type.COLOR
                                            Type.TEXT -> SubmitReviewRoute.Params.Model.Variant.VariationProperty.Property.Type.TEXT
                                            // A missing type becomes TEXT, so the route property
                                            // never gets a null type.
                                            null -> SubmitReviewRoute.Params.Model.Variant.VariationProperty.Property.Type.TEXT
                                        }
                                    )
                                },
                                value = variationProperty.value?.let { value ->
                                    SubmitReviewRoute.Params.Model.Variant.VariationProperty.Value(
                                        id = value.id,
                                        title = value.title,
                                        value = value.value,
                                    )
                                }
                            )
                        },
                        rating = variant.rating,
                        reviewCount = variant.reviewCount,
                        stock = variant.stock,
                    )
                }
                .toArrayList()
        )

    }
}
