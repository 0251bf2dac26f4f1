/*
 * Invoking sends updateShelfGroup with name first and id second, the reverse of
 * LoadStringByIdAndKey, then applies b.
 */
package com.dalrevex.modulenovel.logic.repository

class LoadStringByKeyAndId(
    private val name:String,
    private val id: Int,

) {
    suspend operator fun invoke() = with(NovelRepository) {
        NovelRepository.getNovelService().updateShelfGroup(name,id).b()
    }
}
