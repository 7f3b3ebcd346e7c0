package app.base.avatar;

/**
 * 发送显示、隐藏的事件
 */
public final class FocusBallEvents {
    /**
     * Both emitters always send true, so which field fires, not the value, is what tells show from
     * hide.
     */
    public static final FocusBallEvents INSTANCE = new FocusBallEvents();
    public static final a0.a.q.a<Boolean> showSubject;
    public static final a0.a.q.a<Boolean> hideSubject;

    static {
        showSubject = new a0.a.q.a<>();
        hideSubject = new a0.a.q.a<>();
    }

    public final a0.a.q.a<Boolean> getShowSubject() {
        return showSubject;
    }

    public final a0.a.q.a<Boolean> getHideSubject() {
        return hideSubject;
    }

    public final void emitHide() {
        hideSubject.b(Boolean.valueOf(true));
    }

    public final void emitShow() {
        showSubject.b(Boolean.valueOf(true));
    }
}
