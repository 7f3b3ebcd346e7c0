package app.headband2;

public interface ContactStateListener {
    /**
     * Called on the main thread; true when the native contact state is 0 (in contact).
     */
    void onContactStateChanged(boolean contact);
}
