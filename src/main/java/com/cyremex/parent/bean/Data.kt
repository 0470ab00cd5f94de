/*
 * Holds a mutable name copied from the constructor and an isok flag that starts false.
 */
package com.cyremex.parent.bean

class Data(name: String) {

    var name : String = ""

    var isok = false

    init {

        this.name = name
    }
}
