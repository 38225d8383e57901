/*
 * Holds four composable lambdas that each render ProductBottomBarView once with a fixed product
 * title, a price string, an image URL and an empty callback. The lambdas differ only in their key,
 * their data and the label of their trace event. Titles range from two words in lambda_3 to a long
 * mixed-script name in lambda_2. Each body runs the same steps in order: the skip check, an
 * optional traceEventStart, the view call, then the matching traceEventEnd.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Shared composable lambdas for the product bottom bar previews.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ProductBottomBarViewKt` {

    /**
     * lambda_1 passes a medium-length title and a comma-grouped price. The price is already a
     * formatted string, so ProductBottomBarView is given no number to format.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -97468979, false,
        ) { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            // traceEventStart receives the lambda's key, the incoming i, -1 and a label string. It
            // is reached only after the skip check has let the call through.
            if (isTraceInProgress()) {
                traceEventStart(
                    -97468979,
                    i,
                    -1,
                    "com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ComposableSingletons\$ProductBottomBarViewKt.lambda-1.<anonymous> (ProductBottomBarView.kt:146)"
                )
            }

            // The arguments are positional: a leading null, the title, price, image URL and an
            // empty lambda, then the composer and the integers 28080 and 1. The integers are
            // identical in all four lambdas.
            ProductBottomBarView(
                null,
                "گوشی موبایل اپل آیفون ۱۵ پرو مکس ۲۵۶ گیگابایت",
                "۱,۲۰۰,۰۰۰",
                "https://example.com/iphone.jpg",
                {},
                composer,
                28080,
                1,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * lambda_2 has the longest title, mixing Persian words with Latin model codes, and the largest
     * price string of the four.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -442951191, false,
        ) { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -442951191,
                    i,
                    -1,
                    "com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ComposableSingletons\$ProductBottomBarViewKt.lambda-2.<anonymous> (ProductBottomBarView.kt:159)"
                )
            }

            ProductBottomBarView(
                null,
                "لپ تاپ ۱۵.۶ اینچی ایسوس مدل VivoBook Pro ۱۵ OLED M6500QC پردازنده AMD Ryzen ۷ ۵۸۰۰H و رم ۱۶GB و حافظه ۵۱۲GB SSD",
                "۲۵,۹۹۹,۰۰۰",
                "https://example.com/laptop.jpg",
                {},
                composer,
                28080,
                1,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * lambda_3 has the shortest title and price of the four.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -74028503, false,
        ) { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    -74028503,
                    i,
                    -1,
                    "com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ComposableSingletons\$ProductBottomBarViewKt.lambda-3.<anonymous> (ProductBottomBarView.kt:172)"
                )
            }

            ProductBottomBarView(
                null,
                "کتاب داستان",
                "۸۵,۰۰۰",
                "https://example.com/book.jpg",
                {},
                composer,
                28080,
                1,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            444081616, false,
        ) { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    444081616,
                    i,
                    -1,
                    "com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ComposableSingletons\$ProductBottomBarViewKt.lambda-4.<anonymous> (ProductBottomBarView.kt:185)"
                )
            }

            ProductBottomBarView(
                null,
                "هدفون بی\u200cسیم سونی مدل WH-1000XM4",
                "۴,۵۰۰,۰۰۰",
                "https://example.com/headphone.jpg",
                {},
                composer,
                28080,
                1,
            )
            // Ends the trace event only while tracing is active, pairing with the start call
            // above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } as Function2<Composer, Int, Unit>
}
