/*
 * Models a tree of server-driven screen elements as a closed set of Kotlin data classes under one
 * sealed parent. Every variant carries an id and a Type, and most also wrap one presentation model
 * that holds its look. Box, Card, Column, Row and StickyHeader nest other components through a
 * read-only children list. The three list variants instead hold Compose snapshot state, so rows
 * can be added and a loading flag flipped in place. Most product variants carry lists of
 * ViewActionEntity, either instead of a UI model or beside one.
 */
package ir.bratera.sdui.domain.enitity

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.gson.JsonObject
import ir.bratera.sdui.data.datasource.Type
import ir.bratera.sdui.presentation.entity.BoxUI
import ir.bratera.sdui.presentation.entity.ButtonUI
import ir.bratera.sdui.presentation.entity.CardUI
import ir.bratera.sdui.presentation.entity.CheckBoxUI
import ir.bratera.sdui.presentation.entity.ColumnUI
import ir.bratera.sdui.presentation.entity.DividerUI
import ir.bratera.sdui.presentation.entity.ExpandableTextViewUI
import ir.bratera.sdui.presentation.entity.GridUI
import ir.bratera.sdui.presentation.entity.HorizontalListUI
import ir.bratera.sdui.presentation.entity.ImageUI
import ir.bratera.sdui.presentation.entity.ProductCardImageUI
import ir.bratera.sdui.presentation.entity.ProductCardNameUI
import ir.bratera.sdui.presentation.entity.ProductCardPriceUI
import ir.bratera.sdui.presentation.entity.ProductCardReviewUI
import ir.bratera.sdui.presentation.entity.ProductCardVendorUI
import ir.bratera.sdui.presentation.entity.RadioButtonUI
import ir.bratera.sdui.presentation.entity.RateBarUI
import ir.bratera.sdui.presentation.entity.RowUI
import ir.bratera.sdui.presentation.entity.SeekBarUI
import ir.bratera.sdui.presentation.entity.SwitchUI
import ir.bratera.sdui.presentation.entity.TextFieldUI
import ir.bratera.sdui.presentation.entity.TextUI
import ir.bratera.sdui.presentation.entity.VerticalListUI

/**
 * Because the parent is sealed, a when over UIComponent can be exhaustive without an else. Adding
 * a variant therefore makes every such when fail to compile until it handles the new case.
 */
sealed class UIComponent {


    data class Text(
        val id: String,
        val type: Type,
        val textUI: TextUI
    ) : UIComponent()

    data class ExpandableText(
        val id: String,
        val type: Type,
        val expandableTextViewUI: ExpandableTextViewUI
    ) : UIComponent()

    data class Image(
        val id: String,
        val type: Type,
        val imageUI: ImageUI
    ) : UIComponent()

    /**
     * A null children differs from an empty list, so code walking the tree must check for null
     * before iterating.
     */
    data class Box(
        val id: String,
        val type: Type,
        val children: List<UIComponent>?,
        val boxUI: BoxUI
    ) : UIComponent()

    /**
     * loading is a Compose MutableState and children a SnapshotStateList, so composables reading
     * them see it when the flag flips or rows are added to the existing list. children is a val
     * here, so the list can only be changed in place, never swapped for another.
     */
    data class GridList(
        val loading: MutableState<Boolean>,
        val id: String,
        val type: Type,
        val gridUI: GridUI,
        val children: SnapshotStateList<UIComponent>?,
        var cursor: JsonObject?
    ) : UIComponent()

    /**
     * children, cursor, state and ancestorsIndex are plain vars, so reassigning them is not
     * observed by Compose. They also take part in the generated equals and hashCode, so an
     * instance used as a hash key stops matching after any of them changes. state starts null and
     * ancestorsIndex starts empty when the caller omits them.
     */
    data class VerticalList(
        val loading: MutableState<Boolean>,
        val id: String,
        val type: Type,
        val verticalListUI: VerticalListUI,
        var children: SnapshotStateList<UIComponent>?,
        var cursor: JsonObject?,
        var state: LazyListState? = null,
        var ancestorsIndex: List<Int> = listOf()
    ) : UIComponent()

