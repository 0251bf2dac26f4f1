/*
 * Invoking suspends on getNewVipChapters with the held id, page and a fixed 20, then applies b.
 */
package com.dalrevex.modulenovel.logic.repository

class LoadPagedDetailAlt(
    private val id: Int,
    private val page: Int
) {
    suspend operator fun invoke() = with(NovelRepository) {
        NovelRepository.getNovelService().getNewVipChapters(id, page, 20).b()
    }
}
