/*
 * A bottom popup for writing a comment with text, emojis, @-mentions and pictures, which hands the
 * finished text and a comma-joined image string to mCommentSendBlock. On send, existing local
 * files in the picture grid are uploaded first through UploadManager. Each success swaps that path
 * in the grid for the returned URL, and the callback runs on the UI thread once every upload has
 * succeeded. Emoji groups are cached in CommonBean.categoryList, fetched from the network only
 * while it is empty, and shown in a ViewPager2 with a MagicIndicator tab bar. Callers set
 * mContent, mImagePathList, mUserName and commentId before showing, because onShow copies them
 * into the views.
 */
package com.dalrevex.modulecommon.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.bean.ATClickSpan
import com.dalrevex.modulecommon.bean.AtUserEvent
import com.dalrevex.modulecommon.bean.EmojiGroup
import com.dalrevex.modulecommon.bean.EmojiImageSpan
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.bindViewPager2
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulecommon.ui.adapter.EmojiListAdapter
import com.dalrevex.modulecommon.ui.widget.CustomEditText
import com.dalrevex.modulecommon.ui.widget.EmojiIndexCommonNavigator
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UploadManager
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.image.selector.SmartPictureSelector
import com.dalrevex.union_basic.network.ApiResponse
import java.io.File
import com.dalrevex.union_basic.ext.Present
import com.dalrevex.union_basic.ext.isNotNullOrEmpty
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 评论框
 */
