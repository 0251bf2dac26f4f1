package app.bean

import q7.c_2

/**
 * Every property is non-nullable with no default, so all three values are needed to construct it.
 */
data class AvatarBean(
    @c_2("head_id")
    val headId: Int,
    @c_2("head_order")
    val headOrder: Int,
    @c_2("head_src")
    val headSrc: String
)
