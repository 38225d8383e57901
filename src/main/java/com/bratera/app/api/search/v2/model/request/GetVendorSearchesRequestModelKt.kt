/*
 * Holds the default facet list used by the vendor search request.
 */
package com.bratera.app.api.search.v2.model.request

internal val vendorFilterFacet = listOf("provinces");
