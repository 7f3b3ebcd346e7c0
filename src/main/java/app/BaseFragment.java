/*
 * An abstract fragment that inflates a layout chosen by the subclass, requires its host to be a
 * BaseActivity, and routes messages, loading display and switch actions through that activity.
 * onAttach stores the activity. onViewCreated builds the loading dialog and, when retry is
 * enabled, registers the primary and secondary actions. onDestroyView dismisses the dialog and
 * clears the view cache, so the helpers depend on onAttach and onViewCreated having run.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import app.ui.base.loading.LoadingDialog;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class BaseFragment extends Fragment {

  @LayoutRes public abstract int getLayoutResId();

  // region Attributes
  public boolean retryEnabled;

  public HashMap viewCache;
  /**
   * Set only in onAttach. showMessage and showMessageRes use it without a null check.
   */
  public BaseActivity baseActivity;
  /**
   * Null until onViewCreated. showLoading and dismissLoading dereference it directly.
   */
  public LoadingDialog loadingDialog;

  /**
   * The lazy runs TeacherCheckAction once, on the first isTeacher call. That action releases
   * NavigationManager and yields false, so isTeacher always returns false.
   */
  public final Lazy isTeacherLazy = LazyKt.lazy(TeacherCheckAction.INSTANCE);

  /**
   * Both defaults are NoOpAction instances that return Unit and do nothing. The getters are not
   * final, so a subclass can override them to supply other actions.
   */
  public final Function0<Unit> primaryAction = NoOpAction.NO_OP_SECONDARY;
  public final Function0<Unit> secondaryAction = NoOpAction.NO_OP_PRIMARY;

  // endregion

  @Override
  public void onAttach(Context context) {
    if (context == null) {
      // checkNotNullParameter throws when its argument is null, so the throw null after it only
      // satisfies the compiler.
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }

    super.onAttach(context);

    // This check runs after super.onAttach, so a host that is not a BaseActivity is still attached
    // before the IllegalArgumentException is thrown.
    if (context instanceof BaseActivity) {
      baseActivity = (BaseActivity) context;
    } else {
      throw new IllegalArgumentException("Activity must extent BaseActivity!");
    }
  }

  // region Function to override
  public Function0<Unit> getSecondaryAction() {
    return secondaryAction;
  }

  public Function0<Unit> getPrimaryAction(){
    return primaryAction;
  }

  public final boolean isTeacher() {
    return (Boolean) isTeacherLazy.getValue();
  }

  public boolean isRetryEnabled() {
    return retryEnabled;
  }
  // endregion

  // region Helper Functions
  public final void showMessage(String text) {
    if (text == null) {
      Intrinsics.checkNotNullParameter(text, "text");
      throw null;
    }

    baseActivity.speak(text);
  }

  public final void showMessageRes(@StringRes int resId) {
    baseActivity.speakResource(resId);
  }

  public final void showLoading() {
    loadingDialog.show();
  }

  public final void dismissLoading() {
    loadingDialog.dismiss();
  }

  // endregion

  @Override
  public void onDestroyView() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater == null) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      throw null;
    }

    // The fragment manager adds the returned view itself, so inflating with attachToRoot true
    // would attach it twice.
    return inflater.inflate(getLayoutResId(), container, false /* attachToRoot */);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (view == null) {
      Intrinsics.checkNotNullParameter(view, "view");
      throw null;
    }

    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

    loadingDialog = new LoadingDialog(context);

    // region switch listener
    if (isRetryEnabled()) {
      baseActivity.setSwitchListeners(getPrimaryAction(), getSecondaryAction());
    }
    // endregion
  }

  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  public static final KProperty[] properties = {
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseFragment.class), "isTeacher", "isTeacher()Z"))
  };
}
