/*
 * Holds two process-wide RxJava PublishSubjects, one for show requests and one for hide requests,
 * and emitShow and emitHide each push true into their own subject. A PublishSubject delivers only
 * to observers already subscribed, so an emit made before anyone subscribes is lost.
 */
package app.base.avatar;

/**
 * 发送显示、隐藏的事件
 */
public final class FocusBallEvents {
    public static final FocusBallEvents INSTANCE = new FocusBallEvents();
    public static final io.reactivex.subjects.PublishSubject<Boolean> showSubject;
    public static final io.reactivex.subjects.PublishSubject<Boolean> hideSubject;

    static {
        showSubject = io.reactivex.subjects.PublishSubject.create();
        hideSubject = io.reactivex.subjects.PublishSubject.create();
    }

    public final io.reactivex.subjects.PublishSubject<Boolean> getShowSubject() {
        return showSubject;
    }

    public final io.reactivex.subjects.PublishSubject<Boolean> getHideSubject() {
        return hideSubject;
    }

    public final void emitHide() {
        hideSubject.onNext(Boolean.valueOf(true));
    }

    public final void emitShow() {
        showSubject.onNext(Boolean.valueOf(true));
    }
}
