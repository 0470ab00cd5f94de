package com.cyremex.library.common.ext

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import java.util.WeakHashMap

fun Activity.showDialogMessage(
    message: String,
    title: String = "",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    val builder = AlertDialog.Builder(this).setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveAction() }
    if (title.isNotEmpty()) builder.setTitle(title)
    if (negativeButtonText.isNotEmpty()) builder.setNegativeButton(negativeButtonText) { _, _ -> negativeAction() }
    builder.show()
}

fun Fragment.showDialogMessage(
    message: String,
    title: String = "",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    activity?.showDialogMessage(message, title, positiveButtonText, positiveAction, negativeButtonText, negativeAction)
}

// One loading dialog per activity, replaced on each show.
private val loadingDialogs = WeakHashMap<Activity, Dialog>()

fun AppCompatActivity.showLoadingExt(message: String) {
    dismissLoadingExt()
    val padding = 20.dp
    val content = LinearLayout(this).apply {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(padding, padding, padding, padding)
        addView(ProgressBar(context))
        addView(TextView(context).apply {
            text = message
            setPadding(padding, 0, 0, 0)
        })
    }
    loadingDialogs[this] = AlertDialog.Builder(this).setView(content).setCancelable(false).show()
}

fun AppCompatActivity.dismissLoadingExt() {
    loadingDialogs.remove(this)?.dismiss()
}
