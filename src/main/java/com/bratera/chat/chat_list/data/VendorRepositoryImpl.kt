/*
 * Determines whether a user has any customers as a vendor by sending a GraphQL query through the
 * web service and mapping the response into Either.
 */
package com.bratera.chat.chat_list.data

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.base.BaseRepository
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.chat.domain.VendorRepository
import com.bratera.chat.graphql.IsVendorCustomerQuery
import com.bratera.chat.network.WebService
import com.bratera.chat.domain.common.Either

class VendorRepositoryImpl(userSessionProvider: ChatUserSessionProvider, private val webService: WebService) :
    BaseRepository(userSessionProvider), VendorRepository {
    override suspend fun isVendorCustomer(userId: Long): Either<Failure, Boolean> {
        // The query expects the user id as a string, so the Long is converted.
        val query = IsVendorCustomerQuery.builder().userId(userId.toString()).build()
        // Failures pass through as Left. A null result, vendor, customer list or count is treated
        // as zero, so a resultCount of 3 gives Right(true) and a missing vendor gives
        // Right(false).
        return webService.makeApolloCall(query).either(
            { Either.Left(it) },
            { Either.Right((it.result()?.vendor()?.customers()?.resultCount() ?: 0) > 0) }
        )
    }
}
