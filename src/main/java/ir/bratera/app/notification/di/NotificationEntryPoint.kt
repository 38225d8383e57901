/*
 * Exposes the singleton-scoped NotificationRepository and BrowserOpener through a Hilt entry
 * point, so code that Hilt cannot inject can still fetch them.
 */
package ir.bratera.app.notification.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener
import ir.bratera.app.notification.data.NotificationRepository

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NotificationEntryPoint {
    fun notificationRepository(): NotificationRepository

    fun browserOpener(): BrowserOpener
}
