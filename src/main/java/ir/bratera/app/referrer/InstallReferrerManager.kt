package ir.bratera.app.referrer

import android.content.SharedPreferences
import androidx.core.content.edit
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.core.deeplink.DeepLinkData
import com.google.gson.Gson
import ir.bratera.app.auth.IsUserLoggedInUseCase
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a store-referrer pass: the referrer SDK is queried once per install, and any attributed
 * result is kept as a pending payload until it has been handed off on an app_open event.
 */
@Singleton
class InstallReferrerManager @Inject constructor(
    private val providers: Set<@JvmSuppressWildcards InstallReferrerProvider>,
    private val eventHelper: EventHelper,
    @param:InstallReferrerPrefs private val prefs: SharedPreferences,
    private val fileLog: ReferrerFileLogger,
    private val isUserLoggedIn: IsUserLoggedInUseCase,
) {
    private val gson = Gson()

    // Prevents two passes from running at the same time.
    private val isProcessing = AtomicBoolean(false)

    suspend fun process() {
        // Only the first bound provider is ever queried; an empty set makes every pass a no-op.
        val referrerProvider = providers.firstOrNull()
        if (referrerProvider == null) {
            fileLog.d("process(): no store referrer provider on this flavor — no-op")
            return
        }

        // Checked after the provider lookup, so the early return above never leaves the flag set;
        // a concurrent caller returns at once instead of waiting.
        if (!isProcessing.compareAndSet(false, true)) {
            fileLog.d("process(): another pass already running — skipping")
            return
        }
        fileLog.d("process(): START (provider=${referrerProvider::class.java.simpleName}, thread=${Thread.currentThread().name})")

        try {
            // Capture runs before delivery so a payload stored on this pass is handed off in the
            // same pass; delivery also runs when capture is skipped, retrying a payload left by an
            // earlier launch.
            withContext(Dispatchers.IO) {
                captureIfNeeded(referrerProvider)
                deliverPendingIfAny()
            }
        } finally {
            // Reset so the next process() call is allowed to proceed.
            isProcessing.set(false)
            fileLog.d("process(): DONE")
        }
    }

    /**
     * One-shot SDK sync, guarded by the permanent [KEY_CAPTURED] flag: the SDK is queried at most
     * once per install. An attributed result is persisted as a pending payload for
     * [deliverPendingIfAny] to hand off.
     */
    private suspend fun captureIfNeeded(referrerProvider: InstallReferrerProvider) {
        // A missing key reads as false, so the first pass after install, or after these prefs are
        // cleared, queries the SDK.
        if (prefs.getBoolean(KEY_CAPTURED, false)) {
            fileLog.d("capture: already captured once for this install — skipping SDK query")
            return
        }

        fileLog.d("capture: querying store referrer SDK…")
        // A thrown exception is logged and then treated like a null result.
        val data = runCatching { referrerProvider.fetchReferrer() }
            .onFailure { fileLog.e("capture: fetchReferrer() threw", it) }
            .getOrNull()
        val rendered = if (data == null) {
            "null"
        } else {
            "raw='${data.rawReferrer}' (store=${data.store}, hasAttribution=${data.hasAttribution})"
        }
        fileLog.d("capture: SDK returned $rendered")

        // Set the one-shot flag whatever the SDK returned.
        prefs.edit { putBoolean(KEY_CAPTURED, true) }

        // Only attributed results are stored; a null or unattributed result leaves no pending
        // payload, and with the flag already set it is never fetched again.
        if (data?.hasAttribution == true) {
            prefs.edit { putString(KEY_PENDING, gson.toJson(data)) }
            fileLog.d(
                "capture: PERSISTED pending (source=${data.utmSource}, medium=${data.utmMedium}, " +
                        "campaign=${data.utmCampaign}, term=${data.utmTerm}, content=${data.utmContent})",
            )
        } else {
            fileLog.d("capture: no install-referrer attribution available — nothing to deliver")
        }
    }

    /**
     * Hands a pending referrer payload to Khabarchin as a single durable app_open event. The
     * pending slot is cleared ONLY on success; otherwise it survives for the next launch's retry.
     * An unparseable payload is dropped.
     */
    private suspend fun deliverPendingIfAny() {
        val rawPending = prefs.getString(KEY_PENDING, null)
        if (rawPending == null) {
            fileLog.d("deliver: no pending payload — nothing to send")
            return
        }

        // Malformed JSON makes Gson throw; runCatching folds that into null, so a corrupt slot is
        // removed rather than retried on every launch.
        val data = runCatching { gson.fromJson(rawPending, InstallReferrerData::class.java) }.getOrNull()
        if (data == null) {
            fileLog.w("deliver: pending payload unparseable — dropping it")
            prefs.edit { remove(KEY_PENDING) }
            return
        }

        fileLog.d("deliver: handing referrer to Khabarchin on 'app_open' (campaign=${data.utmCampaign}, source=${data.utmSource})")
        val queued = eventHelper.trackEventDurably(
            eventName = APP_OPEN_EVENT,
            eventData = mapOf(KEY_IS_LOGIN to isUserLoggedIn()),
            attribution = data.toAttribution(),
        )
        // False leaves the payload in place, so each later launch makes another app_open attempt
        // until one is queued.
        if (queued) {
            prefs.edit { remove(KEY_PENDING) }
            fileLog.d("deliver: QUEUED in Khabarchin (pending cleared). NOTE: 'queued' = saved to " +
                    "local outbox; server delivery happens on the next WorkManager flush — confirm " +
                    "on the Khabarchin backend.")
        } else {
            fileLog.w("deliver: hand-off FAILED (schema/validation/exception) — will retry next launch")
        }
    }

    private fun InstallReferrerData.toAttribution(): DeepLinkData = DeepLinkData(
        source = utmSource,
        medium = utmMedium,
        campaign = utmCampaign,
        term = utmTerm,
        content = utmContent,
        rawReferrer = rawReferrer,
    )

    companion object {
        private const val APP_OPEN_EVENT = "app_open"
        private const val KEY_CAPTURED = "install_referrer_captured"
        private const val KEY_PENDING = "install_referrer_pending"
        private const val KEY_IS_LOGIN = "is_login"
    }
}
