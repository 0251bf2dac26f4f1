/*
 * Declares a user-account service as an ARouter IProvider, covering login state, the current user
 * and several user actions. Four of its methods take a non-null LifecycleOwner and report back
 * through a nullable Function1 callback returning Unit. The nested DefaultImpls helpers take a bit
 * mask that can replace the callback with null, then forward the call to the interface method on
 * the given service.
 */
package com.dalrevex.exportmy;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

import model.ThreadFollowResult;
import model.UserInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IMyService extends IProvider {

    /**
     * 检查登录
     */
    void checkLogin(@Nullable Function1<? super Boolean, Unit> callback);

    /**
     * 获取当前用户登录信息
     */
    @Nullable
    UserInfoBean getCurrentUser();

    /**
     * 更新用户登录信息
     */
    void setCurrentUser(@Nullable UserInfoBean userInfoBean);

    /**
     * 用户是否登录
     */
    boolean isLoggedIn();

    /**
     * The callback receives an Integer. Because the callback is nullable, an implementation has to
     * handle being given none.
     */
    void followUser(int followModel, int type, @NotNull LifecycleOwner owner, @Nullable Function1<? super Integer, Unit> callback);

    void toUserStatus(int id, @NotNull LifecycleOwner owner, @Nullable Function1<? super ThreadFollowResult, Unit> callback);

    void getMessageCount(@NotNull LifecycleOwner owner, @Nullable Function1<? super Integer, Unit> callback);

    void blackUser(int model, boolean isBlacked, @NotNull LifecycleOwner owner, @Nullable Function1<? super Boolean, Unit> callback);

    // Static helpers that pass a null callback when its bit is set in the mask
    final class DefaultImpls {
        /**
         * Counting model as position 0, bit 8 marks the fourth parameter, callback. With mask 8
         * the callback passed in is dropped and blackUser gets null; with mask 0 it is forwarded
         * as given. Other bits are ignored.
         */
        public static void blackUser$default(IMyService service, int model, boolean isBlacked, LifecycleOwner owner,
                Function1 callback, int mask, Object handler) {
            // A non-null handler is rejected outright, so callers must pass null here.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: blackUser");
            }
            service.blackUser(model, isBlacked, owner, (mask & 8) != 0 ? null : callback);
        }

        public static void followUser$default(IMyService service, int followModel, int type, LifecycleOwner owner,
                Function1 callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: followUser");
            }
            service.followUser(followModel, type, owner, (mask & 8) != 0 ? null : callback);
        }

        /**
         * Here callback is the second parameter, so the bit checked is 2. toUserStatus below
         * checks 4 because its callback is third.
         */
        public static void getMessageCount$default(IMyService service, LifecycleOwner owner, Function1 callback, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMessageCount");
            }
            service.getMessageCount(owner, (mask & 2) != 0 ? null : callback);
        }

        public static void toUserStatus$default(IMyService service, int id, LifecycleOwner owner, Function1 callback,
                int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toUserStatus");
            }
            service.toUserStatus(id, owner, (mask & 4) != 0 ? null : callback);
        }
    }
}
