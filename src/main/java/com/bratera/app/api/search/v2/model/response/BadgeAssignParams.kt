/*
 * Declares an empty interface, with no members, for badge assignment parameters.
 */
package com.bratera.app.api.search.v2.model.response

interface BadgeAssignParams {
}
