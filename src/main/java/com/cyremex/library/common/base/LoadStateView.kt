package com.cyremex.library.common.base

import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

import com.cyremex.library.common.ext.dismissLoadingExt
import com.cyremex.library.common.ext.showLoadingExt

/**
 * Empty/error overlay on a page's container: a white, tappable text laid over the target view's
 * bounds (or the whole container when the target is null).
 */
internal class LoadStateView(private val container: FrameLayout, private val onRetry: () -> Unit) {
    private var overlay: TextView? = null
    private var target: View? = null
    private val place = Runnable { place() }
    private val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        container.post(place)
    }

    fun showEmpty(target: View?) = show("暂无数据，点击重试", target)

    fun showError(message: String, target: View?) = show("${message.ifEmpty { "加载失败" }}，点击重试", target)

    fun hide() {
        overlay?.visibility = View.GONE
    }

    private fun show(text: String, newTarget: View?) {
        val view = overlay ?: TextView(container.context).apply {
            setBackgroundColor(Color.WHITE)
            setTextColor(Color.parseColor("#999999"))
            textSize = 14f
            gravity = Gravity.CENTER
            setOnClickListener { onRetry() }
            container.addView(this, FrameLayout.LayoutParams(0, 0))
        }
        overlay = view
        if (newTarget !== target) {
            target?.removeOnLayoutChangeListener(layoutListener)
            newTarget?.addOnLayoutChangeListener(layoutListener)
            target = newTarget
        }
        view.text = text
        view.visibility = View.VISIBLE
        view.bringToFront()
        place()
    }

    private fun place() {
        val view = overlay ?: return
        val lp = view.layoutParams as FrameLayout.LayoutParams
        val t = target
        if (t == null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            lp.leftMargin = 0
            lp.topMargin = 0
        } else {
            val rect = Rect(0, 0, t.width, t.height)
            container.offsetDescendantRectToMyCoords(t, rect)
            if (lp.width == rect.width() && lp.height == rect.height() &&
                lp.leftMargin == rect.left && lp.topMargin == rect.top) return
            lp.width = rect.width()
            lp.height = rect.height()
            lp.leftMargin = rect.left
            lp.topMargin = rect.top
        }
        view.layoutParams = lp
    }
}

/** A screen follows its view model's request states: loading dialog, empty, error and success. */
internal fun BaseIView.observeLoadingChange(owner: LifecycleOwner, vm: BaseViewModel, activity: AppCompatActivity) {
    val change = vm.loadingChange
    change.loading.observe(owner) {
        if (it.isShow) activity.showLoadingExt(it.loadingMessage) else activity.dismissLoadingExt()
    }
    change.showEmpty.observe(owner) { onRequestEmpty(it) }
    change.showError.observe(owner) {
        if (vm !is BaseHideErrorViewVM) showErrorUi(it.errorMessage)
        onRequestError(it)
    }
    change.showSuccess.observe(owner) { showSuccessUi() }
}
