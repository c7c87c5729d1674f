// Stand-in for the drop-down end-icon controller of Material's text fields, known only by the name the merged
// focus listener (language/FocusHandler.kt, its last kind) gives it: it follows the field's focus and collapses
// when the field loses it.
package controls;

public abstract class ExpandController {
    public boolean isFocused;
    public boolean isExpanded;

    public abstract void refresh();

    public abstract void setExpanded(boolean expanded);
}
