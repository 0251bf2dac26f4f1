package app.novel.bean

data class Medal(
    val medal_img: String,
    val medal_name: String,
    val number: Int
)
