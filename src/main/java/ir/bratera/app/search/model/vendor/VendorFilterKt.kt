/*
 * Shares the default facet list, exposed to Java under the class name VendorFilterKt.
 */
@file:JvmName("VendorFilterKt")

package ir.bratera.app.search.model.vendor

val vendorFilterFacet = listOf("provinces")
