/*
 * Flashes the game board's background in the right-answer or wrong-answer color for 100 ms, then
 * restores the translucent card color. update suspends, so it must be called from a coroutine, and
 * that coroutine must run on the main thread because it changes views.
 */
package game.zenrinex.simple.coroutine

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import app.di2.ColorRes
import app.di2.ViewIds
import kotlinx.coroutines.delay
import tech.velvivan.focuscourse.training.game.zenrinex.simple.ui.ZenrinexGridGameActivity

class CardColorUpdate(private val activityListener: ZenrinexGridGameActivity.AnswerObserver,private val answerCorrect: Boolean) {

    suspend fun update(){
        val activity = activityListener.activity
        //取出卡片背景
        val boardBackground = activity.findViewById<View>(ViewIds.card_game_board).background
        //进行对于结果的处理
        var bgColorAnswer: Int = ContextCompat.getColor(
            activity,
            if (answerCorrect) ColorRes.training_zenrinex_answer_right else ColorRes.training_zenrinex_answer_wrong
        )
        (boardBackground as GradientDrawable).setColor(bgColorAnswer)
        delay(100L)
        // The background is looked up again after the delay. Both casts throw if the board's
        // background is not a GradientDrawable.
        val boardBackgroundReset = activity.findViewById<View>(ViewIds.card_game_board).background
        //进行透明颜色还原
        (boardBackgroundReset as GradientDrawable).setColor(
            ContextCompat.getColor(
                activity,
                ColorRes.training_translucent_card_color
            )
        )
    }

}