    /**
     * Has the same fields and defaults as VerticalList and differs only in holding a
     * HorizontalListUI in place of the vertical model.
     */
    data class HorizontalList(
        val loading: MutableState<Boolean>,
        val id: String,
        val type: Type,
        val horizontalListUI: HorizontalListUI,
        var children: SnapshotStateList<UIComponent>?,
        var cursor: JsonObject?,
        var state: LazyListState? = null,
        var ancestorsIndex: List<Int> = listOf()
    ) : UIComponent()

    data class Card(
        val id: String,
        val type: Type,
        val children: List<UIComponent>?,
        val cardUI: CardUI
    ) : UIComponent()


    data class Column(
        val id: String,
        val type: Type,
        val children: List<UIComponent>?,
        val columnUI: ColumnUI
    ) : UIComponent()


    data class Row(
        val id: String,
        val type: Type,
        val children: List<UIComponent>?,
        val rowUI: RowUI
    ) : UIComponent()


    data class Button(
        val id: String,
        val type: Type,
        val buttonUI: ButtonUI
    ) : UIComponent()

    data class RadioButton(
        val id: String,
        val type: Type,
        val radioButtonUI: RadioButtonUI
    ) : UIComponent()


    data class RateBar(
        val id: String,
        val type: Type,
        val rateBarUI: RateBarUI
    ) : UIComponent()


    data class SeekBar(
        val id: String,
        val type: Type,
        val seekBarUI: SeekBarUI
    ) : UIComponent()


    data class TextField(
        val id: String,
        val type: Type,
        val textFieldUI: TextFieldUI
    ) : UIComponent()


    data class CheckBox(
        val id: String,
        val type: Type,
        val checkBoxUI: CheckBoxUI
    ) : UIComponent()


    data class Switch(
        val id: String,
        val type: Type,
        val switchUI: SwitchUI
    ) : UIComponent()


    data class Divider(
        val id: String,
        val type: Type,
        val dividerUI: DividerUI
    ) : UIComponent()

    /**
     * Unlike the other containers, it holds no UI model; it has only a name, children and actions.
     */
    data class StickyHeader(
        val id: String,
        val type: Type,
        val name: String,
        val children: List<UIComponent>?,
        val actions: List<ViewActionEntity>
    ) : UIComponent()


    /**
     * Carries no UI model, only a name and five separate action lists. ProductCartVertical has the
     * identical shape, so the two differ only by their class.
     */
    data class ProductCartHorizontal(
        val id: String,
        val type: Type,
        val name: String,
        val cartActions: List<ViewActionEntity>,
        val moreActions: List<ViewActionEntity>,
        val ctaActions: List<ViewActionEntity>,
        val pmActions: List<ViewActionEntity>,
        val otherActions: List<ViewActionEntity>
    ) : UIComponent()

    data class ProductCartVertical(
        val id: String,
        val type: Type,
        val name: String,
        val cartActions: List<ViewActionEntity>,
        val moreActions: List<ViewActionEntity>,
        val ctaActions: List<ViewActionEntity>,
        val pmActions: List<ViewActionEntity>,
        val otherActions: List<ViewActionEntity>
    ) : UIComponent()

    /**
     * The only product card part without an actions list.
     */
    data class ProductCardImageHorizontal(
        val id: String,
        val type: Type,
        val productCardImageUI: ProductCardImageUI
    ) : UIComponent()

    data class ProductCardImageVertical(
        val id: String,
        val type: Type,
        val productCardImageUI: ProductCardImageUI,
        val actions: List<ViewActionEntity>
    ) : UIComponent()

    data class ProductCardReview(
        val id: String,
        val type: Type,
        val productCardReviewUI: ProductCardReviewUI,
        val actions: List<ViewActionEntity>
    ) : UIComponent()

    data class ProductCardVendor(
        val id: String,
        val type: Type,
        val productCardVendorUI: ProductCardVendorUI,
        val actions: List<ViewActionEntity>
    ) : UIComponent()


    data class ProductCardPrice(
        val id: String,
        val type: Type,
        val productCardPriceUI: ProductCardPriceUI,
        val actions: List<ViewActionEntity>
    ) : UIComponent()

    data class ProductCardName(
        val id: String,
        val type: Type,
        val productCardNameUI: ProductCardNameUI,
        val actions: List<ViewActionEntity>
    ) : UIComponent()


    /**
     * Keeps only id and type, so a renderer has no presentation model to draw from.
     */
    data class Unknown(
        val id: String,
        val type: Type
    ) : UIComponent()
}
