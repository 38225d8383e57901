/*
 * Suspending single-method contract from a Long to Unit, implementable by a lambda.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

fun interface RemoveLocalChatUseCase : suspend (Long) -> Unit
