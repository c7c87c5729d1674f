// R8's names for androidx.lifecycle classes as the merged app/color/DeferredRunnable.kt uses them: x_2 is
// LifecycleRegistry, m_2 is Lifecycle.Event (both public and served).
package androidx.lifecycle

typealias x_2 = LifecycleRegistry
typealias m_2 = Lifecycle.Event
