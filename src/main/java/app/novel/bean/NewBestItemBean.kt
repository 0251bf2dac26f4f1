package app.novel.bean

/**
 * Property names are the keys themselves; renaming one breaks name-based mapping.
 */
data class NewBestItemBean(

	val best_nid: Int,

	val best_notes: String,
	val best_order: Int,
	val best_remark: String,
	val best_stage: Int,
	val best_type: Int,
	val id: Int,
	val novel_cover: String,
	val novel_id: Int,
	val novel_name: String,
	val novel_author: String,
	val type_name: String,
	val novel_process: Int,
	val novel_wordnumber: Int
)
