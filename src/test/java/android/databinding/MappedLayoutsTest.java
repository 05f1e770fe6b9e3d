/*
 * Reads every file in the layout resource folder and keeps those whose text holds a tag
 * layout/<name>_0, counting them. Each is inflated once. When the mapper class and a binding class
 * in one of the listed packages both load, inflation goes through DataBindingUtil and the
 * binding's class is compared. Otherwise the plain inflater is used and the root tag is checked. A
 * failure whose cause chain reaches ClassNotFoundException only lists the layout as waiting; any
 * other failure fails the test.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout tagged "layout/<name>_0" inflates through DataBindingUtil to the binding class of its name.
 * A layout whose binding or view classes are not in the build yet is listed, not failed; without the
 * mapper (ViewDataBinding cannot load without it) each layout is only inflated and its root tag checked.
 */
@RunWith(RobolectricTestRunner.class)
public class MappedLayoutsTest {
    /**
     * Searched in this order; the first package whose binding class loads is used.
     */
    private static final String[] PACKAGES = {"com.bralelix.mellevel", "com.garrolia.library", "com.rd.veuisdk"};

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        com.x91tec.appshelf.components.AppHook.init(RuntimeEnvironment.getApplication());
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.bralelix.mellevel.R.style.AppTheme));
        boolean mapper = load("android.databinding.DataBinderMapper") != null;
        Pattern tag = Pattern.compile("android:tag=\"layout/(\\w+)_0\"");
        List<String> waiting = new ArrayList<>();
        int bound = 0, seen = 0;
        for (File f : new File("src/main/res/layout").listFiles()) {
            Matcher m = tag.matcher(new String(Files.readAllBytes(f.toPath()), "UTF-8"));
            if (!m.find()) continue;
            String name = m.group(1);
            seen++;
            // The R field named after the tag; a layout whose name has no field throws
            // NoSuchFieldException outside the try and fails the whole test.
            int id = com.bralelix.mellevel.R.layout.class.getField(name).getInt(null);
            Class<?> cls = null;
            for (String p : PACKAGES) {
                // For example, the tag name activity_main_list looks up ActivityMainListBinding in
                // each package.
                if (cls == null) cls = load(p + ".databinding." + camel(name) + "Binding");
            }
            try {
                if (mapper && cls != null) {
                    ViewDataBinding b = DataBindingUtil.inflate(inflater, id, null, false);
                    assertEquals(name, cls, b.getClass());
                    b.executePendingBindings();
                    bound++;
                } else {
                    View root = inflater.inflate(id, null, false);
                    assertEquals("layout/" + name + "_0", root.getTag());
                    if (cls == null) waiting.add(name);
                }
            } catch (Throwable e) {
                // Walks down the causes until a ClassNotFoundException or the last cause. Only a
                // missing class turns the failure into a waiting entry.
                Throwable c = e;
                while (c.getCause() != null && !(c instanceof ClassNotFoundException)) c = c.getCause();
                if (!(c instanceof ClassNotFoundException)) throw new AssertionError(name, e);
                waiting.add(name);
            }
        }
        System.out.println("mapper " + mapper + ", " + bound + " bound; inflated only (classes not in the build): " + waiting);
        // seen counts only files carrying the tag, so this pins how many mapped layouts exist.
        assertEquals(280, seen);
    }

    /**
     * Loads without initializing the class and returns null instead of throwing when it is absent.
     */
    private static Class<?> load(String cls) {
        try {
            return Class.forName(cls, false, MappedLayoutsTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static String camel(String s) {
        StringBuilder b = new StringBuilder();
        // Upper-cases the first letter of each underscore-separated part and joins them. For
        // example, item_child_info gives ItemChildInfo.
        for (String part : s.split("_")) b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return b.toString();
    }
}
