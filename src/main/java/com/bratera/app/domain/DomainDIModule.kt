/*
 * Hilt module in the singleton component that binds the gateway interface to its implementation,
 * so every injection of ServerSideSubscriptionCentrifugoGateway gets one shared
 * ServerSideSubscriptionCentrifugoGatewayImpl instance.
 */
package com.bratera.app.domain

import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGateway
import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGatewayImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DomainDIModule {

    @Binds
    @Singleton
    abstract fun bindChatRealtimeGateway(
        impl: ServerSideSubscriptionCentrifugoGatewayImpl
    ): ServerSideSubscriptionCentrifugoGateway
}
