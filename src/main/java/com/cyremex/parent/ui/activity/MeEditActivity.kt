/*
 * Edits the current user's profile, loading the record for the "userId" passed in the intent
 * extras and showing it for editing of name, phone and avatar. Two text watchers set isEtName and
 * isEtPhone and call save(), which enables isSelectSave only when both fields are non-empty; the
 * save button does nothing while that flag is off. Tapping the avatar opens a popup that starts
 * camera or album capture, and onActivityResult previews, compresses and uploads the picture.
 * Observers in onRequestSuccess handle the load, upload and update results, and a successful
 * update posts meInfoChange and closes the screen.
 */
package com.cyremex.parent.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import com.hjq.toast.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.cyremex.library.common.base.eventViewModel
import com.cyremex.library.common.ext.dismissLoadingExt
import com.cyremex.library.common.ext.hideOffKeyboard
import com.cyremex.library.common.ext.initBack
import com.cyremex.library.common.ext.load
import com.cyremex.library.common.ext.setOnclickNoRepeat
import com.cyremex.library.common.ext.compressFile
import com.cyremex.parent.R
import com.cyremex.parent.databinding.ActivityMeEditBinding
import com.cyremex.parent.three.base.BaseThreeActivity
import com.cyremex.parent.ui.viewmodel.MeEditViewModel
import com.cyremex.parent.util.AcquirePhoto

import java.io.File

class MeEditActivity : BaseThreeActivity<MeEditViewModel, ActivityMeEditBinding>() {
    /**
     * Assigned only in initView when the intent has extras; save, upload and retry all read it,
     * and reading it before assignment throws.
     */
    lateinit var userId:String
    /**
     * Bundle.getInt returns 0 when "version" is absent, so 0 is sent as "0" in update.
     */
    var version:Int = 0

