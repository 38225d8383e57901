package ir.bratera.app.common.data.api.apollo.mutation

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import ir.bratera.app.graphql.GetCashCreditRequestMutation
import ir.bratera.app.graphql.SendSmsToContactsMutation
import ir.bratera.app.graphql.UploadUserContactsMutation
import ir.bratera.app.graphql.type.ClientContact
import javax.inject.Inject

/**
 * Every mutation runs on the injected ApolloClient and suspends until the server replies.
 */
class ApiHelperApolloMutationImpl @Inject constructor(private val apolloClient: ApolloClient) : ApiHelperApolloMutation {


    override suspend fun getUserCredit(): Response<GetCashCreditRequestMutation.Data>? {
        // await suspends until the call finishes. A failed call throws from await instead of
        // returning a value.
        return apolloClient.mutate(GetCashCreditRequestMutation.builder().build()).toDeferred().await()
    }

    override suspend fun UploadUserContactsMutation(contacts: List<ClientContact>): Response<UploadUserContactsMutation.Data>? {
        // The whole list goes in one mutation, and an empty list is still sent.
        return apolloClient.mutate(UploadUserContactsMutation.builder()
                .contacts(contacts).build()).toDeferred().await()
    }

    override suspend fun sendSmsToContacts(contacts: List<ClientContact>): Response<SendSmsToContactsMutation.Data>? {
        return apolloClient.mutate(SendSmsToContactsMutation.builder()
                .contacts(contacts).build()).toDeferred().await()
    }

}
