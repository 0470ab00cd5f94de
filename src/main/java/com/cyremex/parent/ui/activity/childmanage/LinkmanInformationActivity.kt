/*
 * Adds a new contact for a child, or edits an existing one, depending on the intent extras. In
 * edit mode it loads the contact through the view model and locks the phone field until the view
 * model allows changing it. Text watchers and the relation popup set three flags, and saveMayClick
 * turns them into the view model's btn_save state. save checks the phone format and then calls
 * editsave or add. The observers set up in onRequestSuccess react to each view model result by
 * filling the form, showing a toast and finishing, or unlocking the phone field. A toolbar delete
 * item, visible only in edit mode, asks for confirmation before deleting.
 */
package com.cyremex.parent.ui.activity.childmanage

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.hjq.toast.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.library.common.bean.Dict
import com.cyremex.library.common.ext.dismissLoadingExt
import com.cyremex.library.common.ext.getColorExt
import com.cyremex.library.common.ext.initBack
import com.cyremex.library.common.ext.initInformPopup
import com.cyremex.library.common.ext.initRelationPopup
import com.cyremex.library.common.ext.mmkv
import com.cyremex.library.common.ext.openKeyboard
import com.cyremex.library.common.ext.regexPhone
import com.cyremex.library.common.ext.setOnclickNoRepeat
import com.cyremex.library.common.ext.showDialogMessage
import com.cyremex.library.net.entity.base.LoadStatusEntity
import com.cyremex.parent.R
import com.cyremex.parent.data.response.childmanage.Linkman
import com.cyremex.parent.databinding.ActivityLinkmainInformationBinding
import com.cyremex.parent.ui.viewmodel.childmanage.LinkmanInformationViewModel

/**
 * Form screen whose fields are bound through mDataBind and whose requests go through mViewModel.
 */
