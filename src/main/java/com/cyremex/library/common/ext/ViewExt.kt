/*
 * Kotlin extensions for common view chores: debounced clicks, Glide image loading, toolbar back
 * setup, chainable RecyclerView and SmartRefreshLayout setup, and showing or hiding the soft
 * keyboard. Debounced clicks share one map of last accepted click times per view, which
 * setOnclickNoRepeat reaches through clickNoRepeat; the setup helpers return their receiver so
 * calls can be chained.
 */
package com.cyremex.library.common.ext

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cyremex.library.common.util.decoration.DefaultDecoration
import com.cyremex.library.common.widget.CustomToolBar

import java.util.WeakHashMap

/**
 * Weak keys let a view that is no longer referenced elsewhere drop out of the map along with its
 * time.
 */
private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * Runs action for a click on this view (the callers call it from a click handler), unless the
 * same view was clicked less than interval ms before: a view's first click always passes.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    // elapsedRealtime is monotonic, so changing the wall clock cannot block or unblock clicks.
    val now = SystemClock.elapsedRealtime()
    val last = lastClickTimes[this]
    if (last != null && now - last < interval) return
    // Only accepted clicks update the time: with interval 500, clicks at 0, 300 and 600 ms run,
    // skip, run, since 600 minus 0 is not below 500.
    lastClickTimes[this] = now
    action(this)
}

fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    // Null entries are skipped; every view shares the same interval and onClick but is timed on
    // its own.
    views.forEach { view -> view?.setOnClickListener { it.clickNoRepeat(interval, onClick) } }
}

fun ImageView.load(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun CustomToolBar.initBack(title: String = "", onBack: (CustomToolBar) -> Unit): CustomToolBar {
    setCenterTitle(title)
    baseToolBar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    baseToolBar.setNavigationOnClickListener { onBack(this) }
    return this
}

fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration().apply(block))
    return this
}

fun SmartRefreshLayout.refresh(block: () -> Unit): SmartRefreshLayout {
    setOnRefreshListener { block() }
    return this
}

fun SmartRefreshLayout.loadMore(block: () -> Unit): SmartRefreshLayout {
    setOnLoadMoreListener { block() }
    return this
}

fun <T> BaseQuickAdapter<T, *>.loadListSuccess(list: MutableList<T>?, refresh: SmartRefreshLayout) {
    // Both finish calls run whichever gesture started the load, so one helper serves refresh and
    // load-more.
    setNewInstance(list)
    refresh.finishRefresh()
    refresh.finishLoadMore()
}

fun Activity.hideKeyboard(editText: EditText) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(editText.windowToken, 0)
}

fun Activity.hideOffKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With nothing focused, the decor view's token still names the window.
    imm.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
}

fun EditText.openKeyboard() {
    // Focus comes first because showSoftInput acts on the focused view.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
