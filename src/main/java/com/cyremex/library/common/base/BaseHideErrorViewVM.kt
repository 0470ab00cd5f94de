package com.cyremex.library.common.base

/**
 * Its failed requests still reach onRequestError, but never switch the page to the error view.
 */
open class BaseHideErrorViewVM : BaseViewModel()
