/*
 * Holds one episode's data and plugs it into QMUI sectioned-list diffing, where snapshots are
 * compared against the current list and rows are matched by id.
 */
package app.novel.bean

import com.qmuiteam.qmui.widget.section.QMUISection

data class EpisodeBean(
    val episode_post_num: Int,
    val id: Int,
    val is_pay: Boolean,
    val title: String,
    val create_time: Int,
    val update_time: Int,
    val is_subscribe: Boolean,
    val price: Double,
    var selected: Boolean
) : QMUISection.Model<EpisodeBean> {
    /**
     * Copies all nine fields, including the mutable selected flag, so a later change on the
     * original leaves the snapshot unchanged.
     */
    override fun cloneForDiff(): EpisodeBean {
        return EpisodeBean(episode_post_num,id,is_pay,title,create_time,update_time,is_subscribe,price,selected)
    }

    /**
     * Rows match on id alone, whatever the other fields hold.
     */
    override fun isSameItem(other: EpisodeBean): Boolean {
        return id == other.id
    }

    override fun isSameContent(other: EpisodeBean?): Boolean {
        return true
    }
    // the names the episode lists read these by
    val isPay get() = is_pay
    val isSubscribe get() = is_subscribe
    val updateTime get() = update_time
}
