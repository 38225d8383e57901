/*
 * Hilt module that binds the two Apollo helper interfaces to their implementations and supplies
 * the ApolloClient those implementations are built with. All three bindings are scoped to
 * ActivityRetainedComponent, so each is created once per retained activity scope and survives
 * configuration changes.
 */
package ir.bratera.app.common.di

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

import ir.bratera.app.common.data.api.apollo.mutation.ApiHelperApolloMutation
import ir.bratera.app.common.data.api.apollo.mutation.ApiHelperApolloMutationImpl
import ir.bratera.app.common.data.api.apollo.query.ApiHelperApolloQuery
import ir.bratera.app.common.data.api.apollo.query.ApiHelperApolloQueryImpl
import ir.bratera.app.common.data.webapi.WebApi

@Module
@InstallIn(ActivityRetainedComponent::class)
object ApolloModule {
    @Provides
    @ActivityRetainedScoped
    fun provideApiHelperApolloMutation(
        apiHelperApolloMutation: ApiHelperApolloMutationImpl
    ): ApiHelperApolloMutation = apiHelperApolloMutation

    @Provides
    @ActivityRetainedScoped
    fun provideApiHelperApolloQuery(
        apiHelperApolloQuery: ApiHelperApolloQueryImpl
    ): ApiHelperApolloQuery = apiHelperApolloQuery

    /**
     * The client is taken from the WebApi singleton with the flag false rather than built here.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideApollo(): ApolloClient = WebApi.getInstance().getApolloClient(false)
}
