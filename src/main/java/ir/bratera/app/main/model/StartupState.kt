/*
 * Steps and outcomes of start-up as moved through by MainReducer; each is a data object, so it is
 * a singleton with a readable toString.
 */
package ir.bratera.app.main.model

sealed class StartupState {
    /**
     * MainReducer never produces Idle.
     */
    data object Idle : StartupState()
    data object SplashVisible : StartupState()
    data object CheckingNetwork : StartupState()
    data object CheckingAppUpdate : StartupState()
    data object NavigateToLogin : StartupState()
    data object NavigateToIntro : StartupState()
    data object NoNetwork : StartupState()
    data object ForceUpdate : StartupState()
    data object ShowingPromotion : StartupState()
    data object ShowingOptionalUpdate : StartupState()
    data object RequestingNotificationPermission : StartupState()
    data object InitializingShakeDetector : StartupState()
    data object Ready : StartupState()
}
