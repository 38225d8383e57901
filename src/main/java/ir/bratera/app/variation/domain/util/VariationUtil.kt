package ir.bratera.app.variation.domain.util

import android.graphics.Color

import com.bratera.app.feature.review.variation.data.model.Variant
import ir.bratera.app.variation.domain.model.VariationNode
import com.bratera.app.feature.review.variation.presenter.listener.VariationTypeViewHolderListener
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemValueDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationTypeDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationViewType

import kotlin.math.abs

object VariationUtil {

    /**
     * Any id other than the COLOR type id, including an empty one, is treated as TEXT.
     */
    fun findVariationType(id: String): VariationViewType {
        return if (id == VariationViewType.COLOR.typeId) {
            VariationViewType.COLOR
        } else {
            VariationViewType.TEXT
        }
    }

    /**
     * این تابع لیست آد متریال مورد نیاز ادپتر parent recyclerview
     * مسئول تفکیک آیتم های داخلی ادپتر است
     * */
    fun generateVariantListAdapterItems(
        variant: Variant
    ): List<VariationListItemDataModel> {
        val list = arrayListOf<VariationListItemDataModel>()
        generateListItems(variant, 0, list)

        return list
    }

    /**
     * Adds the list items of every variant from [index] onwards to [list].
     * */
    fun generateVariantListAdapterItems(
        variantsList: List<Variant>,
        index: Int,
        list: MutableList<VariationListItemDataModel>
    ) {
        // Throws if index is outside variantsList, so callers must pass index below the list size.
        // Each further variant adds one level of recursion.
        generateListItems(variantsList[index], 0, list)

        if (variantsList.size > index + 1) {
            generateVariantListAdapterItems(variantsList, index + 1, list)
        }
    }

    /**
     * لیست زیر مجموعه تابع بالایی است که آیتمهای داخلی ادپتر نگه دارنده هر variation
     * را تفکیک میکند
     * */
    private fun generateListItems(
        variant: Variant?,
        listIndex: Int,
        list: MutableList<VariationListItemDataModel>
    ) {
        // A null variant or null properties still adds one item with empty strings and TEXT type.
        // A non-null but empty properties list makes get(0) throw.
        val title = variant?.properties?.get(listIndex)?.property?.title.orEmpty()

        val valueKey = variant?.properties?.get(listIndex)?.value?.title.orEmpty()
        val variationValue = variant?.properties?.get(listIndex)?.value?.value.orEmpty()
        val variationType = variant?.properties?.get(listIndex)?.property?.type?.type.orEmpty()

        list.add(
            VariationListItemDataModel(
                title,
                VariationListItemValueDataModel(
                    findVariationType(variationType),
                    valueKey,
                    variationValue
                )
            )
        )

        // Adds one item per property, in property order, then stops after the last one.
        if ((variant?.properties?.size ?: 0) > listIndex + 1) {
            generateListItems(variant, listIndex + 1, list)
        }
    }

    /** تابع برای ایجاد آیتمهای ادپتر تایپ و رنگها بر اساس داده های سرور
     * با بازگشت داخلی که سطوح مختلف محصولات را بازسازی و طبقه بندی میکند
     * */
    fun generateTypeAdapterItemsModel(variantNode: VariationNode, list: MutableList<VariationTypeDataModel>, listener: VariationTypeViewHolderListener) {

        // Children are ordered by value as strings, and nodes with a null value sort first.
        val currentList: List<VariationNode> = variantNode.children.values.sortedBy { it.nodeData?.variationValue?.value }

        // The selected child wins. Without one, the first child in sorted order is used. first()
        // throws when the node has no children.
        val firstValue: VariationNode =
            currentList.firstOrNull { it.nodeData?.isSelected == true } ?: currentList
                .first()


        // The viewType !! throws if the chosen child lacks a variation type.
        list.add(
            VariationTypeDataModel(
                currentList,
                listener,
                title = firstValue.nodeData?.variationType?.title
                    ?: "-",
                firstValue.nodeData?.variationType?.viewType!!
            )
        )
        // Only the chosen child's branch is followed, so each level adds exactly one item.
        if (firstValue.children.isNotEmpty()) {
            generateTypeAdapterItemsModel(firstValue, list, listener)
        }
    }

    /** تابع برای ایجاد آیتمهای ادپتر تایپ و رنگها بر اساس داده های سرور
     * برای استفاده در ادپتری که نقش هدر محصولات پس از انتخاب ویژگی ها ایفا میکند
     * */
    fun mapVariationNodeToVariationListItem(
        variantNode: VariationNode,
        list: MutableList<VariationListItemDataModel>,
        index: Int = 0
    ): MutableList<VariationListItemDataModel> {
        val currentList: List<Pair<String, VariationNode>> =
            variantNode.children.toList()

        //make parent item
        list.add(
            VariationListItemDataModel(
                title = variantNode.nodeData?.variationType?.title!!,
                value = VariationListItemValueDataModel(
                    type = findVariationType(variantNode.nodeData?.variationType?.viewType?.typeId!!),
                    title = variantNode.nodeData?.variationValue?.title!!,
                    value = variantNode.nodeData?.variationValue?.value!!,
                )
            )
        )

        if (variantNode.children.isNotEmpty()) {
            // Throws if any child has a null isSelected.
            val selectedThisLevel =
                currentList.filter { (_, node) -> node.nodeData?.isSelected!! }

            // The selected child of this level is followed. Recursion stops when none is selected.
            selectedThisLevel.firstOrNull()?.let {
                mapVariationNodeToVariationListItem(
                    it.second,
                    list,
                    index + 1
                )
            }
        }

        return list
    }

    fun isMatchingColor(intColor1: Int, intColor2: Int, percent: Int = 90): Boolean {
        // With percent 90 the threshold is 255 - 229.5 = 25.5, so every channel, alpha included,
        // may differ by at most 25. A percent of 100 requires an exact match, and 0 matches any
        // pair.
        val thresh = 255 - (percent * 2.55f)
        if (abs(Color.alpha(intColor1) - Color.alpha(intColor2)) > thresh)
            return false
        if (abs(Color.red(intColor1) - Color.red(intColor2)) > thresh)
            return false
        if (abs(Color.green(intColor1) - Color.green(intColor2)) > thresh)
            return false
        if (abs(Color.blue(intColor1) - Color.blue(intColor2)) > thresh)
            return false
        return true
    }
}
