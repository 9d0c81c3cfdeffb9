/*
 * Drives one silk moth through taming, healing, saddling, its saddle screen, riding, flight,
 * lifetime, saving, targeting, sounds and rendering. The owner is a player subclass that records
 * the last message sent to it. Before each test, StartMod.start() runs, three shared config
 * settings are reset, a fresh moth is spawned at (0, 70, 0) and the owner is placed at (0, 64, 2).
 * Items go through hold(), interactions through use(), and tick() advances only the moth.
 */
package com.renvito.silkworms.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.renvito.silkworms.SilkwormsConfig;
import com.renvito.silkworms.client.model.SilkMothEntityModel;
import com.renvito.silkworms.client.render.CocoonEntityRenderState;
import com.renvito.silkworms.client.render.CocoonEntityRenderer;
import com.renvito.silkworms.client.render.SilkMothEntityRenderState;
import com.renvito.silkworms.client.render.SilkMothEntityRenderer;
import com.renvito.silkworms.registry.ModEntities;
import com.renvito.silkworms.registry.ModScreenHandlers;
import com.renvito.silkworms.registry.ModSounds;
import com.renvito.silkworms.screen.MothSaddleScreenHandler;
import example.StartMod;
import java.util.HashMap;
import java.util.stream.StreamSupport;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class SilkMothEntityTest {
    /**
     * One map serves as both the write and the read side of the moth's save data, so a save
     * followed by a load passes through the same keys. A missing key yields the fallback, and a
     * value stored as the other type fails the cast.
     */
    static class View extends HashMap<String, Object> implements class_11368, class_11372 {
        public int method_71424(String key, int fallback) { return (Integer) getOrDefault(key, fallback); }
        public boolean method_71433(String key, boolean fallback) { return (Boolean) getOrDefault(key, fallback); }
        public void method_71465(String key, int value) { put(key, value); }
        public void method_71472(String key, boolean value) { put(key, value); }
    }

    final class_3218 world = new class_3218(64);
    class_2561 message;
    /**
     * Overrides method_7353 to keep the last text in message, which the mount-refusal test reads.
     */
    final class_3222 owner = new class_3222(world) {
        public void method_7353(class_2561 text, boolean overlay) { message = text; }
    };
    /**
     * The config is one shared instance, so changes outlive a test. start() resets taming, riding
     * and lifetime, and soundsFollowTheSettings restores the two sound settings itself.
     */
    final SilkwormsConfig config = SilkwormsConfig.get();
    SilkMothEntity moth;

    @BeforeEach
    void start() throws Exception {
        StartMod.start();
        config.enableMothTaming = config.enableMothRiding = true;
        config.silkMothLifetimeSeconds = 300;
        moth = spawn(ModEntities.SILK_MOTH, 0, 70);
        world.method_8649(owner);
        owner.method_5808(0, 64, 2, 0, 0);
    }

    <T extends class_1297> T spawn(class_1299<T> type, double x, double y) {
        T entity = type.method_5883(world, class_3730.field_16459);
        entity.method_5808(x, y, 0, 0, 0);
        world.method_8649(entity);
        return entity;
    }

    class_1799 hold(class_1657 player, class_1792 item, int count) {
        // Fills inventory slot 0 and returns the main-hand stack. The tests read counts from that
        // returned stack, so slot 0 must be what the hand holds.
        player.method_31548().method_5447(0, new class_1799(item, count));
        return player.method_5998(class_1268.field_5808);
    }

    class_1269 use(class_1657 player) { return moth.method_5992(player, class_1268.field_5808); }

    void tameAndSaddle(boolean saddle) {
        // Three feeds tame an untamed moth. The last line overwrites slot 0 with a zero-count
        // stack, so later interactions start without the feed item or the saddle.
        hold(owner, class_1802.field_42694, 3);
        use(owner); use(owner); use(owner);
        if (saddle) { hold(owner, class_1802.field_8175, 1); use(owner); }
        hold(owner, null, 0);
    }

    /**
     * Calls only the moth's tick method, never the world's, so other entities stay where the test
     * put them.
     */
    void tick(int times) { for (int i = 0; i < times; i++) moth.method_5773(); }

    @Test
    void thirdFeedTamesAndEachFeedTakesOneLeaf() {
        class_1799 leaves = hold(owner, class_1802.field_42694, 5);
        assertSame(class_1269.field_52422, use(owner));
        use(owner);
        assertFalse(moth.method_6181());
        // Five leaves minus two feeds leave 3, and the taming third feed leaves 2.
        assertEquals(3, leaves.method_7947());
        use(owner);
        assertTrue(moth.method_6171(owner));
        assertEquals(2, leaves.method_7947());
        // Taming raises health to 16, up from the 4 a fresh moth has, and sets the base of
        // attribute field_47760 to 2.0.
        assertEquals(16.0F, moth.method_6032());
        assertEquals(2.0, moth.method_5996(class_5134.field_47760).method_6194());
    }

    @Test
    void feedingTakesNothingInCreativeWithTamingOffOrOnTheClient() {
        // With field_7477 set, three feeds tame the moth yet all 3 leaves remain.
        owner.method_31549().field_7477 = true;
        class_1799 leaves = hold(owner, class_1802.field_42694, 3);
        use(owner); use(owner); use(owner);
        assertTrue(moth.method_6181());
        assertEquals(3, leaves.method_7947());
        owner.method_31549().field_7477 = false;
        moth = spawn(ModEntities.SILK_MOTH, 0, 70);
        // With taming off, a fresh moth stays untamed and the count stays at 3.
        config.enableMothTaming = false;
        use(owner); use(owner); use(owner);
        assertFalse(moth.method_6181());
        assertEquals(3, leaves.method_7947());
        config.enableMothTaming = true;
        // This moth belongs to a world built with true, the client case in the test name. It is
        // never added, and its use answers field_5812 without taking a leaf.
        moth = ModEntities.SILK_MOTH.method_5883(new class_1937(true, 64) {}, class_3730.field_16459);
        assertSame(class_1269.field_5812, use(owner));
        assertEquals(3, leaves.method_7947());
    }

    @Test
    void ownerHealsAHurtMothButNotAFullOne() {
        tameAndSaddle(false);
        // From 10 health, one leaf heals to 14, a gain of 4, and leaves 1 of 2. At the full 16,
        // the use returns field_5811 and takes nothing.
        moth.method_6033(10.0F);
        class_1799 leaves = hold(owner, class_1802.field_42694, 2);
        use(owner);
        assertEquals(14.0F, moth.method_6032());
        assertEquals(1, leaves.method_7947());
        moth.method_6033(16.0F);
        assertSame(class_1269.field_5811, use(owner));
        assertEquals(1, leaves.method_7947());
    }

    @Test
    void ownerSaddlesButAStrangerOrASneakingOwnerDoesNot() {
        tameAndSaddle(false);
        class_3222 stranger = new class_3222(world);
        class_1799 saddle = hold(stranger, class_1802.field_8175, 1);
        use(stranger);
        // The stranger's saddle count stayed at 1. Sneaking with a saddle opens
        // MothSaddleScreenHandler instead of saddling, and only the plain use saddles and empties
        // the owner's hand.
        owner.method_5660(true);
        hold(owner, class_1802.field_8175, 1);
        use(owner);
        assertFalse(moth.isSaddled());
        assertEquals(1, saddle.method_7947());
        assertInstanceOf(MothSaddleScreenHandler.class, owner.field_7512);
        owner.method_5660(false);
        use(owner);
        assertTrue(moth.isSaddled());
        assertTrue(owner.method_5998(class_1268.field_5808).method_7960());
    }

    @Test
    void saddleScreenOpensOnBothSidesAndDraws() {
        tameAndSaddle(true);
        // The sneaking use opens the server handler for the same moth. It passes method_7597
        // because the moth is 6 above and 2 across from the owner.
        owner.method_5660(true);
        use(owner);
        var server = (MothSaddleScreenHandler) owner.field_7512;
        assertSame(moth, server.getMoth());
        assertTrue(server.method_7597(owner));
        // The client handler takes owner.openingData as the entity id that createClient looks up,
        // and so finds the same moth.
        MothSaddleScreenHandler client = ModScreenHandlers.MOTH_SADDLE.create(2, owner.method_31548(), (Integer) owner.openingData);
        assertSame(moth, client.getMoth());
        assertSame(ModScreenHandlers.MOTH_SADDLE, client.method_17358());
        // Slot 36 is the ninth hotbar slot: x = 8 + 8 × 18 = 152 at y 142. Slot 27 ends the third
        // inventory row: y = 84 + 2 × 18 = 120.
        class_1735 hotbarEnd = client.field_7761.get(36);
        assertEquals(152, hotbarEnd.field_7873);
        assertEquals(142, hotbarEnd.field_7872);
        assertEquals(120, client.field_7761.get(27).field_7872);
        class_437 screen = ((class_3929.class_3930<MothSaddleScreenHandler, ?>) class_3929.PROVIDERS
                .get(ModScreenHandlers.MOTH_SADDLE)).create(client, owner.method_31548(), class_2561.method_43471("t"));
        int[] drawn = new int[2];
        class_332 context = new class_332() {
            public void method_25294(int x1, int y1, int x2, int y2, int color) { drawn[0]++; }
            public void method_51427(class_1799 stack, int x, int y) { drawn[1]++; }
        };
        moth.method_5954(owner, true);
        screen.method_25394(context, 0, 0, 0);
        // Fill calls are expected as 3 + 3 + 37 × 3 = 117, 37 being the handler's slot count, with
        // one item drawn.
        assertArrayEquals(new int[] {3 + 3 + 37 * 3, 1}, drawn);
    }

    @Test
    void shiftClickMovesOnlySaddlesBetweenSlotAndInventory() {
        tameAndSaddle(true);
        moth.method_6722(owner);
        var handler = (MothSaddleScreenHandler) owner.field_7512;
        // Shift-clicking slot 0 searches slots 1 to 36 from the end. The saddle lands in slot 36,
        // which is player inventory index 8, and the moth loses its saddle.
        handler.method_7601(owner, 0);
        assertFalse(moth.isSaddled());
        assertTrue(owner.method_31548().method_5438(8).method_31574(class_1802.field_8175));
        hold(owner, class_1802.field_42694, 1);
        // Leaves in hotbar slot 28 try the saddle slot, which accepts only the saddle item, so the
        // move returns an empty stack.
        assertTrue(handler.method_7601(owner, 28).method_7960());
        assertFalse(moth.isSaddled());
        // Slot 36 still holds the saddle and moves it back, saddling the moth again.
        handler.method_7601(owner, 36);
        assertTrue(moth.isSaddled());
    }

    @Test
    void ownerRidesASaddledMothAndSteersItsFlight() {
        tameAndSaddle(true);
        // With the saddle on and no sneak, use mounts the owner, who becomes the controlling
        // passenger.
        use(owner);
        assertSame(moth, owner.method_5854());
        assertSame(owner, moth.method_5642());
        // Pitch -30 with field_6250 at 1 lifts the moth above 70 and moves it toward positive z in
        // one tick.
        owner.method_5808(0, 64, 2, 0, -30.0F);
        owner.field_6250 = 1.0F;
        tick(1);
        assertTrue(moth.method_23318() > 70.0 && moth.method_23321() > 0.0);
        owner.method_6100(true);
        owner.field_6250 = 0.0F;
        double y = moth.method_23318();
        tick(1);
        // With method_6100(true) and no forward value, one tick raises the moth by 0.195 / 6 =
        // 0.0325.
        assertEquals(0.195 / 6, moth.method_23318() - y, 1e-6);
    }

    @Test
    void mountIsRefusedWithoutSaddleRidingLeashOrWithARider() {
        tameAndSaddle(false);
        // An unsaddled use sends the needs_saddle text instead of mounting.
        use(owner);
        assertEquals(class_2561.method_43471("silkworms.moth.needs_saddle"), message);
        tameAndSaddle(true);
        // Neither the riding-off use nor the leashed use may mount, and the single null-vehicle
        // check below covers both.
        config.enableMothRiding = false;
        use(owner);
        config.enableMothRiding = true;
        moth.method_5954(owner, true);
        use(owner);
        assertNull(owner.method_5854());
        moth = spawn(ModEntities.SILK_MOTH, 0, 70);
        tameAndSaddle(true);
        // A silkworm already riding the moth blocks the owner's mount, and as a passenger it does
        // not control the moth.
        spawn(ModEntities.SILKWORM, 0, 64).method_5804(moth);
        use(owner);
        assertNull(owner.method_5854());
        assertNull(moth.method_5642());
    }

    @ParameterizedTest
    @ValueSource(doubles = {70, 64})
    void secondForwardTapStartsCruiseInTheAirButNotOnTheGround(double height) {
        // The moth starts at the given height. At 70 it is above the owner's 64, and the forward
        // taps 1, 0, 1, 0 start a cruise with positive z velocity; at 64 they do not.
        moth.method_5808(0, height, 0, 0, 0);
        tameAndSaddle(true);
        use(owner);
        owner.method_5808(0, 64, 2, 0, 8.0F);
        for (float forward : new float[] {1, 0, 1, 0}) {
            owner.field_6250 = forward;
            tick(1);
        }
        assertEquals(height > 64, moth.method_18798().field_1350 > 0);
    }

    @Test
    void untamedMothDiesAfterItsLifetimeAndARiddenOneDropsItsTarget() {
        // One second of lifetime is 20 ticks: the moth survives 20 and is removed on the 21st.
        config.silkMothLifetimeSeconds = 1;
        moth = spawn(ModEntities.SILK_MOTH, 0, 70);
        tick(20);
        assertFalse(moth.method_31481());
        tick(1);
        assertTrue(moth.method_31481());
        moth = spawn(ModEntities.SILK_MOTH, 0, 70);
        // Tamed and saddled under the same one-second lifetime, it outlives 21 ticks.
        tameAndSaddle(true);
        tick(21);
        assertFalse(moth.method_31481());
        use(owner);
        // Once the moth is ridden, one tick clears the target set here and leaves navigation idle.
        moth.method_5980(spawn(ModEntities.SILKWORM, 3, 64));
        tick(1);
        assertNull(moth.method_5968());
        assertTrue(moth.method_5942().method_6357());
    }

    @Test
    void tamedMothSavedWithoutSaddleTrackingGetsOneSaddleOnceAndDropsItOnDeath() {
        tameAndSaddle(false);
        View view = new View();
        moth.method_5652(view);
        // LifeTicks holds 300 seconds × 20 = 6000.
        assertEquals(6000, view.get("LifeTicks"));
        assertEquals(3, view.get("TameFeeds"));
        // With SaddleMigrated removed, loading gives the moth a saddle.
        view.remove("SaddleMigrated");
        moth.method_5749(view);
        assertTrue(moth.isSaddled());
        // Death runs twice, then a second save and load leave the moth unsaddled. The world holds
        // exactly one saddle item entity, so neither the grant nor the drop repeats.
        moth.method_6078(new class_1282());
        moth.method_6078(new class_1282());
        moth.method_5652(view);
        moth.method_5749(view);
        assertFalse(moth.isSaddled());
        assertEquals(1, StreamSupport.stream(world.method_27909().spliterator(), false)
                .filter(e -> e instanceof class_1542 item && item.method_6983().method_31574(class_1802.field_8175)).count());
    }

    @Test
    void flightGoalsFollowTheOwnerAndTargetTheOwnersHostileFoes() {
        // Untamed, with the owner holding leaves, the moth starts navigating within one tick.
        hold(owner, class_1802.field_42694, 1);
        tick(1);
        assertFalse(moth.method_5942().method_6357());
        tameAndSaddle(false);
        // Tamed and moved 40 away, one tick brings it within 4 of the owner.
        moth.method_5808(40, 70, 0, 0, 0);
        tick(1);
        assertTrue(moth.method_5739(owner) < 4.0F);
        // An entity from creeperType set as the owner's attacker is not targeted, while the
        // anonymous class_1588 passed to the owner's method_6114 is.
        class_1299<class_1548> creeperType = class_1299.class_1300.method_5903(class_1548::new, class_1311.field_6294).method_5905(null);
        owner.method_6015(creeperType.method_5883(world, class_3730.field_16459));
        tick(1);
        assertNull(moth.method_5968());
        class_1299<class_1588> hostileType = class_1299.class_1300.<class_1588>method_5903((type, w) -> new class_1588(type, w) {}, class_1311.field_6294).method_5905(null);
        class_1588 hostile = hostileType.method_5883(world, class_3730.field_16459);
        owner.method_6114(hostile);
        tick(1);
        assertSame(hostile, moth.method_5968());
    }

    @Test
    void soundsFollowTheSettings() {
        assertSame(ModSounds.SILK_MOTH_HURT, moth.method_6011(new class_1282()));
        assertSame(ModSounds.SILK_MOTH_DEATH, moth.method_6002());
        // Volume follows soundVolume, and the category turns from field_15254 to field_15250,
        // which the config comment calls MASTER, once independentSoundVolume is on.
        config.soundVolume = 0.25F;
        assertEquals(0.25F, moth.method_6107());
        assertSame(class_3419.field_15254, moth.method_5634());
        config.independentSoundVolume = true;
        assertSame(class_3419.field_15250, moth.method_5634());
        // These two are restored here because start() does not reset them.
        config.independentSoundVolume = false;
        config.soundVolume = 1.0F;
        SilkwormEntity silkworm = spawn(ModEntities.SILKWORM, 0, 64);
        assertSame(ModSounds.SILKWORM_AMBIENT, silkworm.method_5994());
        assertSame(ModSounds.SILKWORM_HURT, silkworm.method_6011(new class_1282()));
        assertSame(ModSounds.SILKWORM_DEATH, silkworm.method_6002());
    }

    @Test
    void renderersCopyTheSaddleAndTheVariant() {
        var renderer = (SilkMothEntityRenderer) EntityRendererRegistry.RENDERERS.get(ModEntities.SILK_MOTH).create(new class_5617.class_5618());
        SilkMothEntityModel model = renderer.method_4038();
        SilkMothEntityRenderState state = renderer.method_55269();
        for (boolean saddled : new boolean[] {false, true}) {
            // The renderer copies the moth's saddle state into the render state, and the model
            // sets the saddle part's field_3665 from it, first false, then true.
            if (saddled) tameAndSaddle(true);
            renderer.method_62354(moth, state, 0);
            model.method_2819(state);
            assertEquals(saddled, model.method_63512().method_32086("saddle").field_3665);
        }
        CocoonEntity cocoon = spawn(ModEntities.COCOON, 1, 64);
        var cocoonRenderer = (CocoonEntityRenderer) EntityRendererRegistry.RENDERERS.get(ModEntities.COCOON).create(new class_5617.class_5618());
        CocoonEntityRenderState cocoonState = cocoonRenderer.method_55269();
        // The variant is cleared first, so CREAM can only come from the renderer's copy.
        cocoonState.variant = null;
        cocoonRenderer.method_62354(cocoon, cocoonState, 0);
        assertSame(SilkwormVariant.CREAM, cocoonState.variant);
    }
}
