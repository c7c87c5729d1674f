/*
 * Exposes a static array that holds a single attribute id value.
 */
package app.ui.theme;

public abstract class ThemeAttributes {

    public static final int[] attributes = new int[]{16842948};
}
