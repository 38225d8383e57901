/*
 * Renders the price block of a product card in Compose from the fields of a
 * `UIComponent.ProductCardPrice`. An explicit unavailable flag shows only a fixed text label.
 * Otherwise it stacks up to three rows: the struck-through primary price with a discount badge,
 * the current price with a unit icon, and an optional per-unit price with the same icon. All text
 * uses `anjomanFontFamily` with right-to-left text direction, and every image is loaded from
 * `productUnitIcon` through Coil's async painter.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import ir.bratera.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.presentation.theme.anjomanFontFamily
import ir.bratera.sdui.presentation.ui.ActionHandler

/**
 * Every value shown is read from `productCardReview.productCardPriceUI`, so a change in that
 * object on recomposition updates the whole block; `listener` is never read here.
 */
@Composable
fun ProductCardPriceView(
    productCardReview: UIComponent.ProductCardPrice,
    @Suppress("UNUSED_PARAMETER") listener: ActionHandler
) {
    // `Alignment.End` pushes each child row to the end edge of the full-width column, so rows of
    // different widths line up on that side.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Only an explicit `false` shows the label; a null `isAvailable` falls through to the
        // price layout.
        if (productCardReview.productCardPriceUI.isAvailable == false)
            Text(
                text = "ناموجود",
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontFamily = anjomanFontFamily,
                    fontWeight = FontWeight.W500,
                    textDirection = TextDirection.Rtl
                )
            )
        else{
            // Alpha 0 hides the discount row but keeps its measured space, so the price rows below
            // do not jump when the discount is hidden; a null visibility counts as hidden.
            Row(
                Modifier
                    .alpha(if(productCardReview.productCardPriceUI.productDiscountVisibility==true) 1f else 0f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null primary price becomes empty text, so the row still renders without
                // crashing.
                val productPrimaryPrice =
                    productCardReview.productCardPriceUI.productPrimaryPrice ?: ""
                // `2.dp * 2` evaluates to 4.dp of padding on each horizontal side, so a 60.dp-wide
                // price takes 68.dp.
                Text(
                    text = productPrimaryPrice,
                    modifier = Modifier
                        .padding(horizontal = 2.dp * 2),
                    maxLines = 1,
                    style = TextStyle(
                        color = Color(0XFF999999),
                        fontSize = 14.sp,
                        fontFamily = anjomanFontFamily,
                        fontWeight = FontWeight.W500,
                        textDecoration = TextDecoration.LineThrough,
                        textDirection = TextDirection.Rtl
                    )
                )

                // Zero elevation leaves only the background colour to set the discount badge apart
                // from the card.
                Card(
                    modifier = Modifier.padding(0.dp),
                    backgroundColor = Color(0xFFFFE6DB),
                    elevation = 0.dp
                ) {
                    val productDiscount = productCardReview.productCardPriceUI.productDiscount ?: ""
                    Text(
                        text = productDiscount,
                        modifier = Modifier.padding(2.dp, 2.dp),
                        maxLines = 1,
                        style = TextStyle(
                            color = Color(0XFFFF5C39),
                            fontSize = 11.sp,
                            fontFamily = anjomanFontFamily,
                            fontWeight = FontWeight.W500,
                            textDirection = TextDirection.Rtl
                        ),textAlign = TextAlign.Center
                    )
                }
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The current price is the largest and boldest text in the block (17.sp, W700);
                // null shows as empty text.
                Text(
                    text = productCardReview.productCardPriceUI.productPrice ?: "",
                    style = TextStyle(
                        color = Color(0xFF000000),
                        fontSize = 17.sp,
                        fontFamily = anjomanFontFamily,
                        fontWeight = FontWeight.W700,
                        textDirection = TextDirection.Rtl
                    )
                )
                // The 24.dp box minus 4.dp padding on every side leaves a 16.dp area for the icon.
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .padding(4.dp),
                    painter = rememberAsyncImagePainter(
                        productCardReview
                            .productCardPriceUI
                            .productUnitIcon
                    ),
                    contentDescription = null
                )
            }
            val pricePerUnit=productCardReview
                .productCardPriceUI
                .pricePerUnit
          // `isNullOrEmpty` skips the third row for both null and "", so no empty grey line or
          // stray icon appears.
          if(!pricePerUnit.isNullOrEmpty()){
              Row(
                  modifier = Modifier,
                  horizontalArrangement = Arrangement.Start,
                  verticalAlignment = Alignment.CenterVertically
              ) {
                  Text(
                      text = productCardReview.productCardPriceUI.pricePerUnit ?: "",
                      modifier = Modifier.padding(horizontal = 1.dp),
                      style = TextStyle(
                          color = Color(0xFF7F7F7F),
                          fontSize = 14.sp,
                          fontFamily = anjomanFontFamily,
                          fontWeight = FontWeight.W500,
                          textDirection = TextDirection.Rtl
                      )
                  )
                  // The same `productUnitIcon` is loaded again at a smaller size: 20.dp minus 4.dp
                  // padding per side leaves 12.dp.
                  Image(
                      modifier = Modifier
                          .size(20.dp)
                          .padding(4.dp),
                      painter = rememberAsyncImagePainter(
                          productCardReview
                              .productCardPriceUI
                              .productUnitIcon
                      ),
                      contentDescription = null
                  )
              }
          }
        }

    }
}
