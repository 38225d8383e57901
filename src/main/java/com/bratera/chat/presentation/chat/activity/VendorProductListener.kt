package com.bratera.chat.presentation.chat.activity

/**
 * Listener that VendorProductActivity holds for its host; the activity declares it and calls no
 * member of it.
 */
interface VendorProductListener
