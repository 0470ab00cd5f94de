package com.cyremex.parent.three.call.bean

/**
 * State of a call as video/getCallUserStatus/ answers it; status 1 = already ended.
 */
data class VideoCallStateBean(
    val status: Int,
    val id: String?,
    val channelId: String?,
    val babyName: String?,
    val babyIcon: String?
)
