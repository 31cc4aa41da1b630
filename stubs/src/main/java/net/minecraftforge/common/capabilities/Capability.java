// Stand-in for Forge's Capability: one per type name, handed out by CapabilityManager.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    private final String name;
    boolean registered;

    Capability(String name) { this.name = name; }

    public boolean isRegistered() { return registered; }
}
