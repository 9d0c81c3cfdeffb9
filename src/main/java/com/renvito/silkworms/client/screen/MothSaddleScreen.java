/*
 * Draws the moth saddle container screen without a background image, painting every panel, slot
 * and border as filled rectangles. method_2389 centres a 176 by 166 panel and draws a framed
 * preview of the handler's moth. When method_60953 is true it adds an item icon and a translated
 * label, then draws one slot plus the 27 inventory and 9 hotbar slot frames. method_25394 runs the
 * superclass pass and then method_2380.
 */
package com.renvito.silkworms.client.screen;

import com.renvito.silkworms.entity.SilkMothEntity;
import com.renvito.silkworms.screen.MothSaddleScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_490;

@Environment(EnvType.CLIENT)
public class MothSaddleScreen extends class_465<MothSaddleScreenHandler> {
    private static final int PANEL_BASE = 0xFFC6C6C6;
    private static final int PANEL_LIGHT = 0xFFFFFFFF;
    private static final int PANEL_DARK = 0xFF555555;
    private static final int SLOT_FILL = 0xFF8B8B8B;
    private static final int SLOT_DARK = 0xFF373737;
    private static final int SLOT_LIGHT = 0xFFFFFFFF;
    private static final int PREVIEW_FILL = 0xFF1E1E1E;
    private static final int PREVIEW_ENTITY_SIZE = 14;
    private static final int PREVIEW_X1 = 26;
    private static final int PREVIEW_Y1 = 18;
    private static final int PREVIEW_X2 = 78;
    private static final int PREVIEW_Y2 = 70;

    public MothSaddleScreen(MothSaddleScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // field_2792 and field_2779 act as the panel's width and height in the centring maths in
        // method_2389.
        field_2792 = 176;
        field_2779 = 166;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        field_25267 = 8;
        // Places the label 94 above the panel's bottom, so 166 - 94 = 72.
        field_25270 = field_2779 - 94;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Centres the panel on screen. For example, with field_22789 at 400 the panel starts at
        // left = (400 - 176) / 2 = 112.
        int left = (field_22789 - field_2792) / 2;
        int top = (field_22790 - field_2779) / 2;
        int right = left + field_2792;
        int bottom = top + field_2779;

        // Each fill is inset one pixel further than the last, leaving a light top-left edge and a
        // dark bottom-right edge around the grey base.
        context.method_25294(left, top, right, bottom, PANEL_DARK);
        context.method_25294(left, top, right - 1, bottom - 1, PANEL_LIGHT);
        context.method_25294(left + 1, top + 1, right - 1, bottom - 1, PANEL_BASE);

        // The preview frame spans 26..78 by 18..70, a 52-pixel square, and its dark fill covers
        // the inner 50 pixels.
        drawInsetBox(context, left + PREVIEW_X1, top + PREVIEW_Y1, left + PREVIEW_X2, top + PREVIEW_Y2, PREVIEW_FILL);

        SilkMothEntity moth = this.field_2797.getMoth();
        // A null moth leaves the frame empty instead of drawing an entity.
        if (moth != null) {
            class_490.method_2486(
                context,
                left + PREVIEW_X1,
                top + PREVIEW_Y1,
                left + PREVIEW_X2,
                top + PREVIEW_Y2,
                PREVIEW_ENTITY_SIZE,
                0.0625f,
                mouseX,
                mouseY,
                moth
            );
        }

        // The icon and the text key silkworms.moth.leashed are drawn only while method_60953 is
        // true, and the text uses PANEL_DARK without a shadow.
        if (moth != null && moth.method_60953()) {
            context.method_51427(class_1802.field_8719.method_7854(), left + 116, top + 26);
            context.method_51439(
                this.field_22793,
                class_2561.method_43471("silkworms.moth.leashed"),
                left + 104,
                top + 46,
                PANEL_DARK,
                false
            );
        }

        // This single frame sits at 8,18, to the right of the preview's 26..78 columns.
        drawSlot(context, left + 8, top + 18);

        // Three rows of nine frames on an 18-pixel pitch. Row 2, column 8 lands at 8 + 144 = 152
        // across and 84 + 36 = 120 down.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                drawSlot(context, left + 8 + col * 18, top + 84 + row * 18);
            }
        }

        // The separate bottom row sits at 142, which is 4 pixels below the last grid row's 120 +
        // 18 = 138.
        for (int col = 0; col < 9; col++) {
            drawSlot(context, left + 8 + col * 18, top + 142);
        }
    }

    private void drawSlot(class_332 context, int innerX, int innerY) {
        // Dark covers an 18-pixel square from one pixel up and left, and light is then painted
        // from the inner corner. Only the top-left edge stays dark, the bottom-right edge shows
        // light, and a 16-pixel fill covers the middle.
        context.method_25294(innerX - 1, innerY - 1, innerX + 17, innerY + 17, SLOT_DARK);
        context.method_25294(innerX, innerY, innerX + 17, innerY + 17, SLOT_LIGHT);
        context.method_25294(innerX, innerY, innerX + 16, innerY + 16, SLOT_FILL);
    }

    private void drawInsetBox(class_332 context, int x1, int y1, int x2, int y2, int fill) {
        // Uses the same layering as drawSlot but on the given rectangle: a dark top-left edge, a
        // light bottom-right edge, and the caller's fill inside.
        context.method_25294(x1, y1, x2, y2, SLOT_DARK);
        context.method_25294(x1 + 1, y1 + 1, x2, y2, SLOT_LIGHT);
        context.method_25294(x1 + 1, y1 + 1, x2 - 1, y2 - 1, fill);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // method_2380 runs after the superclass pass, so whatever it draws lands over the rest of
        // the screen.
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }
}
