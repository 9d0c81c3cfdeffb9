// Stand-in for Minecraft's Screen.
package net.minecraft;

public abstract class class_437 {
    public int field_22789, field_22790;
    protected class_327 field_22793;

    /**
     * The title is dropped here, while Minecraft's Screen keeps it for getTitle.
     */
    protected class_437(class_2561 title) {}

    protected void method_25426() {}
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
}
