/*
 * Immutable holder of thirteen int values, all supplied through the constructor. Getters and
 * component1 to component13 expose the values. copy and copy$default produce modified instances
 * instead of changing this one. equals and hashCode both read all thirteen fields, so beans that
 * compare equal always hash alike and can serve as map keys or set members.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignBean {
    /**
     * This order is the positional order of the constructor and copy, the mask bit order of
     * copy$default and the hash weight order; keep all of them aligned when adding or moving a
     * field.
     */
    private final  int lottery_chance;
    private final  int reissue_effective_date;
    private final  int reissue_number;
    private final  int sign_con;
    private final  int sign_id;
    private final  int sign_prerank;
    private final  int week_sign_count;
    private final  int sign_pretime;
    private final  int sign_rank;
    private final  int sign_sum;
    private final  int sign_time;
    private final  int user_exp;
    private final  int user_id;


    /**
     * Arguments are stored as given with no range or sign check, so negative or zero values pass
     * through unchanged.
     */
    public SignBean(int lottery_chance, int reissue_effective_date, int reissue_number, int sign_con, int sign_id, int sign_prerank, int week_sign_count, int sign_pretime, int sign_rank, int sign_sum, int sign_time, int user_exp, int user_id) {
        this.lottery_chance = lottery_chance;
        this.reissue_effective_date = reissue_effective_date;
        this.reissue_number = reissue_number;
        this.sign_con = sign_con;
        this.sign_id = sign_id;
        this.sign_prerank = sign_prerank;
        this.week_sign_count = week_sign_count;
        this.sign_pretime = sign_pretime;
        this.sign_rank = sign_rank;
        this.sign_sum = sign_sum;
        this.sign_time = sign_time;
        this.user_exp = user_exp;
        this.user_id = user_id;
    }

    /**
     * Accessors carry camel-case names for the snake-case fields and return the stored values
     * without conversion.
     */
    public final int getLotteryChance() {
        return this.lottery_chance;
    }

    public final int getReissueEffectiveDate() {
        return this.reissue_effective_date;
    }

    public final int getReissueNumber() {
        return this.reissue_number;
    }

    public final int getSignCon() {
        return this.sign_con;
    }

    public final int getSignId() {
        return this.sign_id;
    }

    public final int getSignPrerank() {
        return this.sign_prerank;
    }

    public final int getWeekSignCount() {
        return this.week_sign_count;
    }

    public final int getSignPretime() {
        return this.sign_pretime;
    }

    public final int getSignRank() {
        return this.sign_rank;
    }

    public final int getSignSum() {
        return this.sign_sum;
    }

    public final int getSignTime() {
        return this.sign_time;
    }

    public final int getUserExp() {
        return this.user_exp;
    }

    public final int getUserId() {
        return this.user_id;
    }

    /**
     * componentN returns the Nth constructor argument; component10 to component13 are declared
     * before component2 but still map to sign_sum, sign_time, user_exp and user_id, the tenth to
     * thirteenth fields.
     */
    public final int component1() {
        return this.lottery_chance;
    }

    public final int component10() {
        return this.sign_sum;
    }

    public final int component11() {
        return this.sign_time;
    }

    public final int component12() {
        return this.user_exp;
    }

    public final int component13() {
        return this.user_id;
    }

    public final int component2() {
        return this.reissue_effective_date;
    }

    public final int component3() {
        return this.reissue_number;
    }

    public final int component4() {
        return this.sign_con;
    }

    public final int component5() {
        return this.sign_id;
    }

    public final int component6() {
        return this.sign_prerank;
    }

    public final int component7() {
        return this.week_sign_count;
    }

    public final int component8() {
        return this.sign_pretime;
    }

    public final int component9() {
        return this.sign_rank;
    }

    @NotNull
    public final SignBean copy(int lottery_chance, int reissue_effective_date, int reissue_number, int sign_con, int sign_id, int sign_prerank, int week_sign_count, int sign_pretime, int sign_rank, int sign_sum, int sign_time, int user_exp, int user_id) {
        // Builds a fresh bean purely from the thirteen arguments and reuses nothing from this
        // instance, which is what copy$default relies on after it has filled in the kept values.
        return new SignBean(lottery_chance, reissue_effective_date, reissue_number, sign_con, sign_id, sign_prerank, week_sign_count, sign_pretime, sign_rank, sign_sum, sign_time, user_exp, user_id);
    }

    // Bits of mask select which values are taken from the source bean instead of the arguments
    public static SignBean copy$default(SignBean bean, int lottery_chance, int reissue_effective_date, int reissue_number, int sign_con, int sign_id, int sign_prerank, int week_sign_count, int sign_pretime, int sign_rank, int sign_sum, int sign_time, int user_exp, int user_id, int mask, Object marker) {
        // Mask bits run in field order from 1 for lottery_chance up to 4096 for user_id. For
        // example, mask 4097 keeps lottery_chance and user_id from bean and takes the other eleven
        // values from the arguments, while mask 0 uses only the arguments. bean must be non-null
        // since copy is always invoked on it.
        if ((mask & 1) != 0) {
            lottery_chance = bean.lottery_chance;
        }

        if ((mask & 2) != 0) {
            reissue_effective_date = bean.reissue_effective_date;
        }

        if ((mask & 4) != 0) {
            reissue_number = bean.reissue_number;
        }

        if ((mask & 8) != 0) {
            sign_con = bean.sign_con;
        }

        if ((mask & 16) != 0) {
            sign_id = bean.sign_id;
        }

        if ((mask & 32) != 0) {
            sign_prerank = bean.sign_prerank;
        }

        if ((mask & 64) != 0) {
            week_sign_count = bean.week_sign_count;
        }

        if ((mask & 128) != 0) {
            sign_pretime = bean.sign_pretime;
        }

        if ((mask & 256) != 0) {
            sign_rank = bean.sign_rank;
        }

        if ((mask & 512) != 0) {
            sign_sum = bean.sign_sum;
        }

        if ((mask & 1024) != 0) {
            sign_time = bean.sign_time;
        }

        if ((mask & 2048) != 0) {
            user_exp = bean.user_exp;
        }

        if ((mask & 4096) != 0) {
            user_id = bean.user_id;
        }

        // By now each parameter holds either its argument or the kept value, so copy receives a
        // complete set.
        return bean.copy(lottery_chance, reissue_effective_date, reissue_number, sign_con, sign_id, sign_prerank, week_sign_count, sign_pretime, sign_rank, sign_sum, sign_time, user_exp, user_id);
    }

    @Override
    @NotNull
    public String toString() {
        return "SignBean(lottery_chance=" + this.lottery_chance + ", reissue_effective_date=" + this.reissue_effective_date + ", reissue_number=" + this.reissue_number + ", sign_con=" + this.sign_con + ", sign_id=" + this.sign_id + ", sign_prerank=" + this.sign_prerank + ", week_sign_count=" + this.week_sign_count + ", sign_pretime=" + this.sign_pretime + ", sign_rank=" + this.sign_rank + ", sign_sum=" + this.sign_sum + ", sign_time=" + this.sign_time + ", user_exp=" + this.user_exp + ", user_id=" + this.user_id + ")";
    }

    @Override
    public int hashCode() {
        // Polynomial hash with base 31 in which lottery_chance is weighted 31^12 and user_id 31^0,
        // so a bean whose only non-zero field is user_id = 5 hashes to 5.
        int first = this.lottery_chance;
        // Products wrap silently in int arithmetic; lottery_chance = 1 alone gives 31^12, which
        // exceeds the int range and wraps, yet equal beans still produce the same wrapped value.
        int result = ((first * 31 + this.reissue_effective_date) * 31 + this.reissue_number) * 31 + this.sign_con;
        result = ((result * 31 + this.sign_id) * 31 + this.sign_prerank) * 31 + this.week_sign_count;
        result = ((result * 31 + this.sign_pretime) * 31 + this.sign_rank) * 31 + this.sign_sum;
        result = ((result * 31 + this.sign_time) * 31 + this.user_exp) * 31 + this.user_id;
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identical references are equal; null and non-SignBean objects return false via the
        // instanceof test.
        if (this != other) {
            if (other instanceof SignBean) {
                SignBean bean = (SignBean)other;
                // Fields are compared in declaration order, and the first mismatch returns false,
                // so later fields are not checked once one differs.
                if (this.lottery_chance != bean.lottery_chance) {
                    return false;
                }

                if (this.reissue_effective_date != bean.reissue_effective_date) {
                    return false;
                }

                if (this.reissue_number != bean.reissue_number) {
                    return false;
                }

                if (this.sign_con != bean.sign_con) {
                    return false;
                }

                if (this.sign_id != bean.sign_id) {
                    return false;
                }

                if (this.sign_prerank != bean.sign_prerank) {
                    return false;
                }

                if (this.week_sign_count != bean.week_sign_count) {
                    return false;
                }

                if (this.sign_pretime != bean.sign_pretime) {
                    return false;
                }

                if (this.sign_rank != bean.sign_rank) {
                    return false;
                }

                if (this.sign_sum != bean.sign_sum) {
                    return false;
                }

                if (this.sign_time != bean.sign_time) {
                    return false;
                }

                if (this.user_exp != bean.user_exp) {
                    return false;
                }

                if (this.user_id != bean.user_id) {
                    return false;
                }
            } else {
                return false;
            }
        }

        // Reached for the same reference or when all thirteen comparisons matched.
        return true;
    }
}
