package model

/** The invite screen's name of a phone contact (name and number). */
typealias Contact = com.bratera.messaging.data.model.PhoneContact
