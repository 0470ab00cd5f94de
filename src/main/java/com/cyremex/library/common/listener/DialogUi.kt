package com.cyremex.library.common.listener

import android.app.Dialog

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Fills a dialog's views before it is shown (see createDialog). */
interface DialogUi {
    fun convert(helper: BaseViewHolder?, dialog: Dialog?)
}
