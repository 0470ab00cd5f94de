/*
 * Empty view model that the web page screens take as their type argument.
 */
package com.cyremex.parent.ui.viewmodel

import com.cyremex.library.common.base.BaseViewModel

class TestViewModel : BaseViewModel()
