/*
 * Immutable value holder of four boolean flags named apple, qq, weibo and weixin. The constructor
 * sets them once, and the accessors read them. copy and copy$default build new instances rather
 * than changing this one. equals, hashCode and toString all derive from the same four fields, so
 * beans with identical flags compare equal and hash alike.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OtherBindBean {

    /**
     * "apple": true,
     * "qq": true,
     * "weibo": true,
     * "weixin": true
     */
    private final   boolean apple;
    private final   boolean qq;
    private final   boolean weibo;
    private final   boolean weixin;

    public OtherBindBean(boolean apple, boolean qq, boolean weibo, boolean weixin) {
        this.apple = apple;
        this.qq = qq;
        this.weibo = weibo;
        this.weixin = weixin;
    }

    public final boolean isApple() {
        return this.apple;
    }

    public final boolean isQq() {
        return this.qq;
    }

    public final boolean isWeibo() {
        return this.weibo;
    }

    public final boolean isWeixin() {
        return this.weixin;
    }

    /**
     * component1 to component4 return the fields in constructor order, which is the same order as
     * the positional arguments of copy.
     */
    public final boolean component1() {
        return this.apple;
    }

    public final boolean component2() {
        return this.qq;
    }

    public final boolean component3() {
        return this.weibo;
    }

    public final boolean component4() {
        return this.weixin;
    }

    @NotNull
    public final OtherBindBean copy(boolean apple, boolean qq, boolean weibo, boolean weixin) {
        return new OtherBindBean(apple, qq, weibo, weixin);
    }

    // Bits of mask select which values are taken from the source bean instead of the arguments
    public static OtherBindBean copy$default(OtherBindBean bean, boolean apple, boolean qq, boolean weibo, boolean weixin, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) keeps apple and weibo from bean and uses the passed qq
        // and weixin; bean must be non-null because copy is always called on it.
        if ((mask & 1) != 0) {
            apple = bean.apple;
        }

        if ((mask & 2) != 0) {
            qq = bean.qq;
        }

        if ((mask & 4) != 0) {
            weibo = bean.weibo;
        }

        if ((mask & 8) != 0) {
            weixin = bean.weixin;
        }

        return bean.copy(apple, qq, weibo, weixin);
    }

    @Override
    @NotNull
    public String toString() {
        return "OtherBindBean(apple=" + this.apple + ", qq=" + this.qq + ", weibo=" + this.weibo + ", weixin=" + this.weixin + ")";
    }

    @Override
    public int hashCode() {
        // Each flag becomes 0 or 1 and is folded into a base-31 sum, so all four true gives
        // ((1*31+1)*31+1)*31+1 = 30784, and all false gives 0.
        int value = this.apple ? 1 : 0;
        if (value != 0) {
            value = 1;
        }

        int result = value * 31;
        value = this.qq ? 1 : 0;
        if (value != 0) {
            value = 1;
        }

        result = (result + value) * 31;
        value = this.weibo ? 1 : 0;
        if (value != 0) {
            value = 1;
        }

        result = (result + value) * 31;
        value = this.weixin ? 1 : 0;
        if (value != 0) {
            value = 1;
        }

        return result + value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // A same-reference argument returns true at once; null or any other type fails the
        // instanceof test and returns false; otherwise the first differing flag returns false.
        if (this != other) {
            if (other instanceof OtherBindBean) {
                OtherBindBean bean = (OtherBindBean)other;
                if (this.apple != bean.apple) {
                    return false;
                }

                if (this.qq != bean.qq) {
                    return false;
                }

                if (this.weibo != bean.weibo) {
                    return false;
                }

                if (this.weixin != bean.weixin) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
