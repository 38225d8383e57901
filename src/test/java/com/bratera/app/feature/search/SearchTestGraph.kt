package com.bratera.app.feature.search

import android.app.Application
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.feature.search.common.mapper.SearchMapper
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

/** An API data source that answers by method name; [answer] gets the call's arguments without the continuation. */
internal inline fun <reified T> fakeApi(crossinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        answer(m.name, args.orEmpty().filterNot { it is Continuation<*> })
    } as T

/** [ViewModelTestGraph]'s user, flag, tracking and error-mapping objects, with the search mapper and A/B helper. */
internal class SearchTestGraph {
    private val base = ViewModelTestGraph()
    val context = base.context as Application
    val user = base.user
    val flags = base.flags
    val searchMapper = SearchMapper(user, flags)
    val events = base.events
    val abTesting = ABTestingHelper(user, events, base.analytics, Dispatchers.Unconfined, base.growthBook)
    val errors = base.errors
}
