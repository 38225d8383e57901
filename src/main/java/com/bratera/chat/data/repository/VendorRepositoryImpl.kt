/*
 * Asks the GraphQL backend, through the inherited webService, whether a user has a vendor customer
 * record, and reduces the Apollo response to a Boolean wrapped in Either.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.WebService
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.repository.ConfigRepository
import com.bratera.chat.domain.repository.VendorRepository
import com.bratera.chat.graphql.IsVendorCustomerQuery

class VendorRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    webService: WebService,
    private val configRepository: ConfigRepository
) : BaseRepository(
    userSessionProvider, webService
), VendorRepository {

    override suspend fun isVendorCustomer(userId: Int): Either<Failure, Boolean> {
        val query = IsVendorCustomerQuery
            .builder()
            .userId(userId.toString())
            .build()


        // A failed call is passed on as Left. On success, resultCount 3 gives Right(true), while a
        // count of 0 or a null anywhere in the chain gives Right(false).
        return webService.makeApolloCall(query).either({ failure -> Either.Left(failure) }) { response ->
            Either.Right(response.result()?.vendor()?.customers()?.resultCount()?.let {
                it > 0
            } ?: false)
        }

    }


}
