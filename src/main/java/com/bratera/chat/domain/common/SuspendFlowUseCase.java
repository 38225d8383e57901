package com.bratera.chat.domain.common;

import kotlin.coroutines.c_2;

import kotlinx.coroutines.flow.b_2;

public abstract class SuspendFlowUseCase<Type, Params> {
    /**
     * Returns Object, and the b_2 result is passed back through the continuation argument.
     */
    public abstract Object observe(Params params, c_2<? super b_2<? extends Type>> continuation);
}
