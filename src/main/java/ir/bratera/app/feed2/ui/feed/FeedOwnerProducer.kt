/*
 * Private alias for a no-argument function returning a Fragment.
 */
package ir.bratera.app.feed2.ui.feed

import androidx.fragment.app.Fragment

private typealias FeedOwnerProducer = () -> Fragment
