/*
 * Shows a report form for one object, whose id, owner id, type and display text arrive as route
 * extras, and sends the report through SuggestionModel. initViews wires the view model: it
 * requests the reason list, turns each reason into a single-select chip, and shows a success
 * dialog when the report result arrives. initData builds the styled titles and hints and attaches
 * the text and click listeners. On submit, any local images are uploaded first, and the report is
 * sent once every upload has succeeded; otherwise it is sent at once without pictures.
 */
package com.dalrevex.modulemy.ui.activity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding4.widget.textChanges
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UploadManager
import com.dalrevex.modulemy.databinding.MyActivitySuggestBinding
import com.dalrevex.modulemy.logic.viewmodel.SuggestionModel
import com.dalrevex.modulemy.ui.dialog.SuccessDialog
import com.dalrevex.union_basic.utils.AppUtils
import java.io.File
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.utils.StringUtils
import com.dalrevex.union_basic.ext.isNotNullOrEmpty

@Route(path = "/my/activity/my_report")
class ReportActivity : BaseBindingActivity<MyActivitySuggestBinding>() {

    @JvmField
    @Autowired
    var mObjId: Int = 0

    @JvmField
    @Autowired
    var mObjUserId: Int = 0

    @JvmField
    @Autowired
    var mObjType: String = ""

    @JvmField
    @Autowired
    var mObjContent: String = ""

    /**
     * SuggestionModel is used both to load reasons and to send the report.
     */
    private val viewModel: SuggestionModel by viewModels()

