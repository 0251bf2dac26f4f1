/*
 * Small view helpers that set one compound drawable of a TextView while keeping the other three
 * sides, change chosen margins, clip a view to rounded corners, show toasts and cast without
 * throwing; setDrawableResource and Int.showToast delegate to the functions below them.
 */
package com.dalrevex.union_basic.ext

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.blankj.utilcode.util.ToastUtils

/**
 * 设置Compound图片
 * @param showType 排版顺序 0左 1上 2右 3下
 */
fun TextView.setDrawableResource(@DrawableRes id: Int, showType: Int, @ColorInt tintColor: Int = 0) {
    // Resource id 0 gives null, which removes the drawable on that side.
    val drawable = if (id == 0) null else this.resources.getDrawable(id)
    setCompoundDrawable(drawable, showType, tintColor)
}

fun TextView.setCompoundDrawable(dra: Drawable?, showType: Int, @ColorInt tintColor: Int = 0) {
    var drawable = dra
    if (drawable != null && tintColor != 0) {
        // A tintColor of 0 means no tint; setTint changes the passed drawable object itself.
        drawable.setTint(tintColor)
    }
    // compoundDrawables is ordered left, top, right, bottom, so each branch replaces one slot and
    // passes the other three back; a showType outside 0 to 3 changes nothing.
    when (showType) {
        0 -> this.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            this.compoundDrawables[1],
            this.compoundDrawables[2],
            this.compoundDrawables[3]
        )
        1 -> this.setCompoundDrawablesWithIntrinsicBounds(
            this.compoundDrawables[0],
            drawable,
            this.compoundDrawables[2],
            this.compoundDrawables[3]
        )
        2 -> this.setCompoundDrawablesWithIntrinsicBounds(
            this.compoundDrawables[0],
            this.compoundDrawables[1],
            drawable,
            this.compoundDrawables[3]
        )
        3 -> this.setCompoundDrawablesWithIntrinsicBounds(
            this.compoundDrawables[0],
            this.compoundDrawables[1],
            this.compoundDrawables[2],
            drawable
        )
    }
}


/**
 * Each default reads the current margin, so only the sides passed change; views whose layoutParams
 * are not MarginLayoutParams are left untouched.
 */
fun View.setMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        // Assigning layoutParams back makes the view request a layout with the new margins.
        layoutParams = it
    }
}

/** Rounds the view's corners by px (its outline clips it). */
fun View.radius(px: Int) {
    outlineProvider = object : android.view.ViewOutlineProvider() {
        // The width and height are read when the outline is built, not when radius is called.
        override fun getOutline(view: View, outline: android.graphics.Outline) =
            outline.setRoundRect(0, 0, view.width, view.height, px.toFloat())
    }
    clipToOutline = true
}

fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) {
    this.toString().showToast(duration)
}

fun String.showToast(duration: Int = Toast.LENGTH_SHORT) {
    // Any duration other than LENGTH_LONG shows a short toast.
    if (duration == Toast.LENGTH_LONG) ToastUtils.showLong(this) else ToastUtils.showShort(this)
}

/**
 * 类型不符时返回 null
 */
inline fun <reified T> Any.castTo(): T? = if (this is T) this else null
