/*
 * Test screen that switches the page between error, empty and success states using the base
 * activity's helpers. Each handler takes a View, the signature that layout onClick attributes
 * call.
 */
package com.cyremex.parent.test

import android.os.Bundle
import android.view.View
import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.parent.databinding.ActivityTestPageManageBinding
import com.cyremex.parent.ui.viewmodel.TestViewModel

class TestPageManageActivity : BaseDbActivity<TestViewModel, ActivityTestPageManageBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
    }

    fun showError(view: View){
        // Error state with an empty message string.
        showErrorUi("")
    }
    fun showEmpty(view: View){
        showEmptyUi()
    }
    fun showSuc(view: View){
        showSuccessUi()
    }


}
