/*
 * Describes one family member's account record: identity, contact, login and registration times,
 * status and profile fields.
 */
package com.cyremex.parent.data.response.family

/**
 * Fields typed Any carry untyped values, so callers must check their runtime type before using
 * them.
 */
data class Family(
    val approveAdd: String,
    val certStatus: String,
    val city: Any,
    val coverImg: Any,
    val district: Any,
    val drawingPassword: Any,
    val icon: String,
    val list: String,
    val loginTime: String,
    val mobile: String,
    val mobileZone: Any,
    val nickName: String,
    val province: Any,
    val regTime: String,
    val rongToken: String,
    val signature: Any,
    val status: String,
    val userId: String,
    val userName: String,
    val userType: String,
    val version: Int,
    val webPassword: Any
)
