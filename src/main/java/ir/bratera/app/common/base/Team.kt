package ir.bratera.app.common.base

/** The team that answers for a screen, as the screens name it on their [BaseFragment]. */
enum class Team {
    ALGORITHM,
    EXPERIENCE
}
