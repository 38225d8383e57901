/*
 * Provides one composable lambda that draws MessageEditingView with a fixed text and an empty
 * callback. When tracing is active, the lambda brackets the call with traceEventStart and
 * traceEventEnd, using the lambda's own key and a label naming a source location.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Shared composable lambda for the message editing preview.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$EditingMessageViewKt` {

    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1832907895,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // The trace check comes after the skip check, so a skipped pass returns before
        // traceEventStart and never needs a matching end.
        if (isTraceInProgress()) {
            traceEventStart(
                -1832907895,
                i,
                -1,
                "com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ComposableSingletons\$EditingMessageViewKt.lambda-1.<anonymous> (EditingMessageView.kt:104)"
            )
        }
        MessageEditingView(
            null,
            {},
            "این محصول رنگ آبیش موجوده؟ رنگ قرمز چطور؟ سایز دیگه...",
            composer,
            432,
            1
        )
        // Closes the trace section opened above, under the same guard, so nothing is recorded
        // while tracing is off.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>
}
