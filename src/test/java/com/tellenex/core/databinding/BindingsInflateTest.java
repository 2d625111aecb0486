package com.tellenex.core.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.XmlResourceParser;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tellenex.numerology2.R;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

/**
 * Inflates every view-binding class in the build through its own inflate(LayoutInflater,
 * ViewGroup, boolean), so a layout that lacks a view fails with the id the class reports. A class
 * that only has bind(View) (its inflate was never generated or was dropped) gets its layout, named
 * after the class, inflated the way its callers do: a merge layout into a parent, bind(parent);
 * any other layout on its own, bind(root). A merged binding that its callers build from views they
 * find themselves (no inflate, no bind) is skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsInflateTest {

  private static final String[] PACKAGES = {
    "com/tellenex/core/databinding", "com/tellenex/numerology2/databinding",
    "com/tellenex/numerology2/bdui/databinding", "com/tellenex/numerology2/debugging/databinding",
    "com/tellenex/numerology2/widgets/databinding", "unnamed",
  };

  /** Merged bindings whose recovered class name is not their layout's name. */
  private static final Map<String, String> LAYOUT_OF =
      Collections.singletonMap("unnamed.DayItemBinding", "item_calendar_day");

  /**
   * settings_fragment serves com.tellenex.core.databinding.SettingsFragmentBinding, which the
   * settings screens use. The older com.tellenex.numerology2.databinding.SettingsFragmentBinding
   * names the same ids with other types (chooseUser a TextView where the layout has a
   * SettingsItemView, a CoordinatorLayout root ...): no one layout can serve both.
   */
  /** Holds EnterNumiaIdView, which needs its context to be the activity itself. */
  private static final String NEEDS_ACTIVITY = "com.tellenex.core.databinding.NumiaIdFragmentBinding";

  private static final String CONFLICTING = "com.tellenex.numerology2.databinding.SettingsFragmentBinding";

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Fresco.initialize(app);
    // An activity, for the layouts that hold a fragment container (activity_main's nav host); the
    // nav host itself is replaced by a plain fragment, so no screen is navigated to.
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
    activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
      @Override
      public Fragment instantiate(ClassLoader loader, String className) {
        return new Fragment();
      }
    });
    ContextThemeWrapper context = new ContextThemeWrapper(activity, R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    // EnterNumiaIdView registers its keyboard listener with its context, which must be the activity.
    activity.setTheme(R.style.AppTheme);
    LayoutInflater activityInflater = LayoutInflater.from(activity);
    List<Class<?>> bindings = bindingClasses();
    assertTrue("binding classes found: " + bindings.size(), bindings.size() > 150);
    List<String> failures = new ArrayList<>();
    for (Class<?> c : bindings) {
      FrameLayout parent = new FrameLayout(context);
      if (method(c, "inflate", LayoutInflater.class, ViewGroup.class, boolean.class) == null
          && method(c, "inflate", LayoutInflater.class, ViewGroup.class) == null
          && method(c, "inflate", LayoutInflater.class) == null && method(c, "bind", View.class) == null) {
        continue; // built by its callers from views they look up themselves: nothing to inflate
      }
      if (c.getName().equals(CONFLICTING)) {
        try {
          inflate(c, inflater, parent);
          failures.add(c.getName() + ": inflates settings_fragment, which is written for the core binding");
        } catch (InvocationTargetException expected) {
          assertTrue(expected.getCause() instanceof ClassCastException);
        }
        continue;
      }
      try {
        ViewBinding binding = inflate(c, NEEDS_ACTIVITY.equals(c.getName()) ? activityInflater : inflater, parent);
        assertNotNull(c.getName() + ": inflate returned null", binding);
        assertNotNull(c.getName() + ": no root", binding.getRoot());
      } catch (Throwable t) {
        Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
        failures.add(c.getName() + ": " + cause);
      }
    }
    assertEquals(String.join("\n", failures), 0, failures.size());
  }

  private static ViewBinding inflate(Class<?> c, LayoutInflater inflater, ViewGroup parent)
      throws Exception {
    Method three = method(c, "inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
    if (three != null) {
      return (ViewBinding) three.invoke(null, inflater, parent, false);
    }
    Method two = method(c, "inflate", LayoutInflater.class, ViewGroup.class);
    if (two != null) {
      return (ViewBinding) two.invoke(null, inflater, parent);
    }
    Method one = method(c, "inflate", LayoutInflater.class);
    if (one != null) {
      return (ViewBinding) one.invoke(null, inflater);
    }
    String layout = LAYOUT_OF.getOrDefault(c.getName(), c.getSimpleName().replaceAll("Binding$", "")
        .replaceAll("(?<=[a-z0-9])(?=[A-Z])", "_").toLowerCase());
    int id = inflater.getContext().getResources()
        .getIdentifier(layout, "layout", inflater.getContext().getPackageName());
    assertTrue(c.getName() + ": no layout " + layout, id != 0);
    Method bind = method(c, "bind", View.class);
    assertNotNull(c.getName() + ": neither inflate nor bind", bind);
    if (isMerge(inflater, id)) {
      inflater.inflate(id, parent, true);
      return (ViewBinding) bind.invoke(null, parent);
    }
    return (ViewBinding) bind.invoke(null, inflater.inflate(id, parent, false));
  }

  private static boolean isMerge(LayoutInflater inflater, int id) throws Exception {
    try (XmlResourceParser p = inflater.getContext().getResources().getLayout(id)) {
      while (p.next() != XmlPullParser.START_TAG) { }
      return "merge".equals(p.getName());
    }
  }

  private static Method method(Class<?> c, String name, Class<?>... params) {
    try {
      Method m = c.getDeclaredMethod(name, params);
      if (!Modifier.isStatic(m.getModifiers())) {
        return null;
      }
      m.setAccessible(true);
      return m;
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  private static List<Class<?>> bindingClasses() throws Exception {
    ClassLoader loader = BindingsInflateTest.class.getClassLoader();
    List<Class<?>> out = new ArrayList<>();
    for (String pkg : PACKAGES) {
      for (URL url : Collections.list(loader.getResources(pkg))) {
        if (!"file".equals(url.getProtocol())) {
          continue;
        }
        File[] files = new File(url.toURI()).listFiles();
        for (File f : files == null ? new File[0] : files) {
          String n = f.getName();
          if (!n.endsWith("Binding.class")) {
            continue;
          }
          Class<?> c = Class.forName(pkg.replace('/', '.') + "." + n.replace(".class", ""), false,
              loader);
          if (ViewBinding.class.isAssignableFrom(c) && !c.isInterface() && !out.contains(c)) {
            out.add(c);
          }
        }
      }
    }
    return out;
  }
}
