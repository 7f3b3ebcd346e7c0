/*
 * Loads the learning question list and keeps one answer entry per question, so the screen can
 * record chosen options and later pick out answers to submit. loadLearningCourses publishes the
 * parsed questions through coursesLiveData and rebuilds courses in the same step; saveAnswer and
 * getPendingCourses only work on those entries afterwards.
 */
package app.training.guide2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.avatar.FocusBallEvents
import app.model.AnswerModel
import app.network.error.ApiException
import app.network.error.NetworkException
import app.network.error.OfflineException
import app.training.domain.EvaluationParser
import app.training.domain.TrainingRepository
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import training.model.QuestionModel

class LearningCourseViewModel(private val repository: TrainingRepository) : ViewModel() {
    val loading = MutableLiveData<Boolean>()

    val refreshing = MutableLiveData<Boolean>()

    val coursesLiveData = MutableLiveData<List<QuestionModel>>()

    val errorPublisher = PublishSubject.create<String>()

    /**
     * Null until a load succeeds; each new load replaces every entry, losing answers saved
     * earlier.
     */
    var courses: List<AnswerModel>? = null

    /**
     * Does nothing if no list is loaded yet or no entry has that questionId.
     */
    fun saveAnswer(questionId: Long, label: String) {
        courses?.firstOrNull { it.questionId == questionId }?.optionLabel = label
    }

    /**
     * Leaves out entries whose lieFlag is set; returns null before a load.
     */
    fun getPendingCourses(): List<AnswerModel>? {
        return courses?.filter { course -> !course.lieFlag }
    }

    /**
     * Only raises the refreshing flag; nothing here sends the answers.
     */
    fun submitAnswers() {
        refreshing.value = true
    }

    fun loadLearningCourses() {
        viewModelScope.launch {
            loading.value = true
            try {
                // If the repository or the parser returns null, the old questions and answers stay
                // in place.
                repository.getLearningQuestionList()?.let {
                    EvaluationParser.INSTANCE.parseQuestions(it)?.let { courses ->
                        coursesLiveData.value = courses
                        this@LearningCourseViewModel.courses = courses.map { question ->
                            AnswerModel(question.questionId, null, 0, question.lieFlag, 6)
                        }
                    }
                }
            } catch (ex: Exception) {
                // Only API errors with a message are published; other exception types are handled
                // without any error text.
                when (ex) {
                    is OfflineException -> {
                        FocusBallEvents.INSTANCE.emitShow()
                        if (ex is ApiException) {
                            ex.message?.let { errorPublisher.onNext(it) }
                        }
                    }
                    is NetworkException -> {
                        FocusBallEvents.INSTANCE.emitHide()
                    }
                    is ApiException -> {
                        ex.message?.let { errorPublisher.onNext(it) }
                    }
                }
            } finally {
                loading.value = false
            }
        }
    }
}
