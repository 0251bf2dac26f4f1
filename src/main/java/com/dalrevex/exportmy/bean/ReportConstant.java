/*
 * Defines twenty-three object-type strings. Each value is the constant's name after OBJ_TYPE_, in
 * lower case. The types fall into three groups: base items such as user, novel and thread; comment
 * and reply pairs for six kinds of content; and _post variants for four. The class holds nothing
 * but these constants and the shared INSTANCE.
 */
package com.dalrevex.exportmy.bean;

import org.jetbrains.annotations.NotNull;

public final class ReportConstant {
    private ReportConstant() {
        //空实现
    }

    @NotNull
    public static final ReportConstant INSTANCE = new ReportConstant();

    @NotNull
    public final static String OBJ_TYPE_USER = "user";
    @NotNull
    public final static String OBJ_TYPE_NOVEL = "novel";
    @NotNull
    public final static String OBJ_TYPE_EPISODE = "episode";
    @NotNull
    public final static String OBJ_TYPE_LISTEN = "listen";
    /**
     * Comment and reply types pair on a shared stem, as novel_comment with novel_reply. The same
     * pairing holds for chapter, booklist, segment, special and notice.
     */
    @NotNull
    public final static String OBJ_TYPE_NOVEL_COMMENT = "novel_comment";
    @NotNull
    public final static String OBJ_TYPE_NOVEL_REPLY = "novel_reply";
    @NotNull
    public final static String OBJ_TYPE_CHAPTER_COMMENT = "chapter_comment";
    @NotNull
    public final static String OBJ_TYPE_CHAPTER_REPLY = "chapter_reply";
    @NotNull
    public final static String OBJ_TYPE_BOOKLIST = "booklist";
    @NotNull
    public final static String OBJ_TYPE_BOOKLIST_COMMENT = "booklist_comment";
    @NotNull
    public final static String OBJ_TYPE_BOOKLIST_REPLY = "booklist_reply";
    @NotNull
    public final static String OBJ_TYPE_THREAD = "thread";
    /**
     * The _post types append _post to a base type. Episode, listen, thread and column_article each
     * have one.
     */
    @NotNull
    public final static String OBJ_TYPE_EPISODE_POST = "episode_post";
    @NotNull
    public final static String OBJ_TYPE_LISTEN_POST = "listen_post";
    @NotNull
    public final static String OBJ_TYPE_SEGMENT_COMMENT = "segment_comment";
    @NotNull
    public final static String OBJ_TYPE_SEGMENT_REPLY = "segment_reply";
    @NotNull
    public final static String OBJ_TYPE_THREAD_POST = "thread_post";
    @NotNull
    public final static String OBJ_TYPE_COLUMN_ARTICLE = "column_article";
    @NotNull
    public final static String OBJ_TYPE_COLUMN_ARTICLE_POST = "column_article_post";
    @NotNull
    public final static String OBJ_TYPE_SPECIAL_COMMENT = "special_comment";
    @NotNull
    public final static String OBJ_TYPE_SPECIAL_REPLY = "special_reply";
    @NotNull
    public final static String OBJ_TYPE_NOTICE_COMMENT = "notice_comment";
    @NotNull
    public final static String OBJ_TYPE_NOTICE_REPLY = "notice_reply";
}
