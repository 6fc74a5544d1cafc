package com.example;

import static org.junit.Assert.*;

import net.minecraft.*;
import org.junit.*;

public class TemplateModTest {
    @BeforeClass
    public static void start() throws Exception {
        // Rows z 0 to 3 hold these ids in this order, with 1000 blocks each, so z 0 is oak_log and
        // z 2 is deepslate.
        Game.main(new String[] {"oak_log", "dirt", "deepslate", "bedrock"});
    }

    @Test
    public void luckyDropsFallAboveWoodAndStoneOnly() {
        var drops = Game.WORLD.entities;
        assertFalse(drops.isEmpty());
        for (class_1542 drop : drops) {
            // One block above the broken blocks at y 64.
            assertEquals(65, drop.y(), 0);
            assertTrue(drop.z() == 0 || drop.z() == 2);
            assertNotEquals("bedrock", class_7923.field_41178.method_10221(drop.stack().item()).method_12832());
            long atBlock = drops.stream().filter(other -> other.x() == drop.x() && other.z() == drop.z()).count();
            assertTrue(atBlock == 1 || atBlock == 5 || atBlock == 10);
        }
    }

    @Test
    public void clientWorldGetsNoDrops() {
        class_3218 client = new class_3218();
        client.isClient = true;
        for (int x = 0; x < 2000; x++) Game.breakBlock(client, "oak_log", new class_2338(x, 64, 0));
        assertTrue(client.entities.isEmpty());
    }
}
