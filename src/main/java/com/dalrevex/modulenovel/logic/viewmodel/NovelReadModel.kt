/*
 * Holds the reader screen's server requests and keeps the local book, its chapters and the shared
 * ReadBook state in step. Each request method writes an argument list into a private
 * MutableLiveData, and switchMap turns every new list into a fresh repository call whose LiveData
 * the screen observes. saveNovel stores or updates the book record and then calls
 * launchDirectoryRefresh. That method loads local chapters and either pushes the book into
 * ReadBook or sets needsSync, and it always asks for the directory afterwards. saveChapters turns
 * a server chapter list into BookChapter rows and, when needsSync is set, positions and applies
 * the book itself.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.ReadNovelDetailBean
import com.dalrevex.union_basic.utils.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.utils.BookHelp
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import org.litepal.LitePal

class NovelReadModel : ViewModel() {

    /**
     * Called on the UI thread by saveNovel with the detail's chapter name and id when the chapter
     * held by ReadBook.book differs from the server's current chapter.
     */
    var onNovelSelected: ((String, Int) -> Unit)? = null
    /**
     * Set when the local book or its chapter list cannot be used as is; saveChapters reads it,
     * clears it and then applies the book.
     */
    var needsSync = false
    /**
     * Set to true each time applyReadBook pushes a book into ReadBook.
     */
    var dirty = false


    //获取章节评论
    private val chapterCommentParams = MutableLiveData<List<Int>>()
    /**
     * The list holds novelId, chapterId, page and pageSize in the order written by
     * requestChapterComments.
     */
    val chapterCommentsResult = Transformations.switchMap(chapterCommentParams) {
        chapterCommentParams.value?.run {
            CommentRepository.listChapterComments(this[0], this[1], this[2], this[3])
        }
    }

    private val novelDetailId = MutableLiveData<Int>()
    val novelDetailResult = Transformations.switchMap(novelDetailId) {
        novelDetailId.value?.run {
            NovelRepository.getReadNovelDetail(this)
        }
    }

    private val segmentCountParams = MutableLiveData<List<Int>>()
    val segmentCountResult = Transformations.switchMap(segmentCountParams) {
        segmentCountParams.value?.run {
            // The list order is novelId then chapterId, so the named arguments swap the indices on
            // purpose.
            NovelRepository.getSegmentCount(chapterId = this[1], novelId = this[0])
        }
    }

    private val chapterChipParams = MutableLiveData<List<Int>>()
    val chapterChipResult = Transformations.switchMap(chapterChipParams) {
        chapterChipParams.value?.run {
            NovelRepository.getChapterChipInList(novelId = this[0], chapterId = this[1])
        }
    }

    private val chapterLikeParams = MutableLiveData<List<Int>>()
    val chapterLikeResult = Transformations.switchMap(chapterLikeParams) {
        // Elements are novelId, chapterId and type as written by requestChapterLike; the Pair
        // repeats elements 1 and 2.
        chapterLikeParams.value?.run {
            // type, segment id, like type (1 like, 2 withdraw); the reply carries (segment id, like type)
            CommentRepository.likeSegment(this[0], this[1], this[2], extra = Pair(this[1], this[2]))
        }
    }

    /**
     * Typed as Any because it mixes an Int id with a String sort order; the casts below depend on
     * requestNovelDirectory's order.
     */
    private val novelDirectoryParams = MutableLiveData<List<Any>>()
    val novelDirectoryResult = Transformations.switchMap(novelDirectoryParams) {
        novelDirectoryParams.value?.run {
            NovelRepository.getNovelDirectory(this[0] as Int, this[1] as String)
        }
    }

    fun requestNovelDirectory(novelId: Int, orderBy: String = "asc") {
        novelDirectoryParams.value = listOf(novelId, orderBy)
    }

    private fun applyReadBook(book: Book) {
        // Computed before setBook replaces the held book, so upContent learns whether the same
        // book id was already loaded.
        val hasBook = ReadBook.book?.run { bookId == book.bookId } ?: false
        ReadBook.setBook(book)
        dirty = true
        ReadBook.upContent(hasBook)
    }

    private val batchBuyParams = MutableLiveData<List<Any>>()
    val batchBuyResult = Transformations.switchMap(batchBuyParams) {
        batchBuyParams.value?.run {
            // Element 0 must be the Int novel id and element 1 the chapter string, as written by
            // requestBatchBuy.
            NovelRepository.batchBuyChapters(this[0] as Int, this[1] as String)
        }
    }

    private val autoSubscribeParams = MutableLiveData<List<Int>>()
    val autoSubscribeResult = Transformations.switchMap(autoSubscribeParams) {
        autoSubscribeParams.value?.run {
            // The novel id is sent as a String, and the type is passed as it stands.
            NovelRepository.changePopup(this[0].toString(), this[1])
        }
    }


    private fun buildBookChapters(list: List<ChapterBean>): List<BookChapter> {
        // The counter runs across all volumes while idx restarts in each one. For volumes of 3 and
        // 2 chapters, the orders are 0 to 4 and the name and description sit only on orders 0 and
        // 3. An empty volume adds no chapters, so its name is lost.
        var index = 0
        return list.flatMap { bean ->
            bean.chapter_list.mapIndexed { idx, chapter ->
                BookChapter(
                    novelId = chapter.chapter_nid,
                    chapterId = chapter.chapter_id,
                    chapterName = chapter.chapter_name,
                    chapterOrder = index++,
                    isPay = chapter.chapter_ispay == 1,
                    isSubscribe = chapter.is_subscribe == 1,
                    price = chapter.price,
                    chapterExist = chapter.chapter_number,
                    segmentCommentNumber = chapter.segment_comment_number,
                    chapterCommentNumber = chapter.chapter_comment_number,
                    uptime = chapter.chapter_uptime,
                    volumeName = if (idx == 0) bean.volume_name else "",
                    volumeDesc = if (idx == 0) bean.volume_desc else ""
                )
            }
        }
    }

    fun requestSegmentCount(novelId: Int, chapterId: Int) {
        segmentCountParams.value = listOf(novelId, chapterId)
    }

    fun requestChapterChip(novelId: Int, chapterId: Int) {
        chapterChipParams.value = listOf(novelId, chapterId)
    }

    /*
     * 保存小说
     * */
    fun saveNovel(novel: ReadNovelDetailBean, novelId: Int, chapterId: Int) {
        Coroutine.async {
            val existed = NovelRepository.findBookById(novelId)
            if (existed != null) {
                with(existed) {
                    name = novel.name
                    author = novel.author
                    coverUrl = novel.coverUrl.orEmpty()
                    totalChapterNum = novel.totalChapterNum
                    wordCount = novel.wordCount
                    is_popup = novel.popup
                    auto_subscribe = novel.autoSubscribe
                    // A positive chapter already stored on the device wins over the server's
                    // current chapter.
                    durChapterId = durChapterId.takeIf { it > 0 } ?: novel.durChapterId
                    coll_push = novel.collPush
                    self = novel.self
                    novelCreatetime = novel.novelCreatetime
                    editorName = novel.editorName
                    secondTypename = novel.secondTypename
                    novelProcessName = novel.novelProcessName
                }
                ReadBook.saveBook(existed)
                // Compares whatever ReadBook.book holds at this point with the server's current
                // chapter.
                if (ReadBook.book?.durChapterId != novel.durChapterId) {
                    ThreadUtils.runOnUiThread {
                        onNovelSelected?.invoke(novel.durChapterName, novel.durChapterId)
                    }
                }
            } else {
                // With no local record the chapters must come from the server, so saveChapters is
                // told to apply the book.
                needsSync = true
                ReadBook.saveBook(
                    Book(
                        bookId = novel.bookId,
                        name = novel.name,
                        author = novel.author,
                        coverUrl = novel.coverUrl.orEmpty(),
                        secondTypename = novel.secondTypename,
                        totalChapterNum = novel.totalChapterNum,
                        novelCreatetime = novel.novelCreatetime,
                        novelProcessName = novel.novelProcessName,
                        editorName = novel.editorName,
                        durChapterId = novel.durChapterId,
                        durChapterPos = novel.chapterPos,
                        wordCount = novel.wordCount,
                        is_popup = novel.popup,
                        auto_subscribe = novel.autoSubscribe,
                        self = novel.self,
                        coll_push = novel.collPush
                    )
                )
            }
            // Starts its own Coroutine.async block, so the upDao below does not wait for it.
            launchDirectoryRefresh(novelId, chapterId)
            ReadBook.book?.upDao()
        }

    }

    /**
     * 加载本地书籍及章节并定位当前章节，完成后刷新目录
     */
    fun launchDirectoryRefresh(novelId: Int, chapterId: Int) {
        Coroutine.async {
            // The in-memory book is reused only when its id matches; otherwise the stored record
            // is looked up.
            var findBook = ReadBook.book?.let { current ->
                if (novelId == current.bookId) current else null
            } ?: NovelRepository.findBookById(novelId)
            if (findBook != null) {
                with(findBook) {
                    chapterList = NovelRepository.findChaptersByNovelId(novelId)
                    // An explicit positive chapterId wins and resets the read position to 0.
                    // Otherwise the stored durChapterId is used, and failing that the first
                    // chapter. An id not in the list gives -1.
                    durChapterIndex = if (chapterId > 0) {
                        durChapterPos = 0
                        chapterList.indexOfFirst {
                            it.chapterId == chapterId
                        }
                    } else {
                        if (durChapterId > 0) {
                            chapterList.indexOfFirst {
                                it.chapterId == durChapterId
                            }
                        } else {
                            0
                        }
                    }
                    // The book is applied only when the chapter was found and every chapter is
                    // stored locally. For example, 118 stored rows against a total of 120 sets
                    // needsSync instead.
                    if (durChapterIndex >= 0 && totalChapterNum == chapterList.size) {
                        ReadBook.setCurChapters(null)
                        applyReadBook(this)
                    } else {
                        needsSync = true
                    }
                }
            } else {
                needsSync = true
            }
        }.onSuccess {
            // Runs after every branch above and asks for the directory in the default "asc" order.
            requestNovelDirectory(novelId)
        }
    }

    fun setNovelDetailId(novelId: Int) {
        novelDetailId.value = novelId
    }


    fun saveChapters(chapterBeanList: List<ChapterBean>, novelId: Int, chapterId: Int) {
        Coroutine.async {
            val chapters = buildBookChapters(chapterBeanList)
            with(chapters) {
                // With no book loaded, only the chapter count and the database rows change.
                ReadBook.book?.totalChapterNum = size
                ReadBook.setChapterCount(size)
                ReadBook.book?.chapterList = this
                if (needsSync) {
                    needsSync = false
                    // Same choice as launchDirectoryRefresh, except that coerceAtLeast(0) turns an
                    // id that is not in the list into the first chapter instead of waiting for
                    // another sync.
                    ReadBook.book?.durChapterIndex = if (chapterId > 0) {
                        ReadBook.book?.durChapterPos = 0
                        indexOfFirst {
                            it.chapterId == chapterId
                        }.coerceAtLeast(0)
                    } else {
                        if ((ReadBook.book?.durChapterId ?: 0) > 0) {
                            indexOfFirst {
                                it.chapterId == ReadBook.book?.durChapterId
                            }.coerceAtLeast(0)
                        } else {
                            0
                        }
                    }
                    // Clears the current chapters before applyReadBook reloads the content from
                    // the new index.
                    ReadBook.setCurChapters(null)
                    ReadBook.book?.run {
                        applyReadBook(this)
                    }
                }
                // Deletes the old rows before saving the new ones so that chapters the server
                // dropped do not linger. The key comes from the novelId parameter, not from the
                // beans.
                LitePal.deleteAll(BookChapter::class.java, "novelId = ?", novelId.toString())
                LitePal.saveAll(this)
                ReadBook.book?.upDao()
            }
        }
    }


    fun requestChapterComments(novelId: Int, chapterId: Int, page: Int, pageSize: Int = 20) {
        chapterCommentParams.value = listOf(novelId, chapterId, page, pageSize)
    }

    fun requestChapterLike(novelId: Int, chapterId: Int, type: Int) {
        chapterLikeParams.value = listOf(novelId, chapterId, type)
    }

    fun requestAutoSubscribe(novelId: Int, type: Int) {
        autoSubscribeParams.value = listOf(novelId, type)
    }

    fun requestBatchBuy(novelId: Int, novelChapters: String) {
        batchBuyParams.value = listOf(novelId, novelChapters)
    }



    /**
     * With no chapters, chapterSize - 1 is -1, so any index of 0 or more counts as the last
     * chapter.
     */
    fun isLastChapter(): Boolean = ReadBook.currentChapterIndex >= ReadBook.chapterSize - 1

    /**
     * Fetches the text of chapter (at position) for the reader. A paid chapter comes back whole only
     * once the server has recorded its purchase; its subscribed flag follows the reply. Readable text
     * is kept on the device (BookHelp) for the next time.
     */
    fun loadChapterContent(chapter: BookChapter?, position: Int, isPay: Boolean, isOneClickSubscribe: Boolean) {
        chapter ?: return
        // The observer is registered for the lifetime of the returned LiveData; the 0 argument is
        // passed as it stands.
        NovelRepository.getReadNew(chapter.chapterId, chapter.novelId, 0).observeForever { result ->
            val bean = result.getOrNull()?.data
            // A failed result or an empty data field only shows the message; the chapter flags and
            // the device copy stay untouched.
            if (bean == null) {
                ReadBook.setMsg("加载失败，请退出重试")
                return@observeForever
            }
            // The server's reply overwrites both flags and stores them before any caching decision
            // is made.
            chapter.isPay = bean.chapter_ispay == 1
            chapter.isSubscribe = bean.is_subscribe == 1
            chapter.upDao()
            // A non-blank author note is appended after a divider line, so content "A" with note
            // "B" becomes "A", then the divider line, then "B".
            val content = bean.content + if (bean.chapter_say.isNotBlank()) "\n${ChapterProvider.sayDivider}\n${bean.chapter_say}" else ""
            val book = ReadBook.book
            // The text is kept on the device only for a loaded book whose chapter is free or
            // already subscribed.
            if (book != null && (!chapter.isPay || chapter.isSubscribe)) {
                Coroutine.async { BookHelp.saveText(book.folderName, chapter.fileName, content) }
            }
            // The text is handed to the reader even when it is not kept on the device.
            ReadBook.onContentLoaded(position, chapter.title, content, refresh = true)
        }
    }
}
