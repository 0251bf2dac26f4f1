/*
 * Shows one grid page per emoji group. Each page is a seven-column RecyclerView, and binding a
 * group gives it a fresh inner adapter over a copy of the group's emojis. A tap passes the emoji's
 * key and its path, without the server prefix, to the listener set by setOnEmojiClickListener.
 */
package com.dalrevex.modulecommon.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.EmojiGroup
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage

/**
 * The emoji panel's pages (one per group, in a ViewPager2): a grid of the group's emojis; a tap
 * hands the emoji's code and picture path to the listener.
 */
class EmojiListAdapter : BaseQuickAdapter<EmojiGroup, BaseViewHolder>(0) {
    /**
     * Read at tap time, so a listener set after binding still receives taps.
     */
    private var onEmojiClick: ((code: String, image: String) -> Unit)? = null

    fun setOnEmojiClickListener(listener: (code: String, image: String) -> Unit) {
        onEmojiClick = listener
    }

    /**
     * Pages are built in code, so the layout id of 0 given to the base class is not used here.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val page = RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = GridLayoutManager(parent.context, 7)
        }
        return BaseViewHolder(page)
    }

    override fun convert(holder: BaseViewHolder, item: EmojiGroup) {
        (holder.itemView as RecyclerView).adapter =
            object : BaseQuickAdapter<EmojiGroup.Emoji, BaseViewHolder>(R.layout.common_item_emoji_image, item.emojis.toMutableList()) {
                // The picture is loaded from IMAGE_PREFIX plus the emoji's relative path.
                override fun convert(holder: BaseViewHolder, item: EmojiGroup.Emoji) {
                    (holder.itemView as ImageView).loadImage(context, UrlPrefix.IMAGE_PREFIX + item.path)
                    holder.itemView.setOnClickListener { onEmojiClick?.invoke(item.key, item.path) }
                }
            }
    }
}
