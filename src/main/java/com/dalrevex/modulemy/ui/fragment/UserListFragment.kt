/*
 * Shows a paged, pull-to-refresh list of users whose content and row actions depend on mType,
 * which the router injects. The lazily built adapter asks for further pages and handles row taps
 * and the follow or block button. loadPage sends type, keyword and page to the view model, and the
 * observer set up in onLazyInit pushes each result into the list. search only stores the keyword
 * until the first load has happened; after that it either reloads at once or leaves pendingLoad
 * for onResume to act on.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.UserListModel
import com.dalrevex.modulemy.ui.adapter.UserListAdapter
import model.UserInfoBean

/** The binding's list under the name this screen uses. */
private val CommonSmartrecyclerviewLayoutBinding.srv get() = smartRecyclerView

@Route(path = "/my/fragment/user_list")
class UserListFragment: BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    @JvmField
    @Autowired(name = "mType")
    var mType = 0

    private val viewModel: UserListModel by viewModels()

    /**
     * Set by search when a keyword arrives without jump; onResume consumes it, reloads page 1 and
     * clears it.
     */
    var pendingLoad = false

    /**
     * Built on first access, which happens in initData, so listType is fixed at that moment.
     */
    private val adapter by lazy {
        UserListAdapter().apply {
            listType = mType
            // Load-more passes the requested page number to loadPage, which keeps the current type
            // and keyword.
            setOnLoadMoreListener2 {
                loadPage(it)
            }
            addChildClickViewIds(R.id.attention_tv)
            setOnItemChildClickListener { _, view, position ->
                if(view.id == R.id.attention_tv) {
                    val item = data[position] as UserInfoBean
                    // List type 3 toggles the blacklist, every other type toggles following
                    if(listType == 3) {
                        // Asks for the opposite of the row's current isBlack state; the callback
                        // then flips that flag on the row at the same position and redraws only
                        // that row.
                        MyUtils.blockUser(
                            item.userId,
                            !item.isBlack,
                            this@UserListFragment,
                            {
                                (data[position] as UserInfoBean).isBlack = !(data[position] as UserInfoBean).isBlack
                                notifyItemChanged(position)
                            }
                        )
                    } else {
                        // Sends 2 when the row is already followed and 1 otherwise; the callback
                        // flips the follow flag and redraws the row.
                        MyUtils.followUser(
                            item.userId,
                            if (item.isFollow()) 2 else 1,
                            this@UserListFragment,
                            {
                                (data[position] as UserInfoBean).setFollowFlag(!(data[position] as UserInfoBean).isFollow())
                                notifyItemChanged(position)
                            })
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                val item = data[position] as UserInfoBean
                // Type 0 opens the author page and every other type opens the user page, both
                // keyed by userId.
                if(listType == 0) {
                    ARouter.getInstance()
                        .build("/my/activity/author_index")
                        .withInt("mUserId", item.userId)
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/my/activity/user_index")
                        .withInt("mUserId", item.userId)
                        .navigation()
                }
            }
        }
    }

    var keyword = ""
    private fun loadPage(page: Int) {
        if (page == 1) {
            // Only page 1 sets mReload on the list; load-more pages leave it as it is.
            binding.srv.mReload = true
        }
        viewModel.setListParams(mType,keyword, page)
    }
    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        loadPage(1)
        // The onComplete block stops the refresh indicator. The result block acts only when
        // getOrNull yields a value, so a failed response changes no rows here.
        viewModel.userList.observeResult(true, onComplete = {
            binding.srv.setRefreshing(false)
        }) { response ->
            response.getOrNull()?.let {
                // Items of the follow and blacklist pages are already in that state
                if (mType == 1) {
                    it.data.list.forEach {
                        it.setFollowFlag(true)
                    }
                } else if (mType == 3) {
                    it.data.list.forEach {
                        it.isBlack = true
                    }
                }
                binding.srv.updateData(it.data.list, it.data.total)
            }
        }
    }

    override fun initData() {
        binding.srv.setOnRefreshListener {
            loadPage(1)
        }
        binding.srv.adapter = adapter
    }

    fun search(keyword: String, jump: Boolean = false) {
        this.keyword = keyword
        // Before the first load the keyword is only stored; the loadPage(1) in onLazyInit will
        // read it.
        if (!isDataLoaded) {
            return
        }
        if (jump) {
            showLoading()
            loadPage(1)
        } else {
            // Reload once the fragment is resumed
            pendingLoad = true
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs only after the first load: a pending search is loaded once, then the flag is
        // cleared.
        if (isDataLoaded && pendingLoad) {
            showLoading()
            loadPage(1)
            pendingLoad = false
        }
    }
}
