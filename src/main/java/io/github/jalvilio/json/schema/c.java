/*
 * Gives Java callers a static way to get a new JsonSchemaLoader through its companion's create().
 */
package io.github.jalvilio.json.schema;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class c {
    static {
        // Reading Companion initializes JsonSchemaLoader's class when c is first loaded.
        JsonSchemaLoader.Companion companion = JsonSchemaLoader.Companion;
    }

    @JvmStatic
    @NotNull
    public static JsonSchemaLoader a() {
        return JsonSchemaLoader.Companion.create();
    }
}
