/*
 * Bundles a results screen made of a ConstraintLayout root, a top and a bottom LinearLayoutCompat,
 * a RecyclerView, a text view and a nested title bar binding. getRoot gives the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ResultsBinding implements ViewBinding {
    public final LinearLayoutCompat adContainer;
    public final LinearLayoutCompat bottomAdContainer;
    public final AppCompatTextView emptyText;
    public final ConstraintLayout rootView;
    public final RecyclerView resultsList;
    public final TitleBarBinding titleBar;

    /**
     * Arguments arrive as root, adContainer, list, bottomAdContainer, text and title bar. The two
     * LinearLayoutCompat parameters share a type, so passing them in swapped order compiles but
     * misplaces them.
     */
    public ResultsBinding(ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat2, RecyclerView recyclerView, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, TitleBarBinding titleBarBinding) {
        this.rootView = constraintLayout;
        this.adContainer = linearLayoutCompat2;
        this.resultsList = recyclerView;
        this.bottomAdContainer = linearLayoutCompat;
        this.emptyText = appCompatTextView;
        this.titleBar = titleBarBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
