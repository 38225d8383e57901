package viewmodel

import androidx.lifecycle.ViewModel

/**
 * The invite page's settings screen state. The page reads its settings from App's invite values,
 * so this view model holds nothing yet.
 */
class InviteSettingsViewModel : ViewModel()
