/*
 * Describes a loading dialog; by default it is hidden, has type 0 and shows no message.
 */
package com.cyremex.library.net.entity.base

data class LoadingDialogEntity(
        //加载状态
        var loadingType: Int = 0,
        //提示消息
        var loadingMessage: String = "",
        //是否显示
        var isShow: Boolean = false,
        //请求码
        var requestCode: String = "mmp"
)
