/*
 * Immutable data class whose equals, hashCode and copy cover all five fields.
 */
package com.cyremex.parent.data.response

data class MyEntity(
    val icon: String,
    val mobile: String,
    val userId: String,
    val userName: String,
    val version: Int
)
