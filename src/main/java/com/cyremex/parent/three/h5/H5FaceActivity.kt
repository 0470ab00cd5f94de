/*
 * Opens the face-entry web page for the baby id in the launching intent, using the shared
 * initWebPage setup.
 */
package com.cyremex.parent.three.h5

import android.os.Bundle
import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.parent.databinding.ActivityWebviewProtocolBinding
import com.cyremex.parent.ui.viewmodel.TestViewModel

/**
 * Face entry page of the baby in extra "babyId".
 */
class H5FaceActivity : BaseDbActivity<TestViewModel, ActivityWebviewProtocolBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The id is appended to the base address as it stands.
        initWebPage("人脸录入", H5Manage.TO_BABY_FACE + intent.getStringExtra("babyId"))
    }
}
