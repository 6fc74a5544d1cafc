// Stand-in for Fabric API's PlayerBlockBreakEvents.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class PlayerBlockBreakEvents {
    /**
     * A bare list here; Fabric calls listeners through invoker() instead.
     */
    public static final Event<After> AFTER = new Event<>();

    public interface After {
        void afterBlockBreak(class_1937 world, Object player, class_2338 pos, class_2680 state, Object blockEntity);
    }
}
