// Stand-in for Minecraft's Level: blocks in a map (air elsewhere), biomes, scheduled ticks, recorded sounds and drops.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements BlockGetter {
    public record Sound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record Drop(BlockPos pos, ItemStack stack) {}
    protected record ScheduledTick(BlockPos pos, Block block, long due) {}

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, ResourceLocation> biomes = new HashMap<>();
    private final Biome biomeValue = new Biome();
    protected final List<ScheduledTick> scheduled = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Drop> drops = new ArrayList<>();
    /** The biome of every position that has none of its own. */
    public ResourceLocation biome = new ResourceLocation("plains");
    public long gameTime;

    public abstract boolean m_5776_();
    public abstract RecipeManager m_7465_();
    public MinecraftServer m_142572_() { return null; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /** Sets a state; a block that differs from the one before is told it was placed. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        blocks.put(pos, state);
        // The placed hook runs on either side in this stub and only when the block changes, with
        // the flags ignored, whereas Minecraft runs it only on the server and on any change of
        // state.
        if (old.m_60734_() != state.m_60734_()) state.m_60734_().m_6807_(state, this, pos, old, false);
        return true;
    }

    public void setBiome(BlockPos pos, ResourceLocation id) { biomes.put(pos, id); }
    public Holder<Biome> m_204166_(BlockPos pos) { return new Holder<>(biomes.getOrDefault(pos, biome), biomeValue); }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(pos, sound, source, volume, pitch));
    }

    /** Queues a block tick; one already queued for the same block and place is kept instead. */
    public void m_186460_(BlockPos pos, Block block, int delay) {
        if (scheduled.stream().noneMatch(t -> t.pos().equals(pos) && t.block() == block))
            scheduled.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    public boolean isScheduled(BlockPos pos) { return scheduled.stream().anyMatch(t -> t.pos().equals(pos)); }

    /**
     * Always null in this stub, unlike Minecraft, which returns the block entity stored at the
     * position.
     */
    public BlockEntity m_7702_(BlockPos pos) { return null; }

    public void drop(BlockPos pos, ItemStack stack) { drops.add(new Drop(pos, stack)); }
}
