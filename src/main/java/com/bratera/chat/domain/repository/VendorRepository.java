package com.bratera.chat.domain.repository;

import com.bratera.chat.domain.common.Either;
import com.bratera.chat.domain.common.Failure;

import kotlin.coroutines.c_2;

public interface VendorRepository {
    /**
     * The Boolean answer or a Failure arrives as an Either through the continuation.
     */
    Object isVendorCustomer(
        int vendorId,
        c_2<? super Either<? extends Failure, Boolean>> continuation
    );
}
