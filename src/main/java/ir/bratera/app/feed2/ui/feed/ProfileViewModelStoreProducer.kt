/*
 * Private alias for a no-argument function that yields a ViewModelStore.
 */
package ir.bratera.app.feed2.ui.feed

import androidx.lifecycle.ViewModelStore

private typealias ProfileViewModelStoreProducer = () -> ViewModelStore
