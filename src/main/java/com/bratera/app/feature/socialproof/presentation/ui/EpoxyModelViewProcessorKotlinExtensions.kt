/*
 * Adds each row type to a ModelCollector through a builder lambda. Each call creates a fresh
 * model, runs the caller's initializer on it to set its id and props, and adds it to the
 * collector. The order of calls inside a build decides the order of rows.
 */
package com.bratera.app.feature.socialproof.presentation.ui

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.emptyRow(
    crossinline modelInitializer: EmptyRowModelBuilder.() -> Unit,
): Unit {
  add(EmptyRowModel_().apply { modelInitializer() })
}

public inline fun ModelCollector.loadingRow(
    crossinline modelInitializer: LoadingRowModelBuilder.() -> Unit,
): Unit {
  add(LoadingRowModel_().apply { modelInitializer() })
}

public inline fun ModelCollector.noInternetErrorRow(
    crossinline modelInitializer: NoInternetErrorRowModelBuilder.() -> Unit,
): Unit {
  add(NoInternetErrorRowModel_().apply { modelInitializer() })
}

/**
 * The initializer must set uiModel, because ProductRow reads that lateinit property while binding.
 */
public inline fun ModelCollector.productRow(
    crossinline modelInitializer: ProductRowModelBuilder.() -> Unit,
): Unit {
  add(ProductRowModel_().apply { modelInitializer() })
}

public inline fun ModelCollector.serverErrorRow(
    crossinline modelInitializer: ServerErrorRowModelBuilder.() -> Unit,
): Unit {
  add(ServerErrorRowModel_().apply { modelInitializer() })
}

public inline fun ModelCollector.vendorRow(
    crossinline modelInitializer: VendorRowModelBuilder.() -> Unit,
): Unit {
  add(VendorRowModel_().apply { modelInitializer() })
}
