/*
 * Screen for adding a new child profile or editing an existing one (name, gender, relation and
 * avatar), chosen by whether the launching intent carries extras. Every input updates an
 * observable flag on ChildInformationViewModel and then calls save(), so the save button's isSave
 * state follows the form. The avatar path runs from cl_avatar through a permission check,
 * initphoto's popup, AcquirePhoto's camera or album, onActivityResult, compressFile and upload;
 * the addHeadPortrait observer then stores the HeadPortrait whose webUrl is sent on save. Add,
 * edit and delete replies arrive through observers registered in onRequestSuccess, post refresh
 * events on the shared event view model and close the screen.
 */
package com.cyremex.parent.ui.activity.childmanage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.cyremex.library.common.base.getEventViewModel
import com.cyremex.library.common.bean.Dict
import com.cyremex.library.common.ext.compressFile
import com.cyremex.library.common.ext.getColorExt
import com.cyremex.library.common.ext.getMmkv
import com.cyremex.library.common.ext.hideOffKeyboard
import com.cyremex.library.common.ext.initBack
import com.cyremex.library.common.ext.initRelationPopup
import com.cyremex.library.common.ext.setOnclickNoRepeat
import com.cyremex.library.common.ext.showDialogMessage
import com.cyremex.library.common.util.Contants
import com.cyremex.parent.R
import com.cyremex.parent.data.response.childmanage.HeadPortrait
import com.cyremex.parent.databinding.ActivityChildManageBinding
import com.cyremex.parent.three.base.BaseThreeActivity
import com.cyremex.parent.ui.viewmodel.childmanage.ChildInformationViewModel
import com.cyremex.parent.util.AcquirePhoto
import java.io.File

/**
 * 宝贝基本信息
 */
