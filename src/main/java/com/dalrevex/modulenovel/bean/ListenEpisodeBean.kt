package com.dalrevex.modulenovel.bean

import app.novel.bean.EpisodeBean
import com.qmuiteam.qmui.widget.section.QMUISection

/** One part of an audio book's directory (ListenApi.listenDirectory): its title and episodes, a folding section. */
data class ListenEpisodeBean(val id: Int = 0, val title: String = "", val episode_list: MutableList<EpisodeBean> = mutableListOf()) :
    QMUISection.Model<ListenEpisodeBean> {
    override fun cloneForDiff() = copy()
    override fun isSameItem(other: ListenEpisodeBean) = id == other.id
    override fun isSameContent(other: ListenEpisodeBean?) = true
}
