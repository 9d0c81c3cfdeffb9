// Stand-in for Minecraft's LazyEntityReference: holds the entity itself, not its UUID.
package net.minecraft;

public final class class_10583<T> {
    private final T entity;

    public class_10583(T entity) { this.entity = entity; }

    public static class_1309 method_73301(class_10583<?> reference, class_1937 world) {
        return reference != null && reference.entity instanceof class_1309 living && !living.method_31481() ? living : null;
    }
}
