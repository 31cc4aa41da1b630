// Stand-in for Minecraft's BlockBehaviour: a block's properties and the overridable behaviour with its plain defaults.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }

    /** The stand-in's loot tables give nothing of their own. */
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) { return List.of(); }

    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_7458_(BlockState state, ServerLevel level, BlockPos pos, Random random) {}
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {}
    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) { return false; }

    public static class Properties {
        public final Material material;
        public boolean occludes = true;
        public boolean collides = true;
        public boolean drops = true;
        public float strength;

        private Properties(Material material) { this.material = material; }

        public static Properties m_60939_(Material material) { return new Properties(material); }
        public Properties m_60955_() { occludes = false; return this; }
        public Properties m_60910_() { collides = false; occludes = false; return this; }
        /**
         * Sets only a flag, which this stub's m_7381_ never reads; Minecraft points the block's
         * loot table at the empty table.
         */
        public Properties m_60993_() { drops = false; return this; }
        public Properties m_60978_(float strength) { this.strength = strength; return this; }
    }
}
