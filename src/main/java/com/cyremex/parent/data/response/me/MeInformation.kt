/*
 * Immutable holder for a user's profile fields; every field is a String except the Int version.
 */
package com.cyremex.parent.data.response.me

data class MeInformation(
    val approveAdd: String,
    val certStatus: String,
    val icon: String,
    val mobile: String,
    val rongToken: String,
    val status: String,
    val userId: String,
    val userName: String,
    val userType: String,
    val version: Int
)
