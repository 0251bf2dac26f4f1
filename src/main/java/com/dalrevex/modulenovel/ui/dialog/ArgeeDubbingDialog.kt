/*
 * Shows a centered notice that the user must accept before starting dubbing. The acceptance is
 * stored under the key "dubbing_key", and the dialog closes without notifying any caller.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.databinding.NovelDialogDubbingBinding
import com.dalrevex.union_basic.ext.otherwise
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.ext.yes
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.ext.toClickSpan

class ArgeeDubbingDialog(
    context: Context,
) : CenterPopupView(context) {
    lateinit var binding: NovelDialogDubbingBinding

    override fun onCreate() {
        super.onCreate()
        binding.dubbingCloseIbtn.setOnClickListener {
            dismiss()
        }
        // LinkMovementMethod lets the checkbox text pass taps to the clickable span built below.
        binding.agreeCb.movementMethod = LinkMovementMethod.getInstance()
        // The span's range starts at index 8, the opening bracket of the notice title, and its
        // click handler only flips the checkbox.
        binding.agreeCb.text = "我已经阅读并同意《配音须知》".toClickSpan(
            IntRange(8, 14),
            UnionColorUtils.getColor(R.color.common_colorPrimary)
        ) {
            binding.agreeCb.isChecked = !binding.agreeCb.isChecked
        }
        binding.beginDubbingBtn.setOnClickListener {
            // Without a tick, the dialog stays open with a toast and nothing is stored.
            binding.agreeCb.isChecked.yes {
                StorageUtil.put("dubbing_key", true)
                dismiss()
            }.otherwise {
                "需阅读并同意《配音须知》".showToast()
            }
        }

    }

    // Inflates the view binding into the popup container.
    override fun addInnerContent() {
        val inflater = LayoutInflater.from(centerPopupContainer.context)
        binding = NovelDialogDubbingBinding.inflate(inflater, centerPopupContainer, true)
    }
}
