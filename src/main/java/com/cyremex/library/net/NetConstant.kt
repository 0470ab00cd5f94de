/*
 * Shared result codes: success and no-network are Ints, while empty and error are Strings.
 */
package com.cyremex.library.net

object NetConstant {


    const val SUCCESS_CODE = 0


    const val EMPTY_CODE = "99999"


    const val ERROR_CODE = "10000"


    /**
     * 没有网络
     */
    const val NO_NET_CODE = -1

}
