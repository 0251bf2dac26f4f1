/*
 * Lets the user apply for author status by accepting an agreement and entering a pen name. The
 * submit handler checks the agreement toggle and the name length before calling
 * WriterModel.setAuthorName. When authorResult later delivers a non-null value, the activity
 * routes to the author index with the logged-in user's id and finishes. The agreement text opens
 * in the shared webview route.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyActivityWriterBinding
import com.dalrevex.modulemy.logic.viewmodel.WriterModel

/**
 * 申请页
 */
@Route(path = "/my/activity/writer")
class WriterActivity : BaseBindingActivity<MyActivityWriterBinding>() {

    private val viewModelLazy = ViewModelLazy(
        WriterModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Created lazily on this activity's ViewModelStore, first touched when initViews observes
     * authorResult.
     */
    private val writerModel by viewModelLazy

    //阅读协议的地址
    private val agreementUrl: String = "https://h5.example/#/pages/mine/xieyi"

    override fun initViews() {
        super.initViews()
        writerModel.authorResult.observeResult {
            // A null or failed result leaves the user on this page; userId falls back to 0 when
            // MyUtils has no user info.
            if (it.getOrNull() != null) {
                ARouter.getInstance().build("/my/activity/author_index")
                    .withInt("mUserId", MyUtils.getUserInfo()?.userId ?: 0)
                    .navigation()
                finish()
            }
        }
    }

    override fun initData() {
        binding.run {
            applyTopInset(ll)
            tvProtocol.text = "《${AppUtils.getAppName()}创作者注册及投稿协议》"
            // mutate() gives this view its own drawable, so the white tint does not spread to
            // other users of the same background resource.
            val shapeColor = UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white)
            rl.background.mutate().setTint(shapeColor)
            ivBack.setColorFilter(shapeColor)
            //点击事件
            ivBack.setOnClickListener { finish() }
            tvProtocol.setOnClickListener {
                ARouter.getInstance().build("/common/activity/webview")
                    .withString(
                        "mUrl",
                        agreementUrl
                    )
                    .navigation()
            }
            ivCheck.setOnClickListener {
                // The selected state of ivCheck is the only record of consent, and it is read by
                // the submit check.
                ivCheck.isSelected = !ivCheck.isSelected
            }
            tvRequest.setOnClickListener {
                if (!ivCheck.isSelected) {
                    ToastUtils.showShort("请先阅读并同意协议！")
                } else if (etName.editableText.toString().length < 2) {
                    ToastUtils.showShort("笔名不得少于2位！")
                } else {
                    //全部条件满足
                    writerModel.setAuthorName(etName.editableText.toString())
                }
            }
        }
    }


}
