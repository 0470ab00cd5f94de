/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.cyremex.parent.ui.viewmodel

import com.cyremex.library.common.base.BaseViewModel

class DevViewModel : BaseViewModel()
