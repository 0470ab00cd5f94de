/*
 * Holds three nullable lists of flat, logic-free records, one list per nested class. Expired and
 * UnOpen declare the same fields, but UnOpen types more of them as Any, so code shared by both
 * must treat those values as untyped.
 */
package com.cyremex.parent.data.response.calllog

/**
 * Each list may be null, so callers must handle a null list apart from an empty one.
 */
data class CallLog(
    val callList: List<CallList>?,
    val expired: List<Expired>?,
    val unOpen: List<UnOpen>?
) {
    /**
     * Every field is a non-null String, including callDuration, callTime, xpos and ypos, so
     * numeric use needs parsing.
     */
    data class CallList(
        val babyId: String,
        val babyName: String,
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
        val xpos: String,
        val ypos: String
    )

    /**
     * height, weight and version are Int, while the is-prefixed flags are Strings, not Booleans.
     */
    data class Expired(
        val age: Any,
        val babyId: String,
        val babyName: String,
        val babyNick: Any,
        val birthday: String,
        val familyId: String,
        val features: String,
        val gender: String,
        val height: Int,
        val icon: String,
        val idNumber: Any,
        val insertTime: String,
        val isBadInfo: String,
        val isBasicMessageOpen: String,
        val isComparisons: String,
        val isCriticalInfoOpen: String,
        val isEmergencyImageOpen: String,
        val isOpen: String,
        val modelId: Any,
        val parentCode: String,
        val status: String,
        val updateTime: String,
        val version: Int,
        val weight: Int
    )

    /**
     * birthday, features, gender, height, icon, parentCode and weight are Any here.
     */
    data class UnOpen(
        val age: Any,
        val babyId: String,
        val babyName: String,
        val babyNick: Any,
        val birthday: Any,
        val familyId: String,
        val features: Any,
        val gender: Any,
        val height: Any,
        val icon: Any,
        val idNumber: Any,
        val insertTime: String,
        val isBadInfo: String,
        val isBasicMessageOpen: String,
        val isComparisons: String,
        val isCriticalInfoOpen: String,
        val isEmergencyImageOpen: String,
        val isOpen: String,
        val modelId: Any,
        val parentCode: Any,
        val status: String,
        val updateTime: String,
        val version: Int,
        val weight: Any
    )
}
