/*
 * Default facet names list, used as the default of VendorFilter.facets.
 */
@file:JvmName("VendorFilterKt")

package ir.bratera.app.search2.vendor.domain.entity

val vendorFilterFacet = listOf(
    "provinces"
)
