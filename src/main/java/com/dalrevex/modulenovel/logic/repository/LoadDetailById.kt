/*
 * Invoking calls getAtMeList with the held id, a fixed 20 and "novel", then applies b.
 */
package com.dalrevex.modulenovel.logic.repository

class LoadDetailById(
    private val id: Int,
) {
    suspend operator fun invoke() = with(NovelRepository) {
        NovelRepository.getNovelService().getAtMeList(id, 20, "novel").b()
    }
}
