/*
 * Inflates the taxonomy detail layout and wraps its views in a FragmentTelvaBexTaxonomyBinding.
 * The root is inflated unattached, then added to the parent only when the caller asks. Every
 * required child is then looked up by ID, and the first absent one stops the call with a
 * NullPointerException naming its resource. The views that were found are passed to the binding's
 * constructor, root first, in a fixed order. The object holds no state, so one instance can serve
 * any number of fragments and calls.
 */
package app.telvabex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import app.ui.binding.FragmentTelvaBexTaxonomyBinding
import app.ui.binding.PlantItemBinding

/**
 * Having the (LayoutInflater, ViewGroup?, Boolean) signature of Function3 lets this singleton be
 * passed wherever a binding-inflate function of that shape is expected, in the same way as a
 * generated Binding::inflate reference.
 */
object TelvaBexTaxonomyInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentTelvaBexTaxonomyBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): FragmentTelvaBexTaxonomyBinding {
        // Passing false for attachToRoot means the parent, when present, only supplies layout
        // params here. With a null parent the root is inflated without parent-derived params, and
        // attaching is left to the next line.
        val root = p1.inflate(R.layout.fragment_insect_info_taxonomy, p2, false)
        // Attachment runs before any lookup. If a required view is missing below, the root has
        // already been added to p2. A true flag with a null parent fails here with a
        // NullPointerException from !!.
        if (p3) p2!!.addView(root)
        // Each lookup follows the same pattern. findChildViewById searches the root's descendants
        // by ID, and a null result throws with getResourceName's "package:type/entry" form of the
        // ID appended to the message. A view that exists but has a different class fails the
        // nullable cast with ClassCastException, not the NullPointerException.
        val iv_back = ViewBindings.findChildViewById<View>(root, R.id.iv_back) as AppCompatImageView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_back))
        val iv_back_view_upgrade = ViewBindings.findChildViewById<View>(root, R.id.iv_back_view_upgrade) as AppCompatImageView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_back_view_upgrade))
        ViewBindings.findChildViewById<View>(root, R.id.iv_info_type) as AppCompatImageView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_info_type))
        // Five star icons, one through five, go to the binding in that order.
        val iv_star_1 = ViewBindings.findChildViewById<View>(root, R.id.iv_star_1) as AppCompatImageView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_star_1))
        val iv_star_2 = ViewBindings.findChildViewById<View>(root, R.id.iv_star_2) as AppCompatImageView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_star_2))
        val iv_star_3 = ViewBindings.findChildViewById<View>(root, R.id.iv_star_3) as AppCompatImageView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_star_3))
        val iv_star_4 = ViewBindings.findChildViewById<View>(root, R.id.iv_star_4) as AppCompatImageView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_star_4))
        val iv_star_5 = ViewBindings.findChildViewById<View>(root, R.id.iv_star_5) as AppCompatImageView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_star_5))
        // The title image is cast to ShapeableImageView, so the layout must declare that Material
        // class or a subclass of it.
        val iv_title = ViewBindings.findChildViewById<View>(root, R.id.iv_title) as ShapeableImageView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.iv_title))
        // When the view exists, let passes it to PlantItemBinding::bind. The elvis throw therefore
        // fires only when the view itself is absent, and any failure inside bind propagates from
        // that call unchanged.
        ViewBindings.findChildViewById<View>(root, R.id.native_ad_view)?.let(PlantItemBinding::bind)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.native_ad_view))
        // ShimmerFrameLayout comes from the Facebook shimmer library, so the layout must use that
        // exact class for this cast to succeed.
        ViewBindings.findChildViewById<View>(root, R.id.nativeContainer) as ShimmerFrameLayout?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.nativeContainer))
        // The six rank texts (kingdom, phylum, class, order, family, genus) are looked up
        // alphabetically by ID, not in rank order. Their order in the constructor call below is
        // what decides which parameter each one fills.
        val tv_class_content = ViewBindings.findChildViewById<View>(root, R.id.tv_class_content) as AppCompatTextView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_class_content))
        val tv_family_content = ViewBindings.findChildViewById<View>(root, R.id.tv_family_content) as AppCompatTextView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_family_content))
        val tv_genus_content = ViewBindings.findChildViewById<View>(root, R.id.tv_genus_content) as AppCompatTextView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_genus_content))
        val tv_info_title = ViewBindings.findChildViewById<View>(root, R.id.tv_info_title) as AppCompatTextView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_info_title))
        val tv_info_type = ViewBindings.findChildViewById<View>(root, R.id.tv_info_type) as AppCompatTextView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_info_type))
        val tv_item_name = ViewBindings.findChildViewById<View>(root, R.id.tv_item_name) as AppCompatTextView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_item_name))
        val tv_kingdom_content = ViewBindings.findChildViewById<View>(root, R.id.tv_kingdom_content) as AppCompatTextView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_kingdom_content))
        val tv_order_content = ViewBindings.findChildViewById<View>(root, R.id.tv_order_content) as AppCompatTextView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_order_content))
        val tv_phylum_content = ViewBindings.findChildViewById<View>(root, R.id.tv_phylum_content) as AppCompatTextView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_phylum_content))
        ViewBindings.findChildViewById<View>(root, R.id.tv_rate_ques) as AppCompatTextView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_rate_ques))
        // The upgrade text is checked here and passed as tv_upgrade, between the rank texts and
        // the container views.
        val tv_upgrade = ViewBindings.findChildViewById<View>(root, R.id.tv_upgrade) as AppCompatTextView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_upgrade))
        ViewBindings.findChildViewById<View>(root, R.id.tv_upgrade_des) as AppCompatTextView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_upgrade_des))
        ViewBindings.findChildViewById<View>(root, R.id.tv_upgrade_title) as AppCompatTextView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_upgrade_title))
        // view_content, view_title and view_top_block are all cast to FrameLayout, so the layout
        // must declare each as that class or a subclass.
        val view_content = ViewBindings.findChildViewById<View>(root, R.id.view_content) as FrameLayout?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.view_content))
        val view_info_rate = ViewBindings.findChildViewById<View>(root, R.id.view_info_rate) as ConstraintLayout?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.view_info_rate))
        ViewBindings.findChildViewById<View>(root, R.id.view_info_type) as CardView?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.view_info_type))
        val view_title = ViewBindings.findChildViewById<View>(root, R.id.view_title) as FrameLayout?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.view_title))
        val view_top_block = ViewBindings.findChildViewById<View>(root, R.id.view_top_block) as FrameLayout?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.view_top_block))
        ViewBindings.findChildViewById<View>(root, R.id.view_treatment_content) as LinearLayoutCompat?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.view_treatment_content))
        // view_upgrade and view_info_rate are ConstraintLayout containers, and each is passed on
        // to the binding.
        val view_upgrade = ViewBindings.findChildViewById<View>(root, R.id.view_upgrade) as ConstraintLayout?
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.view_upgrade))
        // The cast requires the layout's root element to be a ConstraintLayout. The constructor
        // takes 24 positional arguments: the root and 23 children. Several of them share a type,
        // such as the seven AppCompatImageViews and the eleven AppCompatTextViews, so swapping two
        // of the same type still compiles but binds the wrong view.
        return FragmentTelvaBexTaxonomyBinding(
            root as ConstraintLayout,
            iv_back,
            iv_back_view_upgrade,
            iv_star_1,
            iv_star_2,
            iv_star_3,
            iv_star_4,
            iv_star_5,
            iv_title,
            tv_class_content,
            tv_family_content,
            tv_genus_content,
            tv_info_title,
            tv_info_type,
            tv_item_name,
            tv_kingdom_content,
            tv_order_content,
            tv_phylum_content,
            tv_upgrade,
            view_content,
            view_info_rate,
            view_title,
            view_top_block,
            view_upgrade
        )
    }
}
