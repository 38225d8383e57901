/*
 * Turns the vendor repository's yes/no answer about whether a user is a vendor customer into a
 * CustomerStatus.
 */
package com.bratera.chat.domain.usecase.user

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.model.CustomerStatus
import com.bratera.chat.domain.repository.VendorRepository

class GetCustomerStatusUseCase(
    private val vendorRepository: VendorRepository
) : UseCase<CustomerStatus, GetCustomerStatusUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, CustomerStatus> {
        val either = vendorRepository.isVendorCustomer(params.userId)

        // A Left result is passed on unchanged. Right(true) becomes Right(OLD) and Right(false)
        // becomes Right(NEW).
        return either.either({ Either.Left(it) }) { result: Boolean ->
            if (result) Either.Right(CustomerStatus.OLD) else Either.Right(CustomerStatus.NEW)
        }
    }

    data class Params(val userId: Int)
}
