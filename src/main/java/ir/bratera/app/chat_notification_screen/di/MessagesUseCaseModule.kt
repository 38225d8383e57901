/*
 * Binds ChatUnreadUseCase to ChatUnreadUseCaseImpl for Hilt in the activity-retained component, so
 * no instance is built here; @Binds requires the implementation itself to be injectable.
 */
package ir.bratera.app.chat_notification_screen.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import com.bratera.app.feature.chat.chat_list.domain.usecase.ChatUnreadUseCase
import com.bratera.app.feature.chat.chat_list.domain.usecase.ChatUnreadUseCaseImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class MessagesUseCaseModule {

    @Binds
    abstract fun provideMessagesUseCase(impl: ChatUnreadUseCaseImpl): ChatUnreadUseCase
}
