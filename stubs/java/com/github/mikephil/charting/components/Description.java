/* Stand-in for MPAndroidChart 3.1 (not served from Maven Central): a chart's description text. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
