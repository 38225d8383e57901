/*
 * Holds two consent flags, user consent and app-list consent, in relays seeded from
 * BrimevioConfig, and writes each change back to that config. Subscribers get the current value on
 * subscribe, delivered on the cpu thread with repeats dropped, and the wait methods complete on
 * the first true value.
 */
package co.brimevio.plus

import co.brimevio.plus.internal.BrimevioConfig
import co.brimevio.plus.internal.cpuThread
import co.brimevio.plus.utils.rx.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class BrimevioPrivacy @Inject constructor(
    private val brimevioConfig: BrimevioConfig
) {
    /**
     * A user consent that was never stored starts as true, while app-list consent falls back to
     * the config default of false.
     */
    private val consentProvideRelay = BehaviorRelay.createDefault<Boolean>(
        brimevioConfig.userConsentProvided ?: true
    )
    private val appListConsentRelay = BehaviorRelay.createDefault<Boolean>(
        brimevioConfig.appListCollectionConsent
    )

    fun getOnAppListConsent(): Observable<Boolean> {
        return appListConsentRelay.observeOn(cpuThread()).distinctUntilChanged()
    }

    fun getOnUserConsent(): Observable<Boolean> {
        return consentProvideRelay.observeOn(cpuThread()).distinctUntilChanged()
    }

    fun setSpecialDataCollectionAllowed(userAccepted: Boolean) {
        appListConsentRelay.accept(userAccepted)
        brimevioConfig.updateConfig("app_list_collection_consent_provided", userAccepted)
    }

    fun setUserConsent(userAccepted: Boolean) {
        consentProvideRelay.accept(userAccepted)
        brimevioConfig.updateConfig("user_consent_provided", userAccepted)
    }

    fun getAppListConsentProvided() = appListConsentRelay.value ?: true

    fun getUserConsentProvided() = consentProvideRelay.value ?: true

    /**
     * Completes at once if consent is already true, because the relay replays its current value;
     * otherwise it waits for the first true.
     */
    fun waitForAppListConsent(): Completable {
        return getOnAppListConsent()
            .filter { it }
            .take(1)
            .ignoreElements()
    }

    fun waitForUserConsent(): Completable {
        return getOnUserConsent()
            .filter { it }
            .take(1)
            .ignoreElements()
    }
}
