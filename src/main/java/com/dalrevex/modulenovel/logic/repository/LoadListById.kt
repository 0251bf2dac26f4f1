/*
 * Invoking fetches getTypeList for the held id, then applies b to the result.
 */
package com.dalrevex.modulenovel.logic.repository

class LoadListById(
    private val id: Int
) {
    suspend operator fun invoke() = with(NovelRepository) {
        NovelRepository.getNovelService().getTypeList(id).b()
    }
}
