// Stand-in for Forge's Capability (not the real class): a named kind of handler.
package net.minecraftforge.common.capabilities;

public record Capability<T>(String name) {
}
