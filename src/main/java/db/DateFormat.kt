package db

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date written in pattern (SimpleDateFormat), e.g. "yyyy-MM-dd". */
fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
