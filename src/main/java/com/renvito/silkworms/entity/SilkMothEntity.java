/*
 * A flying moth mob that can be fed, tamed, saddled and ridden, with its own AI goals, sounds and
 * saved state. Untamed moths count down a configured lifetime each server tick and then vanish in
 * particles, while three feedings of one item tame the moth if the config allows it. Taming raises
 * max health to 16 and the `scale` attribute to 2.0. The owner can saddle the moth by hand or
 * through a one-slot screen, and can then steer it in flight by looking up or down, with
 * double-tap cruise. A listener on the saddle inventory keeps the synced SADDLED flag matched to
 * slot 0, and save/load persist lifetime, feed count and saddle state.
 */
package com.renvito.silkworms.entity;

import com.renvito.silkworms.SilkwormsConfig;
import com.renvito.silkworms.registry.ModSounds;
import com.renvito.silkworms.screen.MothSaddleScreenHandler;

import java.util.EnumSet;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_10583;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1324;
import net.minecraft.class_1331;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1429;
import net.minecraft.class_1548;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_7248;

import org.jetbrains.annotations.Nullable;

/**
 * Combines class_1321 behaviour with rider control. All mutable fields below are per-moth and are
 * read and written from the server tick, the interaction handler and the rider input methods.
 */
public class SilkMothEntity extends class_1321 implements class_7248 {
    /**
     * Ticks left before an untamed moth dies naturally. It is decremented only in the server tick
     * while untamed and not ridden, and is restored from save with the config lifetime as the
     * fallback.
     */
    private int lifeTicks;
    /**
     * Count of taming items fed while untamed; reaching 3 tames the moth. It is saved so partial
     * progress survives a reload.
     */
    private int tameFeeds;

    /**
     * Synced boolean the saddle state is read from on both sides. It is registered with default
     * false in method_5693 and written on the server by the inventory listener and on load.
     */
    private static final class_2940<Boolean> SADDLED =
            class_2945.method_12791(SilkMothEntity.class, class_2943.field_13323);
    /**
     * Slot 0 holds the saddle. The same inventory object is handed to MothSaddleScreenHandler, so
     * edits made in the screen fire the constructor's listener and update SADDLED.
     */
    private final class_1277 saddleInventory = new class_1277(1);
    /** Marks that the saddle migration for tamed moths has already been applied. */
    private boolean saddleMigrated = false;

    /** Ridden cruise control — double-tap forward (or sprint forward) locks forward momentum. */
    private boolean cruiseActive = false;
    /**
     * Eased cruise strength from 0 to 1. Forward and up speed are multiplied by 1 + 0.6 × this
     * value, so full cruise is 1.6 times normal.
     */
    private float cruiseRamp = 0.0F;
    /**
     * Forward-key state from the previous input call, used to detect the press edge for double-tap
     * detection.
     */
    private boolean prevForwardHeld = false;
    /**
     * Ticks left in which a second forward press counts as a double tap; 0 means no first tap is
     * pending.
     */
    private int forwardTapWindow = 0;
    /** Ambient voice countdown. */
    private int voiceCooldown = 0;

    /** Ambient flight audio and wing-dust timers. */
    private int flutterCooldown = 0;
    /**
     * Both timers are pre-decremented, so the first airborne tick plays a flutter and sheds dust
     * right away.
     */
    private int wingDustCooldown = 0;

    public SilkMothEntity(class_1299<? extends SilkMothEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6207 = new class_1331(this, 20, true);
        // Config seconds are converted to ticks at 20 per second; for example, 300 seconds gives
        // 6000 ticks.
        this.lifeTicks = SilkwormsConfig.get().silkMothLifetimeSeconds * 20;
        this.method_5971();
        this.method_5875(true);
        // The listener runs on every inventory change and only writes SADDLED when method_8608 is
        // false, the same test the tick uses to skip client work. Without it, clients would not
        // see saddles added or removed through the screen or dropSaddle.
        this.saddleInventory.method_5489(sender -> {
            if (!this.method_73183().method_8608()) {
                this.field_6011.method_12778(SADDLED, !this.saddleInventory.method_5438(0).method_7960());
            }
        });
    }

