/*
 * Material shape sizes: small and medium components get 4dp rounded corners, while large ones stay
 * square.
 */
package ir.bratera.sdui.presentation.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(

    small = RoundedCornerShape(4.dp),

    medium = RoundedCornerShape(4.dp),

    large = RoundedCornerShape(0.dp)
)
