/*
 * Holds a prize's image, numeric id and display name as a plain data class.
 */
package app.bean

data class Prize (
    val image: String,
    val prize_id : Int,
    val prize_name : String,

)
