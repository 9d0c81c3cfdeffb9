// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_26980 = class_3414.method_47908(class_2960.method_60655("minecraft", "block.amethyst_block.chime")),
            field_14925 = class_3414.method_47908(class_2960.method_60655("minecraft", "entity.parrot.fly"));
}
