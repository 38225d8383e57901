/*
 * Private alias for a no-argument function that yields a ViewModelProvider.Factory.
 */
package ir.bratera.app.feed2.ui.feed

import androidx.lifecycle.ViewModelProvider

private typealias ProfileViewModelFactoryProducer = () -> ViewModelProvider.Factory
