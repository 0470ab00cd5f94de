/*
 * Extension functions on Activity that downsample an image into a JPEG beside it, check a string
 * against an eleven-digit pattern, and build full-screen popups and dialogs. Both popups hide the
 * keyboard and inflate a layout into a focusable PopupWindow as large as the screen. Both close on
 * a background tap and fetch Dict entries with RxHttp inside BaseViewModel().rxHttpRequest.
 * initRelationPopup keeps the chosen Dict in a local variable that the grid's click handler and
 * the confirm button share. createDialog is the generic builder, and initInformPopup uses it to
 * show a downloaded image.
 */
package com.cyremex.library.common.ext

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.cyremex.library.common.R
import com.cyremex.library.common.base.BaseViewModel
import com.cyremex.library.common.bean.Dict
import com.cyremex.library.common.listener.DialogUi
import com.cyremex.library.common.util.YouMengUtil
import com.cyremex.library.net.api.NetUrl
import com.cyremex.library.net.parser.ResponseParser

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException


/**
 * Decodes the file at 1/inSampleSize of its width and height, so 4000x3000 with the default 4
 * gives 1000x750. It re-encodes the result as JPEG at quality 100 and writes it to resultImg.jpg
 * in the same folder. function receives that file only after the write succeeds; on an I/O failure
 * the error is only printed and function is not called.
 */
