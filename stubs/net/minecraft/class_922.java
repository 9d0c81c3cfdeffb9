// Stand-in for Minecraft's LivingEntityRenderer: its model, and method_62355 behind method_62354.
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> {
    protected M field_4737;

    /**
     * This stub ignores shadowRadius, unlike Minecraft, which stores it as the renderer's shadow
     * radius.
     */
    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        field_4737 = model;
    }

    public M method_4038() { return field_4737; }
    public abstract class_2960 method_3885(S state);
    public void method_62354(T entity, S state, float tickProgress) { method_62355(entity, state, tickProgress); }
    public void method_62355(T entity, S state, float tickProgress) { super.method_62354(entity, state, tickProgress); }
}
