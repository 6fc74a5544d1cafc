/*
 * On mod start, every registry entry whose key string is not in BANNED is collected into
 * VALID_DROPS. A handler is then registered that runs after a player breaks a block. If the broken
 * block's key passes the wood or stone substring tests, a 1% roll spawns 1, 5 or 10 randomly
 * picked entries at the position from method_10084 and logs the count. VALID_DROPS is filled only
 * here and is afterwards only read by getRandomItem.
 */
package com.example;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemplateMod implements ModInitializer {
    public static final String MOD_ID = "random_drop";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static final Random RANDOM = new Random();
    /**
     * Keys are compared as whole strings, so only these exact names are left out.
     */
    private static final Set<String> BANNED = Set.of("barrier", "command_block", "repeating_command_block", "chain_command_block", "structure_block", "debug_stick", "jigsaw", "bedrock");
    private static final List<class_1792> VALID_DROPS = new ArrayList<>();
    private static final String LOG_DROP = "[RandomDrop] Lucky drop! Count: ";

    @Override
    public void onInitialize() {
        LOGGER.info("[RandomDrop] Mod loaded");

        // This must finish before any break event fires, because getRandomItem draws from
        // VALID_DROPS.
        for (class_1792 item : class_7923.field_41178) {
            String id = class_7923.field_41178.method_10221(item).method_12832();
            if (!BANNED.contains(id)) {
                VALID_DROPS.add(item);
            }
        }

        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (world.method_8608()) return;

            class_2248 block = state.method_26204();
            String type = block.method_63499();

            // The type test runs before the roll, and each qualifying break has a 0.01 chance of
            // dropping anything.
            if ((isWood(type) || isStone(type)) && RANDOM.nextDouble() < 0.01) {
                int dropCount = getRandomDropCount();
                for (int i = 0; i < dropCount; i++) {
                    class_1792 item = getRandomItem();
                    if (item != null && world instanceof class_3218 serverWorld) {
                        class_2338 dropPos = pos.method_10084();
                        class_1542 entity = new class_1542(serverWorld, dropPos.method_10263(), dropPos.method_10264(), dropPos.method_10260(), new class_1799(item));
                        serverWorld.method_8649(entity);
                    }
                }
                LOGGER.info("{}{} at {}", LOG_DROP, dropCount, pos);
            }
        });
    }

    private boolean isStone(String key) {
        // These are substring tests, so keys such as "stone_bricks" or "redstone_ore" also match.
        // The "cobblestone" check is already covered by "stone".
        return key.contains("stone") || key.contains("andesite") || key.contains("granite") ||
                key.contains("diorite") || key.contains("deepslate") || key.contains("cobblestone");
    }

    private boolean isWood(String key) {
        return key.contains("log") || key.contains("wood") || key.contains("planks") || key.contains("stem");
    }

    private class_1792 getRandomItem() {
        // Gives a uniform pick, and nextInt throws if VALID_DROPS is empty.
        return VALID_DROPS.get(RANDOM.nextInt(VALID_DROPS.size()));
    }

    private int getRandomDropCount() {
        // roll runs from 0 to 99: 0–59 gives 1, 60–89 gives 5 and 90–99 gives 10, so the mean is
        // 0.6 + 1.5 + 1.0 = 3.1 items.
        int roll = RANDOM.nextInt(100);
        if (roll < 60) {
            return 1; // 60% chance
        } else if (roll < 90) {
            return 5; // 30% chance
        } else {
            return 10; // 10% chance
        }
    }
}
