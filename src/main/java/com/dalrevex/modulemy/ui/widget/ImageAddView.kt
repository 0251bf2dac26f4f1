package com.dalrevex.modulemy.ui.widget

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dalrevex.modulemy.databinding.MyItemImgAddBinding
import com.dalrevex.modulemy.databinding.MyLayoutAddImgBinding
import com.dalrevex.union_basic.image.selector.SmartPictureSelector
import java.io.File

/**
 * Up to three pictures sent with a form: its title, a cell for each picked picture (its delete button
 * drops it) and, while fewer than three, a cell that opens the photo picker.
 */
class ImageAddView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = MyLayoutAddImgBinding.inflate(LayoutInflater.from(context), this)

    /** the local paths of the picked pictures */
    val imageFilePathList = mutableListOf<String>()

    init {
        showCells()
    }

    fun setTitle(title: CharSequence) {
        binding.titleTv.text = title
    }

    private fun showCells() {
        binding.imgLl.removeAllViews()
        for (path in imageFilePathList) {
            val cell = MyItemImgAddBinding.inflate(LayoutInflater.from(context), binding.imgLl, true)
            cell.bgImage.setImageURI(Uri.fromFile(File(path)))
            cell.deleteBgButton.setOnClickListener {
                imageFilePathList.remove(path)
                showCells()
            }
        }
        if (imageFilePathList.size < 3) {
            val add = MyItemImgAddBinding.inflate(LayoutInflater.from(context), binding.imgLl, true)
            add.deleteBgButton.visibility = View.GONE
            add.bgImage.setOnClickListener {
                SmartPictureSelector.selectPictures(context as Activity, 3 - imageFilePathList.size) {
                    imageFilePathList += it
                    showCells()
                }
            }
        }
    }
}
