/*
 * Draws a three-step level bar showing the previous, current and next level for a user, using two
 * progress bars on a 0–100 scale. setUser reads the digits of the user's level string, then labels
 * and highlights the three steps. It fills the middle bar with the share of experience earned
 * between the previous level's threshold and the current one, taking both thresholds from
 * expForLevel.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.dalrevex.modulemy.databinding.MyViewExpBinding
import model.UserInfoBean

class ExpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * RelativeLayout.
     */
    val binding: MyViewExpBinding = MyViewExpBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupProgress(context,attrs, defStyleAttr)
    }

    private fun setupProgress(context: Context,attrs: AttributeSet?, defStyleAttr: Int) {
        binding.progressBarLeft.max = 100
        binding.progressBarMiddle.max = 100
    }

    private var user: UserInfoBean? = null
    fun setUser(userBean: UserInfoBean) {
        this.user = userBean
        // the level as a number ("LV3" or "3": 3) and the exp, under the names used below
        val userBean = object { val level = userBean.level.filter(Char::isDigit).toIntOrNull() ?: 0; val exp = userBean.userExp }
        // From here userBean is the local object, so level is an Int. Levels 0 and 1 take the else
        // branch.
        if(userBean.level > 1) {
            binding.tvLeft.text = "Lv${(userBean.level - 1)}"
            binding.tvRight.text = "Lv${(userBean.level + 1)}"
            binding.tvMiddle.text = "Lv${userBean.level}"
            binding.ivLeft.isSelected = true
            binding.ivMiddle.isSelected = true
            binding.ivRight.isSelected = false
            binding.tvLeft.isSelected = true
            binding.tvMiddle.isSelected = true
            binding.tvRight.isSelected = false
            binding.progressBarLeft.progress = 100
            // Worked example: level 3 with exp 700 gives (700-500)*100/(1000-500) = 40. The Long
            // step keeps the product from overflowing Int near the top thresholds; for example,
            // (99999999-9999999)*100 is about 9e9.
            binding.progressBarMiddle.progress = if (userBean.level > 12) 100 else ((userBean.exp - expForLevel(userBean.level - 1)).toLong() * 100 / (expForLevel(userBean.level) - expForLevel(userBean.level-1))).toInt()
        } else {
            binding.tvLeft.text = "Lv0"
            binding.tvMiddle.text = "Lv1"
            binding.tvRight.text = "Lv2"
            // Raw exp goes straight to a bar whose max is 100, so 60 exp shows 60 percent;
            // ProgressBar clamps any value above max.
            binding.progressBarLeft.progress = userBean.exp
            binding.progressBarMiddle.progress = 0
            binding.ivLeft.isSelected = true
            binding.ivMiddle.isSelected = false
            binding.ivRight.isSelected = false
            binding.tvLeft.isSelected = true
            binding.tvMiddle.isSelected = false
            binding.tvRight.isSelected = false
        }
    }

    // Experience threshold of the given level
    private fun expForLevel(level: Int): Int {
        // From setUser only levels 1 to 12 reach here. Level 1, like any unlisted value, falls to
        // 100, which serves as the lower bound for level 2.
        return when (level) {
            2 -> 500
            3 -> 1000
            4 -> 2000
            5 -> 5000
            6 -> 10000
            7 -> 20000
            8 -> 50000
            9 -> 100000
            10 -> 1000000
            11 -> 9999999
            12 -> 99999999
            else -> 100
        }
    }
}
