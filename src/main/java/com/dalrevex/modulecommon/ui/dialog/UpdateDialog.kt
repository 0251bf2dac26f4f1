/*
 * Update prompt filled from its public fields before it is shown. onCreate() copies them into the
 * views once. Pressing update disables the button and starts download(). download() copies mUrl
 * into a cache file on a background thread and posts progress to the bar. On success it opens the
 * package installer through a FileProvider content URI.
 */
package com.dalrevex.modulecommon.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.databinding.CommonDialogUpdateLayoutBinding
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/**
 * Offers a new version: shows its name and notes; "update" downloads the package from mUrl with
 * the progress on the bar, then hands it to the installer. A forced update cannot be dismissed.
 */
class UpdateDialog(context: Context) : CenterPopupView(context) {
    var mTitle = ""
    var mContent = ""
    var mIsForcibly = false
    var mUrl = ""
    var mVersionName = ""

    lateinit var binding: CommonDialogUpdateLayoutBinding

    override fun addInnerContent() {
        binding = CommonDialogUpdateLayoutBinding.inflate(LayoutInflater.from(centerPopupContainer.context), centerPopupContainer, true)
    }

    override fun onCreate() {
        super.onCreate()
        binding.titleTv.text = mTitle
        binding.contentTv.text = mContent
        // A forced update hides the dismiss button, leaving update as the only choice.
        binding.dismissBtn.visibility = if (mIsForcibly) View.GONE else View.VISIBLE
        binding.dismissBtn.setOnClickListener { dismiss() }
        binding.updateBtn.setOnClickListener {
            // Disabled until the download ends, so a second tap cannot start a parallel download
            // into the same file.
            binding.updateBtn.isEnabled = false
            binding.progressBar.visibility = View.VISIBLE
            download()
        }
    }

    private fun download() {
        // Named by version, so a retry overwrites the same file. The FileProvider's paths must
        // cover this cache directory, or getUriForFile throws.
        val target = File(context.externalCacheDir ?: context.cacheDir, "update_$mVersionName.apk")
        thread {
            val done = runCatching {
                val connection = URL(mUrl).openConnection()
                // Is -1 when the server sends no length; the bar then stays unchanged.
                val total = connection.contentLength
                connection.getInputStream().use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var read = 0L
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            read += n
                            // Views are touched only on the main thread, hence post. read is a
                            // Long, so read*100 cannot overflow. Example: 512000 of 1024000 bytes
                            // gives 50.
                            if (total > 0) post { binding.progressBar.progress = (read * 100 / total).toInt() }
                        }
                    }
                }
            }.isSuccess
            // Any exception in the download makes done false. The button is enabled again for a
            // retry and no installer is opened.
            post {
                binding.updateBtn.isEnabled = true
                if (done) {
                    binding.progressBar.progress = 100
                    // NEW_TASK lets a non-activity context start it. The read grant lets the
                    // installer open the content URI.
                    context.startActivity(Intent(Intent.ACTION_VIEW)
                        .setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", target), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
                }
            }
        }
    }
}
