package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.constraintlayout.compose.ConstrainScope

// Pins start, top and bottom to the parent
internal val VoiceRecorderEdgeConstraints: ConstrainScope.() -> Unit = {
                                  start.linkTo(parent.start)
                                  top.linkTo(parent.top)
                                  bottom.linkTo(parent.bottom)
                              }
