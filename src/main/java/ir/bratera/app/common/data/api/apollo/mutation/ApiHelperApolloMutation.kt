package ir.bratera.app.common.data.api.apollo.mutation

import com.apollographql.apollo.api.Response
import ir.bratera.app.graphql.GetCashCreditRequestMutation
import ir.bratera.app.graphql.SendSmsToContactsMutation
import ir.bratera.app.graphql.UploadUserContactsMutation
import ir.bratera.app.graphql.type.ClientContact

/**
 * Suspending GraphQL mutations. Each result is a nullable Apollo Response that the caller must
 * check.
 */
interface ApiHelperApolloMutation {

    suspend fun getUserCredit() : Response<GetCashCreditRequestMutation.Data>?

    suspend fun UploadUserContactsMutation(contacts: List<ClientContact>) : Response<UploadUserContactsMutation.Data>?


    suspend fun sendSmsToContacts(contacts: List<ClientContact>) : Response<SendSmsToContactsMutation.Data>?

}
