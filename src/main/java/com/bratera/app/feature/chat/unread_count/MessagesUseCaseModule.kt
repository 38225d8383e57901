package com.bratera.app.feature.chat.unread_count

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Named by the application's component. ChatUnreadUseCase, the unread count that view models read,
 * is bound once for the whole app by ChatUseCaseModule; binding it here too would be a duplicate.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object MessagesUseCaseModule
