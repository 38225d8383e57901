/*
 * Holds twelve ready-made composable lambdas, each of which renders ChatBottomBarContainer once
 * with a fixed ChatInputState and empty callbacks, so a caller can show the bar in one specific
 * ChatInputFieldState. Each lambda is built once, when the object is first accessed, through
 * composableLambdaInstance with its own integer key. After that, every caller that reads the field
 * reuses the same instance. Every body runs the same steps: if the composer allows skipping and
 * the change bits in i report nothing new, it jumps to the group end. Otherwise it calls
 * ChatBottomBarContainer and passes the composer and a fixed integer along.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas for the bottom bar previews, one per composition group key.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ChatBottomBarContainerKt` {

    /**
     * lambda_1 shows the Disabled field state with a non-empty input text, the state passed by
     * name, and null in the first ChatInputState slot.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1422894692,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            // Reached only when (i and 3) equals 2 and composer.skipping is true, so the whole
            // group is skipped and ChatBottomBarContainer is not called on that pass. Any other
            // value of the low two bits, such as 0, 1 or 3, falls through to a full call.
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // The arguments are positional: a leading null, the input state, two no-op lambdas, a
        // Boolean that is false here, then the composer, 262534 and 0.
        ChatBottomBarContainer(
            null,
            ChatInputState(null, "سلام!", state = ChatInputFieldState.Disabled),
            {},
            {},
            false,
            composer,
            262534,
            0
        )
    } as Function2<Composer, Int, Unit>

    /**
     * lambda_2 pairs an Enabled field and empty text with a ChatMessageResponse carrying id 7, a
     * message and a time, placed in the first ChatInputState slot where lambda_1 puts null.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -632012236,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        ChatBottomBarContainer(
            null,
            ChatInputState(
                ChatMessageResponse(
                    id = 7L,
                    message = "من یه سؤال داشتم",
                    time = "13:30"
                ),
                "",
                ChatInputFieldState.Enabled
            ),
            {},
            {},
            false,
            composer,
            262534,
            0
        )
    } as Function2<Composer, Int, Unit>

    /**
     * lambda_3 uses TextOnly with a ChatMessageResponse built from only a message, so its id and
     * time take whatever defaults that class declares.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1515024696,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        ChatBottomBarContainer(
            null,
            ChatInputState(
                ChatMessageResponse(message = "متن دستگاه"),
                "",
                ChatInputFieldState.TextOnly
            ),
            {},
            {},
            false,
            composer,
            262534,
            0
        )
    } as Function2<Composer, Int, Unit>

    /**
     * lambda_4 shows AttachmentEnabled with no message in the first slot and empty text.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1261675904,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        ChatBottomBarContainer(
            null,
            ChatInputState(null, "", ChatInputFieldState.AttachmentEnabled),
            {},
            {},
            false,
            composer,
            262534,
            0
        )
    } as Function2<Composer, Int, Unit>

    /**
     * Only this lambda and lambda_12 pass true for the Boolean argument. The state here is
     * SendDisabled with empty text.
     */
    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1253762323,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // The integer after the composer is 28678 here, as in lambda_6, lambda_7, lambda_10 and
        // lambda_11. By contrast, lambda_1 to lambda_4, lambda_8 and lambda_9 pass 262534.
        ChatBottomBarContainer(
            null,
            ChatInputState(null, "", ChatInputFieldState.SendDisabled),
            {},
            {},
            true,
            composer,
            28678,
            0
        )
    } as Function2<Composer, Int, Unit>

    /**
     * lambda_6 differs from lambda_5 only in its field state, SendEnabled, and in passing false
     * for the Boolean.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -398603210,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        ChatBottomBarContainer(
            null,
            ChatInputState(null, "", ChatInputFieldState.SendEnabled),
            {},
            {},
            false,
            composer,
            28678,
            0
        )
    } as Function2<Composer, Int, Unit>

    /**
     * lambda_7 shows the Loading field state with empty text and no attachment.
     */
    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1546111180,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        ChatBottomBarContainer(
            null,
            ChatInputState(null, "", ChatInputFieldState.Loading),
            {},
            {},
            false,
            composer,
            28678,
            0
        )
    } as Function2<Composer, Int, Unit>

    /**
     * Only lambda_8 and lambda_9 pass a fourth ChatInputState argument, an AttachmentState of type
     * File named report.pdf. The two differ only in the field state: AttachmentLoading here and
     * Attached there.
     */
    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1166584977,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        ChatBottomBarContainer(
            null,
            ChatInputState(
                null,
                "",
                ChatInputFieldState.AttachmentLoading,
                AttachmentState(AttachmentType.File, "report.pdf", 0, false, "", null)
            ),
            {},
            {},
            false,
            composer,
            262534,
            0
        )
    } as Function2<Composer, Int, Unit>

    /**
     * lambda_9 uses the same AttachmentState values as lambda_8, so any difference between the two
     * comes from ChatInputFieldState.Attached alone.
     */
    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        280245032,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        ChatBottomBarContainer(
            null,
            ChatInputState(
                null,
                "",
                ChatInputFieldState.Attached,
                AttachmentState(AttachmentType.File, "report.pdf", 0, false, "", null)
            ),
            {},
            {},
            false,
            composer,
            262534,
            0
        )
    } as Function2<Composer, Int, Unit>

    /**
     * lambda_10 gives the plain Enabled state with empty text, no message and no attachment,
     * unlike lambda_2, which adds a message in the same state.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1002184968,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        ChatBottomBarContainer(
            null,
            ChatInputState(null, "", ChatInputFieldState.Enabled),
            {},
            {},
            false,
            composer,
            28678,
            0
        )
    } as Function2<Composer, Int, Unit>

    /**
     * lambda_11 shows PreChat with the same empty inputs and the same 28678 value as lambda_10.
     */
    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2080040719,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        ChatBottomBarContainer(
            null,
            ChatInputState(null, "", ChatInputFieldState.PreChat),
            {},
            {},
            false,
            composer,
            28678,
            0
        )
    } as Function2<Composer, Int, Unit>

    /**
     * lambda_12 repeats lambda_1's input, the same text with Disabled. It differs by passing true
     * for the Boolean and 196614 after the composer, and it is the only lambda that uses that
     * number.
     */
    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1991678391,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        ChatBottomBarContainer(
            null,
            ChatInputState(null, "سلام!", ChatInputFieldState.Disabled),
            {},
            {},
            true,
            composer,
            196614,
            0
        )
    } as Function2<Composer, Int, Unit>
}
