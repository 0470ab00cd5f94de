/*
 * Lets the user add, edit or delete a family member's name and mobile number. initView reads the
 * intent extras: when "iscompile" is true it loads the member through the view model and locks the
 * mobile field; otherwise the form starts blank. Two text watchers keep isRealName and
 * isMobileInput current, and saveMayClick combines them into the view model's btn_save flag, which
 * save checks before it calls add or update. Results arrive through LiveData observers registered
 * in onRequestSuccess. These observers fill the form, unlock the mobile field, or show a toast and
 * finish.
 */
package com.cyremex.parent.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.Menu
import android.view.MenuItem

import com.hjq.toast.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.cyremex.library.common.base.BaseDbActivity
import com.cyremex.library.common.bean.Dict
import com.cyremex.library.common.ext.getColorExt
import com.cyremex.library.common.ext.initBack
import com.cyremex.library.common.ext.initInformPopup
import com.cyremex.library.common.ext.mmkv
import com.cyremex.library.common.ext.openKeyboard
import com.cyremex.library.common.ext.regexPhone
import com.cyremex.library.common.ext.setOnclickNoRepeat
import com.cyremex.library.common.ext.showDialogMessage
import com.cyremex.library.net.entity.base.LoadStatusEntity
import com.cyremex.parent.R
import com.cyremex.parent.data.response.family.Family
import com.cyremex.parent.databinding.ActivityFamilyformationBinding
import com.cyremex.parent.ui.viewmodel.FamilyInformationViewModel

/**
 *description 家庭成员信息
 * */
class FamilyInformationActivity : BaseDbActivity<FamilyInformationViewModel, ActivityFamilyformationBinding>() {

    /**
     * Set from the intent's "userId" extra in initView and passed as the second argument to
     * familyDelete.
     */
    lateinit var id: String
    /**
     * Read from mmkv when the activity is constructed, defaulting to empty. It is the first
     * argument of familyAdd and familyDelete.
     */
    var userId: String? = mmkv.getString("userId", "")
    /**
     * Member last delivered by familyData. In edit mode, save and the unlock request read its
     * userId, mobile and version. While it is null, toString turns each of these into the text
     * "null".
     */
    var family: Family? = null;
    var isEdit: Boolean = false;//编辑状态
    var isMobileInput: Boolean = false//手机号码输入控制
    var isRealName: Boolean = false//昵称输入控制
    var menu: Menu? = null;

    var number = 0;
    var dict: Dict = Dict()


