/*
 * Holds one eagerly created instance in INSTANCE plus two string constants; the private
 * constructor blocks any other instance.
 */
package com.dalrevex.modulemy.base;

import org.jetbrains.annotations.NotNull;

public final class MyConstBean {
    @NotNull
    public static final MyConstBean INSTANCE;

    static {
        MyConstBean instance;
        instance = new MyConstBean();
        INSTANCE =  instance;
    }

    @NotNull
    public static final String AVATAR_CHANGE = "avatarChange";

    @NotNull
    public static final String NICK_NAME_CHANGE = "nickNameChange";

    private MyConstBean() {}
}
