/*
 * Contract for an expandable list item that holds its group position and its sublist.
 */
package com.cyremex.library.common.util.decoration

interface ItemExpand {
    var itemExpand: Boolean
    var itemGroupPosition: Int
    var itemSublist: List<Any>
}
