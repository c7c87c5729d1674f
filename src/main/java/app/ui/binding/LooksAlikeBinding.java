/*
 * Inflates the fragment_looks_alike layout and collects its views into one object. inflate creates
 * the view tree, optionally adds it to a parent, then checks each required child in a fixed order.
 * If every child exists it builds the binding; otherwise it throws, naming the first child it
 * could not find. Some children, such as the shimmer container and the botanist ConstraintLayout,
 * are only checked for presence and are not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alroren.plantidentifier.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LooksAlikeBinding implements ViewBinding {
    public final AppCompatTextView askDetailView;
    public final AppCompatTextView chatTitleView;
    public final AppCompatImageView botanistIcon;
    public final AppCompatTextView descriptionView;
    public final LinearLayoutCompat emptyContainer;
    public final RelativeLayout rootView;
    public final AppCompatTextView notTitleView;
    public final RecyclerView similarList;
    public final AppCompatTextView tvStartChat;

    public LooksAlikeBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        this.rootView = relativeLayout;
        this.botanistIcon = appCompatImageView;
        this.emptyContainer = linearLayoutCompat;
        this.similarList = recyclerView;
        this.askDetailView = appCompatTextView;
        this.chatTitleView = appCompatTextView2;
        this.descriptionView = appCompatTextView3;
        this.notTitleView = appCompatTextView4;
        this.tvStartChat = appCompatTextView5;
    }

    /**
     * Passing false to LayoutInflater.inflate lets the parent supply layout parameters without
     * attaching the view. Attaching then happens only through the explicit addView, so when z5 is
     * true the parent must not be null.
     */
    public static LooksAlikeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z5) {
        View inflate = layoutInflater.inflate(R.layout.fragment_looks_alike, viewGroup, false);
        if (z5) {
            viewGroup.addView(inflate);
        }
        // i6 holds the id of the child being looked up, so when a check fails the exception below
        // can name that child.
        int i6 = R.id.iv_botanist;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_botanist);
        if (appCompatImageView != null) {
            i6 = R.id.ll_view_empty;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.ll_view_empty);
            if (linearLayoutCompat != null) {
                i6 = R.id.native_ad_view;
                // The ad view is fetched as a plain View and handed to PlantItemBinding.bind; no
                // field of this binding keeps it.
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.native_ad_view);
                if (findChildViewById != null) {
                    PlantItemBinding.bind(findChildViewById);
                    i6 = R.id.nativeContainer;
                    // This is only a presence check; the shimmer container is not stored.
                    if (((ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.nativeContainer)) != null) {
                        i6 = R.id.rv_similar;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_similar);
                        if (recyclerView != null) {
                            i6 = R.id.tv_ask_detail;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_ask_detail);
                            if (appCompatTextView != null) {
                                i6 = R.id.tv_chat_title;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_chat_title);
                                if (appCompatTextView2 != null) {
                                    i6 = R.id.tvDesc;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDesc);
                                    if (appCompatTextView3 != null) {
                                        i6 = R.id.tvNotTitle;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvNotTitle);
                                        if (appCompatTextView4 != null) {
                                            i6 = R.id.tv_start_chat;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_start_chat);
                                            if (appCompatTextView5 != null) {
                                                i6 = R.id.view_botanist;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.view_botanist)) != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // root cast assumes the layout's top element is a
                                                    // RelativeLayout; if it is not, a ClassCastException
                                                    // is thrown. The five text views are passed in the
                                                    // order ask detail, chat title, description, not
                                                    // title, start chat.
                                                    return new LooksAlikeBinding((RelativeLayout) inflate, appCompatImageView, linearLayoutCompat, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name. For example, if tv_chat_title
        // is absent, i6 was last set to R.id.tv_chat_title and the message ends with that name.
        // When z5 is true the view has already been added to the parent before this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
