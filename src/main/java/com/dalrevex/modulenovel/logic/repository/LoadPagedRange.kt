/*
 * Invoking calls getSegmentCount with id and count, then applies a(false) rather than the other
 * loaders' b.
 */
package com.dalrevex.modulenovel.logic.repository

class LoadPagedRange(
    private val id: Int,
    private val count: Int
) {
    suspend operator fun invoke() = with(NovelRepository) {
        NovelRepository.getNovelService().getSegmentCount(id, count).a(false)
    }
}
