/*
 * Holds four shared composable lambdas, each rendering a single Persian Text label. Because they
 * are singletons, callers reuse one instance instead of creating a new lambda on every
 * composition.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsProductBottomBarViewKt {
    /**
     * Each is built with composableLambdaInstance under a fixed key and cast to the raw (Composer,
     * Int) -> Unit shape; the unchecked cast is covered by the suppression on the object.
     */
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-97468979, false, @Composable {
        Text(text = "جای گذاشتن جدول")
    }) as (Composer, Int) -> Unit

    internal var lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(-442951191, false, @Composable {
        Text(text = "شروع گفتگو")
    }) as (Composer, Int) -> Unit

    internal var lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(-74028503, false, @Composable {
        Text(text = "گذاشتن فاکتور")
    }) as (Composer, Int) -> Unit

    internal var lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(444081616, false, @Composable {
        Text(text = "گذاشتن پیشفاکتور")
    }) as (Composer, Int) -> Unit
}
