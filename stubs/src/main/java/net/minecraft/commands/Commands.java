// Stand-in for Minecraft's Commands: understands the one command the mod sends, "particle <type> <x> <y> <z>".
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class Commands {
    /** Runs a command; 1 when it ran, 0 when it is not understood. */
    public int m_82117_(CommandSourceStack source, String command) {
        String[] parts = command.split(" ");
        if (parts.length != 5 || !parts[0].equals("particle")) return 0;
        Vec3 at = source.position();
        Vec3 pos = new Vec3(coordinate(parts[2], at.x()), coordinate(parts[3], at.y()), coordinate(parts[4], at.z()));
        source.level().particles.add(new ServerLevel.Particle(parts[1], pos));
        return 1;
    }

    private static double coordinate(String arg, double base) {
        if (!arg.startsWith("~")) return Double.parseDouble(arg);
        return arg.length() == 1 ? base : base + Double.parseDouble(arg.substring(1));
    }
}
