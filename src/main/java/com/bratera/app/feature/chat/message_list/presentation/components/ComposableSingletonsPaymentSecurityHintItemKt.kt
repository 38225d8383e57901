/*
 * Holds one shared composable lambda that renders PaymentSecurityHint with 16 dp padding, fixed
 * rule text and an empty report handler.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.chat.featureflag.ChatRemoteConfig

object ComposableSingletonsPaymentSecurityHintItemKt {
    internal val `lambda_1`: @Composable () -> Unit = @Composable {
        // ChatRulesText takes three text parts; distinct labels make each part identifiable on
        // screen.
        PaymentSecurityHint(modifier = Modifier.padding(16.dp), chatRules = ChatRemoteConfig.MessagesPage.ChatRulesText("Part 1", "Part 2", "Part 3"), onReportClick = {  })
    }
}
