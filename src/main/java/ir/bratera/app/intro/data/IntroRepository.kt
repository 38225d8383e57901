package ir.bratera.app.intro.data

import ir.bratera.app.splash.data.SplashRepository

/**
 * The intro slides that a first-time guest sees, from the feature-flag host (static_configs/intro);
 * the same call as [SplashRepository], under the name the launcher's view model uses.
 */
interface IntroRepository : SplashRepository
