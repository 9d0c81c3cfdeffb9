// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public class_2338 method_10087(int distance) { return new class_2338(method_10263, method_10264 - distance, method_10260); }
}
