/*
 * Fragment base requiring a layout id and holding an optional root view.
 */
package com.cyremex.library.common.base

import android.view.View

import androidx.fragment.app.Fragment

abstract class BaseFragment :Fragment(){
    abstract fun getLayoutId():Int

    var dataBindView:View? = null
}
