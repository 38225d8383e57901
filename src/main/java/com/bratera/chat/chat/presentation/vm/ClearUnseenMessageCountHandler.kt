/*
 * Result callback for clearing unseen counts that ignores success and failure alike.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.Either

import kotlin.Unit

private val clearUnseenMessageCountHandler = { _: Either<Failure, Unit> -> Unit }
