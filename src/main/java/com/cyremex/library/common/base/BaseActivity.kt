/*
 * Activity base requiring a layout id and holding an optional root view.
 */
package com.cyremex.library.common.base

import android.view.View

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutId():Int

    var dataBindView:View? = null
}
