// Stand-in for the game and Fabric Loader.
package net.minecraft;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class Game {
    public static final class_3218 WORLD = new class_3218();

    public static void main(String[] args) throws Exception {
        for (String id : args) class_7923.field_41178.put(new class_1792(), new class_2960(id));
        String main = new String(Game.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                .replaceAll("(?s).*\"main\"[^\"]*\"([^\"]+).*", "$1");
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
        for (int z = 0; z < args.length; z++)
            for (int x = 0; x < 1000; x++) breakBlock(WORLD, args[z], new class_2338(x, 64, z));
        for (class_1542 drop : WORLD.entities) {
            String item = class_7923.field_41178.method_10221(drop.stack().item()).method_12832();
            System.out.println(item + " " + drop.x() + " " + drop.y() + " " + drop.z());
        }
    }

    public static void breakBlock(class_1937 world, String id, class_2338 pos) {
        class_2680 state = new class_2680(new class_2248(id));
        // Passes null for player and block entity; Fabric's event gets the real breaking player.
        PlayerBlockBreakEvents.AFTER.forEach(after -> after.afterBlockBreak(world, null, pos, state, null));
    }
}
