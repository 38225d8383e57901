package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.api.list.source.WishListDataSource
import com.bratera.app.api.order.source.OrderDataSource
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.feature_wishlist.data.BasketRepository
import com.bratera.app.feature_wishlist.data.WishListRepository
import com.bratera.app.feature_wishlist.presentation.wishlist.mapper.WishlistResponseUIMapper
import com.bratera.app.feature_wishlist.presentation.wishlist_product.mapper.WishListProductsResponseUIMapper
import com.bratera.app.tracker.common.EventHelper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation

/**
 * Test helper (Robolectric): the real wish-list view model and repository as Hilt joins them, over a
 * wish-list API data source that records each call and answers from [answers] by method name.
 */
internal class WishListTestGraph {
    val calls = mutableListOf<Pair<String, List<Any?>>>()
    val answers = mutableMapOf<String, Any>()
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WishListDataSource::class.java)) { _, m, args ->
        calls += m.name to args.orEmpty().filterNot { it is Continuation<*> }
        answers[m.name] ?: throw UnsupportedOperationException(m.name)
    } as WishListDataSource
    private val base = ViewModelTestGraph()

    // The analytics tracker is only reached by events these tests don't check.
    private val tracker = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        .let { it.javaClass.getMethod("allocateInstance", Class::class.java).invoke(it, EventHelper::class.java) as EventHelper }
    private val order = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderDataSource::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as OrderDataSource

    val viewModel = base.wire(WishListViewModel(
        WishListRepository(api), BasketRepository(order), base.user, WishlistResponseUIMapper(),
        WishListProductsResponseUIMapper(Gson()), tracker, base.context
    ))
}