    override fun initViews() {
        super.initViews()
        //举报成功后弹窗
        viewModel.reportResult.observeResult(true) { uiModel ->
            uiModel.getOrNull()?.apply {
                // The popup ignores back presses and outside touches, so the only way out is its
                // confirm action, which finishes the activity.
                XPopup.Builder(this@ReportActivity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(SuccessDialog(this@ReportActivity, "举报成功!", onEnsure = {
                        finish()
                    })).show()
            }
        }
        //获取举报原因
        viewModel.requestReportReason()
        // Each reason is appended to the flow layout as a chip each time a result arrives.
        viewModel.reportReasonResult.observeResult { uiModel ->
            uiModel.getOrNull()?.apply {
                data.list.forEach { reason ->
                    binding.typeQmuifl.addView(createReasonView(reason))
                }
            }
        }
    }

    override fun initData() {
        binding.reportTitleTv.isVisible = true
        binding.reportTitleTv.text = buildReportTitle()
        binding.imageAddView.run {
            val hint = SpannableStringBuilder("添加图片（最多可添加三张图片）")
            // The span covers indices 4 to 15, end exclusive, so the fifteen-character hint keeps
            // its first four characters at normal size and shrinks the parenthetical to 12dp.
            hint.setSpan(AbsoluteSizeSpan(DensityUtils.dp2px(12)), 4, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setTitle(hint)
        }
        // The inner call styles the parenthetical at indices 5..8, its four characters, at 12sp;
        // the outer call colors the leading asterisk red.
        StringUtils.setTextColorSpan(
            StringUtils.setTextSizeSpan(
                binding.typeTitle, "*举报类型(必选)", "(必选)", 5..8, 12f
            ), null, "*", 0..1, R.color.common_red
        )
        StringUtils.setTextColorSpan(
            StringUtils.setTextSizeSpan(
                binding.contentTitle, "*具体原因(必选)", "(必选)", 5..8, 12f
            ), null, "*", 0..1, R.color.common_red
        )
        // Every text change re-evaluates whether the submit button looks active.
        binding.contentEt.getEditView().textChanges().subscribe {
            refreshSubmitState()
        }
        binding.pushBtn.setOnClickListener {
            val reason = getSelectedReason()
            // The reason check comes first, so an empty form reports the missing type before the
            // length rule.
            if (reason.isEmpty()) {
                ToastUtils.showShort("请选择举报类型")
                return@setOnClickListener
            } else if (binding.contentEt.getEditContent().length < 12) {
                ToastUtils.showShort("请填写至少12字的举报原因")
                return@setOnClickListener
            }
            // uploadImages returns false when there is no local image; only then is the report
            // sent here, with no pictures argument.
            if (!uploadImages()) {
                showLoading()
                viewModel.requestReport(mObjType, mObjId, mObjContent, binding.contentEt.getEditContent(), getSelectedReason(), objUserId = mObjUserId)
            }
        }
    }

    private fun getSelectedReason(): String {
        // Returns the text of the first selected TextView child, or an empty string if none is
        // selected.
        binding.typeQmuifl.children.filter {
            it is TextView && it.isSelected
        }.toList().apply {
            if (isEmpty()) return ""
            return (this[0] as TextView).text.toString()
        }
    }

    private fun createReasonView(reason: String): TextView {
        return TextView(this).apply {
            textSize = 14f
            text = reason
            setTextColor(UnionColorUtils.getColorStateList(R.color.common_selector_gray_white_color))
            setPadding(
                DensityUtils.dp2px(10),
                DensityUtils.dp2px(5),
                DensityUtils.dp2px(10),
                DensityUtils.dp2px(5)
            )
            isSelected = false
            setBackgroundResource(R.drawable.common_selector_primary_gray_bg)
            // Tapping an already selected chip does nothing, so a reason cannot be deselected.
            // Otherwise every chip is cleared before this one is selected, keeping at most one
            // selected.
            setOnClickListener {
                if (isSelected) {
                    return@setOnClickListener
                } else {
                    binding.typeQmuifl.children.forEach {
                        it.isSelected = false
                    }
                }
                isSelected = true
                refreshSubmitState()
            }
        }
    }

    private fun refreshSubmitState() {
        // Active only with at least 12 characters and a chosen reason; for example, 11 characters
        // with a reason stays inactive.
        val isActive = binding.contentEt.getEditContent().length >= 12 && getSelectedReason().isNotNullOrEmpty()
        binding.pushBtn.isSelected = isActive
    }

    private fun buildReportTitle(): CharSequence {
        // Unknown or empty types fall through to the generic work prefix.
        val reportPrefix = when (mObjType) {
            "novel" -> "举报小说:"
            "listen" -> "举报有声:"
            "episode" -> "举报剧集:"
            "booklist" -> "举报书单:"
            "thread" -> "举报帖子:"
            "novel_comment" -> "举报书评:"
            "novel_reply" -> "举报书评回复:"
            "chapter_comment" -> "举报章评:"
            "chapter_reply" -> "举报章评回复:"
            "booklist_comment" -> "举报书单评论:"
            "booklist_reply" -> "举报书单回复:"
            "notice_comment" -> "举报公告评论:"
            "notice_reply" -> "举报公告回复:"
            "thread_post" -> "举报帖子评论:"
            "listen_post" -> "举报有声书评:"
            "episode_post" -> "举报集评:"
            "segment_comment" -> "举报段评:"
            "segment_reply" -> "举报段评回复:"
            "column_article" -> "举报专栏:"
            "column_article_post" -> "举报专栏评论:"
            "special_comment" -> "举报专题评论:"
            "special_reply" -> "举报专题回复:"
            "user" -> "举报用户:"
            else -> "举报作品:"
        }
        // Only the prefix is colored. For "user" the prefix has five characters, so the range
        // passed is 0..5 and the object text keeps its default color.
        return StringUtils.toColorSpan(
            "$reportPrefix${mObjContent}",
            0..reportPrefix.length,
            UnionColorUtils.getColor(R.color.common_colorPrimary)
        )
    }

    private fun uploadImages(): Boolean {
        // Entries starting with "http" are treated as already remote and are skipped, as are null
        // or empty paths.
        val paths = binding.imageAddView.imageFilePathList.filter {
            // 只上传本地图片
            it.isNotNullOrEmpty() && !it.startsWith("http")
        }
        if (paths.isNotEmpty()) {
            showLoading()
            val pictures = arrayListOf<String>()
            paths.forEachIndexed { index, localImagePath ->
                UploadManager.getInstance().uploadFile(AppUtils.getContext(), index, "feedback/", File(localImagePath), object : UploadManager.UploadListener {
                    override fun onProgress(alias: Int, currentPosition: Long, endPosition: Long) {}

                    override fun onSuccess(alias: Int, uploadPath: String, imagePath: String) {
                        pictures.add(imagePath)
                        // Success callbacks are counted against the number of local paths. With
                        // three images, the third success triggers submission, and pictures then
                        // holds the returned image paths in arrival order.
                        if (pictures.size >= paths.size) {
                            // submitReport reads the edit view and selected chip, so it is posted
                            // to the UI thread.
                            runOnUiThread { submitReport(pictures) }
                        }
                    }

                    override fun onFailure(alias: Int) {
                        ToastUtils.showShort("图片上传失败")
                        dismissLoading()
                    }
                })
            }
            // Returning true tells the caller that submission now waits for the upload callbacks.
            return true
        }
        return false
    }

    private fun submitReport(pictures: ArrayList<String>?) {
        viewModel.requestReport(
            objType = mObjType,
            objId = mObjId,
            objContent = mObjContent,
            content = binding.contentEt.getEditContent(),
            type = getSelectedReason(),
            pictures = pictures.toString().replace("[", "").replace("]", ""),
            objUserId = mObjUserId
        )
    }
}
