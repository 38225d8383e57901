package com.bratera.chat.domain.common;

import kotlinx.coroutines.flow.b_2;

/**
 * Base for use cases that hand back a b_2 of Type directly, with no continuation argument.
 */
public abstract class FlowUseCase<Type, Params> {
    abstract public b_2<Type> invoke(Params params);
}
