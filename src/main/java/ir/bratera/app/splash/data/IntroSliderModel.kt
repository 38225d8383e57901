package ir.bratera.app.splash.data

import java.io.Serializable

/** One page of the intro slider (static_configs/intro); `lottie` is the animation's JSON text. */
data class IntroSliderModel(
    val lottie: String? = null,
    val order: Int = 0,
    val title: String? = null,
    val description: String? = null,
) : Serializable
