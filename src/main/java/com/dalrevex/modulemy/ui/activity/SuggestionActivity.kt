/*
 * Runs the feedback form: six type labels go into a flow layout as single-choice TextViews, next
 * to a text box and an image picker. The submit button's selected state mirrors validity and is
 * refreshed on every text change and type click. On submit, the type and a content length of at
 * least 12 are checked. If local images exist, they are uploaded first and the feedback is sent
 * once every upload succeeds; otherwise it is sent with no images. A non-null result from the view
 * model opens a success dialog that cannot be dismissed and finishes the activity.
 */
package com.dalrevex.modulemy.ui.activity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding4.widget.textChanges
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.CustomEditView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UploadManager
import com.dalrevex.modulemy.databinding.MyActivitySuggestBinding
import com.dalrevex.modulemy.logic.viewmodel.SuggestionModel
import com.dalrevex.modulemy.ui.dialog.SuccessDialog
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StringUtils
import com.dalrevex.union_basic.utils.dp
import com.dalrevex.union_basic.ext.isNotNullOrEmpty as isValidPath
import java.io.File

/** The edit box's text field and its trimmed text, under the names this screen uses. */
private val CustomEditView.editView get() = getEditView()
private val CustomEditView.editContent get() = getEditContent()

@Route(path = "/my/activity/my_suggestion")
class SuggestionActivity : BaseBindingActivity<MyActivitySuggestBinding>() {

    private val viewModel: SuggestionModel by viewModels()

    // The order is significant: the type sent to the view model is the label's index plus one, so
    // "bug提交" becomes 4, and reordering this list changes the codes sent.
    private val typeLabels = listOf("商城咨询", "写作咨询", "操作咨询", "bug提交", "发展建议", "投诉举报")

    override fun initViews() {
        super.initViews()
        // A null result shows nothing here, so the screen stays open.
        viewModel.addFeedbackResult.observeResult {
            if (it.getOrNull() != null) {
                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                    SuccessDialog(this, "提交成功!") { finish() }
                ).show()
            }
        }
    }

    override fun initData() {
        // 创建类型标签
        for (label in typeLabels) binding.typeQmuifl.addView(createTypeView(label))

        // 图片添加区域
        val title = SpannableStringBuilder("添加图片（最多可添加三张图片）")
        // The title has 15 characters: the four of "添加图片" followed by an 11-character
        // parenthesised hint, so 4..15 shrinks exactly the hint. Editing the text means updating
        // these bounds.
        title.setSpan(AbsoluteSizeSpan(12.dp), 4, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.imageAddView.setTitle(title)

        // 标题着色
        StringUtils.setTextColorSpan(StringUtils.setTextSizeSpan(binding.typeTitle, "*反馈类型(必选)", "(必选)", 5..8, 12F),
            null, "*", 0..1, R.color.common_red)
        // The same treatment is applied to the second title; the ranges and substrings are tied to
        // these exact strings.
        StringUtils.setTextColorSpan(StringUtils.setTextSizeSpan(binding.contentTitle, "*反馈详情(必选)", "(必选)", 5..8, 12F),
            null, "*", 0..1, R.color.common_red)

        // 内容输入监听
        binding.contentEt.editView.textChanges().subscribe { updateSubmitState() }

        // 提交按钮
        binding.pushBtn.setOnClickListener {
            // The type is checked first, so a missing type hides a short-content warning;
            // selectedType is 0 when no label is selected.
            when {
                selectedType <= 0 -> ToastUtils.showShort("请选择反馈类型")
                binding.contentEt.editContent.length < 12 -> ToastUtils.showShort("请填写至少12字的意见或反馈")
                else -> if (!uploadLocalImages()) {
                    // This point is reached only when there are no local images, so the request
                    // carries no image list.
                    showLoading()
                    viewModel.requestAddFeedback(selectedType, binding.contentEt.editContent)
                }
            }
        }
    }

    // 获取选中类型值
    private val selectedType: Int
        get() = binding.typeQmuifl.children.filter { it is TextView && it.isSelected }
            .map { (it as TextView).text.toString() }
            .firstOrNull()
            ?.let { label -> typeLabels.indexOf(label) + 1 } ?: 0

    // 创建类型选择标签
    private fun createTypeView(label: String): TextView = TextView(this).apply {
        textSize = 14F
        text = label
        setTextColor(UnionColorUtils.getColor(R.color.common_selector_gray_white_color))
        setPadding(10.dp, 5.dp, 10.dp, 5.dp)
        isSelected = false
        background = UnionColorUtils.getDrawable(R.drawable.common_selector_primary_gray_bg)
        // A click clears every child in the flow layout and then selects this one, giving single
        // choice; clicking the selected label again does nothing, so a type cannot be unselected.
        setOnClickListener {
            if (!isSelected) {
                binding.typeQmuifl.children.forEach { it.isSelected = false }
                isSelected = true
                updateSubmitState()
            }
        }
    }

    // 更新提交按钮状态
    private fun updateSubmitState() {
        // This only changes how the button looks; the click handler still repeats both checks.
        binding.pushBtn.isSelected =
            binding.contentEt.editContent.length >= 12 && selectedType > 0
    }

    // 上传本地图片
    private fun uploadLocalImages(): Boolean {
        val paths = binding.imageAddView.imageFilePathList
            .filter { it.isValidPath() && !it.startsWith("http") }

        if (paths.isEmpty()) return false
        showLoading()
        val uploaded = mutableListOf<String>()

        paths.forEachIndexed { index, path ->
            UploadManager.getInstance().uploadFile(AppUtils.getContext(), index, "feedback/", File(path), object : UploadManager.UploadListener {
                // URLs are collected in completion order, not path order, and the submit happens
                // when their count reaches the number of paths.
                override fun onSuccess(index: Int, uploadPath: String, imageUrl: String) {
                    uploaded += imageUrl
                    if (uploaded.size >= paths.size) runOnUiThread { submitFeedback(uploaded) }
                }
                override fun onProgress(index: Int, total: Long, current: Long) {}
                // After any failure the count can never reach paths.size, so nothing is submitted
                // and the user must tap again.
                override fun onFailure(index: Int) {
                    ToastUtils.showShort("图片上传失败")
                    dismissLoading()
                }
            })
        }
        // Returning true tells the caller that the upload callbacks now own the submission.
        return true
    }

    // 提交反馈内容
    private fun submitFeedback(images: List<String>) {
        // List.toString gives "[a, b]"; removing the brackets sends "a, b", separated by a comma
        // and a space.
        viewModel.requestAddFeedback(
            selectedType,
            binding.contentEt.editContent,
            images.toString().replace("[", "").replace("]", "")
        )
    }
}