    override fun initView(savedInstanceState: Bundle?) {
        MobclickAgent.onEvent(this,"lxrxx");
        mDataBind.viewModel = mViewModel
        val bundle = intent.extras
        bundle?.run {
            // A missing "userId" extra becomes the text "null", not an empty string. The id is
            // assigned only when the intent has extras.
            id = "${getString("userId")}"
            isEdit = getBoolean("iscompile")
            // In edit mode the member is fetched and the mobile field is made non-focusable. A tap
            // on the field then goes to the click handler, which requests isUpdate before allowing
            // editing.
            if (isEdit) {
                mViewModel.getFamilyData(id)
                mDataBind.etMobile.isFocusable = false
                // If menu is still null here, onCreateOptionsMenu applies the same isEdit
                // visibility when it builds the item.
                menu?.getItem(0)?.isVisible = true
            }
        }
        if (!isEdit) {
            menu?.getItem(0)?.isVisible = false
        }
        initToolbar()
        initClick()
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


    //设置hint
    private fun initText() {

        val spString = SpannableString("请输入常用手机号")
        val spStringName = SpannableString(getString(R.string.link_name_input))

        // One 14dp span (true means the size is in dip) is shared by both hints, so the hint size
        // does not depend on the field's own text size.
        val sizeSpan = AbsoluteSizeSpan(14, true)

        spString.setSpan(sizeSpan, 0, spString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        spStringName.setSpan(sizeSpan, 0, spStringName.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        mDataBind.etMobile.hint = SpannedString(spString)
        mDataBind.etName.hint = SpannedString(spStringName)

        mDataBind.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Reads the field directly rather than s; both hold the same text.
                if (!TextUtils.isEmpty(mDataBind.etName.text.toString())) {
                    isRealName = true
                    saveMayClick()
                } else {
                    isRealName = false
                    saveMayClick()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        mDataBind.etMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The lookup fires only on a value that starts with "1" and has exactly 11
                // characters. For example, a 10-character entry does nothing and typing the 11th
                // digit triggers familyAddMobile.
                if (s.toString().take(1) == "1") {
                    if (s.toString().length == 11) {
                        mViewModel.familyAddMobile(s.toString())
                    }
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    isMobileInput = true
                    saveMayClick()
                } else {
                    isMobileInput = false
                    saveMayClick()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })


    }

    //保存按钮是否可点击
    private fun saveMayClick() {
        // Both fields only need to be non-empty here; the phone format is checked later in save.
        if (isMobileInput && isRealName) {
            mViewModel.btn_save.set(true)
        } else {
            mViewModel.btn_save.set(false)
        }

    }


    private fun initClick() {
        setOnclickNoRepeat(mDataBind.btnSave, mDataBind.etMobile, mDataBind.btnInform) {
            if (it == mDataBind.btnInform) {
                initInformPopup()
            } else if (it == mDataBind.btnSave) {
                save()
            } else if (it == mDataBind.etMobile) {
                if (isEdit) {
                    // Only while the field is still locked. After isUpdate answers, it becomes
                    // focusable in touch mode, so further taps do not repeat the request.
                    if (!mDataBind.etMobile.isFocusableInTouchMode) {
                        mViewModel.isUpdate(family?.mobile.toString(), family?.userId.toString())
                    }

                }
            }
        }
    }

    //保存 修改
    private fun save() {
        val name = mDataBind.etName.text.toString()
        val mobile = mDataBind.etMobile.text.toString()
        // While btn_save is false the click does nothing. A failed regexPhone check shows a toast
        // instead of sending anything.
        if (mViewModel.btn_save.get()) {
            if (regexPhone(mobile)) {
                if (isEdit) {
                    // Update sends the loaded member's userId and version together with the edited
                    // name and mobile.
                    mViewModel.familyUpdate(
                        family?.userId.toString(),
                        name,
                        mobile, family?.version.toString()
                    )
                } else {
                    // Add uses the mmkv userId with the entered name and mobile.
                    mViewModel.familyAdd(userId.toString(), name, mobile)

                }
            } else {
                ToastUtils.show("手机格式有误")
            }
        }


    }

    private fun initToolbar() {
        mToolbar.initBack("家庭成员信息") {
            finish()
        }
        mToolbar.setBackgroundColor(getColorExt(R.color.white))
        mToolbar.setCenterTitleColor(Color.BLACK)


    }


    override fun onRequestSuccess() {

        // Binds the loaded member to the layout and keeps it for later calls. It also sets
        // btn_save to true directly, even though the text watchers will reevaluate the flag on the
        // next edit.
        mViewModel.familyData.observe(this, {
            mDataBind.data = it
            family = it
            mViewModel.btn_save.set(true)

        })
        mViewModel.isUpdate.observe(this, {
            // The flag is set just before the check, so the block below always runs: it focuses
            // the field, moves the cursor to the end and opens the keyboard.
            mDataBind.etMobile.isFocusableInTouchMode=true
            if (mDataBind.etMobile.isFocusableInTouchMode){
                mDataBind.etMobile.isFocusable=true
                mDataBind.etMobile.requestFocus()
                mDataBind.etMobile.setSelection(mDataBind.etMobile.text.length)
                mDataBind.etMobile.openKeyboard()
            }
        })
        mViewModel.delete.observe(this, {
            ToastUtils.show("删除成功")
            finish()
        })
        // The result of the 11-digit mobile lookup is written into the name field. The name
        // watcher then updates isRealName, and the cursor is moved to the end.
        mViewModel.addMobile.observe(this, {
            mDataBind.etName.setText(it)
            mDataBind.etName.requestFocus()
            mDataBind.etName.setSelection(mDataBind.etName.text.length)
        })
        mViewModel.add.observe(this, {
            ToastUtils.show("添加成功")
            finish()
        })
        mViewModel.information_update.observe(this, {
            ToastUtils.show("修改成功")
            finish()
        })

        super.onRequestSuccess()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "userFamily/add" -> {
            }
        }
        super.onRequestError(loadStatus)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu;
        // Adds the delete item with id 0, which onOptionsItemSelected matches. Its title is empty,
        // so only the icon shows.
        menu?.add(0, 0, 0, "")?.setIcon(R.mipmap.shanchu)
            ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu?.getItem(0)?.isVisible = isEdit
        return super.onCreateOptionsMenu(this.menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> {
                showDialogMessage("确定需要删除吗？", "删除", "确定", {
                    // Deletion is sent only after the user confirms, with the mmkv userId and the
                    // member id. The delete observer then shows a toast and finishes.
                    mViewModel.familyDelete(userId.toString(), id)
                }, "取消", {})
            }
        }
        return super.onOptionsItemSelected(item)
    }


}
