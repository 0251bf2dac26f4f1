/*
 * Lets the user change their avatar in one of two ways: picking a default avatar from a
 * four-column grid, or uploading a photo chosen from the device. Both ways end in
 * viewModel.setAvatarString. When the change result comes back, the cached user is flagged as
 * under review, an "avatarChange" event is posted and the screen closes. While an earlier change
 * is still under review, the Save button and photo picking are both refused.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UploadManager
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityEditAvatarBinding
import com.dalrevex.modulemy.logic.viewmodel.EditAvatarModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.image.selector.SmartPictureSelector
import com.dalrevex.union_basic.utils.dp
import java.io.File

@Route(path = "/my/activity/edit_avatar")
class EditAvatarActivity : BaseBindingActivity<MyActivityEditAvatarBinding>() {

    private val viewModel by viewModels<EditAvatarModel>()

    /**
     * Built lazily so the click listener is attached once; tapping a cell only records the
     * selection, and nothing is sent until Save.
     */
    private val avatarAdapter by lazy { AvatarAdapter(R.layout.my_item_avatar).apply {
        setOnItemClickListener { adapter, view, position ->
            setSelectedPosition(position)
        }
    } }

    override fun initViews() {
        super.initViews()

        showLoading()

        viewModel.refreshDefaultAvatar()

        // Only a successful result replaces the grid contents; a failed result leaves the list as
        // it was.
        viewModel.getDefaultAvatarList().observeResult {
            it.getOrNull()?.let {
                avatarAdapter.setList(it.data.toMutableList())
            }
        }

        viewModel.getChangeAvatarResult().observeResult {
            it.getOrNull()?.let {
                // Mark the avatar as under review and notify listeners of the new avatar
                MyUtils.userService().currentUser = MyUtils.getUserInfo()?.apply {
                    this.avatarIsApplying = true
                    LiveEventBus.get<Boolean>("avatarChange")
                        .post(true)
                }
                finish()
            }
        }
    }

    override fun initData() {

        // Read once during setup; the Save and avatar click handlers below capture this value, so
        // they do not see a review state that changes while the screen stays open.
        val isAvatarApplying = MyUtils.getUserInfo()?.avatarIsApplying ?: false

        // The label shows a review notice while a change is pending, otherwise a prompt to tap the
        // avatar.
        binding.applyNameTv.text = if (isAvatarApplying) "头像正在审核中" else "点击头像更换"

        binding.ivAvatar.loadImage(this, MyUtils.getUserInfo()?.userHead)
        binding.rvList.layoutManager = GridLayoutManager(this@EditAvatarActivity, 4)
        binding.rvList.adapter = avatarAdapter
        binding.rvList.addItemDecoration(SpaceItemDecoration(10.dp))

        binding.tvSave.setOnClickListener {
            if (!isAvatarApplying) {
                // -1 is the adapter's no-selection value; otherwise the headSrc of the selected
                // item is submitted as the new avatar.
                if (avatarAdapter.getSelectedPosition() == -1) {
                    "请选择一张默认头像".showToast()
                } else {
                    viewModel.setAvatarString(avatarAdapter.data[avatarAdapter.getSelectedPosition()].headSrc)
                }
            } else {
                "头像正在审核中".showToast()
            }
        }

        binding.ivAvatar.setOnClickListener {
            if (!isAvatarApplying) {
                SmartPictureSelector.selectPictures(
                    this@EditAvatarActivity, 1
                ) {
                    showLoading()
                    // Only the first path in the picker's result is uploaded, under the "avatar/"
                    // prefix with id 0; on success the returned imageUrl, not the local file path,
                    // becomes the new avatar.
                    UploadManager.getInstance().uploadFile(
                        this@EditAvatarActivity, 0, "avatar/", File(it[0]), object : UploadManager.UploadListener {
                            override fun onFailure(id: Int) {
                                // A failed upload dismisses the loading indicator and asks the
                                // user to retry; no avatar change is requested.
                                ToastUtils.showShort("图片上传失败,请重试")
                                dismissLoading()
                            }

                            override fun onProgress(id: Int, bytesWritten: Long, totalSize: Long) {}

                            override fun onSuccess(id: Int, uploadPath: String, imageUrl: String) {
                                // runOnUiThread makes the view model call from the main thread,
                                // whichever thread delivered the upload callback.
                                runOnUiThread {
                                    viewModel.setAvatarString(imageUrl)
                                }
                            }

                        })
                }
            }
        }
    }
}
