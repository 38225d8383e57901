/*
 * Hilt module that makes CustomerAppChatMessagesNavigatorImpl the ChatMessageScreenNavigator
 * inside the activity component.
 */
package ir.bratera.app.navigation

import com.bratera.app.feature.chat.message_list.presentation.ChatMessageScreenNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class ChatNavigationModule {

    /**
     * Unscoped binding, so each injection gets a new instance with its own navController field.
     */
    @Binds
    abstract fun provideChatMessageNavigator(
        customerAppChatMessagesNavigatorImpl: CustomerAppChatMessagesNavigatorImpl
    ): ChatMessageScreenNavigator
}
