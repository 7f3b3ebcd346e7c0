/*
 * A zero-argument Kotlin function used as the lazy initializer for BaseFragment.isTeacher. Each
 * call releases NavigationManager and returns false.
 */
package app;

import app.navigation.NavigationManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TeacherCheckAction extends Lambda implements Function0 {

  public TeacherCheckAction() {
    super(0);
  }

  public static final TeacherCheckAction INSTANCE = new TeacherCheckAction();

  @Override public Object invoke() {
    NavigationManager.INSTANCE.release();
    return false;
  }
}
