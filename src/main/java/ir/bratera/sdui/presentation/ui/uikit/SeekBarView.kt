/*
 * Renders a range slider from a SeekBarUI entity. The selected range lives in saveable state
 * seeded from the entity's first and second values, and it appears both as two labelled boxes and
 * as a RangeSlider. Each drag writes into that state, which recomposes the boxes. The caller's
 * callback hears only the initial range, reported once, and the range at the end of each gesture.
 * A map saver and a saveable flag let the chosen range and the fact that it was already reported
 * outlive activity recreation.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RangeSlider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import ir.bratera.sdui.core.extension.priceDivider
import ir.bratera.sdui.presentation.entity.SeekBarUI
import ir.bratera.sdui.presentation.theme.anjomanFontFamily
import ir.bratera.sdui.presentation.theme.bratera

/**
 * When onValueChanged is null, the slider still works and updates its labels, but nothing is
 * reported outward.
 */
@Composable
fun SeekBarView(
    seekBarEntity: SeekBarUI,
    onValueChanged: ((startValue: Float, endValue: Float) -> Unit)? = null
) {
    // These two values serve twice: as the starting selection and as the fixed bounds passed to
    // the slider's valueRange.
    val firstValue = seekBarEntity.firstValue
    val secondValue = seekBarEntity.secondValue

    // Splits the range into two Float entries under the key constants, and restore rebuilds it
    // with rangeTo. For example, 10f..50f is saved as start_value=10f and end_value=50f. The casts
    // expect both keys to be present as Float.
    val RangeValueSaver = mapSaver(
        save = {
            mapOf(
                START_VALUE_NAME to it.start,
                END_VALUE_NAME to it.endInclusive
            )
        },
        restore = {
            (it[START_VALUE_NAME] as Float).rangeTo(it[END_VALUE_NAME] as Float)
        }
    )

    // The initializer runs only when no saved value exists, so later changes to the entity's first
    // or second values do not reset a range that is already selected.
    var rangeValue by rememberSaveable(
        stateSaver = RangeValueSaver
    ) {
        mutableStateOf(firstValue..secondValue)
    }

    // This flag is saved too, so a recreated screen does not report the initial range a second
    // time.
    var isFirstComposition by rememberSaveable {
        mutableStateOf(true)
    }

    // Report the initial range once
    if (isFirstComposition){
        // This runs directly during composition, not in an effect, and before the visibility
        // check, so the initial range is reported even when the view is hidden. Clearing the flag
        // next makes later recompositions skip the call.
        onValueChanged?.invoke(rangeValue.start, rangeValue.endInclusive)
        isFirstComposition = false
    }

    // When not visible, nothing is drawn, but the state above is still kept and the first report
    // still happens.
    if (seekBarEntity.visible) {
        Column(
            modifier = seekBarEntity.modifier
        ) {
            // showDesc controls only the summary row above the slider; the slider is drawn either
            // way.
            if (seekBarEntity.showDesc) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both value boxes use weight(1f), so they split equally whatever width is
                    // left after the " - " separator and the optional icon.
                    Row(
                        modifier = Modifier
                            .border(BorderStroke(1.dp, Color(0xFFE5E5E5)), shape = RoundedCornerShape(8.dp))
                            .height(40.dp)
                            .weight(1f)
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = seekBarEntity.firstTitle,
                            modifier = Modifier
                                .padding(horizontal = 8.dp),
                            color = Color(0xFF999999),
                            style = TextStyle(
                                fontSize = 14.sp,
                                textAlign = TextAlign.Justify,
                                fontFamily = anjomanFontFamily,
                                textDirection = TextDirection.Rtl
                            )
                        )
                        // toInt truncates toward zero and the leading minus is stripped before
                        // priceDivider. For example, -1500.7f becomes "1500".
                        Text(
                            text = rangeValue.start
                                .toInt()
                                .toString()
                                .removePrefix("-")
                                .priceDivider(),
                            modifier = Modifier
                                .padding(horizontal = 8.dp),
                            color = Color.Black,
                            style = TextStyle(
                                fontSize = 14.sp,
                                textAlign = TextAlign.Justify,
                                fontFamily = anjomanFontFamily,
                                textDirection = TextDirection.Rtl
                            )
                        )
                    }
                    Text(text = " - ")
                    Row(
                        modifier = Modifier
                            .border(BorderStroke(1.dp, Color(0xFFE5E5E5)), shape = RoundedCornerShape(8.dp))
                            .height(40.dp)
                            .weight(1f)
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = seekBarEntity.secondTitle,
                            modifier = Modifier
                                .padding(horizontal = 8.dp),
                            color = Color(0xFF999999),
                            style = TextStyle(
                                fontSize = 14.sp,
                                textAlign = TextAlign.Justify,
                                fontFamily = anjomanFontFamily,
                                textDirection = TextDirection.Rtl
                            )
                        )
                        // This uses the same formatting as the start label, applied to the upper
                        // end of the range.
                        Text(
                            text = rangeValue.endInclusive
                                .toInt()
                                .toString()
                                .removePrefix("-")
                                .priceDivider(),
                            modifier = Modifier
                                .padding(horizontal = 8.dp),
                            color = Color.Black,
                            style = TextStyle(
                                fontSize = 14.sp,
                                textAlign = TextAlign.Justify,
                                fontFamily = anjomanFontFamily,
                                textDirection = TextDirection.Rtl
                            )
                        )
                    }
                    // The icon is added only for a non-empty image string, and it has an empty
                    // content description.
                    if (seekBarEntity.image.isNotEmpty()) {
                        AsyncImage(
                            model = seekBarEntity.image,
                            contentDescription = "",
                            modifier = Modifier
                                .size(24.dp)
                                .padding(2.dp)
                        )
                    }
                }
            }

            // Only the thumb and the active track take the theme color; every other slider color
            // stays at its default.
            val colors = SliderDefaults.colors(
                thumbColor = bratera,
                activeTrackColor = bratera,
            )

            // onValueChange stores every intermediate position, which keeps the labels live.
            // onValueChangeFinished then reads the stored state, so the callback gets the final
            // range once per gesture. The thumbs are confined to the entity's original bounds.
            RangeSlider(
                value = rangeValue,
                onValueChange = { rangeValue = it },
                modifier = Modifier.padding(vertical = 8.dp),
                valueRange = firstValue..secondValue,
                onValueChangeFinished = {
                    onValueChanged?.invoke(
                        rangeValue.start,
                        rangeValue.endInclusive
                    )
                },
                colors = colors
            )
        }
    }
}

/**
 * These are the keys the saver uses for the two range ends, and they must stay distinct because
 * both share one saved map.
 */
private const val START_VALUE_NAME = "start_value"
private const val END_VALUE_NAME = "end_value"
