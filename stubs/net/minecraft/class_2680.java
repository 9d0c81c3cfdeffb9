// Stand-in for Minecraft's BlockState: here a block is air or solid.
package net.minecraft;

public class class_2680 {
    private final boolean air;

    public class_2680(boolean air) { this.air = air; }

    public boolean method_26215() { return air; }
}
