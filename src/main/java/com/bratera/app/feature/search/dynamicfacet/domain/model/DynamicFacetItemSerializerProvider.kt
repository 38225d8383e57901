/*
 * Creates a kotlinx.serialization sealed-class serializer for DynamicFacetItem on each call. It
 * opts into the internal API, which SealedClassSerializer requires.
 */
package com.bratera.app.feature.search.dynamicfacet.domain.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
private data object DynamicFacetItemSerializerProvider : () -> KSerializer<DynamicFacetItem> {
    override fun invoke(): KSerializer<DynamicFacetItem> {
        // The serial name is the fully qualified class name, and both subclass arrays are empty.
        return SealedClassSerializer(
            "com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem",
            DynamicFacetItem::class,
            arrayOf(),
            arrayOf()
        )
    }
}
