package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;

/**
 * Binding for one row of the overview list in OverviewAdapter.
 */
public final class ItemOverviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout layoutNativeAd;
    public final ConstraintLayout layoutNormal;
    public final AppCompatTextView tvReadMore;

    public ItemOverviewBinding(FrameLayout rootView, FrameLayout layoutNativeAd, ConstraintLayout layoutNormal, AppCompatTextView tvReadMore) {
        this.rootView = rootView;
        this.layoutNativeAd = layoutNativeAd;
        this.layoutNormal = layoutNormal;
        this.tvReadMore = tvReadMore;
    }

    public static ItemOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the first one missing is named in the exception. */
    public static ItemOverviewBinding bind(View root) {
        int id = R.id.layout_native_ad;
        FrameLayout layoutNativeAdView = ViewBindings.findChildViewById(root, id);
        if (layoutNativeAdView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.layout_normal;
        ConstraintLayout layoutNormalView = ViewBindings.findChildViewById(root, id);
        if (layoutNormalView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.tv_read_more;
        AppCompatTextView tvReadMoreView = ViewBindings.findChildViewById(root, id);
        if (tvReadMoreView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new ItemOverviewBinding((FrameLayout) root, layoutNativeAdView, layoutNormalView, tvReadMoreView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
