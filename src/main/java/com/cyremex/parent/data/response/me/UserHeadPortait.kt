/*
 * Immutable pair of a user id and a web URL string.
 */
package com.cyremex.parent.data.response.me

data class UserHeadPortait(
    val userId: String,
    val webUrl: String
)
