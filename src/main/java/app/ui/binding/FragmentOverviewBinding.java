/*
 * Inflates fragment_overview and binds its two RecyclerViews under a ConstraintLayout root.
 * inflate creates the root and optionally attaches it. bind then finds recycler_view and
 * rv_overview below the root and throws before constructing anything if either is absent. bind can
 * also be used alone on a view that is already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;

/**
 * Binding for the fragment_overview layout, the overview tab of a plant, insect or mushroom.
 */
public final class FragmentOverviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final RecyclerView rvOverview;

    public FragmentOverviewBinding(ConstraintLayout rootView, RecyclerView recyclerView, RecyclerView rvOverview) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvOverview = rvOverview;
    }

    public static FragmentOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent without attaching lets it supply the root's layout parameters, while
        // the flag decides the attach step.
        View root = inflater.inflate(R.layout.fragment_overview, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the first one missing is named in the exception. */
    public static FragmentOverviewBinding bind(View root) {
        int id = R.id.recycler_view;
        RecyclerView recyclerViewView = ViewBindings.findChildViewById(root, id);
        if (recyclerViewView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id = R.id.rv_overview;
        RecyclerView rvOverviewView = ViewBindings.findChildViewById(root, id);
        if (rvOverviewView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Both ids must resolve, and the root itself must be a ConstraintLayout, or this cast
        // throws ClassCastException. The two lists stay in separate fields even though they share
        // a type.
        return new FragmentOverviewBinding((ConstraintLayout) root, recyclerViewView, rvOverviewView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
