/*
 * Registers the moth saddle screen handler type under Silkworms.id("moth_saddle") and keeps it in
 * a static field; the type carries one Integer alongside each screen it opens.
 */
package com.renvito.silkworms.registry;

import com.renvito.silkworms.Silkworms;
import com.renvito.silkworms.screen.MothSaddleScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.minecraft.class_9135;

public final class ModScreenHandlers {
    /**
     * Null until register() runs, and each call to register() assigns it again.
     */
    public static ExtendedScreenHandlerType<MothSaddleScreenHandler, Integer> MOTH_SADDLE;

    private ModScreenHandlers() {}

    public static void register() {
        // The client-side factory passes the received Integer straight to createClient as
        // entityId, and class_9135.field_48550 is the value paired with it for that Integer.
        MOTH_SADDLE = class_2378.method_10230(
                class_7923.field_41187,
                Silkworms.id("moth_saddle"),
                new ExtendedScreenHandlerType<>(
                        (syncId, playerInventory, entityId) -> MothSaddleScreenHandler.createClient(syncId, playerInventory, entityId),
                        class_9135.field_48550
                )
        );
    }
}
