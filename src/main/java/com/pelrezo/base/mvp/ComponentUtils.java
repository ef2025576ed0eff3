/*
 * Performs dependency injection by reflection. It takes the component from the BaseApplication,
 * looks up a public inject method whose parameter is the target's exact runtime class, and invokes
 * it with the target. When no such method exists it retries with the class name minus its last
 * character, so a.b.HomeActivityX becomes a.b.HomeActivity. The context and target overloads throw
 * a RuntimeException when that retry or the call fails, while the presenter overload only logs a
 * warning.
 */
package com.pelrezo.base.mvp;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.Presentation;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;

import com.milavia.rban.AppComponent;
import com.pelrezo.interfaces.base.IBasePresenter;

public class ComponentUtils {

  private static Logger logger = Logger.getLogger(ComponentUtils.class);

  /**
   * Injects the context itself; its application must extend BaseApplication, or the cast fails.
   */
  public static void inject(Context context) {
    AppComponent component = ((BaseApplication) context.getApplicationContext()).component();
    Class clz = component.getClass();
    Method method = null;
    try {
      // getMethod matches the exact parameter class, so an inject method declared for a supertype
      // is not found here.
      method = clz.getMethod("inject", context.getClass());
    } catch (NoSuchMethodException e) {

    }
    if (method == null) {
      // Fall back to the class name without its last character
      String ccName = context.getClass().getName();
      String cName = ccName.substring(0, ccName.length() - 1);
      try {
        method = clz.getMethod("inject", Class.forName(cName));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    if (method != null) {
      try {
        method.invoke(component, context);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }


  /**
   * Same lookup as above, but the target is injected and the context is used only to reach the
   * component; fragments pass themselves with their getContext().
   */
  public static void inject(Object target, Context context) {
    AppComponent component = ((BaseApplication) context.getApplicationContext()).component();
    Class clz = component.getClass();
    Method method = null;
    try {
      method = clz.getMethod("inject", target.getClass());
    } catch (NoSuchMethodException e) {

    }
    if (method == null) {
      String ccName = target.getClass().getName();
      String cName = ccName.substring(0, ccName.length() - 1);
      try {
        method = clz.getMethod("inject", Class.forName(cName));
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    if (method != null) {
      try {
        method.invoke(component, target);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public static void inject(IBasePresenter basePresenter) {
    Object viewObject = basePresenter.getView().get();
    if (viewObject == null) {
      return;
    }

    AppComponent component = null;
    if (viewObject instanceof Context) {
      component = ((BaseApplication) ((Context) viewObject).getApplicationContext()).component();
    } else if (viewObject instanceof androidx.fragment.app.Fragment) {
      // Fragments go through their activity, so the fragment must be attached at this point.
      component =
          ((BaseApplication) ((Fragment) viewObject).getActivity().getApplication()).component();
    } else if (viewObject instanceof android.app.Fragment) {
      component = ((BaseApplication) ((android.app.Fragment) viewObject).getActivity()
          .getApplication()).component();
    } else if (viewObject instanceof Presentation) {
      component =
          ((BaseApplication) ((Presentation) viewObject).getContext().getApplicationContext())
              .component();
    } else if (viewObject instanceof Dialog) {
      component =
          ((BaseApplication) ((Dialog) viewObject).getContext().getApplicationContext())
              .component();
    } else if (viewObject instanceof View) {
      component = ((BaseApplication) ((View) viewObject).getContext().getApplicationContext())
          .component();
    }

    Class clz = component.getClass();
    Method method = null;
    try {
      // The lookup uses the presenter's class, not the view's.
      method = clz.getMethod("inject", basePresenter.getClass());
    } catch (NoSuchMethodException e) {
    }
    if (method == null) {
      String ccName = basePresenter.getClass().getName();
      String cName = ccName.substring(0, ccName.length() - 1);
      try {
        method = clz.getMethod("inject", Class.forName(cName));
      } catch (Exception e) {
        logger.warn(e, e);
      }
    }
    if (method != null) {
      try {
        method.invoke(component, basePresenter);
      } catch (Exception e) {
        logger.warn(e, e);
      }
    }
  }
}
