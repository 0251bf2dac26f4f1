/*
 * Post-count record whose @SerializedName annotations bind snake_case JSON keys to camelCase
 * properties, carrying both novel and listen fields.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key absent from the JSON leaves its property null or 0
 * despite the non-null types.
 */
data class MyPostNovelBean(


	@SerializedName("chapter_post_number")
	val chapterPostNumber: Int,

	@SerializedName("novel_author")
	val  novelAuthor: String,

	@SerializedName("novel_cover")
	val  novelCover: String,

	@SerializedName("novel_id")
	val  novelId: Int,

	@SerializedName("novel_name")
	val  novelName: String,

	@SerializedName("novel_post_number")
	val   novelPostNumber: Int,

	@SerializedName("segment_post_number")
	val segmentPostNumber: Int,

	@SerializedName("total_number")
	val totalNumber: Int,

	@SerializedName("author_nickname")
	val authorNickname: String,

	@SerializedName("cover")
	val cover: String,

	@SerializedName("episode_post_number")
	val  episodePostNumber: Int,

	@SerializedName("listen_id")
	val  listenId: Int,

	@SerializedName("listen_post_number")
	val listenPostNumber: Int,

	@SerializedName("title")
	val title: String
)
