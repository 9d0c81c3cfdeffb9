// Stand-in for Minecraft's TameableEntity: tamed flag and owner; a change runs method_56996.
package net.minecraft;

public abstract class class_1321 extends class_1429 {
    private boolean tamed;
    private class_10583<class_1309> owner;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

    public boolean method_6181() { return tamed; }
    public void method_6173(boolean tamed, boolean updateAttributes) { this.tamed = tamed; if (updateAttributes) method_56996(); }
    protected void method_56996() {}
    public void method_6170(class_1657 player) { owner = new class_10583<>(player); method_6173(true, true); }
    public class_10583<class_1309> method_66287() { return owner; }
    public class_1309 method_35057() { return class_10583.method_73301(owner, method_73183()); }
    public boolean method_6171(class_1309 entity) { return entity == method_35057(); }
    public boolean method_6178(class_1309 target, class_1309 owner) { return true; }
    /**
     * Only the tamed flag is saved here, while Minecraft also saves the owner and the sitting
     * state.
     */
    protected void method_5652(class_11372 view) { super.method_5652(view); view.method_71472("Tame", tamed); }
    // Attributes are not saved here, so loading applies the tamed ones again.
    protected void method_5749(class_11368 view) { super.method_5749(view); method_6173(view.method_71433("Tame", false), true); }
}
