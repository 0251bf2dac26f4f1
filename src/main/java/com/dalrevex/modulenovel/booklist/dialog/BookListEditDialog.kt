/*
 * A bottom popup with a title, a cancel action and two option rows. Picking an option reports back
 * through mCallBack with an index and the current mNovel. Callers set mNovel, mCallBack and mTitle
 * before showing the popup. addInnerContent creates the binding, which onCreate and onShow then
 * use.
 */
package com.dalrevex.modulenovel.booklist.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.novel.bean.NovelBrief
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.databinding.NovelDialogListItemOptionBinding

class BookListEditDialog(context: Context) : BottomPopupView(context) {
    /**
     * This is assigned in addInnerContent. Reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NovelDialogListItemOptionBinding

    var mNovel: NovelBrief? = null

    /**
     * The index is 0 for the llComment row and 1 for the llDelete row. The NovelBrief passed along
     * is the value of mNovel at click time.
     */
    var mCallBack: ((index: Int, novel2: NovelBrief?) -> Unit)? = null

    var mTitle: String = ""

    override fun onCreate() {
        binding.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }
            llComment.setOnClickListener {
                // The popup is dismissed before the callback runs, so the callback may open
                // another view without this popup still on screen.
                dismiss()
                if (mCallBack != null) {
                    mCallBack?.let { it(0, mNovel) }
                }
            }
            llDelete.setOnClickListener {
                dismiss()
                if (mCallBack != null) {
                    mCallBack?.let { it(1, mNovel) }
                }
            }
        }

    }

    override fun addInnerContent() {
        // inflate the view binding into the bottom container through its static inflate method
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        // The null receiver works because inflate is static. Passing true attaches the inflated
        // root to bottomPopupContainer, so no separate addView call is needed.
        binding = NovelDialogListItemOptionBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            .invoke(null, inflater, bottomPopupContainer, true) as NovelDialogListItemOptionBinding
    }

    override fun onShow() {
        super.onShow()
        // The title is set on every show rather than once in onCreate, so a change to mTitle
        // between shows is picked up.
        binding.tvTitle.text = mTitle
    }
}
