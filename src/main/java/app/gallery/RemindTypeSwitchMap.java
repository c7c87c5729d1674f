/*
 * Maps RemindType ordinals to switch case numbers: Fertilizing 1, Misting 2, Rotating 3. Every
 * other ordinal stays 0, the default case.
 */
package app.gallery;

import com.soltara.plantidentify.kindwise.reminder.RemindType;

public abstract class RemindTypeSwitchMap {

    public static final int[] $SwitchMap$com$soltara$plantidentify$kindwise$reminder$RemindType;

    static {
        int[] map = new int[RemindType.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialization.
        try {
            map[RemindType.Fertilizing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RemindType.Misting.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RemindType.Rotating.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$soltara$plantidentify$kindwise$reminder$RemindType = map;
    }
}
