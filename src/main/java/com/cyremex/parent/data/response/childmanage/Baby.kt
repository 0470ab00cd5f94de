/*
 * Immutable data class of one child's fields; defaultContact, typed Any, accepts any non-null
 * value.
 */
package com.cyremex.parent.data.response.childmanage

data class Baby(
    val babyId: String,
    val babyName: String,
    val bind: Boolean,
    val defaultContact: Any,
    val expireDate: String,
    val gender: Int,
    val icon: String,
    val openStatus: String
)
