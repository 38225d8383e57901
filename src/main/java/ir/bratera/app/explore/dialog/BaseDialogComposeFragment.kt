package ir.bratera.app.explore.dialog

import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.navigation.Navigator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * Bottom sheet whose content is composed by the subclass; it gives the sheet its view model and the
 * app navigator.
 */
abstract class BaseDialogComposeFragment<VM : NewBaseViewModel> : BottomSheetDialogFragment() {
    @Inject
    lateinit var navigator: Navigator

    abstract fun getViewModel(): VM
}
