/*
 * An attached popup menu listing six mall shortcuts, each with an icon. A tap on a row routes to a
 * screen through ARouter or, for the service row, opens a confirm dialog. Titles and icons sit in
 * two parallel lazy lists, and their positions must line up with each other and with the index
 * branches in onOptionSelected.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.AttachListPopupView
import com.dalrevex.modulemall.R
import com.dalrevex.union_basic.utils.StorageUtil

class MallOptionDialog(context: Context) : AttachListPopupView(context, 0, 0) {
    /**
     * A title's position here is the index passed to onOptionSelected, so reordering needs the
     * when branches and mImgList changed to match.
     */
    private val mTitleList by lazy {
        listOf(
            "我的订单",
            "收货地址",
            "在线客服",
            "我的收藏",
            "书币账户",
            "返回首页"
        )
    }
    private val mImgList by lazy {
        listOf(
            R.mipmap.icon_mall_option_order,
            R.mipmap.icon_mall_option_address,
            R.mipmap.icon_mall_option_service,
            R.mipmap.icon_mall_option_collect,
            R.mipmap.icon_mall_option_account,
            R.mipmap.icon_mall_option_home
        )
    }

    private fun onOptionSelected(i: Int, s: String) {
        // Branches go by row index, not by the row text; an index with no branch does nothing.
        when (i) {
            0 -> {
                ARouter.getInstance()
                    .build("/mall/activity/order_index")
                    .navigation()
            }

            1 -> {
                ARouter.getInstance()
                    .build("/mall/activity/address_list")
                    .navigation()
            }

            2 -> {
                XPopup.Builder(context)
                    .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                    .asConfirm(
                        "客服联系方式",
                        "客服邮箱：service@mall.example\n客服电话：000-0000-0000",
                        null
                    )
                    .show()
            }

            // The favourites list reuses the product list route, told apart by its adSn and title
            // extras.
            3 -> {
                ARouter.getInstance()
                    .build("/mall/activity/product_list")
                    .withString("adSn", "collected")
                    .withString("title", "收藏夹")
                    .navigation()
            }

            4 -> {
                ARouter.getInstance()
                    .build("/my/activity/account")
                    .navigation()
            }

            5 -> {
                ARouter.getInstance()
                    .build("/home/activity/main")
                    .navigation()
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        // Sets the rows and the tap handler after the parent's beforeShow() has run.
        setStringData(mTitleList.toTypedArray(), mImgList.toIntArray())
        setOnSelectListener { i, s ->
            onOptionSelected(i, s)
        }
    }
}
