/*
 * When a reminder animation ends, moves the CourseVideoActivity's animation image and reminder
 * text back to the X positions given at construction and clears the activity's
 * reminderAnimationStarted flag. Every callback throws Kotlin's null-parameter exception for a
 * null animator; the start, repeat and cancel callbacks do nothing else.
 */
package app.training.video;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import app.di2.ViewIds;

import tech.velvivan.focuscourse.training.video.CourseVideoActivity;

public final class ReminderAnimatorListener implements Animator.AnimatorListener {
    public final CourseVideoActivity activity;
    public final float imageX;
    public final float textX;

    public ReminderAnimatorListener(CourseVideoActivity activity, ObjectAnimator imageAnimator, ObjectAnimator textAnimator, float imageX, float textX) {
        this.activity = activity;
        // imageX and textX are the resting positions restored in onAnimationEnd. For example,
        // imageX 120f puts the image back at x = 120 wherever the animation left it.
        this.imageX = imageX;
        this.textX = textX;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        if (animator == null) {
            Intrinsics.checkNotNullParameter(null, "animator");
            throw null;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (animator == null) {
            Intrinsics.checkNotNullParameter(null, "animator");
            throw null;
        }
        // Both views come from the activity's findCachedView. A missing view fails the not-null
        // check before setX runs.
        AppCompatImageView animation_image = (AppCompatImageView) this.activity.findCachedView(ViewIds.animation_image);
        Intrinsics.checkNotNullExpressionValue(animation_image, "animation_image");
        animation_image.setX(this.imageX);
        AppCompatTextView text_reminder = (AppCompatTextView) this.activity.findCachedView(ViewIds.text_reminder);
        Intrinsics.checkNotNullExpressionValue(text_reminder, "text_reminder");
        text_reminder.setX(this.textX);
        // The flag is cleared only after both views are back in place.
        this.activity.reminderAnimationStarted = false;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (animator == null) {
            Intrinsics.checkNotNullParameter(null, "animator");
            throw null;
        }
    }

    /**
     * Cancel restores nothing itself. Android's Animator calls onAnimationEnd after
     * onAnimationCancel, so a cancelled reminder is reset there.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        if (animator == null) {
            Intrinsics.checkNotNullParameter(null, "animator");
            throw null;
        }
    }
}
