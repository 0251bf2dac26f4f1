/*
 * Injects HonorMedalIndexActivity's route extras: inject casts the target to that activity and
 * copies the mUserId and mAuthorId int extras from its intent into the fields. When an extra is
 * missing, getIntExtra falls back to the field's current value, which is 0 by default.
 */
package com.dalrevex.modulemy.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 参数注入
 */
class `HonorMedalIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().p(SerializationService::class.java)
        val substitute: HonorMedalIndexActivity = target as HonorMedalIndexActivity
        substitute.mUserId = substitute.intent.getIntExtra("mUserId", substitute.mUserId)
        substitute.mAuthorId = substitute.intent.getIntExtra("mAuthorId", substitute.mAuthorId)
    }
}
