/*
 * Accepts a collector of any type and returns without emitting anything.
 */
package com.bratera.chat.data.repository

import kotlinx.coroutines.flow.FlowCollector

class IsTypingAction{
    suspend operator fun invoke(
        collector: FlowCollector<*>
    ) {
    }
}
