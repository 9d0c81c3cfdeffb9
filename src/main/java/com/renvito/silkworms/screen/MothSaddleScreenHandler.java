package com.renvito.silkworms.screen;

import com.renvito.silkworms.entity.SilkMothEntity;
import com.renvito.silkworms.registry.ModScreenHandlers;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.jetbrains.annotations.Nullable;

public class MothSaddleScreenHandler extends class_1703 {
    @Nullable
    private final SilkMothEntity moth;

    /**
     * Slot 0 is the saddle, 1 to 27 the player's inventory rows and 28 to 36 the hotbar. The
     * positions match the frames that MothSaddleScreen draws.
     */
    public MothSaddleScreenHandler(int syncId, class_1661 playerInventory, class_1263 saddleInventory, @Nullable SilkMothEntity moth) {
        super(ModScreenHandlers.MOTH_SADDLE, syncId);
        this.moth = moth;
        this.method_7621(new class_1735(saddleInventory, 0, 8, 18) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_31574(class_1802.field_8175);
            }

            @Override
            public int method_7675() {
                return 1;
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
        }
    }

    /**
     * The client gets an empty one-slot inventory that the server keeps in step. The moth is null
     * when the id is not a moth in the player's world.
     */
    public static MothSaddleScreenHandler createClient(int syncId, class_1661 playerInventory, int entityId) {
        class_1297 entity = playerInventory.field_7546.method_73183().method_8469(entityId);
        return new MothSaddleScreenHandler(syncId, playerInventory, new class_1277(1),
                entity instanceof SilkMothEntity moth ? moth : null);
    }

    @Nullable
    public SilkMothEntity getMoth() {
        return this.moth;
    }

    /**
     * The saddle goes to the player's slots, hotbar first; anything else tries the saddle slot.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        boolean moved = index == 0
                ? this.method_7616(stack, 1, this.field_7761.size(), true)
                : this.method_7616(stack, 0, 1, false);
        if (!moved) return class_1799.field_8037;
        slot.method_53512(stack.method_7960() ? class_1799.field_8037 : stack);
        return original;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.moth != null && this.moth.method_5805() && this.moth.method_5858(player) < 64.0;
    }
}
