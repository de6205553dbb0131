/*
 * Inflates each generated view binding class in this package under Robolectric and collects the
 * failures, so a single run reports every broken layout at once. bindingClasses finds the classes
 * by listing the directory that holds the compiled AboutusActivityBinding class. It keeps the
 * names ending in Binding that implement ViewBinding. Each binding is inflated into a new
 * FrameLayout through its static inflate method, and its root must sit under that parent. Calling
 * bind on that root must return a binding with the same root. Only InvocationTargetException is
 * collected, so a reflection error such as a missing method stops the test at once.
 */
package com.yx.cloud.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.yx.cloud.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every screen, dialog and list row is built through its binding class. Each binding's inflate
 * must find every view it binds, with the type it casts to, in the layout it names. A plain
 * Application keeps the check to the resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesIntoAParentAndBindsAllItsViews() throws Exception {
        // Wrapping the application in AppTheme makes that theme's attributes available while each
        // layout inflates.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        List<Class<?>> bindings = bindingClasses();
        // Without this check, an empty directory scan would let the loop run zero times and the
        // test pass with nothing checked.
        assertTrue("no binding class found", !bindings.isEmpty());
        for (Class<?> type : bindings) {
            // main_frameng holds BottomLayoutView, which only MainActivity2 can host: its screen
            // test inflates it.
            if (type == MainFramengBinding.class) {
                continue;
            }
            // Each binding gets its own parent, so the parent check below compares against this
            // binding's container and not a shared one.
            FrameLayout parent = new FrameLayout(inflater.getContext());
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // The receiver is null because inflate is static, and attachToParent is true, so
                // the root should end up as a child of parent.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, true);
                View root = binding.getRoot();
                assertNotNull(type.getSimpleName(), root);
                assertSame(type.getSimpleName(), parent, root.getParent());
                // Binding the same tree again finds the same views.
                ViewBinding again = (ViewBinding) type.getMethod("bind", View.class).invoke(null, root);
                assertSame(type.getSimpleName(), root, again.getRoot());
            } catch (InvocationTargetException e) {
                // getCause unwraps the exception that inflate or bind itself threw, so the report
                // names the real error rather than the reflection wrapper.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // The message lists one failure per line, and an empty list passes with an empty message.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        String pkg = BindingInflateTest.class.getPackage().getName();
        URL url = BindingInflateTest.class.getClassLoader().getResource(
                AboutusActivityBinding.class.getName().replace('.', '/') + ".class");
        // This needs the classes to load from a directory on disk, because new File on a URI works
        // only for file URIs, and the parent directory is this package's folder.
        File dir = new File(url.toURI()).getParentFile();
        List<Class<?>> result = new ArrayList<>();
        for (String name : dir.list()) {
            if (name.endsWith("Binding.class")) {
                // Removing the last 6 characters drops ".class", so "AboutusActivityBinding.class"
                // becomes "AboutusActivityBinding".
                Class<?> c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                // A class whose name ends in Binding but does not implement ViewBinding is skipped
                // and never inflated.
                if (ViewBinding.class.isAssignableFrom(c)) {
                    result.add(c);
                }
            }
        }
        return result;
    }
}
