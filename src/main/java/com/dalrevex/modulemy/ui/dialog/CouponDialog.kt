package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulemy.databinding.MyDialogCouponLayoutBinding
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.modulemy.ui.adapter.CouponListAdapter
import com.dalrevex.union_basic.ext.otherwise
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.ext.yes
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.dp

/**
 * @Description 选择优惠券的弹窗
 */
class CouponDialog(context: Context) : BottomPopupView(context) {

    lateinit var binding: MyDialogCouponLayoutBinding

    /**
     * Passed to loadCoupons in onShow(), so set it before the dialog shows.
     */
    var type: Int = 0
    var mSelectedCoupon: ((couponId: Int, couponCode: String) -> Unit)? = null

    /**
     * Built on first use in onCreate().
     */
    private val mCouponListAdapter: CouponListAdapter by lazy {
        CouponListAdapter().apply {
            this.setOnItemClickListener { baseQuickAdapter, view, position ->
                val coupon = data[position]
                // A null isAvailable ends the chain, so neither the callback nor the toast runs.
                // Only true selects and calls dismiss().
                coupon.isAvailable?.yes {
                    this@CouponDialog.mSelectedCoupon?.invoke(coupon.couponId, coupon.couponCode)
                    this@CouponDialog.dismiss()
                }?.otherwise {
                    "当前优惠劵不可用".showToast()
                }
            }
        }
    }

    override fun addInnerContent() {
        binding = MyDialogCouponLayoutBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    override fun getMaxHeight(): Int {
        return 431.dp
    }

    override fun onCreate() {
        super.onCreate()
        binding.closeIbtn.setOnClickListener {
            onCloseClick(it)
        }
        binding.recyclerView.apply {
            this.isEnabled = false
            adapter = mCouponListAdapter
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onShow() {
        super.onShow()
        // The observer is tied to the popup's lifecycle, and every onShow() call starts a new load.
        UserRepository.loadCoupons(type).observe(this) {
            onCouponsLoaded(it)
        }
    }

    private fun onCouponsLoaded(it: Result<ApiResponse<PageBean<app.bean.Coupon>>>) {
        // A failed result is ignored: the list stays as it is and no error is shown.
        it.getOrNull()?.run {
            binding.recyclerView.updateData(this.data.list, this.data.total, true)
        }
    }
}
