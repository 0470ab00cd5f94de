package com.cyremex.parent.data.response.childmanage

/**
 * 联系人实体
 */
data class Linkman(
    val babyId : String ="",
    val delType : String ="",
    val id : String ="",
    val insertTime: String ="",
    val mobile : String ="",
    val relation : String ="",
    val status : String ="",
    val updateTime : String ="",
    val userId : String ="",
    val userName : String ="",
    val dictLabel:String=""//关系
)
