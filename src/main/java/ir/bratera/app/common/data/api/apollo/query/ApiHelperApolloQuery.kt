/*
 * Declares four suspending GraphQL queries, each taking no arguments and returning the raw Apollo
 * Response for its generated query type; ApolloModule binds it to ApiHelperApolloQueryImpl.
 */
package ir.bratera.app.common.data.api.apollo.query

import com.apollographql.apollo.api.Response

import ir.bratera.app.graphql.GetFriendsQuery
import ir.bratera.app.graphql.GetImportContactDataQuery
import ir.bratera.app.graphql.GetNotUserClientContactQuery
import ir.bratera.app.graphql.RequestCashCreditQuery

interface ApiHelperApolloQuery {
    suspend fun checkHaveActiveWithdrawRequest(): Response<RequestCashCreditQuery.Data>
    suspend fun getFriends(): Response<GetFriendsQuery.Data>
    suspend fun getImportContactData(): Response<GetImportContactDataQuery.Data>
    suspend fun getNotUserClientContactQuery(): Response<GetNotUserClientContactQuery.Data>
}
