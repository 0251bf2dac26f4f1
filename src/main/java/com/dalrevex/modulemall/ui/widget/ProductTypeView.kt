/*
 * Builds a vertical stack of spec rows, one per ProductType, each a name label above a float
 * layout of tappable value chips, and reports the chosen combination. setTypeList rebuilds every
 * row. A tap on a chip makes it the only selected chip in its row, then sends mSelectedListener a
 * string that joins every row's choice. selectFirstValues simulates a tap on each row's first
 * chip. setChildrenClick(false) makes the view take all touches so the chips can't be tapped.
 */
package com.dalrevex.modulemall.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.get
import com.dalrevex.modulemall.bean.ProductType
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.bean.Value
import com.dalrevex.union_basic.utils.DensityUtils

class ProductTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Called after every chip tap, including the simulated ones from selectFirstValues, with the
     * joined string from getTypeString.
     */
    var mSelectedListener: ((String) -> Unit)? = null
    private var childrenClick = true

    init {
        initAttrs(context, attrs, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    }

    private fun createTypeView(type: ProductType): View {
        // Inflated with no parent, so the row root's layout_* attributes are not applied from the
        // XML.
        val vTypeView = LayoutInflater.from(context).inflate(com.dalrevex.modulemall.R.layout.mall_item_product_type_view, null)
        val vTypeTv = vTypeView.findViewById<TextView>(com.dalrevex.modulemall.R.id.type_tv)
        vTypeTv.text = type.name
        val vTypeQfl = vTypeView.findViewById<XQMUIFloatLayout>(com.dalrevex.modulemall.R.id.type_qfl)
        vTypeQfl.removeAllViews()
        type.values.forEach {
            val vTypeValueTv = createValueView(it, vTypeQfl)
            vTypeQfl.addView(vTypeValueTv)
        }
        return vTypeView
    }

    private fun createValueView(typeValue: Value, vTypeQfl: XQMUIFloatLayout): TextView {
        val vTypeValueTv = TextView(context)
        vTypeValueTv.text = typeValue.name
        vTypeValueTv.textSize = 14f
        vTypeValueTv.gravity = Gravity.CENTER
        vTypeValueTv.setBackgroundResource(R.drawable.common_selector_strok_primary_gray_bg)
        vTypeValueTv.setTextColor(UnionColorUtils.getColorStateList(R.color.common_selector_primary_gray_color))
        vTypeValueTv.setPadding(DensityUtils.dp2px(5), DensityUtils.dp2px(2), DensityUtils.dp2px(5), DensityUtils.dp2px(2))
        vTypeValueTv.setOnClickListener {
            // Only this row's chips are cleared, so choices in other rows are kept. The selected
            // state drives the selector background and text colour set above.
            vTypeQfl.children.forEach {
                it.isSelected = false
            }
            vTypeValueTv.isSelected = true
            mSelectedListener?.invoke(getTypeString())
        }
        return vTypeValueTv
    }

    fun setTypeList(typeList: List<ProductType>) {
        // Removing the old rows also drops any earlier selection, so nothing is selected until a
        // tap or a call to selectFirstValues.
        removeAllViews()
        typeList.forEach {
            addView(createTypeView(it))
        }
    }

    fun selectFirstValues() {
        children.toList().forEach {
            val vTypeQfl = it.findViewById<XQMUIFloatLayout>(com.dalrevex.modulemall.R.id.type_qfl)
            // Each row gets one simulated click, so the listener fires once per row and only the
            // last call carries the full selection.
            val firstChild = vTypeQfl?.get(0)
            firstChild?.callOnClick()
        }
    }

    // Joins the selected value of every type row with "/"
    private fun getTypeString(): String {
        var str = ""
        children.toList().forEachIndexed { index, it ->
            val clayout = it.findViewById<XQMUIFloatLayout>(com.dalrevex.modulemall.R.id.type_qfl)
            // A row with no selected chip adds an empty string but still gets its separator. With
            // two rows and only the first set to Red, the result is Red/.
            str += (clayout?.children?.firstOrNull { it.isSelected } as? TextView)?.text ?: ""
            if (index < children.toList().size - 1) {
                str += "/"
            }
        }
        return str
    }

    fun setChildrenClick(childrenClick: Boolean) {
        this.childrenClick = childrenClick
    }

    /**
     * Returning true takes the whole gesture away from the chips, so their click listeners never
     * run while childrenClick is false.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (childrenClick) {
            super.onInterceptTouchEvent(ev)
        } else {
            true
        }
    }
}
