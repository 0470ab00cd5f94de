package com.cyremex.library.net.error

/** A response whose code is not NetConstant.SUCCESS_CODE; message is the server's msg. */
class ApiException(val code: Int, message: String) : Exception(message)