    /**
     * Base attribute values for a fresh moth. Max health is set again to 4.0 or 16.0 by
     * method_56996 depending on tamed state, so the 4.0 here is only the starting value.
     */
    public static class_5132.class_5133 createSilkMothAttributes() {
        return class_1429.method_61457()
                .method_26868(class_5134.field_23716, 4.0)
                .method_26868(class_5134.field_23719, 0.20)
                .method_26868(class_5134.field_23720, 0.40)
                .method_26868(class_5134.field_23721, 2.0);
    }

    @Override
    protected void method_5959() {
        // Goals on field_6201 are numbered 1 to 7 and those on field_6185 are numbered 1 and 2.
        // Every goal added here, except the three at 125 and 126, is blocked while method_5782 is
        // true, which the tick treats as the ridden state.
        this.field_6201.method_6277(1, new class_1366(this, 1.4, true));
        // The item test matches the same item used for taming and healing, so players holding it
        // lure the moth. Both the start and continue checks are overridden, so a lure already
        // running also stops once the moth is mounted.
        this.field_6201.method_6277(2, new class_1391(this, 1.1, stack -> stack.method_31574(class_1802.field_42694), false) {
            @Override
            public boolean method_6264() {
                return !SilkMothEntity.this.method_5782() && super.method_6264();
            }

            @Override
            public boolean method_6266() {
                return !SilkMothEntity.this.method_5782() && super.method_6266();
            }
        });
        this.field_6201.method_6277(3, new FollowOwnerFlightGoal());
        this.field_6201.method_6277(4, new RestOnGroundGoal());
        this.field_6201.method_6277(5, new WanderFlyGoal());
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(7, new class_1376(this));
        this.field_6185.method_6277(1, new class_1403(this) {
            @Override
            public boolean method_6264() {
                return !SilkMothEntity.this.method_5782() && super.method_6264();
            }
        });
        this.field_6185.method_6277(2, new class_1406(this) {
            @Override
            public boolean method_6264() {
                return !SilkMothEntity.this.method_5782() && super.method_6264();
            }
        });
    }

    @Override
    public boolean method_6178(class_1309 target, class_1309 owner) {
        // Only class_1588 targets that are not class_1548 are accepted; the owner argument is
        // ignored.
        return target instanceof class_1588 && !(target instanceof class_1548);
    }

    @Override
    @Nullable
    protected class_3414 method_5994() {
        // Returns no built-in ambient sound. The moth's voice comes instead from tickVoice, which
        // the server tick calls with its own config-based interval.
        return null;
    }

    /** Plays the ambient voice at randomized intervals. */
    private void tickVoice() {
        if (--this.voiceCooldown > 0) return;
        // Math.max keeps the base at 20 ticks or more even when the config is 0 or negative. With
        // an 8-second setting, the base is 160 and the next gap is 160 plus a random 0 to 80
        // ticks.
        int base = Math.max(20, SilkwormsConfig.get().silkMothAmbientDelaySeconds * 20);
        this.voiceCooldown = base + this.field_5974.method_43048(base / 2 + 1);
        this.method_5783(ModSounds.SILK_MOTH_AMBIENT, this.method_6107(), this.method_6017());
    }

    @Override
    protected class_3414 method_6011(class_1282 damageSource) {
        return ModSounds.SILK_MOTH_HURT;
    }

    @Override
    protected class_3414 method_6002() {
        return ModSounds.SILK_MOTH_DEATH;
    }

    @Override
    protected float method_6107() {
        // Both the ambient voice in tickVoice and the volume method_6107 supplies come from the
        // config's sound volume.
        return SilkwormsConfig.get().soundVolume();
    }

    @Override
    public class_3419 method_5634() {
        // When the config asks for independent volume, the moth's sounds use
        // class_3419.field_15250 instead of the inherited category.
        return SilkwormsConfig.get().independentSoundVolume
                ? class_3419.field_15250
                : super.method_5634();
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        class_1407 flyingPathNavigation = new class_1407(this, world);
        flyingPathNavigation.method_6354(false);
        return flyingPathNavigation;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(SADDLED, false);
    }

    public boolean isSaddled() {
        return this.field_6011.method_12789(SADDLED);
    }

    @Override
    public boolean method_5747(double fallDistance, float damagePerDistance, class_1282 damageSource) {
        // Returning false here, without calling super, skips the inherited fall handling for any
        // fall distance.
        return false;
    }

