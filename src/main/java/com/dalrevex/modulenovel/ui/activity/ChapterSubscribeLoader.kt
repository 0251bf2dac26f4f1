/*
 * Fetches one chapter's content and pushes it into the reader. load() asks NovelRepository for the
 * chapter and observes the returned LiveData. handleResult then updates the stored user's gold
 * value and marks the matching paid chapter as subscribed. A coroutine builds the final text,
 * saves it through BookHelp and passes it to ReadBook.onContentLoaded. The constructor's index and
 * flag are used only there, as the chapter index and the refresh argument.
 */
package com.dalrevex.modulenovel.ui.activity

import app.novel.bean.NovelChapterContentBean as NovelChapterContent
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.utils.BookHelp
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.StringUtils

class ChapterSubscribeLoader(
    private val chapter: BookChapter?,
    private val activity: ReadActivity,
    private val subscribed: Boolean,
    private val index: Int,
    private val flag: Boolean
) {
    fun load() {
        // A null chapter sends id 0. The third argument is 0 for an already subscribed chapter and
        // 1 otherwise.
        val result = NovelRepository.getReadNew(
            chapter?.chapterId ?: 0,
            activity.mNid,
            if (subscribed) 0 else 1
        )
        // observeForever is not bound to a lifecycle owner, so every emission reaches handleResult
        // whatever state the activity is in.
        result.observeForever { handleResult(it) }
    }

    private fun handleResult(result: Result<ApiResponse<NovelChapterContent>>?) {
        // A null or failed result returns before anything is changed.
        val response = result?.getOrNull()
        if (response == null || activity == null) return
        val bean = response.data

        val myService = MyUtils.service
        val userInfo = MyUtils.getUserInfo()
        // The safe call skips the assignment when no user is stored, and setCurrentUser still
        // receives that null.
        userInfo?.userGold2 = bean.userGold2.toString()
        myService.setCurrentUser(userInfo)

        // Only paid content updates the list. The first chapter with the same id that is paid and
        // not yet subscribed takes isSubscribe == 1 and is persisted by upDao, and break stops the
        // search there.
        if (bean.chapterIspay == 1) {
            ReadBook.book?.chapterList?.let { chapters ->
                for (chapter in chapters) {
                    if (chapter.chapterId == bean.chapterId && chapter.isPay && !chapter.isSubscribe) {
                        chapter.isSubscribe = bean.isSubscribe == 1
                        chapter.upDao()
                        break
                    }
                }
            }
        }

        Coroutine.launch {
            // The author's note is appended after the divider. For example, content "A" with
            // chapterSay "B" gives "A\n<sayDivider>\nB", while a blank chapterSay adds nothing.
            val content = bean.content +
                if (StringUtils.isNotBlank(bean.chapterSay)) {
                    "\n${ChapterProvider.sayDivider}\n${bean.chapterSay}"
                } else {
                    ""
                }

            val bookName = ReadBook.book?.folderName ?: ""
            val chapterName = chapter?.fileName ?: ""
            // The text is saved under the book folder and the chapter file name, with empty-string
            // fallbacks when either is missing.
            BookHelp.saveText(bookName, chapterName, content)

            // The volume title and content are sent only when volume.status is 1; otherwise both
            // are empty strings.
            val isVolume = bean.volume.status == 1
            ReadBook.onContentLoaded(
                index,
                chapter?.title ?: "",
                content,
                if (isVolume) bean.volume.title else "",
                if (isVolume) bean.volume.content else "",
                refresh = flag
            )
        }
    }
}
