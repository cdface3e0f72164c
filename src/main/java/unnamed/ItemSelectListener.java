/*
 * Callback for a selection, given the chosen index and its value.
 */
package unnamed;

public interface ItemSelectListener {
    public void onSelect(int selectedIndex, String selectedValue);
}
