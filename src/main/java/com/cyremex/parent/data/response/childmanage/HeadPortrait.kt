/*
 * Pairs a babyId with a webUrl; only webUrl is mutable.
 */
package com.cyremex.parent.data.response.childmanage

data class HeadPortrait(
    val babyId: String,
    var webUrl: String
)
