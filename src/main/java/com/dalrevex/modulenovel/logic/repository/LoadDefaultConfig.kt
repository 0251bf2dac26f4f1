/*
 * Invoking fetches getUserBookShelfScreen with no arguments, then applies b to the result.
 */
package com.dalrevex.modulenovel.logic.repository

class LoadDefaultConfig {
    suspend operator fun invoke() = with(NovelRepository) {
        NovelRepository.getNovelService().getUserBookShelfScreen().b()
    }
}
