package com.bratera.chat.domain.repository

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure

interface VendorRepository {
    /**
     * The Boolean answer or a Failure arrives as an Either through the continuation.
     */
    suspend fun isVendorCustomer(
        vendorId: Int
    ): Either<Failure, Boolean>
}
