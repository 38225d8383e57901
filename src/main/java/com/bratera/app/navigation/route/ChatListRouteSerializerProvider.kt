/*
 * Supplies a kotlinx.serialization serializer for the ChatListRoute singleton, suppressing
 * visibility errors to reach the library's internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bratera.app.navigation.route

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Lazily supplies the serializer for the ChatListRoute object.
private object ChatListRouteSerializerProvider : () -> KSerializer<Any> {
    override fun invoke(): KSerializer<Any> {
        // Each call builds a new serializer, yet every one decodes to the same ChatListRoute
        // instance.
        return ObjectSerializer<Any>(
            serialName = "com.bratera.app.navigation.route.ChatListRoute",
            objectInstance = ChatListRoute,
            classAnnotations = emptyArray()
        )
    }
}
