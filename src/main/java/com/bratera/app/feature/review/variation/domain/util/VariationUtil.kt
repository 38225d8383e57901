/*
 * Turns product variation data into list-row models for the variation screens, and compares
 * colors. Flat Variant objects are walked property by property through generateListItems. A
 * VariationNode tree is walked down one path of selected children, with one row for each level.
 * Each row gets a COLOR or TEXT view type from findVariationType. The functions keep no state and
 * append their rows into lists the caller owns.
 */
package com.bratera.app.feature.review.variation.domain.util

import android.graphics.Color
import com.bratera.app.feature.review.variation.data.model.Variant
import ir.bratera.app.variation.domain.model.VariationNode
import com.bratera.app.feature.review.variation.presenter.listener.VariationTypeViewHolderListener
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemValueDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationTypeDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationViewType

object VariationUtil {
    /**
     * Returns a new list with one row for each property of the variant, in property order.
     */
    fun generateVariantListAdapterItems(
        variant: Variant,
    ): List<VariationListItemDataModel> {
        val listItems = ArrayList<VariationListItemDataModel>()
        generateListItems(variant, 0, listItems)
        return listItems
    }

    /**
     * Appends rows for every variant from index to the end, one variant per recursive call. index
     * must be valid, so an empty list throws at index 0.
     */
    fun generateVariantListAdapterItems(
        variantsList: List<Variant>,
        index: Int,
        listItems: MutableList<VariationListItemDataModel>
    ) {
        val variant = variantsList[index]
        generateListItems(variant, 0, listItems)

        if (variantsList.size > index + 1) {
            generateVariantListAdapterItems(variantsList, index + 1, listItems)
        }
    }

    /**
     * Adds one row for the property at typeIndex, then recurses on the next index. Missing fields
     * become empty strings, and a null variant or null properties still gives one blank row. A
     * variant with three properties gives rows for indices 0, 1 and 2.
     */
    private fun generateListItems(
        variant: Variant?,
        typeIndex: Int,
        listItems: MutableList<VariationListItemDataModel>
    ) {
        val key = variant?.properties?.get(typeIndex)?.property?.title ?: ""
        val valueTitle = variant?.properties?.get(typeIndex)?.value?.title ?: ""
        val valueById = variant?.properties?.get(typeIndex)?.value?.value ?: ""
        val type = variant?.properties?.get(typeIndex)?.property?.type?.type ?: ""
        val valueModel = VariationListItemValueDataModel(
            type = findVariationType(type),
            title = valueTitle,
            value = valueById
        )
        listItems.add(VariationListItemDataModel(title = key, value = valueModel))
        // Elvis binds tighter than >, so this reads (size ?: 0) > typeIndex + 1.
        if (variant?.properties?.size ?: 0 > typeIndex + 1) {
            generateListItems(variant, typeIndex + 1, listItems)
        }
    }

    /**
     * Only an exact match with the COLOR type id gives COLOR; any other id, including an empty
     * one, falls back to TEXT.
     */
    fun findVariationType(id: String): VariationViewType {
        return if (id == VariationViewType.COLOR.typeId) VariationViewType.COLOR else VariationViewType.TEXT
    }

    /**
     * Adds one type row per tree level, holding that level's children sorted by value with null
     * values first. It then descends into the selected child or, if none is selected, the first
     * child. A node without children throws at first(), and a missing view type throws at the !!.
     */
    fun generateTypeAdapterItemsModel(
        variantNode: VariationNode,
        listTypeAdapterItems: MutableList<VariationTypeDataModel>,
        listener: VariationTypeViewHolderListener,
    ) {
        val children = variantNode.children.values.toList().sortedBy {
            it.nodeData?.variationValue?.value
        }
        val selectedOrFirstItem = children.firstOrNull {
            it.nodeData?.isSelected == true
        } ?: children.first()

        listTypeAdapterItems.add(
            VariationTypeDataModel(
                children,
                listener,
                selectedOrFirstItem.nodeData?.variationType?.title ?: "-",
                selectedOrFirstItem.nodeData?.variationType?.viewType!!
            )
        )
        if (selectedOrFirstItem.children.isNotEmpty()) {
            generateTypeAdapterItemsModel(
                selectedOrFirstItem,
                listTypeAdapterItems,
                listener
            )
        }
    }

    /**
     * Checks alpha, red, green and blue one at a time and fails on the first channel whose
     * difference is more than 255 - 2.55 * percent. With the default of 90 the limit is about
     * 25.5, so channel values 200 and 230 (difference 30) fail. A percent of 100 needs exact
     * equality, and 0 accepts any pair.
     */
    fun isMatchingColor(
        intColor1: Int,
        intColor2: Int,
        percent: Int = 90 //range is between 0 to 100
    ): Boolean {
        val colorPrecisionPercentInR256: Float = 255 - (2.55f * percent)
        val matchFactorA: Int = kotlin.math.abs(
            Color.alpha(intColor1) - Color.alpha(
                intColor2
            )
        )
        if (matchFactorA > colorPrecisionPercentInR256) return false

        val matchFactorR =
            kotlin.math.abs(Color.red(intColor1) - Color.red(intColor2))
        if (matchFactorR > colorPrecisionPercentInR256) return false

        val matchFactorG =
            kotlin.math.abs(Color.green(intColor1) - Color.green(intColor2))
        if (matchFactorG > colorPrecisionPercentInR256) return false

        val matchFactorB =
            kotlin.math.abs(Color.blue(intColor1) - Color.blue(intColor2))
        if (matchFactorB > colorPrecisionPercentInR256) return false

        return true
    }


    /**
     * Appends one row for this node, then follows the first selected child, so the output is the
     * chosen path from this node down. Every !! here throws if a node lacks type or value data.
     */
    fun mapVariationNodeToVariationListItem(
        variantNode: VariationNode,
        listDataModel: MutableList<VariationListItemDataModel>,
        typeIndex: Int = 0
    ): List<VariationListItemDataModel> {
        val children = variantNode.children.toList()
        val title = variantNode.nodeData!!.variationType!!.title!!
        val type = findVariationType(variantNode.nodeData!!.variationType!!.viewType?.typeId!!)
        val valueTitle = variantNode.nodeData!!.variationValue!!.title!!
        val valueById = variantNode.nodeData!!.variationValue!!.value!!
        val valueModel = VariationListItemValueDataModel(
            type = type,
            title = valueTitle,
            value = valueById
        )
        listDataModel.add(VariationListItemDataModel(title = title, value = valueModel))
        if (variantNode.children.isNotEmpty()) {
            // A child with null isSelected throws here. Recursion stops when no selected child
            // exists.
            val selectedChild =
                children.filter { it.second.nodeData?.isSelected!! }.firstOrNull()
            if (selectedChild != null) {
                mapVariationNodeToVariationListItem(
                    selectedChild.second,
                    listDataModel,
                    typeIndex + 1
                )
            }
        }
        // Returns the same list the caller passed in, now with the new rows added.
        return listDataModel
    }
}
