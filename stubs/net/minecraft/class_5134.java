// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = entry("max_health"), field_23719 = entry("movement_speed"),
            field_23720 = entry("flying_speed"), field_23721 = entry("attack_damage"), field_47760 = entry("scale");

    private static class_6880<class_1320> entry(String name) {
        class_1320 attribute = new class_1320(name);
        return () -> attribute;
    }
}
