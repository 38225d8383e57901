/*
 * Gives callers two suspending credit calls. Each one forwards directly to an injected Apollo
 * query or mutation helper and returns that helper's Response unchanged.
 */
package ir.bratera.app.credit.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Response
import ir.bratera.app.common.data.api.apollo.mutation.ApiHelperApolloMutation
import ir.bratera.app.common.data.api.apollo.query.ApiHelperApolloQuery
import ir.bratera.app.graphql.GetCashCreditRequestMutation
import ir.bratera.app.graphql.RequestCashCreditQuery
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CreditApolloService @Inject constructor(
    private val apolloMutation: ApiHelperApolloMutation,
    private val apiHelperApolloQuery: ApiHelperApolloQuery
) {

    /**
     * The result is typed as RequestCashCreditQuery data, so callers read any errors or data from
     * the returned Response.
     */
    suspend fun checkHaveActiveWithdrawRequest(): Response<RequestCashCreditQuery.Data> {
        return apiHelperApolloQuery.checkHaveActiveWithdrawRequest()
    }

    /**
     * Calls the mutation helper's getUserCredit and returns its response, which is typed as
     * GetCashCreditRequestMutation data.
     */
    suspend fun getCashCreditRequestMutation(): Response<GetCashCreditRequestMutation.Data> {
        return apolloMutation.getUserCredit()
    }
}
