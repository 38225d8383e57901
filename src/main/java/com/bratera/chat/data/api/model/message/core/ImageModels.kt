package com.bratera.chat.data.api.model.message.core

import com.bratera.chat.data.api.model.message.Photo

// The vendor cover and logo of the core API carry the same image fields as a product photo.
typealias Cover = Photo
typealias Covers = Photo
typealias Logo = Photo
typealias Logos = Photo
