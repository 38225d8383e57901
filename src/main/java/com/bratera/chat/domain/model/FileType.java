/*
 * Declares three fixed constants naming message media kinds: picture, voice and video.
 */
package com.bratera.chat.domain.model;

public enum FileType {
    MESSAGE_PICTURE,
    MESSAGE_VOICE,
    MESSAGE_VIDEO,
}
