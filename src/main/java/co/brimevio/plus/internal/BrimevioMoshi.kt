/*
 * Wraps a Moshi instance preset with number, time and date adapters and hands out JSON adapters
 * from it. enhance swaps the held instance in place, so adapters fetched earlier keep the old
 * setup.
 */
package co.brimevio.plus.internal

import co.brimevio.plus.utils.TimeAdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class BrimevioMoshi(var moshi: Moshi = Moshi.Builder()
        .add(NumberAdapterFactory())
        .add(TimeAdapterFactory)
        .add(DateAdapter())
        .build()
) {

    fun <T> adapter(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)

    fun enhance(enhancer: Moshi.Builder.() -> Unit) {
        // The built Moshi can't be changed, so a rebuilt copy replaces the field, and code that
        // kept the old instance doesn't see the additions.
        moshi = moshi.newBuilder().apply { enhancer() }.build()
    }

    /**
     * Leaves this instance untouched; only the returned BrimevioMoshi carries the additions.
     */
    fun extend(enhancer: Moshi.Builder.() -> Unit): BrimevioMoshi {
        return BrimevioMoshi(moshi.newBuilder().apply { enhancer() }.build())
    }

    /**
     * T isn't checked against type, so the caller must pick a T that matches it.
     */
    fun <T> adapter(type: Type): JsonAdapter<T> = moshi.adapter(type)
}
