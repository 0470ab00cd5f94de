package com.cyremex.parent.data.response.childmanage

/**
 * 亲友关系实体
 */
data class BabyData(
    val babyId:String,
    val babyName: String,
    val dictLabel:String,
    val founder:Boolean,
    val gender:String,
    val icon:String,
    val relation:String,
    val userId:String
)
