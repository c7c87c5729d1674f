/*
 * Puts the ViewPager2 and the older ViewPager behind one d_2 binding, chosen by type. A type of 0
 * means ViewPager2 with a RecyclerView adapter, and any other value means ViewPager with a
 * PagerAdapter. Each override casts its arguments according to that same type, so passing the
 * other pager kind throws ClassCastException.
 */
package app.ui.pager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.gallery.TaskDispatcher
import app.observers.DataSetChangeObserver
import com.bumptech.glide.d_2

class PagerAdapterBinding(val type: Int) : d_2() {
    override fun w(view: Any): Any? =
        when (type) {
            // The adapter may be null if none has been set on the pager yet.
            0 -> (view as ViewPager2).adapter
            else -> (view as ViewPager).adapter
        }

    override fun M(
        view: Any,
        adapter: Any,
        observer: TaskDispatcher,
    ) {
        when (type) {
            // ViewPager2 adapters take RecyclerView data observers, so the dispatcher is wrapped
            // in e_2 with argument 1.
            0 -> {
                (adapter as RecyclerView.Adapter<*>).registerAdapterDataObserver(
                    androidx.viewpager2.adapter.e_2(
                        observer,
                        1,
                    ),
                )
            }

            else -> {
                (adapter as PagerAdapter).registerDataSetObserver(DataSetChangeObserver(observer, 1))
            }
        }
    }

    /**
     * The listener argument is ignored, and only the view and type decide the result.
     */
    override fun b(
        view: Any,
        listener: Any,
    ): PagerAttachment =
        when (type) {
            // The second argument, 0 or 1, records which pager kind the attachment wraps.
            0 -> PagerAttachment(view as ViewPager2, 0)
            else -> PagerAttachment(view as ViewPager, 1)
        }
}
