// Stand-in for Minecraft's Model.
package net.minecraft;

public abstract class class_3879<S> {
    private final class_630 root;

    protected class_3879(class_630 root) { this.root = root; }

    public void method_2819(S state) {}
    public final class_630 method_63512() { return root; }
}
