/*
 * Holds one meal's prices, month count and display text; isSelect alone is mutable and defaults to
 * false.
 */
package com.cyremex.parent.data.response.childmanage

data class Meal(
    val cates: String,
    val desc: String,
    val discountPrice: Double,
    val id: String,
    val img: String,
    val month: Int,
    val name: String,
    val originalPrice: Double,
    val status: String,
    val title: String,
    var isSelect: Boolean = false
)