class LinkmanInformationActivity :
    BaseDbActivity<LinkmanInformationViewModel, ActivityLinkmainInformationBinding>() {

    /**
     * Set only when the intent has extras. It is read only in edit mode, and isEdit can only
     * become true from those same extras, so it is always assigned before getLinkmanData uses it.
     */
    lateinit var id: String
    var isMobileInput = false//手机号是否输入
    var isRealName = false//姓名是否输入
    var isSelectRelation = false//是否选择关系
    var isEdit = false//是否是编辑
    var menu: Menu? = null
    var number = 0
    /**
     * Replaced by the contact loaded in edit mode; edit saves and deletes read babyId and id from
     * it.
     */
    var linkman: Linkman = Linkman()//列表实体类
    /**
     * Holds the chosen relation, and its dictLabel is what save sends. In edit mode it is seeded
     * from the loaded contact, so saving without reopening the popup keeps the existing relation.
     */
    var dict: Dict = Dict()//关系实体类
    var babyId = ""//babyId
    /**
     * Read from mmkv once, when the activity is constructed, and passed only to add.
     */
    var userId = mmkv.getString("userId", "").toString()//userId

    override fun initView(savedInstanceState: Bundle?) {
        //友盟统计
        MobclickAgent.onEvent(this, "linkmaninfo")
        mDataBind.viewModel = mViewModel
        val bundle = intent.extras
        if (bundle != null) {
            // A missing key gives null, and the string template turns it into the text "null", not
            // an empty string.
            id = "${bundle.getString("id")}"
            isEdit = bundle.getBoolean("iscompile")
            babyId = "${bundle.getString("babyId")}"

        }
        //判断是否是编辑，编辑显示删除按钮,关系按钮不需点击
        if (isEdit) {
            // An existing contact already has a relation, so in edit mode only the phone and name
            // flags can hold the save state back.
            isSelectRelation = true
            // Locked phone field: a tap goes to the et_mobile click branch, which asks the view
            // model for permission to change the number.
            mDataBind.etMobile.isFocusable = false
            mViewModel.getLinkmanData(id)
            // menu is only assigned in onCreateOptionsMenu, which also sets the delete item's
            // visibility; until it runs, these safe calls change nothing.
            menu?.getItem(0)?.isVisible = true
        }
        if (!isEdit) {
            menu?.getItem(0)?.isVisible = false
        }

        initToolbar()
        initText()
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
     * 根据判断是点击完成以及高亮度
     */
    fun saveMayClick() {
        // All three flags must be true. For example, with the phone and name filled but no
        // relation chosen, the middle test fails and btn_save is set to false.
        if (!isMobileInput || !isRealName || !isSelectRelation) {
            mViewModel.btn_save.set(false)
        } else {
            mViewModel.btn_save.set(true)
        }
    }

    /**
     * Registers one observer per view model result. The add, save and delete results all end by
     * finishing the activity.
     */
    override fun onRequestSuccess() {
        //获取数据渲染页面
        mViewModel.linkmanData.observe(this, Observer {
            linkman = it
            dict.dictLabel = linkman.dictLabel
            mDataBind.setData(linkman)
            mDataBind.tvToChild.text = "将此身份（${it.relation}）应用到所有孩子"
            mViewModel.iseditstatus.set(true)
            //编辑可以点击
            mViewModel.btn_save.set(true)
        })
        //保存成功
        mViewModel.editsave.observe(this, Observer {
            ToastUtils.show("保存成功")
            finish()
        })
        //创建成功
        mViewModel.add.observe(this, Observer {
            ToastUtils.show("保存成功")
            finish()
        })
        //删除成功
        mViewModel.delete.observe(this, Observer {
            ToastUtils.show("删除成功")
            finish()
        })
        //根据手机号回填姓名
        mViewModel.addMobile.observe(this, Observer {
            mDataBind.etName.setText(it)
            mDataBind.etName.requestFocus()
            mDataBind.etName.setSelection(mDataBind.etName.text.length)
        })
        //允许修改手机号后聚焦输入框并弹出键盘
        mViewModel.isUpdate().observe(this, Observer {
            mDataBind.etMobile.isFocusableInTouchMode = true
            if (mDataBind.etMobile.isFocusableInTouchMode) {
                mDataBind.etMobile.isFocusable = true
                mDataBind.etMobile.requestFocus()
                mDataBind.etMobile.setSelection(mDataBind.etMobile.text.length)
                mDataBind.etMobile.openKeyboard()
            }
        })

    }


    /**
     * Only errors from the add request show their message in a dialog; every error still reaches
     * the base handler afterwards.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "babyContacts/add" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
        }
        super.onRequestError(loadStatus)
    }

    private fun initClick() {
        // One click handler for five views, which picks the branch by view id.
        setOnclickNoRepeat(mDataBind.tvRelation, mDataBind.ivOpen, mDataBind.btnInform, mDataBind.btnSave, mDataBind.etMobile) {
            when (it.id) {
                //关系弹窗
                R.id.iv_open, R.id.tv_relation -> {
                    // Passes the current label so the popup can show it. The first callback
                    // restores the closed arrow icon, and the second receives the chosen Dict.
                    initRelationPopup(dict.dictLabel, { mDataBind.ivOpen.setImageResource(R.mipmap.xiayibu) }, {
                        dict = it
                        // A choice with an empty dictValue still replaces dict, but it does not
                        // update the label or the relation flag.
                        if (dict.dictValue != "") {
                            mDataBind.tvRelation.setText(it.dictValue)
                            mDataBind.tvToChild.text = "将此身份（${it.dictValue}）应用到所有孩子"
                            isSelectRelation = true
                            saveMayClick()
                        }
                    })
                    // Shows the open arrow while the popup is up; the dismiss callback switches it
                    // back.
                    mDataBind.ivOpen.setImageResource(R.mipmap.open)
                }
                //保存
                R.id.btn_save -> {
                    save()
                }
                //编辑时请求修改手机号
                R.id.et_mobile -> {
                    if (isEdit) {
                        // Only asks while the field is still locked, so taps after unlocking send
                        // no request. A null mobile or userId would be sent as the text "null".
                        if (!mDataBind.etMobile.isFocusableInTouchMode) {
                            mViewModel.isUpdate(linkman?.mobile.toString(), linkman?.userId.toString())
                        }
                    }
                }
                //开启规则详情
                R.id.btn_inform -> {
                    // The rules popup only opens in edit mode.
                    if (isEdit) {
                        initInformPopup()
                    }
                }
            }
        }
    }

    /**
     * Edit mode skips the btn_save check that add mode needs; both paths reject a phone that fails
     * regexPhone. A checked cbSelect sends "10" as the fifth argument, and an unchecked one sends
     * an empty string.
     */
    fun save() {
        if (isEdit) {
            val name = mDataBind.etName.text.toString()
            val phone = mDataBind.etMobile.text.toString()
            if (regexPhone(phone)) {
                if (mDataBind.cbSelect.isChecked) {
                    // Uses the babyId and id of the loaded contact, not the babyId from the
                    // intent.
                    mViewModel.editsave(linkman.babyId, phone, dict.dictLabel, name, "10", linkman.id)
                } else {
                    mViewModel.editsave(linkman.babyId, phone, dict.dictLabel, name, "", linkman.id)
                }
            } else {
                ToastUtils.show("手机格式有误")
            }
        } else {
            if (mViewModel.btn_save.get()) {
                val name = mDataBind.etName.text.toString()
                val phone = mDataBind.etMobile.text.toString()
                if (regexPhone(phone)) {
                    if (mDataBind.cbSelect.isChecked) {
                        // Uses the babyId from the intent and the userId from mmkv.
                        mViewModel.add(babyId, phone, dict.dictLabel, name, "10", userId)
                    } else {
                        mViewModel.add(babyId, phone, dict.dictLabel, name, "", userId)
                    }
                } else {
                    ToastUtils.show("手机格式有误")
                }
            }
        }

    }

    private fun initText() {
        mDataBind.tvRelation.isFocusable = false
        //光标移动至尾部
        mDataBind.etMobile.setSelection(mDataBind.etMobile.text.length)
        mDataBind.etName.setSelection(mDataBind.etName.text.length)
        // Both hints get the same AbsoluteSizeSpan, 14 in dip because the second argument is true.
        val spString = SpannableString("请输入常用手机号")
        val spStringName = SpannableString(getString(R.string.link_name_input))
        //更改字体大小
        val sizeSpan = AbsoluteSizeSpan(14, true)
        spString.setSpan(sizeSpan, 0, spString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spStringName.setSpan(sizeSpan, 0, spStringName.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        //设置hint
        mDataBind.etMobile.hint = SpannedString(spString)
        mDataBind.etName.hint = SpannedString(spStringName)

        mDataBind.etName.addTextChangedListener(nameWatcher)
        mDataBind.etMobile.addTextChangedListener(mobileWatcher)

    }

    var nameWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // Reads the field itself rather than s; an empty name clears the flag and can disable
        // save.
        override fun afterTextChanged(s: Editable?) {
            if (!TextUtils.isEmpty(mDataBind.etName.text.toString())) {
                isRealName = true
                saveMayClick()
            } else {
                isRealName = false
                saveMayClick()
            }
        }
    }
    var mobileWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // In add mode, each edit that leaves a valid number asks the view model for a name,
            // and the addMobile observer then overwrites the name field with the result.
            if (regexPhone(s.toString())) {
                if (!isEdit) {
                    mViewModel.familyAddMobile(s.toString())
                    mDataBind.etName.requestFocus()
                }

            }

            // This flag only needs some text; save checks the format.
            if (!TextUtils.isEmpty(mDataBind.etMobile.text.toString())) {
                isMobileInput = true
                saveMayClick()
            } else {
                isMobileInput = false
                saveMayClick()
            }
        }
    }

    /**
     * Detaches both watchers before the base class tears down, so their callbacks no longer touch
     * the binding.
     */
    override fun onDestroy() {
        mDataBind.etName.removeTextChangedListener(nameWatcher)
        mDataBind.etMobile.removeTextChangedListener(mobileWatcher)
        dismissLoadingExt()
        super.onDestroy()
    }

    // 设置自定义toolbar
    private fun initToolbar() {
        mToolbar.initBack("联系人信息") {
            finish()
        }
        mToolbar.setBackgroundColor(getColorExt(R.color.white))
        mToolbar.setCenterTitleColor(Color.BLACK)
    }


    //菜单栏添加删除图标
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Kept so the menu can be reached later. The item added here has id 0, which
        // onOptionsItemSelected matches.
        this.menu = menu
        menu?.add(0, 0, 0, "")?.setIcon(R.mipmap.shanchu)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu?.getItem(0)?.isVisible = isEdit
        return super.onCreateOptionsMenu(this.menu)
    }

    //菜单栏监听
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // On confirmation the dialog calls delete, and the cancel callback does nothing; the
        // delete observer then finishes the screen.
        when (item.itemId) {
            0 -> {
                // Deletion uses the id of the loaded contact.
                showDialogMessage("确定需要删除吗？", "删除", "确定", { mViewModel.delete(linkman.id) }, "取消", {

                })
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
