// Stand-ins for names that the merged app/crashlytics/CrashlyticsHelper.kt (Firebase Crashlytics internals, Material's
// tab indicator) uses in package app.crashlytics: InfoScreen is the callback it gets an activity through (it does
// nothing with it); BaseActivity the current-time source that default settings are made for (none of its members is
// called); G is TabLayout's isTabIndicatorFullWidth; contentWidth and contentHeight are the size of a tab view's
// content (package-private in Material's TabView, read by reflection).
package app.crashlytics

import android.app.Activity
import com.google.android.material.tabs.TabLayout

interface InfoScreen {
    fun d(activity: Activity?)
}

interface BaseActivity

val TabLayout.G: Boolean
    get() = isTabIndicatorFullWidth

val TabLayout.TabView.contentWidth: Int
    get() = TabLayout.TabView::class.java.getDeclaredMethod("getContentWidth").apply { isAccessible = true }.invoke(this) as Int

val TabLayout.TabView.contentHeight: Int
    get() = TabLayout.TabView::class.java.getDeclaredMethod("getContentHeight").apply { isAccessible = true }.invoke(this) as Int
