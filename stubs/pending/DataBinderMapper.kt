// Placeholder (not a stand-in): see HomeActivity.kt. Until the first commit's DataBinderMapper compiles, a layout's
// binding class is found by name (layout/<name>_0 -> <Name>Binding in the app's databinding packages).
package android.databinding

import android.view.View

class DataBinderMapper {
    fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val name = view.resources.getResourceEntryName(layoutId)
        val cls = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
        for (p in arrayOf("com.bralelix.mellevel", "com.garrolia.library", "com.rd.veuisdk")) {
            val c = try { Class.forName("$p.databinding.$cls") } catch (e: ClassNotFoundException) { continue }
            return c.getMethod("bind", View::class.java, DataBindingComponent::class.java).invoke(null, view, component) as ViewDataBinding
        }
        return null
    }

    fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    fun getLayoutId(tag: String?): Int {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0
        val app = com.x91tec.appshelf.components.AppHook.getApp() ?: return 0
        return app.resources.getIdentifier(tag.substring(7, tag.length - 2), "layout", app.packageName)
    }

    fun convertBrIdToString(id: Int): String? = null

    companion object {
        @JvmField
        val TARGET_MIN_SDK = 16
    }
}
