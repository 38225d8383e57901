/*
 * Moshi adapter factory that forwards create() to one of two static lookups, picked by a stored
 * integer. Moshi queries registered factories in turn and treats a null result as this factory not
 * handling the type.
 */
package app.metrix.internal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import ir.dorravo.i_2;
import ir.dorravo.internal.LinkedHashMapJsonAdapter;

import java.lang.reflect.Type;
import java.util.Set;

public final class JsonAdapterFactory implements JsonAdapter.Factory {
    public final int kind;

    public JsonAdapterFactory(int i) {
        this.kind = i;
    }

    @Override // com.squareup.moshi.JsonAdapter.Factory
    public final JsonAdapter create(Type type, Set set, Moshi moshi) {
        // Kind 0 delegates to LinkedHashMapJsonAdapter; every other value delegates to i_2.
        switch (this.kind) {
            case 0:
                return LinkedHashMapJsonAdapter.a(type, set, moshi);
            default:
                return i_2.a(type, set, moshi);
        }
    }
}
