package com.dalrevex.union_basic.permission

import androidx.fragment.app.FragmentActivity
import com.dalrevex.union_basic.ext.showToast
import com.permissionx.guolindev.PermissionX

/** Runtime permissions: asks for them (PermissionX) and runs [granted] once all are given. */
object PermissionUtil {
    fun requestPermission(activity: FragmentActivity, permissions: Array<String>, granted: () -> Unit) {
        PermissionX.init(activity).permissions(*permissions).request { allGranted, _, _ ->
            if (allGranted) granted() else "未获得所需权限".showToast()
        }
    }
}
