package app.gallery;

public abstract class ViewModeSwitchMap {

    public static final int[] $SwitchMap$app$gallery$ViewMode;

    static {
        // Maps HistoryType ordinals to case numbers. Only MyPlants gets 1; every other entry stays 0.
        int[] map = new int[HistoryType.values().length];
        try {
            map[HistoryType.MyPlants.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$gallery$ViewMode = map;
    }
}
