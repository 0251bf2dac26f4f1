/*
 * Lists the user's posted novels or listen items, chosen by the router-injected isListen, in a
 * paged, refreshable list. initViews shows loading, asks the view model for page 1 and observes
 * the post list result. The observer passes the result's list and total to the list view.
 * Pull-to-refresh repeats the page-1 request, so the same observer handles reloads. Tapping an
 * item opens the listen or novel index screen with that item's id.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.MyNovelPostListModel
import com.dalrevex.modulenovel.ui.adapter.ReleaseDirectoryListAdapter
import app.novel.bean.MyPostNovelBean
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/my_novel_post_list")
class MyNovelPostListActivity:BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    @Autowired
    @JvmField
    var isListen=false

    private val viewModel by viewModels<MyNovelPostListModel>()
    private val adapter:ReleaseDirectoryListAdapter by lazy { ReleaseDirectoryListAdapter().apply {
        // Edit mode follows isListen and is set once, when the lazy adapter is first created.
        setEditMode(isListen)
        // Each item is cast to MyPostNovelBean. Its listenId goes to the listen index when
        // isListen is true, and its novelId goes to the novel index otherwise.
        setOnItemClickListener { _, _, i ->
            if(isListen){
                ARouter.getInstance().build("/novel/activity/my_post_listen_index")
                    .withInt("mListenId",(data[i] as MyPostNovelBean).listenId)
                    .navigation()
            }else{
                ARouter.getInstance().build("/novel/activity/my_post_novel_index")
                    .withInt("mNovelId",(data[i] as MyPostNovelBean).novelId)
                    .navigation()
            }

        }
    } }

    private fun refreshData(){

        // Always asks for page 1, so a refresh restarts paging from the beginning.
        viewModel.setPostParams(isListen,1)
    }



    override fun initViews() {
        super.initViews()
        showLoading()
        viewModel.setPostParams(isListen,1)
        viewModel.getPostListResult().observeResult {
            it.getOrNull()?.apply {
                // Both list and total are handed over so the list view can judge whether more
                // pages remain. A null getOrNull leaves the list unchanged.
                binding.srv.loadPageData(this.data.list,this.data.total)
            }
        }
    }

    override fun initData() {
        binding.titleBarView.setTitle(if(!isListen) "小说评论" else "有声评论")
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener { refreshData() }
    }

}
