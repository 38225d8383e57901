/*
 * Declares a member-less interface that other types can implement as a shared marker.
 */
package com.bratera.app.api.badge.v1.model.response

interface BadgeAssignParams {
}
