/*
 * One compile-time int identifier for the launcher icon, inlined by callers.
 */
package app.di2;

public final class IconResources {
    public static final int base_ic_launcher = 2131623936;
}