@SuppressLint("ViewConstructor")
class CommentInputDialog(context: Context,
                         var mCommentSendBlock: ((commentInputText: String,
                                                  commentInputImageUrl: String,
                                                  dialog: CommentInputDialog,
                                                  position:Int?) -> Unit)? =null) :
        BottomPopupView(context) {

    /**
     * Built lazily and not closable by touching outside; after a successful send it stays open
     * until the caller uses dismissLoading or dismiss.
     */
    private val mLoadingPopupView by lazy { XPopup.Builder(context).dismissOnTouchOutside(false).asLoading("正在提交···") }

    /**
     * Zero or less hides the picture button in onShow; the picker is asked for this value minus
     * the images already in the grid.
     */
    var mImageCount = 1//可以选择的图片数量
    private val mImageIFV by lazy { findViewById<ImageFilterView>(R.id.image_ifv) }
    private val mInputEt by lazy { findViewById<CustomEditText>(R.id.input_et) }
    private val mGiv by lazy { findViewById<GrideImageView>(R.id.giv) }
    /**
     * Checked against the typed length when sending, and also passed to setMaxEms in onShow.
     */
    var mMaxLength = 1000//输入内容的最大长度
    var mMinLength = 2//输入内容的最小长度
    /**
     * Read once in onShow for the reply hint and then reset to "", so it must be set again before
     * each show.
     */
    var mUserName = ""
    private val mEmojiIbtn by lazy { findViewById<android.widget.ImageButton>(R.id.emoji_ibtn) }
    private val mEmojiTab by lazy { findViewById<MagicIndicator>(R.id.emoji_tab) }
    private val mViewpager2 by lazy { findViewById<ViewPager2>(R.id.viewpager2) }

    /**
     * Handed to the grid in onShow; deletePicture removes the same index from it.
     */
    var mImagePathList = mutableListOf<String>()
    var mContent = ""
    /**
     * Becomes true only in setupEmojiPanel, so while a fetch has failed, opening the panel asks
     * for the data again.
     */
    private var emojiLoaded = false
    /**
     * Passed as the last callback argument; clearInput resets it to null.
     */
    var commentId: Int? = null

    // The setter calls some screens make (Kotlin reaches the properties above only by their names).
    @JvmName("mContentOf") fun setMContent(content: String) { mContent = content }
    @JvmName("mImagePathListOf") fun setMImagePathList(list: MutableList<String>) { mImagePathList = list }
    @JvmName("commentIdOf") fun setCommentId(id: Int?) { commentId = id }
    @JvmName("mUserNameOf") fun setMUserName(name: String) { mUserName = name }
    @JvmName("mCommentSendBlockOf") fun setMCommentSendBlock(block: (String, String, CommentInputDialog, Int?) -> Unit) { mCommentSendBlock = block }

    override fun onCreate() {
        super.onCreate()
        popupInfo.flags["o"] = true
        //注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        findViewById<Button>(R.id.send_btn).setOnClickListener {
            // Only entries that exist as files are uploaded; other entries, such as URLs already
            // in the grid, stay as they are.
            val list = mGiv.imageData
            val localList = mutableListOf<String>()
            for (i in list) {
                if (FileUtils.isFileExists(i)) {
                    localList.add(i)
                }
            }
            // Text is required even when pictures are attached, and this check runs before the
            // loading popup appears.
            if (mInputEt.text.toString().isEmpty()) {
                showToast("未输入内容")
                return@setOnClickListener
            }
            if (mInputEt.text.toString().length > mMaxLength) {
                showToast("最多输入${mMaxLength}字")
                return@setOnClickListener
            }
            mLoadingPopupView.show()
            //隐藏键盘
            KeyboardUtils.hideSoftInput(this)

            if (localList.isNotEmpty()) {
                // Counts successes only; with 3 local files the third onSuccess triggers the send,
                // and any failure keeps the count below the total, so this tap sends nothing.
                var sendImageCount = 0
                localList.forEachIndexed { index, path ->
                    UploadManager.getInstance().uploadFile(context, index, "comment/", File(path),
                        object : UploadManager.UploadListener {
                            override fun onSuccess(i: Int, uploadPath: String, imageUrl: String) {
                                sendImageCount++
                                val imageData = mGiv.imageData as MutableList<String>
                                val imageIndex = imageData.indexOf(uploadPath)
                                imageData.set(imageIndex, imageUrl.trim().toString())
                                if (sendImageCount >= localList.size){
                                    // The callback is posted to the UI thread because the upload
                                    // listener may report on another thread.
                                    ThreadUtils.runOnUiThread {
                                        // The list's toString is stripped of brackets and spaces,
                                        // e.g. [a, b] becomes "a,b" and an empty grid becomes "".
                                        mCommentSendBlock?.invoke(mInputEt.getContent(),
                                            mGiv.imageData.toString()
                                                .replace("[", "").replace("]", "").replace(" ", ""),
                                            this@CommentInputDialog,
                                            commentId)
                                    }
                                }
                            }

                            override fun onProgress(
                                i: Int,
                                l: Long,
                                l1: Long
                            ) {
                            }

                            override fun onFailure(i: Int) {

                                // Only the toast and the loading popup react; other uploads carry
                                // on.
                                ToastUtils.showShort("图片上传失败,请重新")
                                mLoadingPopupView.dismiss()
                            }
                        })
                }

            } else {
                // With no local file the grid's entries are sent at once, without any upload.
                mCommentSendBlock?.invoke(mInputEt.getContent(),
                    mGiv.imageData.toString().replace("[", "").replace("]", "").replace(" ", ""),
                    this@CommentInputDialog,
                    commentId)
            }
        }

        mEmojiIbtn.setOnClickListener {
            // The dialog's selected flag acts as the panel's open state and is taken from the panel's visibility on each tap.
            isSelected = mViewpager2.visibility != View.VISIBLE

            setEmojiPanelVisible(isSelected)
        }

        // The default openKeyboard=true brings the keyboard back as the panel closes.
        mInputEt.setOnClickListener {
            // 关闭表情面板
            setEmojiPanelVisible(false)
        }
        // 选图
        mImageIFV.setOnClickListener {
            (context as? AppCompatActivity)?.let {
                // E.g. mImageCount 3 with one picture already in the grid asks the picker for at
                // most 2.
                SmartPictureSelector.selectPictures(it, mImageCount - mGiv.imageData.size) { list ->
                    list.forEach { mGiv.addImage(it) }
                }
            }
        }
        // The callback gets the deleted index; runCatching ignores an index that mImagePathList
        // does not have, such as a picture added through the picker.
        mGiv.deletePicture = {
            runCatching {
                mImagePathList.removeAt(it)
            }
        }

        // 先预加载表情数据，本地无数据则去网络请求，请求成功后缓存到本地
        loadEmojiPanel()
    }

    // 清空输入框
    private fun clearInput(){
        // Resets every value onShow reads and then dismisses; used for the not-logged-in case and
        // by clearInputPublic.
        mContent = ""
        commentId = null
        mInputEt?.setText("")
        mGiv?.imageData = emptyList()
        mImagePathList.clear()
        dismiss()
    }

    fun clearInputPublic(){clearInput()}

    // 请求表情列表
    private fun loadEmojiPanel() {
        // Shared through CommonBean, so after one successful fetch every later dialog skips the
        // request.
        val categoryList = CommonBean.categoryList
        if (categoryList.isEmpty()) {
            // A null or non-200 response leaves the panel empty and emojiLoaded false.
            CommonUtilsRepository.getEmojiList().observe(this) {
                val response = it.getOrNull() as ApiResponse<List<EmojiGroup>>?
                if (response == null || response.code != 200) return@observe

                CommonBean.categoryList = response.data as MutableList<EmojiGroup>
                setupEmojiPanel()
            }
        } else {
            setupEmojiPanel()
        }
    }

    // 装载表情数据到viewpager里
    private fun setupEmojiPanel() {
        emojiLoaded = true
        val emojiAdapter = EmojiListAdapter()

        emojiAdapter.setList(CommonBean.categoryList)
        emojiAdapter.setOnEmojiClickListener { code, image ->
            Glide.with(emojiAdapter.context).load(UrlPrefix.IMAGE_PREFIX + image).into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The drawable is made a square as wide as the text size, e.g. 42px text gives
                    // 42×42 bounds, so the emoji sits inline with the letters.
                    resource.setBounds(0, 0, mInputEt.textSize.toInt(), mInputEt.textSize.toInt())

                    // The span carries the emoji code alongside the image.
                    mInputEt.insertEmoji(EmojiImageSpan(resource, code))
                }
            })
        }

        // 表情列表
        mViewpager2.setAdapter(emojiAdapter)
        // 表情标签
        val navigator = EmojiIndexCommonNavigator(
            context, CommonBean.categoryList.map { it.name }) {
            // A tab tap moves the pager, and the binding below moves the tab when the pager is
            // swiped.
            mViewpager2.setCurrentItem(it)
        }
        mEmojiTab.setNavigator(navigator)
        mEmojiTab.bindViewPager2(mViewpager2)
    }

    // 表情面板的开关操作
    private fun setEmojiPanelVisible(isVisible: Boolean, openKeyboard: Boolean = true) {
        // Tabs and pager always switch together, and the pager's visibility is the state the emoji
        // button reads.
        mEmojiTab.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        mViewpager2.setVisibility(if (isVisible) View.VISIBLE else View.GONE)

        if (isVisible) {
            mEmojiIbtn.setSelected(false)

            // 未装载则装载表情数据
            if (!emojiLoaded) {
                loadEmojiPanel()
            }
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(mInputEt)
        } else if (openKeyboard) {
            // 显示键盘
            KeyboardUtils.showSoftInput(mInputEt)
        }
    }

    /**
     * Returns the input's getContent result, the same value the send callback receives.
     */
    val content
        get() = mInputEt.getContent()

    override fun getImplLayoutId(): Int = R.layout.common_bottom_comment_input_layout
    override fun onDestroy() {
        super.onDestroy()
        //反注册
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: AtUserEvent) {
        // Each pair gives a user id and a display name; the span holds an HTML link to the author
        // page for that id plus a trailing space, and tapping it opens the user page with mUserId.
        messageEvent.users.forEach { pair ->
            mInputEt.insertMention(ATClickSpan("<a href=\"${CommonBean.columnAuthorPageUrl}${pair.first}\">@${pair.second}</a> ") {
                ARouter.getInstance().build("/my/activity/user_index")
                    .withInt("mUserId", pair.first)
                    .navigation()
            }.apply {
                setTextColor(UnionColorUtils.getColor(R.color.common_colorPrimary))
            })
        }
    }
    override fun onShow() {
        super.onShow()
        // Shows the picture button only when mImageCount is above zero.
        mImageIFV.setVisibility(if (mImageCount > 0) View.VISIBLE else View.GONE)
        // 未登录时跳转登录页并清空输入
        if (MyUtils.isLogin()) {
            // When logged out, clearInput dismisses the dialog, but the rest of onShow still runs.
            Otherwise
        } else {
            showToast("请先登录")
            ARouter.getInstance().build("/my/activity/login").navigation()
            clearInput()
            Present(Unit)
        }
        mInputEt.setHint(if ("$mUserName".isNotNullOrEmpty()) "回复:$mUserName" else "请输入文字")
        mUserName = ""
        // Saved text is restored only when non-empty, so a blank mContent leaves whatever the
        // input already holds.
        if (mContent.isNotNullOrEmpty()){mInputEt.setContent(mContent)}
        mGiv.imageData = mImagePathList
        mInputEt.setMaxEms(mMaxLength)
    }
    /**
     * Needed after a successful send, since that path never closes the loading popup itself.
     */
    fun dismissLoading(){mLoadingPopupView.dismiss()}

    override fun dismiss() {
        // 设置表情面板不可见
        setEmojiPanelVisible(false, false)
        mLoadingPopupView.dismiss()
        //隐藏键盘
        KeyboardUtils.hideSoftInput(mInputEt)
        super.dismiss()
    }
}
