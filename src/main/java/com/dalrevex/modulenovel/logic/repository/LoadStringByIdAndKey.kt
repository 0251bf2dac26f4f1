/*
 * Invoking sends updateGroupName with the held id and name, then applies b to the result.
 */
package com.dalrevex.modulenovel.logic.repository

class LoadStringByIdAndKey(
    private val id: Int,
    private val name:String,
) {
    suspend operator fun invoke() = with(NovelRepository) {
        NovelRepository.getNovelService().updateGroupName(id,name).b()
    }
}
