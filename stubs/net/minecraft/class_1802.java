// Stand-in for Minecraft's Items.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_42694 = new class_1792(64), field_8175 = new class_1792(1), field_8719 = new class_1792(64);
}
