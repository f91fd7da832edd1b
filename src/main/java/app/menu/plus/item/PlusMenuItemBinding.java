/*
 * Holds only a nested Counter with a plain int, zero by default, and its getter and setter.
 */
package app.menu.plus.item;

/** Holder of the plus menu item's counter. */
public class PlusMenuItemBinding {
    public static class Counter {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
