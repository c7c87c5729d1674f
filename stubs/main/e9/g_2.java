// Stand-in for Material's BottomSheetDialog under its obfuscated name, as the merged insets listener in
// app/reward/PangleRewardAdapter.kt reads it: o = its edge-to-edge callback, h = its behavior (W = the behavior's
// callbacks), k = the sheet. Material keeps those private, so this dialog, a real BottomSheetDialog, holds its own.
package e9;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class g_2 extends BottomSheetDialog {
    public f_2 o;
    public final Behavior h = new Behavior();
    public View k;

    public g_2(Context context) {
        super(context);
    }

    public static class Behavior {
        public final ArrayList<BottomSheetBehavior.BottomSheetCallback> W = new ArrayList<>();
    }
}
