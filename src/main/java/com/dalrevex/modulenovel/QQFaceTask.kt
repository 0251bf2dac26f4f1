package com.dalrevex.modulenovel

import com.dalrevex.modulecommon.launchstarter.task.Task
import com.qmuiteam.qmui.qqface.QMUINoQQFaceManager
import com.qmuiteam.qmui.qqface.QMUIQQFaceCompiler

/**
 * Start task that sets up the face manager QMUIQQFaceView (reply lists) compiles its text with.
 * QMUI ships no face pictures and the app's emoji come from the server as images
 * (CommonBean.categoryList), so the manager leaves "[name]" codes as text.
 */
class QQFaceTask : Task() {

    override fun run() {
        QMUIQQFaceCompiler.setDefaultQQFaceManager(QMUINoQQFaceManager())
    }
}
