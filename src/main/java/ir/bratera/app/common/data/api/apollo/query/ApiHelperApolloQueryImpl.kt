/*
 * Runs each generated GraphQL query through one injected ApolloClient and suspends until the
 * result arrives. Every method builds its query with no variables, turns the call into a Deferred
 * and awaits it. GraphQL errors come back inside the Response, while a failed call surfaces from
 * await as an exception.
 */
package ir.bratera.app.common.data.api.apollo.query

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred

import ir.bratera.app.graphql.GetFriendsQuery
import ir.bratera.app.graphql.GetImportContactDataQuery
import ir.bratera.app.graphql.GetNotUserClientContactQuery
import ir.bratera.app.graphql.RequestCashCreditQuery

import javax.inject.Inject

class ApiHelperApolloQueryImpl @Inject constructor(private val apolloClient: ApolloClient) :
    ApiHelperApolloQuery {
    override suspend fun checkHaveActiveWithdrawRequest(): Response<RequestCashCreditQuery.Data> {
        return apolloClient.query(RequestCashCreditQuery.builder().build()).toDeferred().await()
    }

    override suspend fun getFriends(): Response<GetFriendsQuery.Data> {
        return apolloClient.query(GetFriendsQuery.builder().build()).toDeferred().await()
    }

    override suspend fun getImportContactData(): Response<GetImportContactDataQuery.Data> {
        return apolloClient.query(GetImportContactDataQuery.builder().build()).toDeferred().await()
    }

    override suspend fun getNotUserClientContactQuery(): Response<GetNotUserClientContactQuery.Data> {
        // Awaiting suspends only the calling coroutine, not its thread, until Apollo delivers the
        // response.
        return apolloClient.query(GetNotUserClientContactQuery.builder().build()).toDeferred()
            .await()
    }

}
