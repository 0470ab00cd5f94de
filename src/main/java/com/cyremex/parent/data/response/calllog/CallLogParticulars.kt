/*
 * Immutable call-log entry; every field is a non-null String except babyNick, which is typed Any,
 * and the coordinates.
 */
package com.cyremex.parent.data.response.calllog

data class CallLogParticulars(
        val babyId: String,
        val babyName: String,
        val babyNick: Any,
        val callDuration: String,
        val callTime: String,
        val facilityId: String,
        val formattedAddress: String,
        val icon: String,
        val id: String,
        val relation: String,
        val relationName: String,
        val status: String,
        val type: String,
        val userId: String,
        val longitude: String?,
        val latitude: String?
)
