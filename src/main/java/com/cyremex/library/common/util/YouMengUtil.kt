/*
 * Shares one web link to one given platform from the activity through the Umeng ShareAction
 * builder.
 */
package com.cyremex.library.common.util

import android.app.Activity

import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

object YouMengUtil {
    fun share(activity: Activity, web: UMWeb, platform: SHARE_MEDIA) {
        ShareAction(activity).setPlatform(platform).withMedia(web).share()
    }
}
