/*
 * Builds a CardUI from a named view's string attributes. It uses the same shape and border rules
 * as the button mapper, including the ButtonUI.Border type, and adds nullable colors and an
 * elevation. The file also has two functions that each construct a HumanEntity from fixed Feet,
 * Hand, Face, Behavior and Action values.
 */
package ir.bratera.sdui.presentation.mapper

import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ir.bratera.sdui.core.extension.getAttrBoolean
import ir.bratera.sdui.core.extension.getAttrColorNullable
import ir.bratera.sdui.core.extension.getAttrInt
import ir.bratera.sdui.core.extension.getAttrIntNullable
import ir.bratera.sdui.core.extension.getAttrStringNullable
import ir.bratera.sdui.core.extension.getModifier
import ir.bratera.sdui.domain.enitity.ViewActionEntity
import ir.bratera.sdui.presentation.entity.ButtonUI
import ir.bratera.sdui.presentation.entity.CardUI
import ir.bratera.sdui.presentation.ui.ActionHandler

/**
 * Actions may be null or hold null entries, and they are only passed to getModifier, not stored on
 * the card.
 */
fun mapToCardUI(
    name: String,
    attrs: SnapshotStateMap<String, String>,
    actions: List<ViewActionEntity?>?,
    listener: ActionHandler,
): CardUI {
    // Shape handling matches mapToButtonUI: exact-case RECTANGLE, ROUNDED_CORNER or CUT_CORNER,
    // with each corner key defaulting to 4.
    val shape = getAttrStringNullable(attrs, name, "shape", null)
    // Any other value, including null, gives a uniform 4dp rounded shape.
    val cornerShape = when (shape) {
        "RECTANGLE" -> RectangleShape
        "ROUNDED_CORNER" -> RoundedCornerShape(
            topStart = getAttrInt(attrs, name, "corner_top_start", 4).dp,
            topEnd = getAttrInt(attrs, name, "corner_top_end", 4).dp,
            bottomEnd = getAttrInt(attrs, name, "corner_bottom_end", 4).dp,
            bottomStart = getAttrInt(attrs, name, "corner_bottom_start", 4).dp
        )

        "CUT_CORNER" -> CutCornerShape(
            topStart = getAttrInt(attrs, name, "corner_top_start", 4).dp,
            topEnd = getAttrInt(attrs, name, "corner_top_end", 4).dp,
            bottomEnd = getAttrInt(attrs, name, "corner_bottom_end", 4).dp,
            bottomStart = getAttrInt(attrs, name, "corner_bottom_start", 4).dp
        )

        else -> RoundedCornerShape(4.dp)
    }

    // A border is built only when border_width yields a value, and its color then falls back to
    // Color.DarkGray. The Border type comes from ButtonUI, so changing it affects both mappers.
    val border = getAttrIntNullable(attrs, name, "border_width", null)?.let { width ->
        ButtonUI.Border(
            width = width.dp,
            color = getAttrColorNullable(attrs, name, "border_color", null) ?: Color.DarkGray
        )
    }

    // background_color and content_color are read with null as their default, so the CardUI can
    // receive null colors instead of a fixed one. Elevation is passed 1, which gives 1dp when the
    // key is absent.
    return CardUI(
        modifier = getModifier(attrs, name, actions, listener),
        isVisible= getAttrBoolean(attrs, name, "visible",true),
        shape = cornerShape,
        backgroundColor = getAttrColorNullable(attrs, name, "background_color", null),
        contentColor = getAttrColorNullable(attrs, name, "content_color", null),
        border = border,
        elevation = getAttrInt(attrs,name,"elevation", 1).dp,
    )
}

/**
 * Fixed example data for a second HumanEntity.
 */
fun createSecondHuman() {
    // Uses id "1", feet size 8 and hand size 15, no hair but eyes, one KIND behavior and one HUG
    // action, with every color string empty.
    HumanEntity(
        id = "1",
        feet = Feet(
            size = 8,
            color = ""
        ),
        hand = Hand(
            size = 15,
            color = ""
        ),
        face = Face(
            hasHair = false,
            hasEye = true,
            color = ""
        ),
        behaviors = listOf(
            Behavior(
                id = 1,
                type = "KIND"
            )
        ),
        actions = listOf(
            Action(
                id = 1,
                action = "HUG",
                message = "HUG HUMAN"
            )
        )
    )
}

/**
 * Fixed example data for a first HumanEntity.
 */
fun createFirstHuman() {
    // Shares the id "1" with createSecondHuman but uses feet 10, hands 5, hair present, an ANGRY
    // behavior and a SWEAR action, again with empty color strings.
    HumanEntity(
        id = "1",
        feet = Feet(
            size = 10,
            color = ""
        ),
        hand = Hand(
            size = 5,
            color = ""
        ),
        face = Face(
            hasHair = true,
            hasEye = true,
            color = ""
        ),
        behaviors = listOf(
            Behavior(
                id = 1,
                type = "ANGRY"
            )
        ),
        actions = listOf(
            Action(
                id = 1,
                action = "SWEAR",
                message = "You are dummy"
            )
        )
    )
}
