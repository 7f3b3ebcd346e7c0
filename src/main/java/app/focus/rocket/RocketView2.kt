/*
 * A FrameLayout that shows a rocket with a student's name and a mini focus ball, driven by a
 * three-state machine: InTop, OnLine and OffLine. Callers send Actions to dispatchAction. It first
 * advances the state through RocketState.transition, which throws on illegal state and action
 * pairs. It then moves or fades the view through animateTo. Setting studentData refreshes the name
 * and focus value, and switches between OffLine and OnLine when the student's online status
 * changes.
 */
package app.focus.rocket

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import app.di2.LayoutIds
import app.di2.ViewIds
import app.model.StudentData
import com.airbnb.lottie.LottieAnimationView
import tech.velvivan.focuscourse.training.ui.widget.MiniFocusBall

class RocketView2 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


  /**
   * Holds the last animator that produced a frame. animateTo cancels it if it is still running, so
   * an interrupted move settles before a new one starts.
   */
  var currentAnimator: ValueAnimator? = null

  /**
   * Each state lists the actions it accepts and throws on any other. For example, Move is valid
   * only from InTop, and Reset only from OffLine.
   */
  enum class RocketState {
    InTop{
      override fun transition(action: Action): RocketState {
        return when(action) {
          is Action.Move -> InTop /* do still InTop*/
          is Action.Arrive -> OnLine /* action ended with ARRIVE, go onLine*/
          is Action.Leave -> OffLine /* action ended with LEAVE, go OffLine*/
          else -> throw RuntimeException("Invalid action:$action for this state:$this")
        }
      }
    },
    OnLine{
      override fun transition(action: Action): RocketState {
        return when(action) {
          is Action.Enter -> InTop /* action ended with ENTER, go InTop*/
          is Action.Leave -> OffLine /* action ended with LEAVE, go OffLine*/
          else -> throw RuntimeException("Invalid action:$action for this state:$this")
        }
      }
    },
    OffLine{
      override fun transition(action: Action): RocketState {
        return when(action) {
          is Action.Reset -> OnLine
          is Action.Enter -> InTop /* action ended with ENTER, go InTop*/
          else -> throw RuntimeException("Invalid action:$action for this state:$this")
        }
      }
    };
    abstract fun transition(action: Action): RocketState
  }

  sealed class Action {
    object Reset : Action()
    class Move(val endLocation:IntArray):Action()
    class Leave(val endLocation:IntArray):Action()
    class Arrive(val endLocation: IntArray):Action()
    class Enter(val endLocation: IntArray):Action()
  }

  init { LayoutInflater.from(context).inflate(LayoutIds.training_layout_rocket_with_name, this) }

  fun startFireAnimation() {
    val fire = findViewById<LottieAnimationView>(ViewIds.fire)
    // Limits playback to frames 45 through 50 and loops that range forever, starting at 45.
    fire.a(45, 50)
    fire.frame = 45
    fire.speed = 1F
    fire.repeatCount = ValueAnimator.INFINITE
    fire.h()
  }


  fun animateTo(endLocation: IntArray,fadeChildren:Boolean,childrenAlpha:Float,fadeSelf:Boolean,selfAlpha:Float) {
    // Cancelling runs the old animation's cancel handler, which applies its end margins and alphas
    // before the new start location is read.
    if (currentAnimator != null && currentAnimator!!.isRunning ) {
      currentAnimator!!.cancel()
    }

    val startLocation = IntArray(2)
    // The start is measured in window coordinates and later applied as margins inside the parent.
    this.getLocationInWindow(startLocation)
    val dx = endLocation[0] - startLocation[0]
    val dy = endLocation[1] - startLocation[1]

    val theAnimator = ValueAnimator.ofFloat(0f, 1f)
    theAnimator.duration = 1000L
    theAnimator.interpolator = AccelerateDecelerateInterpolator()

    theAnimator.addUpdateListener(AnimationUpdateListener(theAnimator,this, startLocation, dx, dy, fadeChildren,
      childrenAlpha, fadeSelf, selfAlpha, endLocation))

    theAnimator.start()
  }

  var state: RocketState = RocketState.OffLine
    private set

  fun dispatchAction(action: Action) {
    val lastState = state
    // The state advances before any animation starts. An invalid action throws here, so nothing
    // visual changes.
    state = lastState.transition(action)
    when(action) {
      is Action.Reset -> {
        //show self, hide name and focus ball
        alpha = 1f
        findViewById<MiniFocusBall>(ViewIds.mini_focus_ball).alpha = 0f
        findViewById<TextView>(ViewIds.text_student_name).alpha = 0f
      }
      is Action.Move ->{
        //animate to endLocation without fading anything
        animateTo(action.endLocation,false,1f,false,1f)
      }

      is Action.Enter ->{
        //animate to endLocation fading children in; fade self in only when coming from OffLine
        val isTop = when(lastState) {
          RocketState.OffLine -> true
          RocketState.OnLine -> false
          else -> throw RuntimeException("Illegal lastState:$lastState for this action:$action!")
        }
        // From OffLine the rocket fades itself in as well as its children; from OnLine only the
        // children fade in.
        animateTo(action.endLocation,true,1f,isTop,1f)
      }
      is Action.Arrive ->{
        //animate to endLocation fading children out
        animateTo(action.endLocation,true,0f,false,1f)
      }
      is Action.Leave ->{
        when(lastState) {
          // From InTop the rocket slides to endLocation while fading out. From OnLine it hides at
          // once and ignores endLocation, which is why the studentData setter passes a zeroed
          // array.
          RocketState.InTop -> animateTo(action.endLocation,false,1f,true,0f)
          RocketState.OnLine -> alpha = 0f
          else -> throw RuntimeException("Illegal lastState:$lastState for this action:$action!")
        }
      }
    }
  }

  var studentData: StudentData? = null
    set(studentData) {
      field = studentData
      // Being online needs connected to be true and neither lowBattery nor notContacted to be set;
      // null data counts as offline.
      val online = studentData?.connected == true && !studentData.lowBattery && !studentData.notContacted

      findViewById<TextView>(ViewIds.text_student_name)!!.text = studentData?.name
      findViewById<MiniFocusBall>(ViewIds.mini_focus_ball)!!.setValue(studentData?.focusValue?.toDouble() ?: 0.0)

      // Only the OffLine and OnLine states react to data changes; an InTop rocket keeps its state
      // until an action moves it.
      if (state == RocketState.OffLine && online) {
        dispatchAction(Action.Reset)
      } else if (state == RocketState.OnLine && !online) {
        dispatchAction(Action.Leave(IntArray(2)))
      }
    }
}

// Lottie 3.4's short member names as the view calls them.
private fun LottieAnimationView.a(startFrame: Int, endFrame: Int) = setMinAndMaxFrame(startFrame, endFrame)
private fun LottieAnimationView.h() = playAnimation()
