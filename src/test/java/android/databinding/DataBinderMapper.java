package android.databinding;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

/**
 * Tests only, until the generated mapper (src/main/java/android/databinding/DataBinderMapper.java) compiles: it
 * waits for binding classes of screens still out of the build. Maps a layout to the binding class of its name
 * (the generated mapper's rule) through that class's bind(View, DataBindingComponent). Delete once the real one is in.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;
    private static final String[] PACKAGES = {"com.bralelix.mellevel", "com.garrolia.library", "com.rd.veuisdk"};

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        StringBuilder name = new StringBuilder();
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String p : PACKAGES) {
            try {
                Class<?> cls = Class.forName(p + ".databinding." + name + "Binding");
                return (ViewDataBinding) cls.getMethod("bind", View.class, DataBindingComponent.class).invoke(null, view, bindingComponent);
            } catch (ClassNotFoundException e) {
                // next package
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
            }
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/")) return 0;
        String name = tag.substring(7, tag.lastIndexOf('_'));
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "layout", "com.bralelix.mellevel");
    }

    String convertBrIdToString(int id) {
        return null;
    }
}
