/*
 * Novel entry with snake_case constructor properties and camelCase read-only aliases for some.
 */
package app.novel.bean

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
) {
	/**
	 * Aliases have no backing field and return the constructor value; best_nid, best_stage,
	 * best_type, id and novel_process get none.
	 */
	val novelId get() = novel_id
	val novelCover get() = novel_cover
	val novelName get() = novel_name
	val novelAuthor get() = novel_author
	val novelWordnumber get() = novel_wordnumber
	val typeName get() = type_name
	val bestRemark get() = best_remark
	val bestOrder get() = best_order
	val bestNotes get() = best_notes
}
