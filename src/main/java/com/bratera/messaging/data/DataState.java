package com.bratera.messaging.data;

/**
 * EMPTY follows LOADED only when the initial page returned nothing.
 */
public enum DataState {
    LOADING,
    LOADED,
    EMPTY,
    FAILED
}