    @Nullable
    private class_1309 getOwnerEntity() {
        class_10583 ownerReference = this.method_66287();
        // Returns null either when no owner reference is stored or when the lookup in the current
        // world finds nothing. Every goal that calls this checks for null.
        return ownerReference == null ? null : class_10583.method_73301(ownerReference, this.method_73183());
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_31574(class_1802.field_42694)) {
            // Taming and healing are handled on the server only.
            if (this.method_73183() instanceof class_3218 serverWorld) {
                if (!this.method_6181()) {
                    if (!SilkwormsConfig.get().enableMothTaming) {
                        return super.method_5992(player, hand);
                    }
                    // Feeding consumes one item unless method_68878 is true for the player; the
                    // same rule applies to healing and to applying a saddle.
                    if (!player.method_68878()) {
                        stack.method_7934(1);
                    }
                    this.tameFeeds++;
                    // Example: the first two feedings broadcast status byte 6, and the third calls
                    // method_6170 with the player and broadcasts byte 7. saddleMigrated is set
                    // here so a later load does not hand this moth a free saddle.
                    if (this.tameFeeds >= 3) {
                        this.method_6170(player);
                        this.saddleMigrated = true;
                        this.method_73183().method_8421(this, (byte) 7);
                        serverWorld.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                                class_3417.field_26980, class_3419.field_15254, 0.4F, 1.0F);
                    } else {
                        this.method_73183().method_8421(this, (byte) 6);
                    }
                    serverWorld.method_65096(class_2398.field_11211, this.method_23317(), this.method_23318() + 0.3,
                            this.method_23321(), 3, 0.2, 0.2, 0.2, 0.02);
                    return class_1269.field_52422;
                } else {
                    // At full health the item is not consumed, and the interaction falls through
                    // to the inherited handling.
                    if (this.method_6032() >= this.method_6063()) {
                        return super.method_5992(player, hand);
                    }
                    // Heals 4 points per item, up to the max set by method_56996.
                    this.method_6025(4.0F);
                    if (!player.method_68878()) {
                        stack.method_7934(1);
                    }
                    serverWorld.method_65096(class_2398.field_11201, this.method_23317(), this.method_23318() + 0.3,
                            this.method_23321(), 3, 0.2, 0.2, 0.2, 0.02);
                    return class_1269.field_52422;
                }
            }
            return class_1269.field_5812;
        }

        // Only the owner of a tamed moth reaches the saddle, screen and mount branches; everyone
        // else gets the inherited interaction.
        if (this.method_6181() && this.method_6171(player)) {
            boolean server = this.method_73183() instanceof class_3218;
            // A saddle is applied only when not sneaking and the moth has none. The client returns
            // field_5812 without changing anything, and the server writes a one-count copy into
            // slot 0, whose listener then sets SADDLED.
            if (stack.method_31574(class_1802.field_8175) && !player.method_5715() && !this.isSaddled()) {
                if (server) {
                    this.saddleInventory.method_5447(0, stack.method_46651(1));
                    if (!player.method_68878()) {
                        stack.method_7934(1);
                    }
                }
                return class_1269.field_5812;
            } else if (player.method_5715()) {
                if (server) openSaddleScreen(player);
                return class_1269.field_5812;
            } else if (stack.method_7960()) {
                // With an empty hand, a saddled moth is mounted only if riding is enabled,
                // method_60953 is false and nobody is already riding it. An unsaddled moth instead
                // shows the needs-saddle message to the player.
                if (this.isSaddled()) {
                    if (SilkwormsConfig.get().enableMothRiding
                            && !this.method_60953()
                            && !this.method_5782()) {
                        if (server) player.method_5804(this);
                    }
                } else if (server) {
                    player.method_7353(class_2561.method_43471("silkworms.moth.needs_saddle"), true);
                }
                return class_1269.field_5812;
            }
        }
        return super.method_5992(player, hand);
    }

    private void openSaddleScreen(class_1657 player) {
        // Screens are opened only from the server side.
        if (player.method_73183().method_8608()) return;

        player.method_17355(new ExtendedScreenHandlerFactory<Integer>() {
            @Override
            public Integer getScreenOpeningData(class_3222 serverPlayer) {
                // Fabric sends this entity id to the client as the screen's opening data.
                return SilkMothEntity.this.method_5628();
            }

            public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 playerEntity) {
                // The handler receives the live saddleInventory, not a copy, so slot changes in
                // the screen act on the moth directly.
                return new MothSaddleScreenHandler(syncId, inventory, SilkMothEntity.this.saddleInventory, SilkMothEntity.this);
            }

            @Override
            public class_2561 method_5476() {
                return class_2561.method_43471("container.silkworms.moth_saddle");
            }
        });
    }

    public void method_6722(class_1657 player) { // opens the saddle screen for the owner
        // Repeats the owner and server checks, so callers need not check them first.
        if (this.method_6181() && this.method_6171(player) && !this.method_73183().method_8608()) {
            this.openSaddleScreen(player);
        }
    }

    @Override
    @Nullable
    public class_1309 method_5642() {
        // Only a player who is both the first passenger and the owner is returned as the
        // controller; otherwise super decides.
        if (this.method_6181() && this.method_31483() instanceof class_1657 player && this.method_6171(player)) {
            return player;
        }
        return super.method_5642();
    }

    // canAddPassenger override
    @Override
    protected boolean method_5818(class_1297 passenger) {
        // Accepts a passenger only while there are none, so at most one rider is allowed.
        return this.method_5685().isEmpty();
    }

    @Override
    public boolean method_5931() {
        return !this.method_5782();
    }

    // Rider movement input: pitch-steered flight with double-tap cruise control
    @Override
    protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) {
        float strafe = controllingPlayer.field_6212;
        float up = 0f;
        float forward = 0f;

        float playerPitch = controllingPlayer.method_36455();
        float pitchOffset = 8.0F;
        // Subtracting 8 means a player looking 8 degrees down flies level; the clamp keeps the
        // cosine used below from reaching zero.
        float clampedPitch = class_3532.method_15363(playerPitch - pitchOffset, -89.0F, 89.0F);

        boolean forwardHeld = controllingPlayer.field_6250 > 0f;
        boolean reversing   = controllingPlayer.field_6250 < 0f;

        // double-tap window
        boolean risingForwardEdge = forwardHeld && !this.prevForwardHeld;
        // A press opens a 7-tick window, and a second press inside it turns cruise on, but only
        // when method_24828 is false. The window counts down only on calls without a new press,
        // and a second press closes it either way.
        if (risingForwardEdge) {
            if (this.forwardTapWindow > 0) {
                // second tap
                if (!this.method_24828()) this.cruiseActive = true;
                this.forwardTapWindow = 0;
            } else {
                this.forwardTapWindow = 7; // 7-tick window
            }
        } else if (this.forwardTapWindow > 0) {
            this.forwardTapWindow--;
        }
        this.prevForwardHeld = forwardHeld;

        // sprinting forward while airborne also starts cruise
        if (controllingPlayer.method_5624() && forwardHeld && !this.method_24828()) {
            this.cruiseActive = true;
        }
        // break conditions
        if (reversing || controllingPlayer.method_5715() || this.method_24828() || this.field_5976) {
            this.cruiseActive = false;
        }

        boolean movingForward = this.cruiseActive || forwardHeld;
        float targetRamp = this.cruiseActive ? 1.0F : 0.0F;
        // ramp up slowly, ease off slightly faster
        float rampRate = this.cruiseActive ? 0.04F : 0.06F;
        // The ramp moves 4% of the remaining gap toward 1 each call while cruising, and 6% toward
        // 0 otherwise; from 0, it reaches about 0.34 after 10 cruise calls. Holding forward after
        // cruise ends still uses the decaying boost, because cruiseMul is applied whenever the
        // moth is moving forward.
        this.cruiseRamp += (targetRamp - this.cruiseRamp) * rampRate;
        this.cruiseRamp = class_3532.method_15363(this.cruiseRamp, 0.0F, 1.0F);
        float cruiseMul = 1.0F + this.cruiseRamp * 0.6F;

        if (movingForward || reversing) {
            // Example: a player pitch of 30 clamps to 22 degrees, giving forward 0.93 and up
            // −0.37, so looking down makes the moth descend. Reversing flips and halves both
            // values to −0.46 and +0.19, and ignores the cruise multiplier.
            float pitchRad = clampedPitch * (float) (Math.PI / 180.0);
            float onCurveForward = class_3532.method_15362(pitchRad);
            float onCurveUp = -class_3532.method_15374(pitchRad);
            if (reversing) {
                onCurveForward *= -0.5F;
                onCurveUp *= -0.5F;
            }
            float mul = reversing ? 1.0F : cruiseMul;
            up = onCurveUp * mul;
            forward = onCurveForward * mul;
        }

        // Jump taps the moth upward even during cruise.
        if (controllingPlayer.method_70673()) {
            // Jump is added after the pitch curve, so it lifts the moth even while it cruises or
            // dives; this adds 0.195 after the final 0.39 scale.
            up += 0.5F;
        }

        // Strafe is passed through unchanged and only scaled by 0.39 with the other two
        // components.
        return new class_243(strafe, up, forward).method_1021(0.39);
    }

    @Override
    protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) {
        super.method_49481(controllingPlayer, movementInput);
        // The moth turns 8% of the wrapped yaw gap per call, the shortest way round. For example,
        // a moth at 170 and a player at −170 give a gap of 20, so the step is 1.6 degrees. The
        // moth's pitch is set to half the player's pitch.
        float lerpedYaw = this.method_36454();
        float targetYaw = controllingPlayer.method_36454();
        float step = class_3532.method_15393(targetYaw - lerpedYaw) * 0.08F;
        this.method_5710(lerpedYaw + step, controllingPlayer.method_36455() * 0.5F);
        // The eased yaw is copied into field_6241, field_6283 and field_5982, so all three match
        // the moth's yaw.
        this.field_6241 = lerpedYaw + step;
        this.field_6283 = this.field_6241;
        this.field_5982 = this.field_6241;
    }

    @Override
    public void method_6091(class_243 movementInput) {
        if (this.method_5642() instanceof class_1657) {
            // Rider-driven travel goes through method_70670 with a 1/6 factor.
            this.method_70670(movementInput, 1.0F / 6.0F);
        } else {
            // Without a player controller, all cruise state is cleared, so the next ride starts
            // with no cruise, no ramp and no pending tap.
            this.cruiseActive = false;
            this.cruiseRamp = 0.0F;
            this.prevForwardHeld = false;
            this.forwardTapWindow = 0;
            super.method_6091(movementInput);
        }
    }

    @Override
    public class_243 method_24829(class_1309 passenger) {
        // The rider is placed at the moth's x and z, and at the field_1325 coordinate of the box
        // from method_5829.
        return new class_243(
                this.method_23317(),
                this.method_5829().field_1325,
                this.method_23321()
        );
    }

    @Override
    protected void method_56996() {
        // A tamed moth gets base max health 16 and its health set to 16, and an untamed moth gets
        // 4. The scale base is 2.0 when tamed and 1.0 otherwise, followed by method_18382.
        class_1324 health = this.method_5996(class_5134.field_23716);
        if (health != null) {
            if (this.method_6181()) {
                health.method_6192(16.0);
                this.method_6033(16.0f);
            } else {
                health.method_6192(4.0);
            }
        }

        class_1324 scale = this.method_5996(class_5134.field_47760);
        if (scale != null) {
            scale.method_6192(this.method_6181() ? 2.0 : 1.0);
            this.method_18382();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Everything after super runs only on the server and only for moths for which method_31481
        // is false.
        if (this.method_73183().method_8608() || this.method_31481()) return;

        if (this.method_73183() instanceof class_3218 serverWorld && !this.method_24828()) {
            this.emitFlightAmbience(serverWorld);
        }
        this.tickVoice();

        // While ridden, drop any attack target and stop AI navigation.
        if (this.method_5782()) {
            this.method_5980(null);
            this.method_5942().method_6340();
            return;
        }

        if (!this.method_6181()) {
            // Tamed moths skip the countdown, so only untamed ones reach dieNaturally.
            if (this.lifeTicks > 0) {
                this.lifeTicks--;
            } else {
                this.dieNaturally();
            }
        }
    }

    private void dieNaturally() {
        if (this.method_73183() instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11203, this.method_23317(),
                    this.method_23318(), this.method_23321(),
                    8, 0.2, 0.2, 0.2, 0.02);
        }
        // This removes the moth through method_31472 without going through method_6078, so the
        // saddle drop in method_6078 is not triggered here.
        this.method_31472();
    }

    /** Wings flutter at a natural irregular cadence and shed occasional dust. */
    private void emitFlightAmbience(class_3218 serverWorld) {
        if (--this.flutterCooldown <= 0) {
            // Flutters play every 100 to 180 ticks at volume 0.03 with pitch 0.9 to 1.1. Dust
            // falls every 18 to 34 ticks as one particle 0.2 above the moth.
            this.flutterCooldown = 100 + this.field_5974.method_43048(81);
            serverWorld.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14925, class_3419.field_15254,
                    0.03F, 0.9F + this.field_5974.method_43057() * 0.2F);
        }
        if (--this.wingDustCooldown <= 0) {
            this.wingDustCooldown = 18 + this.field_5974.method_43048(17);
            serverWorld.method_65096(class_2398.field_28803, this.method_23317(), this.method_23318() + 0.2,
                    this.method_23321(), 1, 0.15, 0.1, 0.15, 0.0);
        }
    }

    @Override
    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Returning null means no offspring entity is produced.
        return null;
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // Rejects every stack for the check this method makes, and the taming item is handled in
        // method_5992 instead.
        return false;
    }

    @Override
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
        view.method_71465("LifeTicks", this.lifeTicks);
        view.method_71465("TameFeeds", this.tameFeeds);
        // Persist saddle state explicitly.
        view.method_71472("HasSaddle", !this.saddleInventory.method_5438(0).method_7960());
        view.method_71472("SaddleMigrated", this.saddleMigrated);
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        // Missing keys fall back to a full config lifetime and zero feedings.
        this.lifeTicks = view.method_71424("LifeTicks", SilkwormsConfig.get().silkMothLifetimeSeconds * 20);
        this.tameFeeds = view.method_71424("TameFeeds", 0);
        this.saddleMigrated = view.method_71433("SaddleMigrated", false);
        boolean hasSaddle = view.method_71433("HasSaddle", false);

        // Tamed moths saved without saddle tracking get a saddle once.
        if (this.method_6181() && !this.saddleMigrated && !hasSaddle) {
            hasSaddle = true;
            this.saddleMigrated = true;
        }

        this.saddleInventory.method_5447(0,
                hasSaddle ? new class_1799(class_1802.field_8175) : class_1799.field_8037);
        // SADDLED is also written directly, so it matches slot 0 after load whether or not the
        // listener runs for this write.
        this.field_6011.method_12778(SADDLED, hasSaddle);
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        if (this.method_73183() instanceof class_3218 serverWorld) {
            // On the server, the saddle is dropped before super handles the death.
            this.dropSaddle(serverWorld);
        }
        super.method_6078(damageSource);
    }

    public void dropSaddle(class_3218 world) {
        class_1799 saddle = this.saddleInventory.method_5438(0);
        if (!saddle.method_7960()) {
            // A copy is dropped and the slot is then cleared, which fires the listener and clears
            // SADDLED. An empty slot does nothing.
            this.method_5775(world, saddle.method_7972());
            this.saddleInventory.method_5447(0, class_1799.field_8037);
        }
    }

    /**
     * Starts when a tamed, unridden moth is more than 6 blocks from its living owner (36 squared),
     * and continues until it is within 3.5 (12.25 squared). The gap between the two distances
     * stops it from toggling on and off at one range. Stopping halts navigation.
     */
    private class FollowOwnerFlightGoal extends class_1352 {
        private int updateCountdown;

        FollowOwnerFlightGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            if (!SilkMothEntity.this.method_6181() || SilkMothEntity.this.method_5782()) return false;
            class_1309 owner = SilkMothEntity.this.getOwnerEntity();
            return owner != null && owner.method_5805() && SilkMothEntity.this.method_5858(owner) > 36.0;
        }

        @Override
        public boolean method_6266() {
            if (SilkMothEntity.this.method_5782()) return false;
            class_1309 owner = SilkMothEntity.this.getOwnerEntity();
            return owner != null && owner.method_5805() && SilkMothEntity.this.method_5858(owner) > 12.25;
        }

        @Override
        public void method_6269() {
            this.updateCountdown = 0;
        }

        @Override
        public void method_6270() {
            SilkMothEntity.this.method_5942().method_6340();
        }

        @Override
        public void method_6268() {
            // Re-pathing runs every 5 ticks, or every 2 when the owner is gliding (method_6128) or
            // riding another SilkMothEntity. method_6269 resets the countdown to 0, so the first
            // tick re-paths at once.
            if (--this.updateCountdown > 0) return;

            class_1309 owner = SilkMothEntity.this.getOwnerEntity();
            if (owner == null) return;

            double dist = SilkMothEntity.this.method_5739(owner);
            boolean ownerGliding = owner.method_6128();
            boolean riding = owner.method_5854() instanceof SilkMothEntity;

            // Fast-moving owners are re-targeted more often and their motion is predicted.
            boolean predicting = ownerGliding || riding;
            this.updateCountdown = predicting ? 2 : 5;

            // Gliding owners are teleported to at a shorter distance.
            double teleportDist = ownerGliding ? 20.0 : 32.0;
            // The moth teleports beyond 20 when the owner is gliding and beyond 32 otherwise, and
            // the step ends without re-pathing.
            if (dist > teleportDist) {
                this.relocateNear(owner);
                return;
            }

            // Gliding or far targets trigger a speed sprint.
            double speed = riding ? 2.6 : (ownerGliding || dist > 14.0) ? 2.0 : 1.15;

            double tx = owner.method_23317();
            double ty = owner.method_23318() + 1.0;
            double tz = owner.method_23321();
            // The target leads the owner, or the owner's mount, by 8 ticks of velocity. A velocity
            // x of 1.5 moves the target 12 ahead, and the target also sits 1 above the owner's y.
            if (predicting) {
                class_243 vel = (riding ? owner.method_5854() : owner).method_18798();
                tx += vel.field_1352 * 8.0;
                ty += vel.field_1351 * 8.0;
                tz += vel.field_1350 * 8.0;
            }
            SilkMothEntity.this.method_5942().method_6337(tx, ty, tz, speed);
        }

        private void relocateNear(class_1309 owner) {
            // Tries up to 10 random spots within ±2 of the owner on x and z, and 0.5 to 2.0 above.
            // The first spot where method_8587 accepts the moth's box wins. If all 10 fail, the
            // moth stays put until the next countdown.
            for (int attempt = 0; attempt < 10; attempt++) {
                double tx = owner.method_23317() + (SilkMothEntity.this.field_5974.method_43058() - 0.5) * 4.0;
                double ty = owner.method_23318() + 0.5 + SilkMothEntity.this.field_5974.method_43058() * 1.5;
                double tz = owner.method_23321() + (SilkMothEntity.this.field_5974.method_43058() - 0.5) * 4.0;
                class_238 aabb = SilkMothEntity.this.method_18377(SilkMothEntity.this.method_18376())
                        .method_30231(tx, ty, tz);
                if (SilkMothEntity.this.method_73183().method_8587(SilkMothEntity.this, aabb)) {
                    if (SilkMothEntity.this.method_73183() instanceof class_3218 serverWorld) {
                        serverWorld.method_65096(class_2398.field_11203, SilkMothEntity.this.method_23317(),
                                SilkMothEntity.this.method_23318(), SilkMothEntity.this.method_23321(),
                                4, 0.1, 0.1, 0.1, 0.01);
                    }
                    SilkMothEntity.this.method_5808(tx, ty, tz,
                            SilkMothEntity.this.method_36454(), SilkMothEntity.this.method_36455());
                    SilkMothEntity.this.method_5942().method_6340();
                    return;
                }
            }
        }
    }

    private class RestOnGroundGoal extends class_1352 {
        private int restTicks;

        RestOnGroundGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            // Resting needs an unridden moth with idle navigation, no target, a 1-in-220 roll and
            // ground within 3 blocks below. A tamed moth also needs its owner present, not gliding
            // and within 10 blocks (100 squared).
            if (SilkMothEntity.this.method_5782() || !SilkMothEntity.this.method_5942().method_6357()) return false;
            if (SilkMothEntity.this.method_5968() != null) return false;
            if (SilkMothEntity.this.field_5974.method_43048(220) != 0) return false;
            if (!this.isGroundNearby()) return false;
            if (SilkMothEntity.this.method_6181()) {
                class_1309 owner = SilkMothEntity.this.getOwnerEntity();
                return owner != null && !owner.method_6128() && SilkMothEntity.this.method_5858(owner) < 100.0;
            }
            return true;
        }

        @Override
        public boolean method_6266() {
            // Resting ends when the timer runs out or a target appears. For tamed moths it also
            // ends when the owner is missing or more than 12 blocks away (144 squared).
            if (this.restTicks <= 0 || SilkMothEntity.this.method_5968() != null) return false;
            // Stop resting when the owner drifts too far away.
            if (SilkMothEntity.this.method_6181()) {
                class_1309 owner = SilkMothEntity.this.getOwnerEntity();
                if (owner == null || SilkMothEntity.this.method_5858(owner) > 144.0) return false;
            }
            return true;
        }

        @Override
        public void method_6269() {
            // The rest lasts 150 to 330 ticks. method_5875 is set to false here and restored to
            // true in method_6270, matching the constructor's setting.
            this.restTicks = 150 + SilkMothEntity.this.field_5974.method_43048(181);
            SilkMothEntity.this.method_5875(false);
            SilkMothEntity.this.method_5942().method_6340();
        }

        @Override
        public void method_6268() {
            this.restTicks--;

            // Wander the perch area occasionally.
            if (SilkMothEntity.this.method_24828() && SilkMothEntity.this.field_5974.method_43048(60) == 0) {
                double dx = SilkMothEntity.this.method_23317() + (SilkMothEntity.this.field_5974.method_43058() - 0.5) * 3.0;
                double dz = SilkMothEntity.this.method_23321() + (SilkMothEntity.this.field_5974.method_43058() - 0.5) * 3.0;
                SilkMothEntity.this.method_5942().method_6337(dx, SilkMothEntity.this.method_23318(), dz, 0.6);
            }
        }

        @Override
        public void method_6270() {
            SilkMothEntity.this.method_5875(true);
            SilkMothEntity.this.method_5942().method_6340();
            SilkMothEntity.this.method_5762(0.0, 0.15, 0.0); // small upward nudge to resume flight
        }

        private boolean isGroundNearby() {
            class_2338 pos = SilkMothEntity.this.method_24515();
            for (int d = 1; d <= 3; d++) {
                // Checks the 1, 2 and 3 blocks directly below; any one for which method_26215 is
                // false counts as ground.
                if (!SilkMothEntity.this.method_73183().method_8320(pos.method_10087(d)).method_26215()) {
                    return true;
                }
            }
            return false;
        }
    }

    private class WanderFlyGoal extends class_1352 {
        WanderFlyGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            // A 1-in-16 roll per tick starts a wander only when the moth is unridden and
            // navigation is idle. The wander lasts while navigation reports a path in progress.
            return !SilkMothEntity.this.method_5782()
                    && SilkMothEntity.this.method_5942().method_6357()
                    && SilkMothEntity.this.field_5974.method_43048(16) == 0;
        }

        @Override
        public boolean method_6266() {
            return SilkMothEntity.this.method_5942().method_23966();
        }

        @Override
        public void method_6269() {
            class_5819 random = SilkMothEntity.this.field_5974;
            double tx = SilkMothEntity.this.method_23317();
            double ty = SilkMothEntity.this.method_23318();
            double tz = SilkMothEntity.this.method_23321();
            double range = 8.0;

            // Wandering tames stay near their owner.
            if (SilkMothEntity.this.method_6181()) {
                class_1309 owner = SilkMothEntity.this.getOwnerEntity();
                if (owner != null && SilkMothEntity.this.method_5858(owner) < 256.0) {
                    tx = owner.method_23317();
                    ty = owner.method_23318() + 1.0;
                    tz = owner.method_23321();
                    range = 5.0;
                }
            }

            double nx = tx + (random.method_43058() - 0.5) * range;
            double ny = ty + (random.method_43058() - 0.5) * 3.0;
            double nz = tz + (random.method_43058() - 0.5) * range;

            // Cap the target height a few blocks above the surface.
            int surfaceY = SilkMothEntity.this.method_73183().method_8624(
                    class_2902.class_2903.field_13197,
                    class_3532.method_15357(nx),
                    class_3532.method_15357(nz));
            // The height is capped at 6 above the field_13197 heightmap at the target column. A
            // target at y 80 over a surface of 64 becomes 70.
            ny = Math.min(ny, surfaceY + 6);

            SilkMothEntity.this.method_5942().method_6337(nx, ny, nz, 1.0);
        }
    }
}
