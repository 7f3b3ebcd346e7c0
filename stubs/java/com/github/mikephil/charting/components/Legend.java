/* Stand-in for MPAndroidChart 3.1 (not served from Maven Central): a chart's legend. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
