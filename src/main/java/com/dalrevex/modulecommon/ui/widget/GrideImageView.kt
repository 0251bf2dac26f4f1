/*
 * Shows up to maxCount image paths or URLs in a grid with a fixed number of columns, with an
 * optional delete button on each cell and a full-screen viewer when an image is tapped. The
 * constructor reads the XML attributes once and then installs the grid layout manager, the spacing
 * decoration and the lazily built PictureAdapter. The adapter reads its owner's showDeleteIcon and
 * imageWidth each time it binds a cell. Callers fill the grid through imageData, setImageData or
 * addImage, and each deletion is reported through deletePicture after the item has been removed.
 * The view is set GONE when imageData yields no usable entries or when the last item is deleted,
 * and taps with little movement are passed on to the parent view.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.ext.isNotNullOrEmpty
import androidx.constraintlayout.utils.widget.ImageFilterView
import kotlin.math.abs

class GrideImageView : RecyclerView {

    /**
     * Read from common_showDeleteIcon, and PictureAdapter.convert uses it to show or hide the
     * delete button on every cell.
     */
    private var showDeleteIcon: Boolean = false
    /**
     * Called with the adapter position of the removed item, just after the removal, so the index
     * refers to the list as it was before the item was taken out.
     */
    var deletePicture: ((Int) -> Unit)? = null


    /**
     * A value of -1 means not set, and convert then leaves each cell at its layout size. Any other
     * value becomes both the width and the height of the cell.
     */
    private var imageWidth: Float = -1f
    private var imageHeight: Float = -2f
    private var spacing: Float = DensityUtils.dp2pxF(10f)
    /**
     * Passed to GridLayoutManager as the span count, so it sets the number of columns.
     */
    private var rowCount: Int = 3
    /**
     * Caps the number of images: imageData drops entries at index maxCount or later, and addImage
     * refuses new items once the adapter holds this many.
     */
    private var maxCount: Int = 3


    /**
     * Touch state for onTouchEvent: the down position, plus the movement added up over MOVE
     * events, which is reset on UP.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var totalDx = 0f
    private var totalDy = 0f

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * initAttributes has to run here because it installs the layout manager and the adapter.
     * Nested scrolling is turned off so the grid does not take part in the scrolling of a
     * nested-scrolling parent.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr)
        isNestedScrollingEnabled = false
    }

    /**
     * Wrapped in a Lazy so the adapter is built the first time initAttributes uses it. The image
     * (item_ifv) and the delete button (delte_ibtn) are registered as child click targets.
     */
    private val adapterLazy = lazy {
        PictureAdapter(this, R.layout.common_item_gride_imageview).apply {
            addChildClickViewIds(R.id.item_ifv, R.id.delte_ibtn)
            setOnItemChildClickListener{ adapter, view, position ->
                when (view.id) {
                    R.id.item_ifv -> {

                        // Opens the viewer at the tapped image. The src-view callback lets the
                        // popup track the matching grid cell as the user pages.
                        XPopup
                            .Builder(context)
                            .asImageViewer(
                                view as? ImageView,
                                position,
                                adapter.data.map {
                                    // An entry that is an existing local file is passed unchanged,
                                    // and any other entry is prefixed. For example, "a/b.jpg"
                                    // becomes UrlPrefix.IMAGE_PREFIX + "a/b.jpg".
                                    if (FileUtils.isFileExists(it as? String)) it
                                    else UrlPrefix.IMAGE_PREFIX + it
                                },
                                { popupView, position ->
                                    updateSingleSrcView(popupView, position)
                                },
                                SmartGlideImageLoader(
                                    true,
                                    com.luck.picture.lib.R.drawable.ps_image_placeholder
                                )
                            ).show()
                    }
                    R.id.delte_ibtn -> {
                        // The item is removed first, so the deletePicture handler sees the adapter
                        // already updated.
                        adapter.removeAt(position)
                        deletePicture?.invoke(position)
                        if (adapter.data.size <= 0) {
                            visibility = GONE
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private val mAdapter by adapterLazy

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Dimensions come back in pixels. If common_imageWidth is not set it stays at -1, and
        // convert keeps the cell size from the layout.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.CommonGrideImageView)
        showDeleteIcon = arr.getBoolean(R.styleable.CommonGrideImageView_common_showDeleteIcon, false)
        imageWidth = arr.getDimension(R.styleable.CommonGrideImageView_common_imageWidth, -1f)
        imageHeight = arr.getDimension(R.styleable.CommonGrideImageView_common_imageHeight, -1f)
        spacing = arr.getDimension(R.styleable.CommonGrideImageView_common_spacing, DensityUtils.dp2pxF(10f))
        // row_count
        rowCount = arr.getInt(R.styleable.CommonGrideImageView_common_row_count, 3)
        // max_count
        maxCount = arr.getInt(R.styleable.CommonGrideImageView_common_max_count, 3)
        // Recycled before the layout setup below, and the typed array must not be used after this
        // point.
        arr.recycle()

        layoutManager = GridLayoutManager(context, rowCount)
        setHasFixedSize(true)
        adapter = mAdapter
        // The spacing is cut down to whole pixels, so 27.5px becomes 27.
        addItemDecoration(SpaceItemDecoration(spacing.toInt()))
    }

    private fun updateSingleSrcView(
        popupView: ImageViewerPopupView,
        position: Int,
    ) {
        // getChildAt indexes the laid-out children, not adapter positions. The popup's source view
        // is updated only when that child is an ImageFilterView.
        if (getChildAt(position) is ImageFilterView) {
            popupView.updateSrcView(getChildAt(position) as ImageFilterView)
        }
    }

    /**
     * The getter returns the adapter's own data list, and the setter filters its input before use.
     */
    var imageData: List<String>
        get() = mAdapter.data
        @JvmName("putImageData") set(value) {
            // Filtering goes by input index, so skipped entries still use up slots. For example,
            // with maxCount 3 the fourth valid entry is dropped even if one of the first three
            // failed isNotNullOrEmpty.
            val list = ArrayList<String>()
            value.forEachIndexed { index, s ->
                if (index < maxCount && s.isNotNullOrEmpty())
                    list.add(s)
            }
            visibility = if (list.isEmpty()) GONE else VISIBLE
            adapter = mAdapter
            mAdapter.setNewInstance(list)
        }

    /**
     * An entry point for Java callers. Passing null clears the grid and hides it.
     */
    fun setImageData(images: List<String>?) { imageData = images.orEmpty() }

    /**
     * The view is made visible even when the add is refused because maxCount has been reached.
     * Unlike imageData, this method does not check the URL with isNotNullOrEmpty.
     */
    fun addImage(imgUrl: String) {
        if (visibility != VISIBLE) {
            visibility = VISIBLE
            if (mAdapter.data.size < maxCount)
            mAdapter.addData(imgUrl)
        } else {
            if (mAdapter.data.size < maxCount)
            mAdapter.addData(imgUrl)
        }
    }

    /**
     * 移动距离较小时将触摸事件交给父控件处理
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Each MOVE event adds |current − down|, so the totals grow with the number of events and
        // not only with the net distance. For example, three MOVE events that are each 10px from
        // the down point add up to 30.
        when(e.action){
            MotionEvent.ACTION_DOWN -> {
                touchDownX = e.x
                touchDownY = e.y
                // When the totals are small, DOWN resets them and is handed to the parent's
                // onTouchEvent, and the parent's result is returned. RecyclerView handles the
                // event only when there is no View parent.
                if(totalDx < 20f && totalDy < 20f){
                    totalDx = 0f
                    totalDy = 0f
                    return parent?.let { if (it is View) it.onTouchEvent(e) else null } ?: super.onTouchEvent(e)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                totalDx += abs(e.x - touchDownX)
                totalDy += abs(e.y - touchDownY)
            }
            MotionEvent.ACTION_UP -> {
                // The totals are copied and then reset, so the next gesture starts from zero
                // whichever branch returns.
                var endDx = totalDx
                var endDy = totalDy
                totalDx = 0f
                totalDy = 0f
                //移动距离较小时交给父控件处理，否则自身消耗
                return if(endDx < 20f && endDy < 20f) {
                    // If there is no View parent, RecyclerView handles the UP itself, so a short
                    // tap counts as a tap on the container only when a parent view exists.
                    val view = parent ?: return super.onTouchEvent(e)
                    if (view is View) {
                        view.onTouchEvent(e)
                    } else {
                        super.onTouchEvent(e)
                    }
                } else {
                    super.onTouchEvent(e)
                }
            }
            else -> {}
        }
        // All other actions, and a DOWN that follows large movement, go through normal
        // RecyclerView handling.
        return super.onTouchEvent(e)
    }



    /**
     * 图片适配器
     */
    inner class PictureAdapter(private val owner: GrideImageView, layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

        /**
         * Binds a cell: resizes it to a square when imageWidth is set, loads the image, and sets
         * the delete button's visibility from the owner.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            if (owner.imageWidth != -1f) {
                holder.getView<FrameLayout>(R.id.item_rl).run {
                    val layoutParams = layoutParams
                    layoutParams.width = owner.imageWidth.toInt()
                    layoutParams.height = owner.imageWidth.toInt()
                    this.layoutParams = layoutParams
                }
            }
            holder.getView<ImageView>(R.id.item_ifv).loadImage(context, item)
            holder.getView<View>(R.id.delte_ibtn).isVisible = owner.showDeleteIcon
        }

    }


}
