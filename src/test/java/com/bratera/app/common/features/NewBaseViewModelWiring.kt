package com.bratera.app.common.features

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.common.NetworkChecker
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.CurrentUserStore
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.tools.AnalyticTools
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.bratera.app.tracker.event.EventHelper
import com.bratera.app.tracker.event.EventStore
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Test helper (Robolectric): the app's own user, flag, tracking and error-mapping objects that Hilt hands a
 * [NewBaseViewModel], over app preferences, with their server calls unanswered and the tracker's scope cancelled.
 */
class ViewModelTestGraph(signedIn: CurrentUser? = null) {
    val context: Context = ApplicationProvider.getApplicationContext()
    private fun <S> unused(type: Class<S>): S = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    })
    private val store = CurrentUserStore(context.getSharedPreferences("current_user", 0), Gson()).apply { signedIn?.let { saveUser(it) } }
    val user = CurrentUserManager(store, unused(CoreApiDataSource::class.java), CurrentUserMapper())
    val growthBook = GrowthBookSdk(context, unused(FeatureFlagApiDataSource::class.java), user)
    val flags = FeatureFlagHelper(growthBook, Gson())
    private val checker = NetworkChecker(Dispatchers.Unconfined)
    val analytics by lazy { AnalyticTools(context, user, growthBook, flags, SettingPreferences(SharedDataManager(context))) }
    val events by lazy {
        EventHelper(unused(KhabarchinDataSource::class.java), analytics,
            user, flags, CoroutineScope(Job()).apply { cancel() }, EventStore(flags, context.getSharedPreferences("events", 0)))
    }
    val errors by lazy { ViewErrorMapper(NetworkUtils(context, checker), checker, flags) }

    fun <T : NewBaseViewModel> wire(viewModel: T): T = viewModel.apply {
        currentUserManager = user
        viewErrorMapper = errors
    }
}

fun <T : NewBaseViewModel> T.wired(signedIn: CurrentUser? = null): T = ViewModelTestGraph(signedIn).wire(this)
