package com.bratera.app.uikit.compose.component.core.tab

// Selection handler for the sample tabs; it ignores the selected index.
internal val bsTabSampleOnTabSelected: (Int) -> Unit = {}
