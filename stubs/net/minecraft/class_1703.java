// Stand-in for Minecraft's ScreenHandler: its slots and the insertion that shift-clicks use.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    private final class_3917<?> type;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        field_7763 = syncId;
    }

    public class_3917<?> method_17358() { return type; }
    protected class_1735 method_7621(class_1735 slot) { field_7761.add(slot); return slot; }
    public abstract class_1799 method_7601(class_1657 player, int slot);
    public abstract boolean method_7597(class_1657 player);

    // First tops up stacks of the same item, then fills empty slots that take the stack.
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < endIndex - startIndex && !stack.method_7960(); i++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - i : startIndex + i);
                class_1799 there = slot.method_7677();
                // Items match here without comparing components, unlike Minecraft, which also
                // needs equal components; leftovers can fill several empty slots, where Minecraft
                // fills one.
                boolean fits = pass == 0 ? there.method_7909() == stack.method_7909() && !there.method_7960()
                        : there.method_7960() && slot.method_7680(stack);
                int amount = fits ? Math.min(stack.method_7947(), slot.method_7676(stack) - there.method_7947()) : 0;
                if (amount > 0) {
                    slot.method_53512(stack.method_46651(there.method_7947() + amount));
                    stack.method_7934(amount);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