class ChildInformationActivity : BaseThreeActivity<ChildInformationViewModel, ActivityChildManageBinding>() {
    /**
     * Set to 1 by the child_nan_img choice and 0 by the child_nv_img choice, then sent as the
     * string "1" or "0"; it starts at 0 before either choice is made.
     */
    var gender = 0
    /**
     * Filled only by the addHeadPortrait observer; on an edit save its webUrl, when non-empty,
     * takes priority over icon.
     */
    var headPortrait : HeadPortrait?=null
    /**
     * Captured in onCreateOptionsMenu; until then it is null and the ?. calls in initView do
     * nothing, which is why onCreateOptionsMenu sets the delete item's visibility again from
     * isEditStatus.
     */
    var menu : Menu? =null
    /**
     * Its dictLabel is sent on save; it comes from the relation popup pick or, for a loaded
     * record, only its dictLabel is copied in.
     */
    var dict : Dict =Dict()
    /**
     * Passed to initRelationPopup as the current choice; it holds the loaded dictLabel at first,
     * and the picked dictValue after a popup selection.
     */
    var dictLabel : String =""
    var babyId : String=""
    /**
     * Avatar URL of the loaded record, sent on an edit save when no new upload has produced a
     * webUrl.
     */
    var icon:String=""
    /**
     * Read once at construction with Contants.USERID as the fallback; the delete dialog does its
     * own read with an empty-string fallback.
     */
    val  userId = getMmkv().getString("userId",Contants.USERID).toString()
    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this,"fwyxq")
        mDataBind.viewModel = mViewModel
        //传入的宝贝信息
        val data = intent.extras
        //当data不等于null说明是编辑某个宝贝
        if(data!=null) {
            mViewModel.apply {
               isEditStatus.set(true)
                menu?.getItem(0)?.isVisible = true
                 // This local shadows the userId field and is used only to request the record
                 // being edited.
                 val  userId =data?.getString("userId").toString()
                  babyId =data?.getString("babyId").toString()
                 getBabyData(userId,babyId)
            }
        }
        if(data==null){
            mViewModel.isEditStatus.set(false)
            menu?.getItem(0)?.isVisible = false
        }
        initToolbar()
        initOnClick()
        initText()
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
     * The relation text is not focusable, so it can only change through the rl_xz popup.
     */
    private fun initText() {
        mDataBind.tvRelation.isFocusable = false
        //输入框内容监听
        mDataBind.etBabyname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only a fully empty name clears isEditBabyName; a name of spaces still counts as
                // entered.
                if (s?.length == 0) {
                    mViewModel.isEditBabyName.set(false)
                } else {
                    mViewModel.isEditBabyName.set(true)
                }
                // Every state flag change is followed by save(); btn_save acts only while isSave
                // holds.
                mViewModel.save()
            }

        })
    }

    override fun onRequestSuccess() {

        // Fills the form from the loaded record, raising each flag the record satisfies so save()
        // can enable the button without user input.
        mViewModel.baby.observe(this) {
                if(!TextUtils.isEmpty(it.dictLabel)){
                    dict.dictLabel= it.dictLabel.toString()
                }
                mDataBind.tvRelation.setText(it.relation)
                mDataBind.etBabyname.setText(it.babyName)
                // Puts the cursor after the loaded name instead of at its start.
                mDataBind.etBabyname.setSelection(it.babyName.length)
                // Shows the Avatar image and hides the placeholder layout; without an icon the
                // placeholder stays and isAvatarUpload stays unset.
                if(!TextUtils.isEmpty(it.icon)){
                    mDataBind.Avatar.visibility = View.VISIBLE
                    mDataBind.llAvatar.visibility = View.GONE
                    icon = it.icon.toString()
                    Glide.with(this).load(it.icon).into(mDataBind.Avatar)
                    mViewModel.isAvatarUpload.set(true)
                    mViewModel.save()
                }

                if(!TextUtils.isEmpty(it.dictLabel)){
                    dictLabel = it.dictLabel.toString()
                    mViewModel.isSelectRelation.set(true)
                    mViewModel.save()
                }
                if(it.gender!=null){
                    // The value must be numeric: "1" picks the first branch with gender=1, while
                    // any other number, for example "2", falls to the else branch and stores 0.
                    if (Integer.parseInt(it.gender)==1) {
                        mDataBind.childNanImg.setImageResource(R.mipmap.nanhai_xuanzhong)
                        mDataBind.childNvImg.setImageResource(R.mipmap.nvhai_weixuanzhong)
                        mViewModel.isNanhai.set(true)
                        mViewModel.isNvhai.set(false)
                        gender=1
                        mViewModel.save()
                    } else {
                        mDataBind.childNanImg.setImageResource(R.mipmap.nanhai_weixuanzhong)
                        mDataBind.childNvImg.setImageResource(R.mipmap.nvhai_xuanzhong)
                        mViewModel.isNvhai.set(true)
                        mViewModel.isNanhai.set(false)
                        gender=0
                        mViewModel.save()
                    }
                }
            }

        // Deleting posts both the info and count events, so pages showing the child list or its
        // count can refresh.
        mViewModel.delete.observe(this) {
            //通知其他页面刷新
            getEventViewModel().babyInfoEvent.postValue(true)
            getEventViewModel().babyCountChange.postValue(true)
            ToastUtils.show("删除成功")
            finish()
        }
        // Runs after upload succeeds; the preview was already loaded in onActivityResult, and this
        // only marks the avatar done and swaps the placeholder out.
        mViewModel.addHeadPortrait.observe(this) {
            headPortrait = it
            mViewModel.isAvatarUpload.set(true)
            mViewModel.save()
            ToastUtils.show("上传成功")
            mDataBind.Avatar.visibility = View.VISIBLE
            mDataBind.llAvatar.visibility = View.GONE
        }

        // Adding changes the number of children, so babyCountChange is posted too, unlike the edit
        // observer below.
        mViewModel.addBaby.observe(this) {
            getEventViewModel().babyCountChange.postValue(true)
            getEventViewModel().babyInfoEvent.postValue(true)
            ToastUtils.show("保存成功")
            finish()
        }
        mViewModel.babyEdit.observe(this) {
            getEventViewModel().babyInfoEvent.postValue(true)
            ToastUtils.show("保存成功")
            finish()
        }

    }

    private fun initOnClick() {
        setOnclickNoRepeat(
            mDataBind.rlXz,
            mDataBind.childNanImg,
            mDataBind.childNvImg,
            mDataBind.clAvatar,
            mDataBind.btnSave) {



            when (it.id) {
                //单机头像上传区域
                R.id.cl_avatar->{
                    // Both storage write and camera are needed before the source popup opens; 100
                    // is the request code passed with the request.
                    val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    if (checkPermissions(permissions)) {
                        // 有权限继续操作
                        initphoto()
                    } else {
                        // 无权限，向用户请求权限
                        requestPermission(permissions,100)
                    }
                }
                //单机宝贝与宝贝关系查看
                R.id.rl_xz->{
                    // Arguments are the current choice, a callback that restores the closed-arrow
                    // icon, and a callback that receives the picked Dict.
                    initRelationPopup(dictLabel,{
                        mDataBind.ivOpen.setImageResource(R.mipmap.xiayibu)
                    },{
                        dict=it
                        dictLabel =it.dictValue.toString()
                        mDataBind.tvRelation.setText(dictLabel)
                        mViewModel.isSelectRelation.set(true)
                        mViewModel.save()
                    })

                    // Runs right after the popup is opened, showing the open-arrow icon until the
                    // first callback resets it.
                    mDataBind.ivOpen.setImageResource(R.mipmap.open)
                }
                //点击男孩切换状态
                R.id.child_nan_img->{
                    mDataBind.childNanImg.setImageResource(R.mipmap.nanhai_xuanzhong)
                    mDataBind.childNvImg.setImageResource(R.mipmap.nvhai_weixuanzhong)
                    mViewModel.isNanhai.set(true)
                    mViewModel.isNvhai.set(false)
                    gender =1
                    mViewModel.save()
                }
                //点击女孩切换状态
                R.id.child_nv_img->{
                    mDataBind.childNanImg.setImageResource(R.mipmap.nanhai_weixuanzhong)
                    mDataBind.childNvImg.setImageResource(R.mipmap.nvhai_xuanzhong)
                    mViewModel.isNvhai.set(true)
                    mViewModel.isNanhai.set(false)
                    gender =0
                    mViewModel.save()
                }

                //点击保存宝贝基本信息
                R.id.btn_save->{
                    // Taps are ignored until every flag checked by save() has made isSave true.
                    if(mViewModel.isSave.get()){
                        val babyName = mDataBind.etBabyname.text.toString()
                        //编辑状态
                        if(mViewModel.isEditStatus.get()){
                            // A fresh upload's URL replaces the stored icon; otherwise the
                            // existing icon URL is resent unchanged.
                            if(!TextUtils.isEmpty(headPortrait?.webUrl)){
                                mViewModel.babyEdit(userId,babyId,headPortrait?.webUrl!!,babyName,gender.toString(),dict.dictLabel)
                            }else{
                                mViewModel.babyEdit(userId,babyId,icon,babyName,gender.toString(),dict.dictLabel)
                            }
                        //添加宝贝状态
                        }else{
                            // Add mode sends the uploaded avatar's webUrl, so this branch relies
                            // on the addHeadPortrait observer having set headPortrait.
                            mViewModel.addBaby(userId,headPortrait?.webUrl!!,babyName,gender.toString(),dict.dictLabel)
                        }
                    }
                }
            }
        }
    }
    //弹出层相机相册选择
    fun initphoto() {
        // The keyboard is hidden first so it does not sit over the full-screen popup.
        hideOffKeyboard()
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.headportrait_popup, null)
        val params = WindowManager.LayoutParams.MATCH_PARENT
        val pop = PopupWindow(view, params, params)
        pop.isFocusable = true
        // The popup fills the window and is shown at 0,0; tapping popup_bj, the cancel button or
        // either source button dismisses it.
        pop.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
        val btn_camera = view.findViewById<Button>(R.id.btn_camera)
        val btn_photo = view.findViewById<Button>(R.id.btn_photo)
        val btn_qvxiao = view.findViewById<Button>(R.id.btn_qvxiao)
        val popup_bj = view.findViewById<ConstraintLayout>(R.id.popup_bj)
        btn_camera.setOnClickListener {
            AcquirePhoto.camera(this, AcquirePhoto.CAMERA)
            pop.dismiss()
        }
        btn_photo.setOnClickListener {
            AcquirePhoto.photo(this, AcquirePhoto.PHOTO_ALBUM)
            pop.dismiss()
        }
        btn_qvxiao.setOnClickListener { pop.dismiss() }
        popup_bj.setOnClickListener { pop.dismiss() }
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        // Item id 0 is the id that onOptionsItemSelected matches to open the delete dialog.
        menu?.add(0, 0, 0, "")?.setIcon(R.mipmap.shanchu)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu?.getItem(0)?.isVisible = mViewModel.isEditStatus.get()
        return super.onCreateOptionsMenu(this.menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> showDialogMessage(
                "确定需要删除吗？",
                "删除",
                "确定",
                {
                    // Only the confirm callback deletes, and it sends the current babyId, which is
                    // set only in edit mode.
                    val userId = getMmkv().getString("userId", "").toString()
                    mViewModel.delete(babyId,userId)
                },
                "取消"
            ) {

            }

        }

        return super.onOptionsItemSelected(item)
    }
    private fun initToolbar() {
        // 初始化Toolbar操作
        mToolbar.initBack("宝贝基本信息") {
            finish()
        }
        mToolbar.setBackgroundColor(getColorExt(R.color.white))
        mToolbar.setCenterTitleColor(Color.BLACK)
    }

    /**
     * Both sources share one path: show the picture in Avatar at once, compress it, then hand the
     * compressed file to upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AcquirePhoto.CAMERA && resultCode == Activity.RESULT_OK) {
            Glide.with(this).load(AcquirePhoto.cameraFile!!).into(mDataBind.Avatar)
            compressFile(AcquirePhoto.cameraFile!!) { result: File -> upload(result) }
        } else if (requestCode == AcquirePhoto.PHOTO_ALBUM && resultCode == Activity.RESULT_OK) {
            // An album result with no URI is ignored, so nothing is uploaded.
            if (data?.data != null) {
                val uri = data.data
                Glide.with(this).load(uri).into(mDataBind.Avatar)
                 compressFile(AcquirePhoto.uriConversionFile(this, uri!!)) { result: File -> upload(result) }
            }
        }
    }
    //上传压缩后的头像
    private fun upload(file: File) {
        // Edit mode sends the current babyId with the file; add mode has no id yet and sends an
        // empty string.
        if(mViewModel.isEditStatus.get()){
            mViewModel.addBabyHeadPortrait(file,babyId)
        }else{
            mViewModel.addBabyHeadPortrait(file,"")
        }

    }
}
