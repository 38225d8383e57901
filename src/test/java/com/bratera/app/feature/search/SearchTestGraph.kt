package com.bratera.app.feature.search

import android.app.Application
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.common.NetworkChecker
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.CurrentUserStore
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.feature.search.common.mapper.SearchMapper
import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.tools.AnalyticTools
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.bratera.app.tracker.event.EventHelper
import com.bratera.app.tracker.event.EventStore
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.robolectric.RuntimeEnvironment

/** An API data source that answers by method name; [answer] gets the call's arguments without the continuation. */
internal inline fun <reified T> fakeApi(crossinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        answer(m.name, args.orEmpty().filterNot { it is Continuation<*> })
    } as T

/**
 * The app's own user, feature-flag, tracking and error-mapping objects in a Robolectric application, with every
 * API replaced. GrowthBook is not initialised, so every flag is off; the tracker's scope is cancelled, so no event
 * leaves.
 */
internal class SearchTestGraph {
    val context: Application = RuntimeEnvironment.getApplication()
    val user = CurrentUserManager(CurrentUserStore(context.getSharedPreferences("user", 0), Gson()), fakeApi<CoreApiDataSource>(), CurrentUserMapper())
    private val growthBook = GrowthBookSdk(context, fakeApi<FeatureFlagApiDataSource>(), user)
    val flags = FeatureFlagHelper(growthBook, Gson())
    val searchMapper = SearchMapper(user, flags)
    private val analytics = AnalyticTools(context, user, growthBook, flags, SettingPreferences(SharedDataManager(context)))
    val events = EventHelper(
        fakeApi<KhabarchinDataSource>(), analytics, user, flags,
        CoroutineScope(Job()).apply { cancel() }, EventStore(flags, context.getSharedPreferences("events", 0))
    )
    val abTesting = ABTestingHelper(user, events, analytics, Dispatchers.Unconfined, growthBook)
    val errors = ViewErrorMapper(NetworkUtils(context, NetworkChecker(Dispatchers.Unconfined)), NetworkChecker(Dispatchers.Unconfined), flags)
}
