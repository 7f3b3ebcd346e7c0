/*
 * After a half-second pause, advances the questionnaire pager by one page, but only when the
 * fragment reports an answer on the current page.
 */
package app.questionnaire

import androidx.viewpager2.widget.ViewPager2
import app.di2.ViewIds
import kotlinx.coroutines.delay
import tech.velvivan.focuscourse.training.ui.fragment.LearningQuestionnaireFragment

class QuestionnairePageTurner(
    private val owner: AnswerSelectedAction
) {
    suspend fun turnPage() {
        delay(500)
        if (LearningQuestionnaireFragment.hasAnswerOnPage(owner.fragment)) {
            val pager = owner.fragment.findCachedView(ViewIds.pager_questionnaire) as ViewPager2
            pager.currentItem = pager.currentItem + 1
        }
    }
}
