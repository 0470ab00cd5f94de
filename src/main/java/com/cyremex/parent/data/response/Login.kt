/*
 * Immutable login result; the nested User type carries only a userId.
 */
package com.cyremex.parent.data.response

data class Login(
    val passwordPage: Boolean,
    val token: String,
    val user: User
) {
    data class User(
        val userId: String
    )
}
