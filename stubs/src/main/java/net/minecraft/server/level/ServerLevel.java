// Stand-in for Minecraft's ServerLevel: runs the block ticks that are due and records particles.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    public record Particle(String type, Vec3 pos) {}

    private final MinecraftServer server;
    public final List<Particle> particles = new ArrayList<>();
    private final Random random = new Random();

    public ServerLevel(MinecraftServer server) { this.server = server; }

    @Override public boolean m_5776_() { return false; }
    @Override public RecipeManager m_7465_() { return server.getRecipeManager(); }
    @Override public MinecraftServer m_142572_() { return server; }

    /** A block is broken: air takes its place and its drops fall there. */
    public void breakBlock(BlockPos pos) {
        BlockState state = m_8055_(pos);
        m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        state.m_60734_().m_7381_(state, new LootContext.Builder(this)).forEach(stack -> drop(pos, stack));
    }

    /** Advances the game time and runs each scheduled tick that is due, if its block is still there. */
    public void tickBlocks() {
        gameTime++;
        List<ScheduledTick> due = new ArrayList<>(scheduled.stream().filter(t -> t.due() <= gameTime).toList());
        scheduled.removeAll(due);
        for (ScheduledTick t : due) {
            if (m_8055_(t.pos()).m_60734_() == t.block()) t.block().m_7458_(m_8055_(t.pos()), this, t.pos(), random);
        }
    }
}
