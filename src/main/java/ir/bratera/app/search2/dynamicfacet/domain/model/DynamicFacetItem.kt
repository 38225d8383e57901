/*
 * Models each kind of search filter facet as a parcelable value: sort, switch, price range,
 * rating, cities, categories, multi-select and single-select. Each variant holds its available
 * options and the user's current selection, mostly in mutable fields, so one instance can be
 * updated in place and passed through a Parcel. Several variants build a short text for the active
 * selection, and each of these returns an empty string when nothing is selected.
 */
package ir.bratera.app.search2.dynamicfacet.domain.model

import android.os.Parcelable
import ir.bratera.app.common.utils.other.PriceUtils
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class DynamicFacetItem : Parcelable {
    /**
     * None has no fields, so as an object it parcels with no state.
     */
    @Parcelize
    object None : DynamicFacetItem()

    /**
     * Nothing in Sort keeps selectedSort and the isCheck flags of sorts in step; whoever changes
     * one has to update the other.
     */
    @Parcelize
	data class Sort(
        val sorts: ArrayList<Item> = ArrayList(),
        var selectedSort: Item? = null,
        val showDivider: Boolean = true
    ) : DynamicFacetItem() {
        @Parcelize
		data class Item(
            val title: String = "",
            val id: String = "",
            var isCheck: Boolean = false
        ) : Parcelable
    }

    @Parcelize
	data class Switch(
        val isSameCity: Boolean = false,
        val userHasCity: Boolean = false,
        var title: String = "",
        val key: String = "",
        var isCheck: Boolean = false,
        val showDivider: Boolean = true
    ) : DynamicFacetItem()

    /**
     * A null selectedMin or selectedMax means that end of the range is not set, and the summary
     * falls back to min or max.
     */
    @Parcelize
	data class Price(
        val title: String = "",
        val key: String = "",
        val min: Long = 0L,
        val max: Long = 0L,
        var selectedMin: Long? = null,
        var selectedMax: Long? = null,
        val steps: ArrayList<Double> = ArrayList(),
        val showDivider: Boolean = true
    ) : DynamicFacetItem() {
        // Replaces the last digit group of the formatted price with 000
        private fun getNumRound(number: Long): String {
            var rounded: String = PriceUtils.priceDivider(number)
            if (rounded.lastIndexOf(",") != -1) {
                // Only the text after the last comma is replaced, so a formatted value such as
                // 1,234,567 becomes 1,234,000; text with no comma is returned unchanged.
                rounded = rounded.substring(0, rounded.lastIndexOf(",")) + ",000"
            }
            return rounded
        }

        /**
         * Reads only its argument, not this instance. Both ends go through integer division by ten
         * before rounding, so a selected min of 500000 and an unset max of 20000000 pass 50000 and
         * 2000000 to getNumRound, and the two results are joined into a range string.
         */
        fun getMessageActiveFilter(dynamicFacetItem: Price): String {
            return if (dynamicFacetItem.selectedMin != null || dynamicFacetItem.selectedMax != null) {
                val minValue = when {
                    dynamicFacetItem.selectedMin != null -> getNumRound(
                        (dynamicFacetItem.selectedMin!! / 10)
                    )
                    else -> getNumRound(dynamicFacetItem.min / 10)
                }
                val maxValue = when {
                    dynamicFacetItem.selectedMax != null -> getNumRound(
                        (dynamicFacetItem.selectedMax!! / 10)
                    )
                    else -> getNumRound(dynamicFacetItem.max / 10)
                }
                "$minValue تا $maxValue تومان"
            } else {
				""
			}
        }
    }

    @Parcelize
	data class Rate(
        val title: String = "",
        val key: String = "",
        var selectedRate: Int? = null,
        val showDivider: Boolean = true
    ) : DynamicFacetItem() {
        /**
         * Uses its argument, not the selectedRate field. Ratings 1 to 4 give one phrase that
         * includes the number, 5 gives a fixed text, and null, 0 or any other value give an empty
         * string.
         */
        fun getMessageActiveFilter(selectedRate: Int?): String {
            return when (selectedRate) {
                1, 2, 3, 4 -> "$selectedRate ستاره به بالا"
                5 -> "5 ستاره"
                else -> ""
            }
        }
    }

    @Parcelize
	data class Cities(
        val title: String = "",
        val key: String = "",
        val cities: ArrayList<City> = ArrayList(),
        val selectedCities: ArrayList<City> = ArrayList(),
        val showDivider: Boolean = true
    ) : DynamicFacetItem() {
        @Parcelize
		data class City(
            val id: Int = 0,
            val parentId: Int? = null,
            val title: String = "",
            val count: Int = 0,
            var isSelected: Boolean = false,
            val children: ArrayList<City>? = null
        ) : Parcelable

        /**
         * Keeps the first title and, at the second item, appends a suffix with the count of the
         * others and stops. Three cities give the first title plus a count of 2, one city gives
         * only its title, and an empty list gives "".
         */
        fun getMessageActiveCustomView(selectedItems: ArrayList<City>): String {
            var message = ""
            for (item in selectedItems) {
                if (message.isEmpty()) {
                    message = item.title
                } else {
                    message += String.format(
                        Locale.ENGLISH, " و %d شهر دیگر", selectedItems.size - 1
                    )
                    break
                }
            }
            return message
        }

        fun getMessageActiveFilter(selectedItems: ArrayList<City>): String {
            // joinToString uses its default ", " separator, so an empty list yields "".
            return selectedItems.joinToString { it.title }
        }
    }

    @Parcelize
	data class Categories(
        val title: String = "",
        val key: String = "",
        val categories: ArrayList<Category> = ArrayList(),
        val selectedCategories: ArrayList<Category> = ArrayList(),
        val showDivider: Boolean = true
    ) : DynamicFacetItem() {

        /**
         * Categories form a tree through children, with parentId pointing upward; parentId is null
         * when there is no parent.
         */
        @Parcelize
		data class Category(
            val id: Int = 0,
            val parentId: Int? = null,
            val title: String = "",
            val count: Int = 0,
            val slug: String = "",
            var isSelected: Boolean = false,
            val children: ArrayList<Category>? = null
        ) : Parcelable

        fun getMessageActiveFilter(selectedItems: ArrayList<Category>): String {
            return selectedItems.joinToString { it.title }
        }
    }

    @Parcelize
	data class MultiSelect(
        val title: String = "",
        val key: String = "",
        val items: ArrayList<Item> = ArrayList(),
        val selectedItems: ArrayList<Item> = ArrayList(),
        val showDivider: Boolean = true
    ) : DynamicFacetItem() {
        @Parcelize
		data class Item(
            val key: String = "",
            val title: String = "",
            val count: Int = 0,
            var isCheck: Boolean = false
        ) : Parcelable

        fun getMessageActiveCustomView(selectedItems: ArrayList<Item>): String {
            var message = ""
            selectedItems.forEachIndexed { _, selectId ->
                when {
                    message.isEmpty() -> {
                        message = selectId.title
                    }
                    else -> {
                        // Built the same way as the Cities summary.
                        message += String.format(
                            Locale.ENGLISH, " و %d مورد دیگر", selectedItems.size - 1
                        )
                        // This return is non-local: it leaves getMessageActiveCustomView from
                        // inside the inline forEachIndexed lambda, so no later item is visited.
                        return message
                    }
                }
            }
            return message
        }

        fun getMessageActiveFilter(selectedItems: ArrayList<Item>): String {
            return selectedItems.joinToString { it.title }
        }
    }

    @Parcelize
	data class SingleSelect(
        val title: String = "",
        val key: String = "",
        val items: ArrayList<Item> = ArrayList(),
        var selectedItem: Item? = null,
        val showDivider: Boolean = true
    ) : DynamicFacetItem() {
        /**
         * Like Sort, the chosen item is held both in selectedItem and in the isCheck flags, with
         * nothing here linking the two.
         */
        @Parcelize
		data class Item(
            val id: String = "",
            val title: String = "",
            var isCheck: Boolean = false
        ) : Parcelable
    }
}
