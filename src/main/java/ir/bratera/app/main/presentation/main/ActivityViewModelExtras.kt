/*
 * Supplies creation extras for an activity-scoped view model, preferring the caller's producer
 * when given and otherwise the activity's default extras.
 */
package ir.bratera.app.main.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
