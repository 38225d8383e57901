/*
 * Models the filter facets of a search screen as one sealed hierarchy, so each facet kind can be
 * stored, serialized and passed between Android components as a DynamicFacetItem. Each variant
 * holds its own options and its current selection, and the selection fields are vars so they are
 * changed in place on the instance. The helper methods build the short summary text for an active
 * filter from a selection passed in as an argument, not from the instance's own selected fields.
 */
package com.bratera.app.feature.search.dynamicfacet.domain.model

import android.os.Parcelable
import ir.bratera.app.common.utils.other.PriceUtils
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class DynamicFacetItem : Parcelable{
    @Parcelize
    object None:DynamicFacetItem()


    /**
     * Only one option is meant to be chosen here: selectedItem holds the current choice, and null
     * means nothing is chosen.
     */
    @Parcelize
    data class SingleSelect(
        val title:String = "",
        val key: String = "",
        val items:ArrayList<Item> = arrayListOf(),
        var selectedItem:Item? = null,
        val showDivider:Boolean = true
    ):DynamicFacetItem(){
        @Parcelize
        data class Item(
            val id:String = "",
            val title:String = "",
            var isCheck:Boolean = false
        ):Parcelable
    }


    /**
     * The full option list and the chosen options are kept in two separate lists. Item.isCheck is
     * a separate per-item flag, so the two are not kept in step by anything in this class.
     */
    @Parcelize
    data class MultiSelect(
        val title:String = "",
        val key: String = "",
        val items:ArrayList<Item> = arrayListOf(),
        val selectedItems: ArrayList<Item> = arrayListOf(),
        val showDivider:Boolean = true
    ):DynamicFacetItem(){
        @Parcelize
        data class Item(
            val key:String = "",
            val title:String = "",
            val count:Int = 0,
            var isCheck:Boolean = false
        ):Parcelable

        /**
         * Builds the text from the first item's title plus a count of the rest. For [A, B, C], the
         * first pass sets "A", the second appends the suffix with 2 (3 minus 1), and the loop
         * breaks. One item gives just "A", and an empty list gives "". The empty accumulated title
         * is what marks the first pass.
         */
        fun getMessageActiveCustomView(selectedItems: ArrayList<Item>):String{
            var title = ""
            for (item in selectedItems) {
                if (title.isEmpty()) {
                    title += item.title
                    continue
                }
                title += " و %d مورد دیگر".format(Locale.ENGLISH, selectedItems.size - 1)
                break
            }
            return title
        }
        /**
         * Uses joinToString's default ", " separator, so [A, B] gives "A, B" and an empty list
         * gives "".
         */
        fun getMessageActiveFilter(selectedItems: ArrayList<Item>):String{
            return selectedItems.joinToString { it.title }
        }
    }

    @Parcelize
    data class Categories(
        val title:String = "",
        val key: String = "",
        val categories:ArrayList<Category> = arrayListOf(),
        val selectedCategories:ArrayList<Category> = arrayListOf(),
        val showDivider:Boolean = true
    ):DynamicFacetItem(){
        /**
         * children is nullable, so code walking the tree must handle both null and an empty list.
         */
        @Parcelize
        data class Category(
            val id:Int = 0,
            val parentId: Int? = null,
            val title:String = "",
            val count:Int = 0,
            val slug:String = "",
            var isSelected:Boolean = false,
            val children: ArrayList<Category>? = null
        ):Parcelable

        fun getMessageActiveFilter(selectedItems: ArrayList<Category>):String{
            return selectedItems.joinToString { it.title }
        }
    }

    @Parcelize
    data class Cities(
        val title:String = "",
        val key: String = "",
        val cities:ArrayList<City> = arrayListOf(),
        val selectedCities:ArrayList<City> = arrayListOf(),
        val showDivider:Boolean = true
    ):DynamicFacetItem(){
        @Parcelize
        data class City(
            val id:Int = 0,
            val parentId: Int? = null,
            val title:String = "",
            val count:Int = 0,
            var isSelected:Boolean = false,
            val children: ArrayList<City>? = null
        ):Parcelable

        /**
         * Same first-title-plus-count logic as in MultiSelect, with a city-specific suffix. For
         * example, three cities give the first city's title followed by the count 2.
         */
        fun getMessageActiveCustomView(selectedItems: ArrayList<City>):String{
            var title = ""
            for (city in selectedItems) {
                if (title.isEmpty()) {
                    title += city.title
                    continue
                }
                title += " و %d شهر دیگر".format(Locale.ENGLISH, selectedItems.size - 1)
                break
            }
            return title
        }
        fun getMessageActiveFilter(selectedItems: ArrayList<City>):String{
            return selectedItems.joinToString { it.title }
        }
    }

    /**
     * min and max are the facet's full range. A null selectedMin or selectedMax means that bound
     * was not chosen by the user.
     */
    @Parcelize
    data class Price(
        val title:String = "",
        val key: String = "",
        val min:Long = 0,
        val max:Long = 0,
        var selectedMin:Long? = null,
        var selectedMax:Long? = null,
        val steps:ArrayList<Double> = arrayListOf(),
        val showDivider:Boolean = true
    ):DynamicFacetItem(){

        // Formats the number with separators and zeroes out the last group
        private fun getNumRound(number:Long):String{
            // The !! throws a NullPointerException if priceDivider returns null.
            var numRound = PriceUtils.priceDivider(number)!!
            if (numRound.lastIndexOf(",")!= -1){
                // If priceDivider turned 1234567 into "1,234,567", the text is cut at the last
                // comma to "1,234" and ",000" is added, giving "1,234,000". A number with no
                // separator is returned unchanged.
                numRound = numRound.substring(0, numRound.lastIndexOf(",")) + ",000"
            }
            return numRound
        }

        /**
         * Reads the bounds from the argument, not from this instance. If both selected bounds are
         * null it returns "". Otherwise any missing bound falls back to the facet's range. For
         * example, selectedMax = 5000000 and min = 100000 give 10000 and 500000 after the
         * division.
         */
        fun getMessageActiveFilter(dynamicFacetItem: Price):String{
            val min = dynamicFacetItem.selectedMin ?: run {
                if (dynamicFacetItem.selectedMax==null){
                    return ""
                }
                dynamicFacetItem.min
            }

            val max = dynamicFacetItem.selectedMax ?: dynamicFacetItem.max
            // Both bounds are divided by 10 before rounding and getting the toman label. The
            // division is done on the Long value.
            return  getNumRound(min/10) +
                    " تا " +
                    getNumRound(max/10) +
                    " تومان"
        }
    }

    @Parcelize
    data class Rate(
        val title:String = "",
        val key: String = "",
        var selectedRate:Int? = null,
        val showDivider:Boolean = true
    ):DynamicFacetItem(){
        /**
         * A rate of 1 to 4 gives the number followed by an "and above" phrase. A rate of 5 gives a
         * fixed text without that phrase. Null or any other value gives "".
         */
        fun getMessageActiveFilter(selectedRate:Int?):String{
            return when (selectedRate) {
                1 -> {
                    "$selectedRate ستاره به بالا"
                }
                2 -> {
                    "$selectedRate ستاره به بالا"
                }
                3 -> {
                    "$selectedRate ستاره به بالا"
                }
                4 -> {
                    "$selectedRate ستاره به بالا"
                }
                5 -> {
                    "5 ستاره"
                }
                else -> {
                    ""
                }
            }
        }
    }

    /**
     * title is a var, so it can be replaced after the object is built.
     */
    @Parcelize
    data class Switch(
        val isSameCity:Boolean = false,
        val userHasCity:Boolean = false,
        var title:String = "",
        val key: String = "",
        var isCheck:Boolean = false,
        val showDivider:Boolean = true
    ):DynamicFacetItem()

    /**
     * Unlike the other variants, this one has no title or key, only the options and the current
     * choice.
     */
    @Parcelize
    data class Sort(
        val sorts:ArrayList<Item> = arrayListOf(),
        var selectedSort:Item? = null,
        val showDivider:Boolean = true
    ):DynamicFacetItem(){

        @Parcelize
        data class Item(
            val title:String = "",
            val id:String = "",
            var isCheck:Boolean = false
        ):Parcelable
    }

}
