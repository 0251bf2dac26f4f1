/*
 * Invoking fetches getAppNovelGrowRoad for the held id, then applies b to the result.
 */
package com.dalrevex.modulenovel.logic.repository

class LoadByIdList(
    private val id: Int,
) {
    suspend operator fun invoke() = with(NovelRepository) {
        NovelRepository.getNovelService().getAppNovelGrowRoad(id).b()
    }
}
