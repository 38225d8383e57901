package com.bratera.chat.data.api.model.message.core

/**
 * The vendor's city in the core API; Vendors only carries it, no caller reads a field of it.
 */
class City
