// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Entries can be put at any time, unlike Minecraft's frozen registries.
 */
public class class_2378<T> extends LinkedHashMap<T, class_2960> implements Iterable<T> {
    public Iterator<T> iterator() {
        return keySet().iterator();
    }

    public class_2960 method_10221(T entry) {
        return get(entry);
    }
}
