/*
 * Hosts a bookmark list fragment for one book and drives its edit state from the title bar's right
 * text. The router-injected mBookId and mIsListen go to the fragment, and mTitle goes to the title
 * bar. The right text doubles as the state. "编辑" turns on edit mode, and the label then alternates
 * between "全选" and "全不选", checking or unchecking every item. refreshRightText only resets the
 * label to "编辑".
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityCommentReplyLayoutBinding
import com.dalrevex.modulenovel.ui.fragment.BookMarkListFragment
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/my_collect_mark")
class MyCollectMarkActivity: BaseBindingActivity<NovelActivityCommentReplyLayoutBinding>() {

    @Autowired
    @JvmField
    var mBookId=0

    @Autowired
    @JvmField
    var mIsListen=false

    @Autowired
    @JvmField
    var mTitle=""


    fun refreshRightText(){
        binding.titleBar.setRightText("编辑")
    }

    override fun initData() {
        val bookMarkFragment=
            ARouter.getInstance().build("/novel/fragment/book_mark")
            .withInt("mBookId",mBookId)
            .withBoolean("mIsListen",mIsListen)
                .navigation() as BookMarkListFragment


        // commitNow attaches the fragment at once, before the click handler can call setEditMode
        // or setAllChecked on it.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_fl,bookMarkFragment)
            .commitNow()

        binding.titleBar.setTitle(mTitle)
        binding.titleBar.setRightText("编辑")
        binding.titleBar.setOnRightTextViewClickListener {
            // The shown text is matched exactly against the three labels, and any other text makes
            // the tap do nothing.
            when(binding.titleBar.mRightTextView.text){
                "编辑"->{
                    bookMarkFragment.setEditMode(true)
                    binding.titleBar.mRightTextView.text="全选"
                }
                "全选"->{
                    bookMarkFragment.setAllChecked(true)
                    binding.titleBar.mRightTextView.text="全不选"
                }
                "全不选"->{
                    bookMarkFragment.setAllChecked(false)
                    binding.titleBar.mRightTextView.text="全选"
                }
            }

        }



    }



}
