// Stand-in for the R8 lambda group that app/crashlytics/CrashlyticsHelper.kt wraps a named component's factory in
// (kind 1): it creates the component through its own factory inside a trace section named after the component.
package ac

import android.os.Trace
import ta.ComponentFactory
import ta.b_2

class d_2<T>(@JvmField val name: String, @JvmField val component: b_2<T>, @JvmField val kind: Int) : ComponentFactory<T> {
    override fun create(container: Any?): T {
        Trace.beginSection(name)
        try {
            return component.f.create(container)
        } finally {
            Trace.endSection()
        }
    }
}
