/*
 * A single shared zero-argument function that always returns null, passed where a parameters
 * supplier is required but none is wanted.
 */
package tech.velvivan.focuscourse.evaluation.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoParameters extends Lambda<Object> implements Function0<Object> {
  public static final NoParameters INSTANCE = new NoParameters();

  public NoParameters() {
    super(0);
  }

  @Override
  public Object invoke() {
    return null;
  }
}
