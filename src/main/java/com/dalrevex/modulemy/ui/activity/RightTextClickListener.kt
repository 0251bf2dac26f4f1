package com.dalrevex.modulemy.ui.activity

/** A page of a tabbed screen whose title bar's right text ("编辑") acts on that page. */
interface RightTextClickListener {
    fun onRightTextClick()
}
