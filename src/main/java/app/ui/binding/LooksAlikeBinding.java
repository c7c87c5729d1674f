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

import com.alroren.plantidentifier.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import c0.q_2;

/**
 * Binding for the fragment_looks_alike layout. The root is a RelativeLayout and nine views are
 * kept.
 */
public final class LooksAlikeBinding implements g3.a {
    public final AppCompatTextView askDetailView;
    public final AppCompatTextView chatTitleView;
    public final AppCompatImageView botanistIcon;
    public final AppCompatTextView descriptionView;
    public final LinearLayoutCompat emptyContainer;
    public final RelativeLayout rootView;
    public final AppCompatTextView notTitleView;
    public final RecyclerView similarList;
    public final AppCompatTextView startChatView;

    public LooksAlikeBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        this.rootView = relativeLayout;
        this.botanistIcon = appCompatImageView;
        this.emptyContainer = linearLayoutCompat;
        this.similarList = recyclerView;
        this.askDetailView = appCompatTextView;
        this.chatTitleView = appCompatTextView2;
        this.descriptionView = appCompatTextView3;
        this.notTitleView = appCompatTextView4;
        this.startChatView = appCompatTextView5;
    }

    /**
     * Inflates with attachToRoot false and attaches by hand only when z5 is true. viewGroup must
     * therefore be non-null whenever z5 is true.
     */
    public static LooksAlikeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z5) {
        View inflate = layoutInflater.inflate(R.layout.fragment_looks_alike, viewGroup, false);
        // Attaching happens before the child checks. If a lookup fails, the inflated view stays
        // added to viewGroup when the exception is thrown.
        if (z5) {
            viewGroup.addView(inflate);
        }
        // i6 tracks the ID being tested, so the message names the first missing child.
        int i6 = R.id.iv_botanist;
        AppCompatImageView appCompatImageView = (AppCompatImageView) q_2.G(R.id.iv_botanist, inflate);
        if (appCompatImageView != null) {
            i6 = R.id.ll_view_empty;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) q_2.G(R.id.ll_view_empty, inflate);
            if (linearLayoutCompat != null) {
                i6 = R.id.native_ad_view;
                // native_ad_view is fetched as a plain View and passed to PlantItemBinding.bind
                // before the remaining lookups run. If that call throws, the later IDs are never
                // checked.
                View findChildViewById = q_2.G(R.id.native_ad_view, inflate);
                if (findChildViewById != null) {
                    PlantItemBinding.bind(findChildViewById);
                    i6 = R.id.nativeContainer;
                    // nativeContainer and view_botanist must exist but are not stored.
                    if (((ShimmerFrameLayout) q_2.G(R.id.nativeContainer, inflate)) != null) {
                        i6 = R.id.rv_similar;
                        RecyclerView recyclerView = (RecyclerView) q_2.G(R.id.rv_similar, inflate);
                        if (recyclerView != null) {
                            i6 = R.id.tv_ask_detail;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) q_2.G(R.id.tv_ask_detail, inflate);
                            if (appCompatTextView != null) {
                                i6 = R.id.tv_chat_title;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) q_2.G(R.id.tv_chat_title, inflate);
                                if (appCompatTextView2 != null) {
                                    i6 = R.id.tvDesc;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) q_2.G(R.id.tvDesc, inflate);
                                    if (appCompatTextView3 != null) {
                                        i6 = R.id.tvNotTitle;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) q_2.G(R.id.tvNotTitle, inflate);
                                        if (appCompatTextView4 != null) {
                                            i6 = R.id.tv_start_chat;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) q_2.G(R.id.tv_start_chat, inflate);
                                            if (appCompatTextView5 != null) {
                                                i6 = R.id.view_botanist;
                                                if (((ConstraintLayout) q_2.G(R.id.view_botanist, inflate)) != null) {
                                                    // The root cast runs only after all eleven lookups
                                                    // succeed.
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
        // Lookups run against inflate, so the message uses the inflated view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
