package fusi.reactive;

public interface HeadbandStatusSource {
    /**
     * DEFAULT is the single shared DefaultHolder instance, created when the interface is
     * initialized.
     */
    static final HeadbandStatusSource.DefaultHolder DEFAULT = HeadbandStatusSource.DefaultHolder.INSTANCE;

    static final class DefaultHolder {
        public static final HeadbandStatusSource.DefaultHolder INSTANCE = new HeadbandStatusSource.DefaultHolder();
    }
}
