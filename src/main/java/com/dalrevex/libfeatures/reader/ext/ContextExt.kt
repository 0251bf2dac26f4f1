package com.dalrevex.libfeatures.reader.ext

import android.content.Context
import android.provider.Settings
import android.widget.RadioGroup
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** The system's screen-off timeout in milliseconds (0 when unknown). */
fun Context.screenOffTimeout(): Long =
    runCatching { Settings.System.getInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT).toLong() }.getOrDefault(0L)

/** The position among the group's children of the button with this id. */
fun RadioGroup.getCheckedIndex(id: Int): Int = indexOfChild(findViewById(id))

private val GSON = Gson()

fun getGson(): Gson = GSON

@get:JvmName("gsonInstance")
val gson: Gson get() = GSON

/** The type List<clazz>, for Gson. */
class GenericType(private val clazz: Class<*>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> = arrayOf(clazz)
    override fun getRawType(): Type = List::class.java
    override fun getOwnerType(): Type? = null
}
