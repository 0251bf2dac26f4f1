package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import app.novel.bean.Type as NovelTypeBean
import app.novel.bean.Son as TypeBean
import app.novel.bean.TypeNovelRequestBean
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.NovelSortRepository
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.dp

/**
 * Bottom popup that edits the TypeNovelRequestBean it is given in place. Each filter group is a
 * row of chips in a float layout, and each group keeps exactly one chip selected through its click
 * handlers. The ensure button turns the selected chip indices back into request fields, then calls
 * mEnsureCall and dismisses.
 */
class NovelTypeFilterDialog(
    context: Context,
    typeNovelRequestBean: TypeNovelRequestBean,
) : BottomPopupView(context) {

    /**
     * This is the caller's own bean object, so the assignments in the ensure handler are visible
     * to the caller when mEnsureCall runs.
     */
    private var mTypeNovelRequestBean: TypeNovelRequestBean = typeNovelRequestBean

    /**
     * When it is above 0 at the time the tags arrive, the third-level row is filled with that
     * type's sons. The reset button also reselects the type chip whose typeId equals this value,
     * so it must be set before the tags load.
     */
    var mTypeId: Int = 0

    /**
     * Key order is chip order, and mapOf keeps insertion order. The ensure handler relies on this
     * when it maps a selected chip index back with values.elementAt(index). Each "全部" maps to
     * null, which clears that filter in the request.
     */
    private val mWordCountMap =
        mapOf("全部" to null, "20万以下" to 1, "20-50万" to 2, "50-100万" to 3, "100-300万" to 4, "300万以上" to 5)
    private val mSortUpdateMap = mapOf("全部" to null, "3天内有更新" to 1, "7天内有更新" to 2, "30天内有更新" to 3)
    private val mSortFinishMap = mapOf("全部" to null, "连载" to 1, "完本" to 2)
    /**
     * The initially selected chip is matched against novelSell. On ensure, the values from this
     * map are written to novelSignId, except for index 3.
     */
    private val mSortStateMap = mapOf("全部" to null, "未签约" to 0, "已签约" to 1, "已上架" to 2)

    /**
     * Stays empty until the sort tags load. After that, index 0 is the inserted "全部" entry with
     * typeId 0, so a chip's index in sortTypeQfl equals its index in this list.
     */
    private var mTypeList = mutableListOf<NovelTypeBean>()

    var mEnsureCall: (() -> Unit)? = null

    /**
     * Each layout is looked up on first use, which happens in onCreate after the popup's layout
     * exists.
     */
    private val sortTypeQfl by lazy { findViewById<XQMUIFloatLayout>(R.id.sort_type_qfl) }
    private val threeTypeQfl by lazy { findViewById<XQMUIFloatLayout>(R.id.three_type_qfl) }
    private val sortFontQfl by lazy { findViewById<XQMUIFloatLayout>(R.id.sort_font_qfl) }
    private val sortUpdateQfl by lazy { findViewById<XQMUIFloatLayout>(R.id.sort_update_qfl) }
    private val sortFinishQfl by lazy { findViewById<XQMUIFloatLayout>(R.id.sort_finish_qfl) }
    private val sortStateQfl by lazy { findViewById<XQMUIFloatLayout>(R.id.sort_state_qfl) }

    override fun getImplLayoutId(): Int = R.layout.novel_dialog_novel_filter

    /**
     * The height is capped at 85% of QMUIDisplayHelper.getScreenHeight(context), for example 2000 gives 1700.
     */
    override fun getMaxHeight(): Int =
        (QMUIDisplayHelper.getScreenHeight(context) * 0.85).toInt()

    override fun onCreate() {
        super.onCreate()

        val closeBtn = findViewById<ImageButton>(R.id.close_btn)
        closeBtn.setOnClickListener { dismiss() }

        // --- 分类流式布局（动态填充） ---
        NovelSortRepository.loadSortTags(mTypeNovelRequestBean.novelSex ?: 0)
            .observe(this) { r ->
                val novelTypes = (r.getOrNull() ?: return@observe).data.type
                // Prepends "全部" (typeId 0) to the returned list itself, which keeps chip indices
                // aligned with mTypeList.
                novelTypes.add(0, NovelTypeBean(mutableListOf(), 0, "全部"))
                mTypeList = novelTypes
                mTypeList.forEach { typeBean ->
                    sortTypeQfl.addView(createChipView(typeBean.typeName).apply {
                        // If no typeId equals secondType, no type chip starts selected, and ensure
                        // then falls back to index 0.
                        isSelected = if(mTypeNovelRequestBean.secondType == typeBean.typeId) true else false
                        setOnClickListener {
                            sortTypeQfl.children.forEach { it.isSelected = false }
                            this.isSelected = true
                            // 选择分类后，自动填充三级分类
                            populateTypeLayout(threeTypeQfl, typeBean.son)
                        }
                    })
                }

                // The third-level row is preselected from mTypeId only, not from the bean. An id
                // that is not in the list passes an empty list, which hides the row.
                if (mTypeId > 0) {
                    val bb = mTypeList.filter { typeBean -> typeBean.typeId == mTypeId }
                    populateTypeLayout(
                        threeTypeQfl,
                        if (bb.isNotEmpty()) {
                            bb[0].son
                        } else {
                            mutableListOf()
                        }
                    )
                }
            }

        // --- 字数流式布局（动态填充） ---
        sortFontQfl.also { layout ->
            mWordCountMap.keys.forEach { text ->
                layout.addView(createChipView(text).apply {
                    // For example, a wordType of null selects "全部", and a wordType of 3 selects
                    // "50-100万".
                    isSelected = if (mTypeNovelRequestBean.wordType == mWordCountMap[text]) true else false
                    setOnClickListener {
                        layout.children.forEach { it.isSelected = false }
                        this.isSelected = true
                    }
                })
            }
        }

        // --- 更新时间流式布局（动态填充） ---
        sortUpdateQfl.also { layout ->
            mSortUpdateMap.keys.forEach { text ->
                layout.addView(createChipView(text).apply {
                    isSelected = if (mTypeNovelRequestBean.timeType == mSortUpdateMap[text]) true else false
                    setOnClickListener {
                        layout.children.forEach { it.isSelected = false }
                        this.isSelected = true
                    }
                })
            }
        }

        // --- 完结状态流式布局（动态填充） ---
        sortFinishQfl.also { layout ->
            mSortFinishMap.keys.forEach { text ->
                layout.addView(createChipView(text).apply {
                    isSelected = if (mTypeNovelRequestBean.novelProcess == mSortFinishMap[text]) true else false
                    setOnClickListener {
                        layout.children.forEach { it.isSelected = false }
                        this.isSelected = true
                    }
                })
            }
        }

        // --- 小说状态流式布局（动态填充） ---
        sortStateQfl.also { layout ->
            mSortStateMap.keys.forEach { text ->
                layout.addView(createChipView(text).apply {
                    isSelected = mTypeNovelRequestBean.novelSell == mSortStateMap[text]
                    setOnClickListener {
                        layout.children.forEach { it.isSelected = false }
                        this.isSelected = true
                    }
                })
            }
        }

        // --- 底部按钮 ---
        findViewById<Button>(R.id.reset_btn).setOnClickListener {
            // If mTypeId is not in the list, i is -1 and no type chip is selected. The third-level
            // row is not rebuilt; only its first chip is reselected.
            val i =  mTypeList.indexOfFirst { it.typeId == mTypeId }
            sortTypeQfl.children.forEachIndexed { index, view ->
                view.isSelected = index == i
            }
            threeTypeQfl.children.forEachIndexed { index, view ->
                view.isSelected = index == 0
            }
            sortFinishQfl.children.forEachIndexed { index, view ->
                view.isSelected = index == 0
            }
            sortFontQfl.children.forEachIndexed { index, view ->
                view.isSelected = index == 0
            }
            sortUpdateQfl.children.forEachIndexed { index, view ->
                view.isSelected = index == 0
            }
            sortStateQfl.children.forEachIndexed { index, view ->
                view.isSelected = index == 0
            }
        }
        findViewById<Button>(R.id.ensure_btn).apply {
            setOnClickListener {
                // Until the tags arrive, pressing ensure leaves the popup open and the bean
                // unchanged.
                if (mTypeList.isEmpty()) return@setOnClickListener
                mTypeNovelRequestBean.secondType = let {
                    // An index of 0, -1 (nothing selected) or one outside the list all resolve to
                    // index 0, the "全部" entry with typeId 0. For example, a selected chip at index
                    // 2 sends mTypeList[2].typeId.
                    val index = sortTypeQfl.children.indexOfFirst {
                        it.isSelected
                    }
                    val i = if (index > 0 && index < mTypeList.size) {
                        index
                    } else {
                        0
                    }
                    mTypeList[i].typeId
                }
                // The third-level id is sent only for a real second-level type. secondType was
                // just read from mTypeList, so the filter below finds it.
                mTypeNovelRequestBean.typeId = if ((mTypeNovelRequestBean.secondType ?: 0) > 0) {
                    val typeSon =
                        mTypeList.filter { it.typeId == mTypeNovelRequestBean.secondType }[0].son
                    val index = threeTypeQfl.children.indexOfFirst {
                        it.isSelected
                    }
                    // The son list may already start with the "全部" entry (typeId 0) that
                    // populateTypeLayout inserts. In that case chip index 1 maps to the first real
                    // son. An index of -1 from an empty row yields null.
                    typeSon.getOrNull(index)?.typeId
                } else {
                    null
                }
                mTypeNovelRequestBean.novelProcess = let {
                    val index =
                        sortFinishQfl.children.indexOfFirst { it.isSelected }
                    // For example, chip index 2 ("完本") sends 2, and index 0 sends null.
                    mSortFinishMap.values.elementAt(
                        index
                    )
                }
                mTypeNovelRequestBean.wordType = let {
                    val index =
                        sortFontQfl.children.indexOfFirst { it.isSelected }
                    mWordCountMap.values.elementAt(
                        index
                    )
                }
                mTypeNovelRequestBean.timeType = let {
                    val index =
                        sortUpdateQfl.children.indexOfFirst { it.isSelected }
                    mSortUpdateMap.values.elementAt(
                        index
                    )
                }
                sortStateQfl.children.indexOfFirst {
                    it.isSelected
                }.let {
                    // Index 3 is "已上架". It sets novelSell to 1 and clears novelSignId. Any other
                    // chip clears novelSell and sends its map value as novelSignId, so "已签约" at
                    // index 2 sends novelSignId 1.
                    if (it == 3) {
                        mTypeNovelRequestBean.novelSell = 1
                        mTypeNovelRequestBean.novelSignId = null
                    } else {
                        mTypeNovelRequestBean.novelSell = null
                        mTypeNovelRequestBean.novelSignId = mSortStateMap.values.elementAt(it)
                    }
                    // The page goes back to 1 on every confirm, whatever changed.
                    mTypeNovelRequestBean.page = 1
                }
                mTypeNovelRequestBean.apply {
                    LoggerManager.log(
                        "mTypeNovelRequestBean:$mTypeNovelRequestBean"
                    )
                }
                // This runs only after every field has been written, so the callback sees the
                // final request; the popup closes afterwards.
                mEnsureCall?.invoke()
                dismiss()
            }

        }
    }

    /**
     * 根据 TypeBean 列表动态填充 XQMUIFloatLayout
     * @param layout 目标 FlowLayout
     * @param types  数据列表，每个 TypeBean 表示一个 tag
     */
    private fun populateTypeLayout(layout: XQMUIFloatLayout, types: MutableList<TypeBean>) {
        // removeAllViews clears the chips of the previously shown type before the new ones are
        // added.
        layout.visibility = if (types.isNotEmpty()) View.VISIBLE else View.GONE
        layout.removeAllViews()

        // Inserts "全部" (id 0) into the caller's list itself, so the son list stored in mTypeList
        // gains it too, and ensure's index lookup matches the chips. The name check stops a second
        // insert when the same type is shown again. For example, [A, B] becomes ["全部", A, B].
        if (types.isNotEmpty() && types[0].typeName != "全部") {
            types.add(0, TypeBean(0, "全部"))
        }

        types.forEachIndexed { index, typeBean ->
            layout.addView(createChipView(typeBean.typeName).apply {
                // The first chip always starts selected, so a previous third-level choice from the
                // bean is not restored here.
                isSelected = index == 0
                setOnClickListener {
                    layout.children.forEach { it.isSelected = false }
                    isSelected = true
                }
            })
        }
    }

    /**
     * The selected state drives both the background and the text color through selector resources;
     * padding is given in dp.
     */
    private fun createChipView(text: String): TextView = TextView(context).apply {
        this.text = text
        this.textSize = 14f
        background = UnionColorUtils.getDrawable(com.dalrevex.modulecommon.R.drawable.common_selector_primary_gray_bg)
        setTextColor(UnionColorUtils.getColor(R.color.novel_selector_white_black_color))
        this.setPadding(13.dp, 6.dp, 13.dp, 6.dp)
    }
}
