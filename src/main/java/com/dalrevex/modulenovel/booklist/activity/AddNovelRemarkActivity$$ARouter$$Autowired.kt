/*
 * Copies route extras from the launching Intent onto an AddNovelRemarkActivity's autowired fields
 * when ARouter calls inject. The two primitive fields are read with their current values as
 * defaults, so a missing extra leaves them unchanged. The NovelBrief instead needs a
 * SerializationService looked up from ARouter first.
 */
package com.dalrevex.modulenovel.booklist.activity

import android.util.Log
import app.novel.bean.NovelBrief
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the route parameters into AddNovelRemarkActivity
class `AddNovelRemarkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up again on every inject call; if none is registered it is null,
        // so only the error is logged and mNovel keeps whatever value it had.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddNovelRemarkActivity
        substitute.mBookListId = substitute.intent.getIntExtra("mBookListId", substitute.mBookListId)
        substitute.mIsEdit = substitute.intent.getBooleanExtra("mIsEdit", substitute.mIsEdit)
        // Copied into a local val so the null check below can smart-cast the mutable field.
        val serializationService = serializationService
        if (null != serializationService) {
            // mNovel travels as a serialized string extra and is parsed back into a NovelBrief.
            substitute.mNovel = serializationService.parseObject(
                substitute.intent.getStringExtra("mNovel"),
                object : TypeWrapper<NovelBrief?>() {}.type
            )
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mNovel' in class 'AddNovelRemarkActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
