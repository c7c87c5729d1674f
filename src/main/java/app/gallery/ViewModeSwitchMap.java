package app.gallery;

public abstract class ViewModeSwitchMap {

    public static final int[] $SwitchMap$app$gallery$ViewMode;

    static {
        // Maps ViewMode ordinals to case numbers. Only MyPlants gets 1; every other entry stays 0.
        int[] map = new int[ViewMode.values().length];
        try {
            map[ViewMode.MyPlants.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$gallery$ViewMode = map;
    }
}
