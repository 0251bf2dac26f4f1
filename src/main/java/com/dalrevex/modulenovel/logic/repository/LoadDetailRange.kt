/*
 * Invoking calls getReadThisNovel with the held id, page and a fixed 20, then applies b.
 */
package com.dalrevex.modulenovel.logic.repository

class LoadDetailRange(
    private val id:Int,
    private val page: Int,
) {
    suspend operator fun invoke() = with(NovelRepository) {
        NovelRepository.getNovelService().getReadThisNovel(id,page, 20).b()
    }
}
