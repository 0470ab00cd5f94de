/*
 * Picks a base web address from NetUrl.isLine, with a local-network fallback for any other value.
 * Page URLs are built from it, and two string keys are added.
 */
package com.cyremex.parent.three.h5

import com.cyremex.library.net.api.NetUrl

object H5Manage {
    private val DOMAIN =
        when (NetUrl.isLine) {
            NetUrl.onLine -> "http://web.example/"
            NetUrl.offLine -> "http://test.web.example/"
            else -> "http://192.168.3.88:9001/"
        }
    var AGREEMENT = DOMAIN + "index.html?type=signPage&name=signPage_serviceUseAgreement"
    var TO_BABY_FACE = DOMAIN + "index.html?type=appPage&name=signPage_app_Facial&babyId="
    const val Title = "Title"
    const val ToUrl = "ToUrl"
}
