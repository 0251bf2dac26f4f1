/*
 * Shows a centered rules dialog where tapping the privacy line toggles agreement. Confirming then
 * records the agreement and runs the caller's callback.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.databinding.NovelDialogListenBinding
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil

class ArgeeListenDialog(
    context: Context,
    private val callback: () -> Unit
) : CenterPopupView(context) {

    lateinit var binding: NovelDialogListenBinding

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The confirm button's selected state mirrors the privacy toggle, so it stands in for
            // the agreement check.
            if (binding.tvConfirm.isSelected.not()) {
                "请先勾选同意规则".showToast()
            } else {
                // The flag is saved first, so it is already stored by the time callback runs.
                StorageUtil.put("novel_listen_key", true)
                callback.invoke()
                dismiss()
            }

        }

        // mutate() gives this view its own drawable state, so the theme tint does not spread to
        // other views using the same drawable.
        binding.tvPrivacy.compoundDrawables[0].mutate().setTint(UnionColorUtils.getThemeColor())

        binding.tvPrivacy.setOnClickListener {
            binding.tvPrivacy.isSelected = !binding.tvPrivacy.isSelected

            binding.tvConfirm.isSelected = binding.tvPrivacy.isSelected
        }

    }

    // Inflates the view binding into the popup container.
    override fun addInnerContent() {
        val inflater = LayoutInflater.from(centerPopupContainer.context)
        binding = NovelDialogListenBinding.inflate(inflater, centerPopupContainer, true)
    }
}