fun Activity.compressFile(originFile: File, inSampleSize: Int = 4, function: (File) -> Unit) {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    options.inJustDecodeBounds = false
    // The downsampling here is what shrinks the output, since the JPEG quality below is kept at
    // its maximum.
    options.inSampleSize = inSampleSize
    //重新调整宽高
    // A file that cannot be decoded as an image gives no result.
    var bitmap = BitmapFactory.decodeFile(originFile.absolutePath, options) ?: return
    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val originSize: Long = originFile.length()
    logI("originFile  size-->$originSize---originBitmap  byteCount-->${bitmap.byteCount}", "xxxx")
    //2.保存--------------------------------------------------------/------------------------------------------------
    try {
        var resultFilePath = originFile.absolutePath
        val pathParts = originFile.absolutePath.split("/")
        val originFileName = pathParts[pathParts.size - 1]
        // The name is cut off so the result lands beside the original, e.g. "/sdcard/a/b.jpg" or
        // "/sdcard/a/b.webp" gives "/sdcard/a/".
        if (originFileName.isNotEmpty()) {
            //获取文件路径-----将"originFileName"替换到最后
            resultFilePath =
                resultFilePath.substring(0, resultFilePath.length - originFileName.length)
        }
        // The fixed name means each call overwrites the previous result in that folder.
        val resultFile = File(resultFilePath, "resultImg.jpg")
        // use closes the stream also when writing throws.
        FileOutputStream(resultFile).use {
            it.write(byteArrayOutputStream.toByteArray())
            it.flush()
        }

        // Runs before the result is decoded again for logging, so the caller gets the file before
        // the size details below are read.
        function.invoke(resultFile)

        // 读取result信息
        bitmap = BitmapFactory.decodeFile(resultFile.absolutePath, options)
        val resultSize: Long = resultFile.length()
        logI(
            "resultFile path-->$resultFilePath====size-->$resultSize---resultBitmap  byteCount-->${bitmap.byteCount}",
            "xxxx"
        )
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

/**
 * Accepts exactly eleven digits: a 1, then a digit from 3 to 9, then nine more. For example
 * "13812345678" passes, while "12812345678" or a twelve-digit string fails, because Regex.matches
 * tests the whole string.
 */
fun Activity.regexPhone(phone: String): Boolean {
    val regex = Regex("^[1][3-9][0-9]{9}$")
    return regex.matches(phone)
}

/**
 * Shows a grid of Dict entries with the one whose dictLabel equals dictLabel preselected.
 * Confirming passes the selected Dict to function, and confirm, cancel and background tap each
 * dismiss the window and call popupDiss.
 */
fun Activity.initRelationPopup(
    dictLabel: String,
    popupDiss: () -> Unit,
    function: (Dict) -> Unit
) {
    hideOffKeyboard()
    // Shared by the preselection loop, the item click handler and the confirm button; if nothing
    // matches and nothing is tapped, confirm passes this newly created Dict.
    var interiorDict = Dict()
    //加载弹窗
    val view: View = LayoutInflater.from(this).inflate(R.layout.childinformation_popup, null)
    val window = PopupWindow(
        view,
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )
    window.isFocusable = true
    val btn_yes = view.findViewById<Button>(R.id.btn_yes)
    val btn_no = view.findViewById<Button>(R.id.btn_no)
    val recyclerView = view.findViewById<RecyclerView>(R.id.popup_rcy)
    val popupBj = view.findViewById<LinearLayout>(R.id.popup_bj)
    btn_no.setOnClickListener {
        window.dismiss()
        popupDiss.invoke()
    }
    btn_yes.setOnClickListener {
        Log.e("lwh", "initPopup: $interiorDict")

        // function runs before dismiss and popupDiss, so the popup is still open when it is
        // called.
        function.invoke(interiorDict)
        window.dismiss()
        popupDiss.invoke()
    }
    popupBj.setOnClickListener {
        window.dismiss()
        popupDiss.invoke()
    }

    BaseViewModel().rxHttpRequest {
        // The popup is shown before the request is awaited, so it is on screen while the list
        // loads.
        onRequest = {
            window.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)

            // 字典查询
            val rxHttp = RxHttp.postForm("babyContacts/getDict")
            val dataList = rxHttp.toParser(object : ResponseParser<List<Dict>>() {}).await()

            for (dict in dataList) {
                // Each matching entry is marked, but if several match, interiorDict ends on the
                // last one.
                if (dictLabel == dict.dictLabel) {
                    dict.isok = true
                    interiorDict = dict
                }
            }

            val mAdapter =
                object : BaseQuickAdapter<Dict, BaseViewHolder>(R.layout.child_popup_rcy_item) {
                    override fun convert(holder: BaseViewHolder, itemData: Dict) {
                        holder.setText(R.id.tv_name, itemData.dictValue)
                        val tvName = holder.getView<TextView>(R.id.tv_name)
                        val ivXz = holder.getView<ImageView>(R.id.iv_xz)
                        if (itemData.isok) {
                            tvName.setBackgroundResource(R.drawable.shape_child_rcy_item_yes)
                            ivXz.visibility = View.VISIBLE
                        } else {
                            tvName.setBackgroundResource(R.drawable.shape_child_rcy_item_not)
                            ivXz.visibility = View.GONE
                        }
                    }
                }.apply {
                    // Clears the first selected item it finds, then selects the tapped one.
                    // Tapping the already selected item clears and reselects it, so it stays
                    // selected. If several entries were preselected, only the first is cleared per
                    // tap.
                    setOnItemClickListener { adapter, view, position ->
                        val item = adapter.data[position] as Dict
                        for (z in 0 until adapter.data.size) {
                            if ((adapter.data[z] as Dict).isok) {
                                (adapter.data[z] as Dict).isok = false
                                break
                            }
                        }
                        if (!item.isok) {
                            item.isok = true
                            interiorDict = item
                        }
                        // Redraws every cell so both the old and the new selection update; the
                        // grid shows four entries per row.
                        notifyDataSetChanged()
                    }
                }
            mAdapter.setNewInstance(dataList.toMutableList())
            val layoutManager = GridLayoutManager(recyclerView.context, 4)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = mAdapter
        }
    }
}

//--------------------------------弹窗-------------------------------------------------------------

//--- 弹窗
fun Activity.initInformPopup() {
    // Opens a popup with a scan option, a WeChat share option and a cancel button; the scan option
    // fetches an image address and shows it in a dialog.
    hideOffKeyboard()
    //加载弹窗
    val view: View = LayoutInflater.from(this).inflate(R.layout.linkman_popup, null)
    val window = PopupWindow(
        view,
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    )
    window.isFocusable = true
    window.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)

    val btn_saoma = view.findViewById<LinearLayout>(R.id.ll_saoma)
    val btn_wx = view.findViewById<LinearLayout>(R.id.ll_wx)
    val btn_qvxiao = view.findViewById<Button>(R.id.btn_qvxiao)
    val popupBj = view.findViewById<ConstraintLayout>(R.id.popup_bj)
    btn_saoma.setOnClickListener {
        // Requests the dict type downloadScancodeUrl and takes dictValue of the first returned
        // entry as the image address for Glide.
        BaseViewModel().rxHttpRequest {
            onRequest = {
                val rxHttp = RxHttp.postForm("${NetUrl.DOMAIN}user-service/dict/findByDictType")
                    .add("dictType", "downloadScancodeUrl")
                    .addHeader("Authorization", "test")
                val dataList = rxHttp.toParser(object : ResponseParser<List<Dict>>() {}).await()

                val dictValue = dataList[0].dictValue
                runOnUiThread {
                    // createDialog touches views, so it is posted to the UI thread; a null
                    // dictValue shows no dialog.
                    if (dictValue == null) return@runOnUiThread
                    createDialog(R.layout.dialog_app_download, object : DialogUi {
                        override fun convert(helper: BaseViewHolder?, dialog: Dialog?) {
                            val iv: ImageView = helper!!.getView(R.id.iv_app_download)
                            Glide.with(iv.context)
                                .load(dictValue)
                                .into(iv)
                        }
                    })
                }
            }
        }
        // Dismisses at once without waiting for the request, so the dialog appears later on its
        // own.
        window.dismiss()
    }

    // Built once per popup and reused by each WeChat tap.
    var web = UMWeb("https://www.baidu.com/")
    web.setTitle("来自兔侠通的分享") //标题
    web.setDescription("成为孩子的联系人，与我们一起守护孩子") //描述
    web.setThumb(UMImage(this@initInformPopup, R.drawable.ic_launcher));  //缩略图

    btn_wx.setOnClickListener {
        YouMengUtil.share(this, web, SHARE_MEDIA.WEIXIN)
        window.dismiss()
    }
    btn_qvxiao.setOnClickListener {
        window.dismiss()
    }
    popupBj.setOnClickListener {
        window.dismiss()
    }

}


/**
 * 弹框
 */
fun Activity.createDialog(dialog_content: Int, dialogUi: DialogUi) {
    // Inflates the layout, lets dialogUi bind its views through a BaseViewHolder wrapping the root
    // view, then shows the dialog. A tap outside it cancels the dialog.
    val v = View.inflate(this, dialog_content, null)
    val dialog = Dialog(this)
    //一定要先调用下面这行代码，否则出异常
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(v, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    dialog.setCanceledOnTouchOutside(true)
    // A transparent window and a null decor background leave only the layout's own drawing
    // visible.
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window!!.decorView.background = null
    // convert runs before show, so content is bound before the dialog first appears; it also
    // receives the dialog so the caller can dismiss it later.
    dialogUi.convert(BaseViewHolder(v), dialog)
    dialog.show()
}
