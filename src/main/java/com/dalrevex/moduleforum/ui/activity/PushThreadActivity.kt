/*
 * Lets the user write a new forum thread or edit an existing one, then sends it through
 * PushThreadModel and closes when the result arrives. Route arguments fill the fields, and a
 * positive mThreadId switches to edit mode, which prefills the title, content and tag. The content
 * editor's HTML, read through contentHtml, drives validation, the publish-button highlight and the
 * image count. EventBus brings in mentions and tags chosen on other screens, so the activity
 * registers in initData and unregisters in onDestroy. The emoji panel is built the first time it
 * is opened, and the category list is fetched only if the shared cache is empty.
 */
package com.dalrevex.moduleforum.ui.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding4.widget.textChanges
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.bean.ATClickSpan
import com.dalrevex.modulecommon.bean.AtUserEvent
import com.dalrevex.modulecommon.bean.EmojiImageSpan
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.bindViewPager2
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulecommon.ui.adapter.EmojiListAdapter
import com.dalrevex.modulecommon.ui.widget.EmojiIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UploadManager
import com.dalrevex.moduleforum.databinding.ForumActivityPushThreadBinding
import com.dalrevex.moduleforum.logic.viewmodel.PushThreadModel
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.image.selector.SmartPictureSelector
import com.dalrevex.moduleforum.bean.ForumTag
import com.dalrevex.modulenovel.ui.activity.bottomLlc
import com.dalrevex.modulenovel.ui.activity.contentCEdit
import com.dalrevex.modulenovel.ui.activity.pushTitleEt
import com.dalrevex.modulenovel.ui.activity.viewpager2
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/forum/activity/forum_push")
class PushThreadActivity : BaseBindingActivity<ForumActivityPushThreadBinding>() {
    /**
     * Tag id sent with the thread. 0 means no tag is chosen yet, and it is replaced whenever a
     * ForumTag event arrives.
     */
    @Autowired
    @JvmField
    var mCategoryId: Int = 0

    /**
     * A value above 0 selects edit mode everywhere: prefill, editThread instead of pushThread, and
     * no tag requirement in validation.
     */
    @Autowired
    @JvmField
    var mThreadId: Int = 0

    @Autowired
    @JvmField
    var mTitle: String = ""

    @Autowired
    @JvmField
    var mContent: String = ""

    @Autowired
    @JvmField
    var mCategoryName: String = ""

    private val pushModel by viewModels<PushThreadModel>()
    /**
     * Reads the editor again on every access, so each check sees the current content.
     */
    private val contentHtml: String get() = binding.contentCEdit.getHtml()
    /**
     * Becomes true in setupEmojiPanel, so the adapter and tabs are built only once per activity.
     */
    private var emojiLoaded = false
    /**
     * The selector offers only the remaining slots, for example 9 - 3 = 6 when three images are
     * already in the content.
     */
    private val maxImageCount = 9

    override fun initViews() {
        super.initViews()
        // Registered once, so the result of both pushThread and editThread arrives here.
        // onComplete clears the loading shown by the publish click. On success,
        // UpToDataEvent(true) is posted so subscribers can refresh, and then the screen closes.
        pushModel.pushData().observeResult(onComplete = { dismissLoading() }) {
            showToast("发布成功")
            EventBus.getDefault().post(UpToDataEvent(true))
            finish()
        }
    }

    override fun initData() {
        // Registering the same subscriber twice makes EventBus throw, so the state is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Focusing the content shows the toolbar with the image, emoji and keyboard buttons and
        // closes the emoji panel. The toolbar's bottom margin follows the keyboard height so it
        // stays above the keyboard.
        binding.contentCEdit.setOnFocusChangeListener { v, hasFocus ->
            binding.bottomLlc.visibility = View.VISIBLE
            if (hasFocus) toggleEmojiPanel(false)
            KeyboardUtils.registerSoftInputChangedListener(this) { height -> binding.bottomLlc.setMargins(bottom = height) }
        }
        // These tools only act on the content editor, so they are hidden while the title has
        // focus.
        binding.pushTitleEt.setOnFocusChangeListener { v, hasFocus ->
            binding.bottomLlc.visibility = View.GONE
            toggleEmojiPanel(false)
        }
        // Both fields re-evaluate the publish-button highlight on every text change.
        binding.pushTitleEt.textChanges().subscribe { updatePublishButton() }
        binding.contentCEdit.textChanges().subscribe { updatePublishButton() }
        binding.titleBar.mRightTextView.setOnClickListener {
            // isInputValid has already shown the reason as a toast when it returns false.
            if (!isInputValid()) return@setOnClickListener
            // The title is trimmed before it is sent, while validation measures the untrimmed
            // length.
            if (mThreadId > 0) {
                showLoading()
                pushModel.editThread(
                    mCategoryId,
                    binding.pushTitleEt.text.toString().trim(),
                    contentHtml, mThreadId
                )
            } else {
                showLoading()
                pushModel.pushThread(
                    mCategoryId,
                    binding.pushTitleEt.text.toString().trim(),
                    contentHtml
                )
            }
        }
        binding.pushDownButton.setOnClickListener {
            toggleEmojiPanel(false)
            KeyboardUtils.hideSoftInput(binding.contentCEdit)
        }
        binding.pushKeyboardButton.setOnClickListener {
            toggleEmojiPanel(false)
            KeyboardUtils.showSoftInput(binding.contentCEdit)
        }
        binding.pushImageButton.setOnClickListener {
            // The callback receives the local paths. Loading is shown once, and each path is
            // uploaded with its position as the index.
            SmartPictureSelector.selectImages(this, maxImageCount - countImages()) {
                showLoading()
                it.forEachIndexed { index, s -> uploadImage(index, s, it) }
            }
        }
        if (mThreadId > 0) {
            binding.titleBar.setTitle("编辑帖子")
            binding.pushTitleEt.setText(mTitle)
            binding.contentCEdit.setContent(mContent)
            binding.tagTitleTv.text = mCategoryName
        }
        binding.tagTitleTv.setOnClickListener {
            // The chosen tag comes back as a ForumTag event handled below.
            ARouter.getInstance().build("/forum/activity/forum_selected_tag_list").navigation()
        }
        binding.emojiButton.setOnClickListener {
            // The cached category list is used if present, otherwise it is fetched. Only a code of
            // 200 stores the list and builds the panel. If not, emojiLoaded stays false and the
            // next tap tries again, though the panel is still made visible.
            if (!emojiLoaded) {
                if (CommonBean.categoryList.isEmpty()) {
                    CommonUtilsRepository.getEmojiList().observe(this) {
                        if (it.getOrNull()?.code == 200) {
                            CommonBean.categoryList = it.getOrNull()!!.data
                            setupEmojiPanel()
                        }
                    }
                } else {
                    setupEmojiPanel()
                }
            }
            toggleEmojiPanel(true)
        }
    }

