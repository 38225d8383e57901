package com.bratera.app.tracker.common

import androidx.work.Configuration
import androidx.work.WorkManager
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.eventvalidator.common.EventValidator
import com.bratera.app.khabarchin.common.Khabarchin
import com.bratera.app.shared.model.ClientInfo
import com.bratera.app.tracker.core.session.SessionProvider
import com.bratera.app.tracker.lifecycle.InstallIdentityStore
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Test helper (Robolectric): the app's [EventHelper] over the graph's user and flags; events are built but not
 * delivered (its scope is cancelled), and its event store and validator repository answer nothing.
 */
fun ViewModelTestGraph.eventHelper(): EventHelper {
    fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
    EventHelper.init(ClientInfo("app", "1", "d", "p", "android", 35))
    runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
    val settings = SettingPreferences(SharedDataManager(context))
    return EventHelper(
        context, Khabarchin(none(com.bratera.app.khabarchin.domain.EventRepository::class.java), WorkManager.getInstance(context)),
        user, SessionProvider(settings), none(com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider::class.java),
        EventValidator(none(com.bratera.app.eventvalidator.domain.ValidatorRepository::class.java)),
        InstallIdentityStore(context.getSharedPreferences("life", 0)), settings, flags, CoroutineScope(Job()).apply { cancel() }
    )
}
