/* Stand-in for AndroidAutoSize (not served from Maven Central): a screen that gives its own design size. */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
