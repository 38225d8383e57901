package ir.bratera.app.main.data

import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api_wallet.source.WalletApiDatasource
import com.bratera.app.common.getData
import com.bratera.com.api.notification.source.NotificationDataSource
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector
import javax.inject.Inject

/**
 * What the old launcher reads besides its view models: the first-open flag, the unread counts of
 * chats and notifications, and the user's credit. A failed request gives null.
 */
class MainRepository @Inject constructor(
    private val notificationDataSource: NotificationDataSource,
    private val chatDataSource: ChatApiDataSource,
    private val walletApiDatasource: WalletApiDatasource,
    private val sharedPreferencesConnector: SharedPreferencesConnector
) {

    // The same flag the splash screen reads and clears.
    fun isFirst(): Boolean = sharedPreferencesConnector.readBoolean(IS_FIRST_TIME, true)

    fun setFirstOpen() {
        sharedPreferencesConnector.writeBoolean(IS_FIRST_TIME, false)
    }

    // The launcher registers the device to OneSignal on start until this is set.
    fun setDeviceRegisteredInOneSignal() {
        sharedPreferencesConnector.writeBoolean(DEVICE_REGISTERED_IN_ONE_SIGNAL, true)
    }

    suspend fun getUnreadMessagesCount(): Int? =
        chatDataSource.getUnreadMessagesCount()?.getData()?.unseenMessagesCount

    suspend fun getUnreadNotificationsCount(): Int? =
        notificationDataSource.getUnreadNotificationCount().getData()?.count

    suspend fun getUserCredit(): Int? = walletApiDatasource.getUserCredit().getData()?.total

    companion object {
        private const val IS_FIRST_TIME = "isFirstTime"
        private const val DEVICE_REGISTERED_IN_ONE_SIGNAL = "deviceRegisteredInOneSignal"
    }
}
