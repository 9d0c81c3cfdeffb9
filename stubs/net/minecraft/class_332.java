// Stand-in for Minecraft's DrawContext: drawing is left out.
package net.minecraft;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {}
    public void method_51427(class_1799 stack, int x, int y) {}
    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {}
}
