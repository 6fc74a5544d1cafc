// Stand-in for Minecraft's Block.
package net.minecraft;

public record class_2248(String id) {
    public String method_63499() {
        return "block.minecraft." + id;
    }
}
