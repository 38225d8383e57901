/*
 * Declares an empty marker interface that types implement without adding members.
 */
package com.bratera.app.feature.review.common

interface ViewState
