// Stand-in for Minecraft's ServerPlayerEntity: opens handled screens, keeping Fabric's opening data for the client.
package net.minecraft;

import java.util.OptionalInt;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;

public class class_3222 extends class_1657 {
    public Object openingData;
    private int syncId;

    public class_3222(class_3218 world) { super(world); }

    public OptionalInt method_17355(class_3908 factory) {
        syncId = syncId % 100 + 1;
        field_7512 = factory.createMenu(syncId, method_31548(), this);
        if (factory instanceof ExtendedScreenHandlerFactory<?> extended) openingData = extended.getScreenOpeningData(this);
        return OptionalInt.of(syncId);
    }
}
