/*
 * Shows a full-screen shelf filter with five option groups: three status groups and two
 * gender-channel groups, each with its own grid and adapter. Each time it is shown, it fetches the
 * shelf screen data, fills every adapter from its matching group and re-marks options whose names
 * were confirmed last time. Each option click recomputes the matching novel ids through
 * getNovelIds, which also refreshes the count on the confirm button. Confirming stores the
 * selected names for the next show, then hands the ids and a has-filter flag to novelIdsSelected
 * before dismissing.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.novel.bean.ShelfPageResult
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulenovel.databinding.NovelDialogShelfFilterBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.ui.adapter.ShelfFilterListAdapter
import com.dalrevex.modulenovel.ui.widget.ShelfFilterItemView
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.Present
import com.dalrevex.union_basic.utils.StringUtils
import com.dalrevex.union_basic.utils.dp

class ShelfFilterdialog(context: Context) : FullScreenPopupView(context) {

    lateinit var binding: NovelDialogShelfFilterBinding

    /**
     * Receives the matched ids, plus 1 when any option name is selected or 0 otherwise; if it is
     * unset when the user confirms, the result is dropped.
     */
    var novelIdsSelected:((List<Int>,Int)->Unit)? = null

    /**
     * Each lazy property evaluates the shelfAdapter getter once, so the five groups keep five
     * separate adapters across shows; reading shelfAdapter directly would give a fresh, unbound
     * one.
     */
    private val statusAdapter by lazy { shelfAdapter }
    private val updateStatusAdapter by lazy { shelfAdapter }
    private val readStatusAdapter by lazy { shelfAdapter }
    private val femaleAdapter by lazy { shelfAdapter }
    private val maleAdapter by lazy { shelfAdapter }
    /**
     * Total shelf size from the latest fetch; the confirm button shows it after a reset.
     */
    private var totalCount = 0
    /**
     * Names confirmed last time; bindFilterGroup uses them to re-select options when data is
     * rebound.
     */
    private var filterNames:MutableList<String> = mutableListOf()

    // Each access builds a new adapter whose clicks toggle items (single choice unless in select mode)
    private val shelfAdapter: ShelfFilterListAdapter
        get() = ShelfFilterListAdapter().apply {
            setOnItemClickListener { _, view, position ->
                val itemView = view as? ShelfFilterItemView
                if(itemView != null && itemView.isEnabled){
                    // In select mode only the clicked item flips, through the Otherwise branch
                    // below. Otherwise the clicked item flips and all others clear, so at most one
                    // stays selected and a second click on it leaves none.
                    val result = if(isSelectMode()){
                        Otherwise
                    }else{
                        data.forEachIndexed { index, filterEntry ->
                            if(index == position){
                                data[position].selected = !data[position].selected
                            }else{
                                filterEntry.selected = false
                            }
                        }
                        Present(Unit)
                    }
                    when(result){
                        is Present ->{}
                        is Otherwise ->{
                            data[position].selected = !data[position].selected
                        }
                    }
                    // Redraws every row because several items may have changed, then recounts so
                    // the button shows the new total.
                    notifyDataSetChanged()
                    getNovelIds()
                }
            }
        }

    override fun onCreate() {
        super.onCreate()
        BarUtils.addMarginTopEqualStatusBarHeight(binding.barView)
        binding.apply {
            barView.setOnLeftImageClickListener { dismiss() }
            statusRecycler.apply {
                // Status groups use two columns; the gender groups below use three.
                layoutManager = GridLayoutManager(this@ShelfFilterdialog.context,2)
                addItemDecoration(SpaceItemDecoration(10.dp))
            }
            updateStatusRecycler.apply {
                layoutManager = GridLayoutManager(this@ShelfFilterdialog.context,2)
                addItemDecoration(SpaceItemDecoration(10.dp))
            }
            readStatusRecycler.apply {
                layoutManager = GridLayoutManager(this@ShelfFilterdialog.context,2)
                addItemDecoration(SpaceItemDecoration(10.dp))
            }
            femaleRecycler.apply {
                layoutManager = GridLayoutManager(this@ShelfFilterdialog.context,3)
                addItemDecoration(SpaceItemDecoration(10.dp))
            }
            maleRecycler.apply {
                layoutManager = GridLayoutManager(this@ShelfFilterdialog.context,3)
                addItemDecoration(SpaceItemDecoration(10.dp))
            }
            // Reset does not touch filterNames, so the last confirmed names come back on the next
            // show unless the user confirms again.
            resetBtn.setOnClickListener {
                statusAdapter.clearSelection()
                updateStatusAdapter.clearSelection()
                readStatusAdapter.clearSelection()
                femaleAdapter.clearSelection()
                maleAdapter.clearSelection()
                // Shows the full shelf count instead of the 0 that getNovelIds gives when nothing
                // is selected.
                setSelectedContent(totalCount)
            }
            ensureBtn.setOnClickListener {
                filterNames = getFilterNameList()
                // The flag comes from the names, so choosing only a gender option also gives 1;
                // with nothing chosen the ids list is empty and the flag is 0.
                novelIdsSelected?.invoke(getNovelIds(),if(filterNames.isEmpty()) 0 else 1)
                dismiss()
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Fetches again on every show, with this popup as the lifecycle owner; a failed result
        // leaves the current contents as they are.
        NovelRepository.getUserBookShelfScreen().observe(this) { result ->
            val response = result.getOrNull()
            if (response != null) {
                val pageResult = response.data

                binding.allFilterView.bindData("全部",pageResult.total_novel_number,true)

                totalCount = pageResult.total_novel_number

                // The button starts at the full count even when options are restored below, until
                // the next click recomputes it.
                setSelectedContent(pageResult.total_novel_number)

                // Status groups are matched by title; the gender groups further down are matched
                // by their screen field.
                binding.statusRecycler.adapter = statusAdapter.apply {
                    bindFilterGroup(
                        pageResultBean = pageResult,
                        adapter = this,
                        title = "work_status",
                    )
                }

                binding.updateStatusRecycler.adapter = updateStatusAdapter.apply {
                    bindFilterGroup(
                        pageResultBean = pageResult,
                        adapter = this,
                        title = "update_status",
                    )
                }

                binding.readStatusRecycler.adapter = readStatusAdapter.apply {
                    bindFilterGroup(
                        pageResultBean = pageResult,
                        adapter = this,
                        title = "read_status",
                    )
                }

                binding.femaleRecycler.adapter = femaleAdapter.apply {
                    bindFilterGroup(
                        pageResultBean = pageResult,
                        adapter = this,
                        title = "女频",
                        titleToCheck = false
                    )
                }

                binding.maleRecycler.adapter = maleAdapter.apply {
                    bindFilterGroup(
                        pageResultBean = pageResult,
                        adapter = this,
                        title = "男频",
                        titleToCheck = false
                    )
                }
            }
        }
    }

    override fun addInnerContent() {
        val inflater = LayoutInflater.from(fullPopupContainer.context)
        // This calls the generated static inflate(LayoutInflater, ViewGroup, boolean) and attaches
        // the layout to fullPopupContainer.
        binding = NovelDialogShelfFilterBinding.inflate(inflater, fullPopupContainer, true)
    }

    private fun bindFilterGroup(
        pageResultBean: ShelfPageResult,
        adapter: ShelfFilterListAdapter,
        title:String,
        titleToCheck:Boolean = true
    ){
        // Keeps entries whose title equals the key, or whose screen does when titleToCheck is
        // false; only the first match is used.
        val shelfFilterBeans = pageResultBean.screen_list.filter {
            when(titleToCheck){
                true ->it.title == title
                false ->it.screen == title
            }
        }
        adapter.apply {
            // A checkbox group allows many picks; any other input type gets the single-choice
            // click handling.
            setSelectMode(shelfFilterBeans[0].input_type == "checkbox") // 设置选择模式
            val data = shelfFilterBeans[0].list
            // Sets every option's selected flag from filterNames, so options not confirmed last
            // time come back cleared.
            data.forEach { shelfFilterBean ->
                shelfFilterBean.selected = filterNames.contains(shelfFilterBean.name)
            }
            setList(data)
        }
    }

    private fun getFilterNameList():MutableList<String>{
        val someList = mutableListOf<String>()

        statusAdapter.data.filter {
            it.selected
        }.forEach {
            someList.add(it.name)
        }

        updateStatusAdapter.data.filter {
            it.selected
        }.forEach {
            someList.add(it.name)
        }

        readStatusAdapter.data.filter {
            it.selected
        }.forEach {
            someList.add(it.name)
        }

        femaleAdapter.data.filter {
            it.selected
        }.forEach {
            someList.add(it.name)
        }

        maleAdapter.data.filter {
            it.selected
        }.forEach {
            someList.add(it.name)
        }

        return someList
    }

    /**
     * Status groups narrow the result in order: status, then update status, then read status. A
     * group's ids are intersected only when an earlier status group is checked; otherwise they are
     * appended. For example, status [1,2,3], then update [2,3,4] gives [2,3], then read [3,5]
     * gives [3].
     */
    private fun getNovelIds():List<Int>{
        val (statusIsChecked,statusList) = collectSelected(statusAdapter)
        val (updateStatusIsChecked,updateStatusList) = collectSelected(updateStatusAdapter)
        val (readStatusIsChecked,readStatusList) = collectSelected(readStatusAdapter)

        var list = mutableListOf<Int>()
        if(statusIsChecked){
            list.addAll(statusList)
        }
        if(updateStatusIsChecked){
            val result = when(statusIsChecked){
                true ->{
                    list = list.intersect(updateStatusList.toSet()).toMutableList()
                    Present(Unit)
                }
                false ->Otherwise
            }
            when(result){
                is Present ->{}
                is Otherwise ->{
                    list.addAll(updateStatusList)
                }
            }
        }
        if(readStatusIsChecked){
            val result = when(statusIsChecked || updateStatusIsChecked){
                true ->{
                    list = list.intersect(readStatusList.toSet()).toMutableList()
                    Present(Unit)
                }
                false ->Otherwise
            }
            when(result){
                is Present ->{}
                is Otherwise ->{
                    list.addAll(readStatusList)
                }
            }
        }

        val (femaleIsChecked,femaleList) = collectSelected(femaleAdapter)
        val (maleIsChecked,maleList) = collectSelected(maleAdapter)

        // Female and male ids are joined into one pool, so picking options in both groups widens
        // the match instead of narrowing it.
        val shelfFemalRetainList = mutableListOf<Int>()
        shelfFemalRetainList.addAll(femaleList)
        shelfFemalRetainList.addAll(maleList)

        // With no status group checked, the pool itself becomes the candidate list; for example,
        // female [1,2] and male [2,5] give [1,2,2,5].
        if(!statusIsChecked && !updateStatusIsChecked && !readStatusIsChecked){
            list.addAll(shelfFemalRetainList)
        }

        // Intersecting with the pool returns distinct ids, so the example above ends as [1,2,5]
        // and the button shows 3. With no gender choice, the status result is kept as it is.
        when(femaleIsChecked || maleIsChecked){
            true ->list = list.intersect(shelfFemalRetainList.toSet()).toMutableList()
            false ->Unit
        }


        setSelectedContent(list.size)

        return list
    }

    /**
     * Returns whether any option in the group is selected, and all their novel ids joined in
     * order; an id found in several options appears more than once.
     */
    private fun collectSelected(adapter: ShelfFilterListAdapter) : Pair<Boolean, List<Int>>{
        val list = adapter.data.filter { it.selected }
        val isChecked = list.isNotEmpty()
        val collected = mutableListOf<Int>()
        list.forEach {
            collected.addAll(it.novel_ids)
        }
        return Pair(isChecked,collected)
    }


    /**
     * Builds the confirm label with the count and asks StringUtils.sizeSpan to size the range from
     * index 2 to the end at 11dp.
     */
    private fun setSelectedContent(count:Int){
        val contentString = "确定(${count}本书)"
        val spannableString = StringUtils.sizeSpan(
            contentString,
            IntRange(2,contentString.length),
            11.dp
        )
        binding.ensureBtn.text = spannableString
    }
}
