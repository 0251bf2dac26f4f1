/*
 * A like counter drawn as text with a selector heart icon. bindLikeState sets the count, target id
 * and selected state. A tap sends a like or unlike request for a "post" through ColumnRepository
 * and observes the result in the hosting activity. On success it flips the selection and moves the
 * number by one, so the text must always hold a plain integer.
 */
package com.dalrevex.module_column.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.dp

class ColumnLikeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attributeSet, defStyle) {
    /**
     * Set by bindLikeState. Until then, a tap sends id 0.
     */
    private var objId: Int = 0

    init {
        initView(context)
    }

    private fun onLikeResult(it: Result<ApiResponse<*>>) {
        val result = it.getOrNull()
        // A null result or any code other than 200 leaves the state and count untouched.
        if (result != null && result.code == 200) {
            toggleLike()
        }
    }

    private fun toggleLike() {
        // Selection is flipped first, so the new state decides the step. For example, unselected
        // "12" becomes selected "13", and selected "13" becomes unselected "12".
        isSelected = !isSelected
        text = if (isSelected) {
            (text.toString().toInt() + 1).toString()
        } else {
            (text.toString().toInt() - 1).toString()
        }
    }


    private fun initView(context: Context) {
        gravity = 16
        setCompoundDrawablesWithIntrinsicBounds(
            UnionColorUtils.drawable(R.drawable.common_selector_like_icon),
            null,
            null,
            null
        )
        compoundDrawablePadding = 3.dp
        setTextColor(UnionColorUtils.color(R.color.common_title_gray_color2))
        textSize = 12f
        setOnClickListener { onLikeClick(this, context, it) }
    }

    private fun onLikeClick(view: ColumnLikeView, context: Context, it: View) {
        // Sends 2 when already liked and 1 otherwise. The context must be an AppCompatActivity, or
        // the cast throws before any request is observed.
        ColumnRepository.like("post", with(view){ if(isSelected) 2 else 1}, objId = view.objId)
            .observe(context as AppCompatActivity) { onLikeResult(it) }
    }

    fun bindLikeState(objId: Int, count: Int, selected: Boolean) {
        this.text = count.toString()
        this.objId = objId
        this.isSelected = selected
    }
}
