package com.bratera.chat.data.model;

/**
 Enum class representing the status of a message.
 */
public enum MessageStatus {
  /**
   The message is currently being sent.
   */
  SENDING,
  /**
   The message failed to send.
   */
  FAILED,
  /**
   The message has been successfully sent.
   */
  SENT
}