    private val nameWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty name clears isEtName; a null Editable falls into the else branch and counts
            // as filled. save() then recomputes the button state, so clearing the name disables
            // saving at once.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 0){
                    mViewModel.isEtName.set (false)
                    save()
                }else{
                    mViewModel.isEtName.set(true)
                    save()
                }
            }
        }

    private val mobileWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same rule as the name watcher: an empty phone clears isEtPhone and save() recomputes
            // isSelectSave.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 0){
                    mViewModel.isEtPhone.set(false)
                    save()
                }else{
                    mViewModel.isEtPhone.set(true)
                    save()
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this, "meedit")
        mDataBind.viewModel = mViewModel
        mDataBind.etName.addTextChangedListener(nameWatcher)
        mDataBind.etPhone.addTextChangedListener(mobileWatcher)

        // 提示文字字号设为 14sp
        val mobile: SpannableString = SpannableString("请输入常用手机号")
        val name: SpannableString = SpannableString(getString(R.string.link_name_input))
        // The true flag makes 14 a device-independent size, and the same span object is attached
        // to both hints.
        val sizeSpan = AbsoluteSizeSpan(14, true)
        mobile.setSpan(sizeSpan, 0, mobile.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        name.setSpan(sizeSpan, 0, name.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        // Passing a SpannedString keeps the size span when the text is shown as a hint.
        mDataBind.etPhone.setHint(SpannedString(mobile))
        mDataBind.etName.setHint(SpannedString(name))
        // With focus disabled the phone number cannot be typed into here, so changing it goes only
        // through text set by code.
        mDataBind.etPhone.isFocusable=false


        val bundle: Bundle? = intent?.extras
        if (bundle != null) {
            version = bundle.getInt("version")
            // A missing "userId" becomes the literal string "null" through the string template.
            userId= "${bundle.getString("userId")}"
            // The loaded record arrives later through the getdata observer in onRequestSuccess.
            mViewModel.getData(userId)
        }

        mToolbar.initBack("个人信息") { finish() }
        initClick()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    /**
     * Observers are registered before the base call so each LiveData result of getData, upload and
     * update is handled here.
     */
    override fun onRequestSuccess() {
        mViewModel.update.observe(this) {
            ToastUtils.show("修改成功")
            eventViewModel.meInfoChange.postValue(true)
            finish()
        }

        mViewModel.upload.observe(this) {
            // This stored result is what the save button later sends as the avatar URL instead of
            // the loaded icon.
            mViewModel.userHeadPortait = it
            ToastUtils.show("上传成功")
        }

        mViewModel.getdata.observe(this) {
            mDataBind.data = it
            // Once data loads, the placeholder layout is hidden and the real avatar image is shown
            // and loaded from the record's icon.
            mDataBind.llAvatar.visibility = View.GONE
            mDataBind.Avatar.visibility = View.VISIBLE
            mDataBind.Avatar.load(it.icon)
            // Kept as the fallback icon source when no new avatar has been uploaded.
            mViewModel.meInformation = it
            mDataBind.etPhone.setTextColor(Color.parseColor("#999999"))
        }

        super.onRequestSuccess()
    }

    private fun initClick(){
        setOnclickNoRepeat(
            mDataBind.btnSave,
            mDataBind.clAvatar,
            mDataBind.etName,
        ) {
            when (it) {
                mDataBind.btnSave -> {
                    // isSelectSave is true only when both name and phone are non-empty, as set by
                    // save().
                    if (mViewModel.isSelectSave.get()) {
                        val snumber = mDataBind.etPhone.text.toString()
                        val sname = mDataBind.etName.text.toString()
                        // A new upload wins: its webUrl is sent; otherwise the loaded icon is
                        // sent, and if meInformation is null, toString() turns it into the text
                        // "null".
                        if (mViewModel.userHeadPortait != null)mViewModel.update(
                            userId,
                            mViewModel.userHeadPortait!!.webUrl,
                            snumber,
                            sname,
                            version.toString()
                        )
                        else mViewModel.update(
                            userId,
                            mViewModel.meInformation?.icon.toString(),
                            snumber,
                            sname,
                            version.toString()
                        )
                    }
                }
                mDataBind.clAvatar -> {
                    // All three permissions must already be granted to open the picker; otherwise
                    // they are requested with code 100 and no popup appears on this tap.
                    if (checkPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE))) initphoto()
                    else requestPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE),100)
                }
            }
        }
    }

    private fun initphoto() {
        hideOffKeyboard()
        // Inflated without a parent because the PopupWindow, not a view group, hosts it
        // full-screen.
        val popupView = LayoutInflater.from(this).inflate(R.layout.headportrait_popup, null)
        //1.构造一个PopupWindow，参数依次是加载的View，宽高
        val popWindow: PopupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Focusable lets the popup take touches and be closed by the back key.
        popWindow.isFocusable = true

        //2.通过view 的 showAtLocation 来显示弹窗。
        popWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, 0, 0)
        val btncamera: Button = popupView.findViewById(R.id.btn_camera)
        val btnphoto: Button = popupView.findViewById(R.id.btn_photo)
        val btnqvxiao: Button = popupView.findViewById(R.id.btn_qvxiao)
        val topop: ConstraintLayout = popupView.findViewById(R.id.popup_bj) //popup布局的外层，后在点击外层区域取消
        btncamera.setOnClickListener {
            // The URI returned for the camera shot is kept so onActivityResult can preview it.
            mViewModel.imageUri = AcquirePhoto.camera(this, AcquirePhoto.CAMERA)
            popWindow.dismiss()
        }
        btnphoto.setOnClickListener {
            AcquirePhoto.photo(this, AcquirePhoto.PHOTO_ALBUM)
            popWindow.dismiss()
        }
        btnqvxiao.setOnClickListener {
            popWindow.dismiss()
        }
        topop.setOnClickListener {
            popWindow.dismiss()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Preview, compress and upload. Any exception, including a null cameraFile hitting !!, is
        // logged and told to the user, and nothing is uploaded.
        if (requestCode == AcquirePhoto.CAMERA && resultCode == Activity.RESULT_OK) {
            try {
                // Any exception here, including a null cameraFile hitting !!, is caught below, so
                // nothing is uploaded and a failure toast is shown.
                mDataBind.Avatar.setImageURI(mViewModel.imageUri)
                compressFile(AcquirePhoto.cameraFile!!) { file ->
                    upload(file)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show("上传失败")
            }
        } else if (requestCode == AcquirePhoto.PHOTO_ALBUM && resultCode == RESULT_OK) {
            // A cancelled pick or a result without a data URI does nothing; this branch has no
            // try, unlike the camera branch.
            data?.data?.let {
                mDataBind.Avatar.setImageURI(it)
                val file = AcquirePhoto.uriConversionFile(this, it)
                compressFile(file) { compressed -> upload(compressed) }
            }
        }
    }

    /**
     * The file is uploaded only if it exists after compression; otherwise it is skipped with no
     * message, and success is reported through the upload observer.
     */
    fun upload(file: File){
       if (file.exists())mViewModel.upload(userId,file)
    }

    fun save(){
        // Example: name "Ann" with an empty phone gives false, so the save button stays inactive
        // until a phone number appears.
        if (mViewModel.isEtName.get()&&mViewModel.isEtPhone.get())mViewModel.isSelectSave.set(true)
        else mViewModel.isSelectSave.set(false)
    }

    override fun onLoadRetry() {
        // Retries the same load as initView with the stored userId.
        mViewModel.getData(userId)
    }

    override fun onDestroy() {
        // Watchers are detached and any loading dialog is dismissed before the base class tears
        // the screen down.
        mDataBind.etName.removeTextChangedListener(nameWatcher)
        mDataBind.etPhone.removeTextChangedListener(mobileWatcher)
        dismissLoadingExt()
        super.onDestroy()
    }
}
