/*
 * Holds composable lambdas that each render one snackbar usage example, so callers can pass an
 * example as a slot argument. Odd-numbered lambdas take a RowScope receiver, which fits row slots
 * such as Material3 Button content. Even-numbered lambdas take no receiver.
 */
package com.bratera.app.uikit.compose.component.core.snackbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val lambda1: @Composable RowScope.() -> Unit = {
    BSSnackbarUsageExample1()
}

internal val lambda2: @Composable () -> Unit = {
    BSSnackbarUsageExample2()
}

internal val lambda3: @Composable RowScope.() -> Unit = {
    BSSnackbarUsageExample3()
}

internal val lambda4: @Composable () -> Unit = {
    BSSnackbarUsageExample4()
}

/**
 * BSSnackbarUsageExample9 uses this lambda as its button content.
 */
internal val lambda5: @Composable RowScope.() -> Unit = {
    BSSnackbarUsageExample5()
}

/**
 * From this lambda on, the lambda number differs from the example it renders, so look it up by its
 * body, not its name.
 */
internal val lambda6: @Composable () -> Unit = {
    BSSnackbarUsageExample9()
}

internal val lambda7: @Composable RowScope.() -> Unit = {
    BSSnackbarUsageExample10()
}

internal val lambda8: @Composable () -> Unit = {
    BSSnackbarUsageExample11()
}

internal val lambda9: @Composable RowScope.() -> Unit = {
    BSSnackbarUsageExample12()
}

internal val lambda10: @Composable () -> Unit = {
    BSSnackbarUsageExample2Alt()
}

internal val lambda11: @Composable RowScope.() -> Unit = {
    BSSnackbarUsageExample3Alt()
}

internal val lambda12: @Composable () -> Unit = {
    BSSnackbarUsageExample4Alt()
}
