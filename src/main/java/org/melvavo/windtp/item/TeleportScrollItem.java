/*
 * Implements a scroll item that is held for 40 ticks and, once use finishes on the server, moves
 * the player to the dimension fixed at construction. The player lands at their bed when it lies in
 * that dimension, and otherwise at the dimension's world spawn. A sound and particles mark the
 * departure point, and particles mark the arrival. One scroll is consumed unless the player is in
 * creative mode. The display name comes from the config, while the tooltip comes from the fixed
 * dimension.
 */
package org.melvavo.windtp.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.melvavo.windtp.config.Config;
import org.melvavo.windtp.config.ConfigManager;
import org.jetbrains.annotations.Nullable;

public class TeleportScrollItem extends class_1792 {

    /**
     * Set once per instance; the config's dimension strings are never read by this class.
     */
    private final class_5321<class_1937> dimension;

    public TeleportScrollItem(class_5321<class_1937> dimension, class_1792.class_1793 settings) {
        super(settings);
        this.dimension = dimension;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Only server players act, and only off the client world. In every other case the stack is
        // returned unchanged.
        if (user instanceof class_3222 player && !world.method_8608()) {
            class_3218 originWorld = player.method_51469();
            // The server returns null when no loaded world has this key. That leads to the red
            // message, and no scroll is consumed.
            class_3218 targetWorld = player.method_5682().method_3847(this.dimension);

            if (targetWorld != null) {
                // The sound and particles are emitted in the origin world before the move, while
                // the user's coordinates still refer to the departure point.
                originWorld.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);
                this.spawnTeleportParticles(originWorld, user.method_23317(), user.method_23318(), user.method_23321());

                // Use the player's bed only when it lies in the target dimension
                class_2338 bedPos = player.method_26280();
                // The block at the stored spawn position is checked in the target world, so a bed
                // that has since been broken fails this test.
                boolean canRespawnAtBed = bedPos != null && targetWorld.method_8320(bedPos).method_26204() instanceof class_2244;

                // Both the bed check and the spawn dimension must match. A spawn set in another
                // dimension sends the player to world spawn instead.
                if (canRespawnAtBed && player.method_26281().equals(targetWorld.method_27983())) {
                    // This asks for a standing position near the bed. An empty result, such as a
                    // blocked bed, falls back to world spawn.
                    Optional<class_243> bedLocation = class_1657.method_26091(targetWorld, bedPos, player.method_30631(), true, false);
                    if (bedLocation.isPresent()) {
                        class_243 pos = bedLocation.get();
                        // Yaw comes from the stored spawn angle, and pitch keeps the player's
                        // current look.
                        player.method_14251(targetWorld, pos.field_1352, pos.field_1351, pos.field_1350, player.method_30631(), user.method_36455());
                        this.spawnTeleportParticles(targetWorld, pos.field_1352, pos.field_1351, pos.field_1350);
                    } else {
                        teleportToWorldSpawn(player, targetWorld);
                    }
                } else {
                    teleportToWorldSpawn(player, targetWorld);
                }

                // Consumption happens only after a successful lookup of the target world, so a
                // failed teleport attempt costs nothing.
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }
            } else {
                player.method_43496(class_2561.method_43470("Target dimension not found.").method_27692(class_124.field_1061));
            }
        }
        return stack;
    }

    /**
     * First tries the same standing-position search at the world spawn. If none is found, the
     * player is placed at the centre of the spawn block, so a spawn at (10, 64, -3) gives (10.5,
     * 64, -2.5).
     */
    private void teleportToWorldSpawn(class_3222 player, class_3218 targetWorld) {
        class_2338 spawnPos = targetWorld.method_43126();
        Optional<class_243> spawnLocation = class_1657.method_26091(targetWorld, spawnPos, 0.0F, true, false);
        if (spawnLocation.isPresent()) {
            class_243 pos = spawnLocation.get();
            player.method_14251(targetWorld, pos.field_1352, pos.field_1351, pos.field_1350, targetWorld.method_43127(), player.method_36455());
            this.spawnTeleportParticles(targetWorld, pos.field_1352, pos.field_1351, pos.field_1350);
        } else {
            player.method_14251(targetWorld, spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5, targetWorld.method_43127(), player.method_36455());
            this.spawnTeleportParticles(targetWorld, spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // Starts the hold. The finishing method above runs only after the full use time, so
        // releasing early teleports nothing.
        user.method_6019(hand);
        return class_1271.method_22428(itemStack);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // Use time in ticks, which at 20 ticks per second is a two-second hold.
        return 40;
    }

    private void spawnTeleportParticles(class_3218 world, double x, double y, double z) {
        class_5819 random = world.method_8409();
        // Spreads 50 single particles over a box 1.5 wide centred on x and z, reaching up to 2
        // blocks above y. For example, random values of 0 for x and 0.5 for y give offsets of
        // -0.75 and +1.0.
        for (int i = 0; i < 50; i++) {
            double particleX = x + (random.method_43058() - 0.5D) * 1.5D;
            double particleY = y + random.method_43058() * 2.0D;
            double particleZ = z + (random.method_43058() - 0.5D) * 1.5D;
            world.method_14199(class_2398.field_11214, particleX, particleY, particleZ, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // The name is looked up by the item's registry path, so windtp:end_scroll uses the config
        // entry end_scroll. A disabled or missing entry falls back to the default name.
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        Optional<Config.ScrollDestination> destinationOpt = ConfigManager.getDestinationById(id.method_12832());
        if (destinationOpt.isPresent()) {
            return class_2561.method_43470(destinationOpt.get().getName()).method_27692(class_124.field_1076);
        }
        return super.method_7864(stack);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // Shows the fixed dimension id, such as minecraft:the_nether, rather than the config's
        // dimension string.
        tooltip.add(class_2561.method_43470("Teleports to: ").method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470(this.dimension.method_29177().toString())));
    }
}
