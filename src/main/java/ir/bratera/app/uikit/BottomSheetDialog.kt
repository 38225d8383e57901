package ir.bratera.app.uikit

/** The invite screens' name of CustomBottomSheet, the bottom sheet around a caller's view binding. */
typealias BottomSheetDialog = CustomBottomSheet
