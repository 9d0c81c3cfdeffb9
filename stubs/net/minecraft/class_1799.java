// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public int method_7914() { return item.maxCount; }
    public void method_7934(int amount) { count -= amount; }
    /**
     * Copies keep only item and count here, while Minecraft's copies also carry the stack's
     * components.
     */
    public class_1799 method_46651(int count) { return method_7960() ? field_8037 : new class_1799(item, count); }
    public class_1799 method_7972() { return method_46651(count); }
}
