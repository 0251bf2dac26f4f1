/*
 * Shows a bottom sheet that either creates a new group or renames an existing one, using the name
 * typed into a single field. mCollId selects the mode: above zero it renames that group, otherwise
 * it creates one. mIsListen selects whether ListenRepository or NovelRepository handles the
 * request. On confirm, the field is checked for text, a loading popup is shown and the repository
 * result is observed. A response code of 200 hands a name to mAddCallBack and closes the sheet.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.dalrevex.modulenovel.databinding.NovelDialogGroupAddBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.ext.otherwise
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.ext.yes

class AddGroupDialog(
    context: Context,
    var mAddCallBack: ((String) -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Assigned in addInnerContent. onCreate and onShow both read it, so the layout must be
     * inflated before either runs.
     */
    lateinit var binding: NovelDialogGroupAddBinding

    /**
     * Built lazily, so the loading popup is created only once a non-empty name is confirmed.
     */
    private val mLoading: LoadingPopupView by lazy {
        XPopup.Builder(context).asLoading()
    }

    /**
     * Set both fields before onShow() runs, because the title is chosen there with the same mCollId > 0
     * test the confirm handler uses.
     */
    var mCollId = 0
    /**
     * Picks which repository serves both the create path and the rename path.
     */
    var mIsListen = false

    override fun onCreate() {
        super.onCreate()
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // isEmpty rejects only a zero-length name, so a name made of spaces passes and is sent
            // as typed.
            if (TextUtils.isEmpty(binding.etGroupName.editableText.toString())) {
                "请输入分组名".showToast()
            } else {
                // Every observer calls mLoading.dismiss() first, before it checks the result, so that
                // call happens on any outcome.
                mLoading.show()
                // Zero, the default, and negative ids both take the create path; an id such as 5
                // renames group 5.
                if (mCollId <= 0) {
                    mIsListen.yes {
                        // observe(this) ties the observer to the dialog's own lifecycle.
                        ListenRepository.addListenGroup(binding.etGroupName.editableText.toString()).observe(this) { result ->
                            mLoading.dismiss()
                            // A failed result or a code other than 200 skips the callback and dismiss().
                            result.getOrNull()?.let { response ->
                                if (response.code == 200) {
                                    val newBean = response.data
                                    // The create path reports the name from the response data,
                                    // groupName2, rather than the text in the field.
                                    mAddCallBack?.invoke(newBean.groupName2)
                                    dismiss()
                                }
                            }
                        }
                    }.otherwise {
                        NovelRepository.addShelfGroup(binding.etGroupName.editableText.toString())
                            .observe(this) { result ->
                                mLoading.dismiss()
                                result.getOrNull()?.let { r ->
                                    if (r.code == 200) {
                                        val newBean = r.data
                                        mAddCallBack?.invoke(newBean.groupName2)
                                        dismiss()
                                    }
                                }
                            }
                    }
                } else {
                    mIsListen.yes {
                        ListenRepository.updateListenGroup(mCollId, binding.etGroupName.editableText.toString())
                            .observe(this) { result ->
                                mLoading.dismiss()
                                result.getOrNull()?.let { r ->
                                    if (r.code == 200) {
                                        // The rename path reads the field text when the result
                                        // arrives, so edits made while loading are what the
                                        // callback receives.
                                        mAddCallBack?.invoke(binding.etGroupName.editableText.toString())
                                        dismiss()
                                    }
                                }
                            }
                    }.otherwise {
                        NovelRepository.updateGroupName(mCollId, binding.etGroupName.editableText.toString())
                            .observe(this) { result ->
                                mLoading.dismiss()
                                result.getOrNull()?.let { r ->
                                    if (r.code == 200) {
                                        mAddCallBack?.invoke(binding.etGroupName.editableText.toString())
                                        dismiss()
                                    }
                                }
                            }
                    }
                }

            }
        }
    }

    // Inflates the view binding into the popup container.
    override fun addInnerContent() {
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        binding = NovelDialogGroupAddBinding.inflate(inflater, bottomPopupContainer, true)
    }

    override fun onShow() {
        super.onShow()
        // Runs on each show, so changing mCollId between shows switches the title between rename
        // and create.
        binding.tvTitle.text = if (mCollId > 0) {
            "重命名分组"
        } else {
            "新建分组"
        }
    }
}