    private fun setupEmojiPanel() {
        emojiLoaded = true
        binding.viewpager2.adapter = EmojiListAdapter().apply {
            this.setList(CommonBean.categoryList)
            this.setOnEmojiClickListener { code, image ->
                Glide.with(context).load(UrlPrefix.IMAGE_URL + image).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        drawable: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // Scale the emoji to the text height of the editor
                        drawable.setBounds(
                            0,
                            0,
                            binding.contentCEdit.textSize.toInt(),
                            binding.contentCEdit.textSize.toInt()
                        )
                        binding.contentCEdit.insertEmoji(EmojiImageSpan(drawable, code))
                    }

                    // Nothing of the drawable is held beyond the inserted span, so there is
                    // nothing to release.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }
        }
        // Tabs are labelled with the category names, and a tab click sets the pager page.
        // bindViewPager2 keeps the tab indicator in step when the user swipes.
        binding.emojiTab.setNavigator(
            EmojiIndexCommonNavigator(
                this,
                CommonBean.categoryList.map { it.name }) {
                binding.viewpager2.currentItem = it
            }
        )
        binding.emojiTab.bindViewPager2(binding.viewpager2)
    }

    /**
     * Opening the panel hides the keyboard so the two don't stack. Closing it leaves the keyboard
     * as it is.
     */
    private fun toggleEmojiPanel(show: Boolean) {
        binding.emojiTab.visibility = if (show) View.VISIBLE else View.GONE
        binding.viewpager2.visibility = if (show) View.VISIBLE else View.GONE
        if (show) KeyboardUtils.hideSoftInput(binding.contentCEdit)
    }

    private fun uploadImage(index: Int, path: String, list: List<String>) {
        UploadManager.getInstance().uploadFile(this, index, "forum/", File(path), object : UploadManager.UploadListener {
            override fun onProgress(index: Int, progress: Long, fileCount: Long) {}
            // The toast and the removal of loading happen for whichever image failed.
            override fun onFailure(index: Int) {
                showToast("图片上传失败,请重试")
                dismissLoading()
            }

            override fun onSuccess(index: Int, uploadPath: String, imageUrl: String) {
                // The editor is updated on the main thread, and each image URL is inserted with
                // the same IMAGE_URL prefix used for emojis.
                runOnUiThread {
                    dismissLoading()
                    binding.contentCEdit.insertImageUrl(UrlPrefix.IMAGE_URL + imageUrl)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each (id, name) pair becomes a link to columnAuthorPageUrl + id in the primary color.
     * Tapping it opens the user page with mUserId = id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AtUserEvent) {
        event.users.forEach { (id, name) ->
            binding.contentCEdit.insertMention(
                ATClickSpan(
                    "<a href=\"${CommonBean.columnAuthorPageUrl + id}\">@${name}</a> "
                ) {
                    ARouter.getInstance().build("/my/activity/user_index").withInt("mUserId", id).navigation()
                }.apply { setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)) }
            )
        }
    }

    /**
     * Updates the label and the category id that the next submit will send.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ForumTag) {
        binding.tagTitleTv.text = event.name
        mCategoryId = event.id
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. The tag check
     * is skipped in edit mode. The content length counts HTML markup, so tags count toward the
     * minimum of 12.
     */
    private fun isInputValid(): Boolean {
        return when {
            mCategoryId <= 0 && mThreadId <= 0 -> {
                showToast("请选择标签"); false
            }

            binding.pushTitleEt.text.toString().length < 2 -> {
                showToast("请输入2-30字的标题"); false
            }

            contentHtml.length < 12 -> {
                showToast("请输入最少12字的内容"); false
            }

            else -> true
        }
    }

    /**
     * Applies the same thresholds as isInputValid, but silently, and only to highlight the button.
     */
    private fun updatePublishButton() {
        binding.titleBar.mRightIbtn.isSelected =
            binding.pushTitleEt.text.toString().length >= 2 && contentHtml.length >= 12 && (mCategoryId > 0 || mThreadId > 0)
    }

    // Number of images already inserted into the content
    private fun countImages() = contentHtml.split("<img src=").size - 1
}
