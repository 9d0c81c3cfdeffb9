// Stand-in for Minecraft's PlayerEntity: inventory (main hand slot 0, off hand 40), abilities, open handler.
package net.minecraft;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    public class_1703 field_7512;

    protected class_1657(class_1937 world) { super(class_1299.field_6097, world); }

    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    public boolean method_68878() { return abilities.field_7477; }
    /**
     * The main hand is always slot 0 here, unlike Minecraft, which reads the selected hotbar slot.
     */
    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(hand == class_1268.field_5808 ? 0 : 40); }
    public void method_7353(class_2561 message, boolean overlay) {}
    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }
}
