package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

// Scales a size by 1.5
internal val scale2: (Int) -> Int = { (it * 1.5).toInt() }
