/*
 * Defines a shower fixture whose block state holds a facing and an on/off flag, STATE_T. Using the
 * block flips the flag. Placing it schedules a one-tick callback that reschedules itself. On each
 * run, if the flag is set and the block two below is Blocks.f_49990_, it issues five particle
 * commands above the block, laid out by facing, and sometimes plays a sound. Facing also picks one
 * of four precomputed shapes, and the rotate and mirror hooks keep facing in step when the state
 * is transformed.
 */
package net.rallelia.bodyhygienemod.block;

import java.util.Random;

import net.rallelia.bodyhygienemod.sound.BModSounds;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class ShowerBlock extends Block {
    /**
     * Chooses both the shape returned by m_5940_ and the particle layout in m_7458_. It is set at
     * placement and rewritten by the rotate and mirror hooks.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * On/off flag stored in the state under the key "state_t". It is toggled only by m_6227_ and
     * read by m_7458_ to decide whether to emit particles.
     */
    public static final BooleanProperty STATE_T = BooleanProperty.m_61465_("state_t");
    /**
     * Each shape is a union of eleven boxes. Several boxes reach below 0 or above 16 on an axis,
     * for example -16 to -3 on the second axis, so the shape spills into neighbouring block
     * spaces.
     */
    protected static final VoxelShape SOUTH_R = Shapes.m_83124_(m_49796_(7.0D, 14.0D, -1.0D, 9.0D, 16.0D, 2.0D), m_49796_(7.0D, 29.0D, -1.0D, 9.0D, 31.0D, 6.0D), m_49796_(5.0D, 29.0D, 6.0D, 11.0D, 32.0D, 12.0D), m_49796_(9.0D, 16.0D, 1.0D, 10.0D, 17.0D, 2.0D), m_49796_(6.0D, 16.0D, 1.0D, 7.0D, 17.0D, 2.0D), m_49796_(6.0D, 13.0D, 1.0D, 7.0D, 14.0D, 2.0D), m_49796_(9.0D, 13.0D, 1.0D, 10.0D, 14.0D, 2.0D), m_49796_(7.0D, 15.0D, -3.0D, 9.0D, 31.0D, -1.0D), m_49796_(7.0D, -1.0D, -3.0D, 9.0D, 15.0D, -1.0D), m_49796_(7.0D, -16.0D, 9.0D, 9.0D, -3.0D, 11.0D), m_49796_(7.0D, -3.0D, -3.0D, 9.0D, -1.0D, 11.0D));
    /**
     * Mirror of SOUTH_R along the third axis, with each z replaced by 16 - z. For example,
     * SOUTH_R's box (7,14,-1,9,16,2) becomes (7,14,14,9,16,17) here.
     */
    protected static final VoxelShape NORTH_R = Shapes.m_83124_(m_49796_(6.0D, 16.0D, 14.0D, 7.0D, 17.0D, 15.0D), m_49796_(7.0D, 29.0D, 10.0D, 9.0D, 31.0D, 17.0D), m_49796_(5.0D, 29.0D, 4.0D, 11.0D, 32.0D, 10.0D), m_49796_(7.0D, 14.0D, 14.0D, 9.0D, 16.0D, 17.0D), m_49796_(9.0D, 16.0D, 14.0D, 10.0D, 17.0D, 15.0D), m_49796_(9.0D, 13.0D, 14.0D, 10.0D, 14.0D, 15.0D), m_49796_(6.0D, 13.0D, 14.0D, 7.0D, 14.0D, 15.0D), m_49796_(7.0D, 15.0D, 17.0D, 9.0D, 31.0D, 19.0D), m_49796_(7.0D, -1.0D, 17.0D, 9.0D, 15.0D, 19.0D), m_49796_(7.0D, -16.0D, 5.0D, 9.0D, -3.0D, 7.0D), m_49796_(7.0D, -3.0D, 5.0D, 9.0D, -1.0D, 19.0D));
    /**
     * SOUTH_R with its first and third axes swapped. For example, (7,14,-1,9,16,2) becomes
     * (-1,14,7,2,16,9).
     */
    protected static final VoxelShape EAST_R = Shapes.m_83124_(m_49796_(-1.0D, 14.0D, 7.0D, 2.0D, 16.0D, 9.0D), m_49796_(-1.0D, 29.0D, 7.0D, 6.0D, 31.0D, 9.0D), m_49796_(6.0D, 29.0D, 5.0D, 12.0D, 32.0D, 11.0D), m_49796_(1.0D, 16.0D, 6.0D, 2.0D, 17.0D, 7.0D), m_49796_(1.0D, 16.0D, 9.0D, 2.0D, 17.0D, 10.0D), m_49796_(1.0D, 13.0D, 9.0D, 2.0D, 14.0D, 10.0D), m_49796_(1.0D, 13.0D, 6.0D, 2.0D, 14.0D, 7.0D), m_49796_(-3.0D, 15.0D, 7.0D, -1.0D, 31.0D, 9.0D), m_49796_(-3.0D, -1.0D, 7.0D, -1.0D, 15.0D, 9.0D), m_49796_(9.0D, -16.0D, 7.0D, 11.0D, -3.0D, 9.0D), m_49796_(-3.0D, -3.0D, 7.0D, 11.0D, -1.0D, 9.0D));
    /**
     * EAST_R mirrored along the first axis, with x replaced by 16 - x. For example,
     * (-1,14,7,2,16,9) becomes (14,14,7,17,16,9).
     */
    protected static final VoxelShape WEST_R = Shapes.m_83124_(m_49796_(14.0D, 16.0D, 9.0D, 15.0D, 17.0D, 10.0D), m_49796_(10.0D, 29.0D, 7.0D, 17.0D, 31.0D, 9.0D), m_49796_(4.0D, 29.0D, 5.0D, 10.0D, 32.0D, 11.0D), m_49796_(14.0D, 14.0D, 7.0D, 17.0D, 16.0D, 9.0D), m_49796_(14.0D, 16.0D, 6.0D, 15.0D, 17.0D, 7.0D), m_49796_(14.0D, 13.0D, 6.0D, 15.0D, 14.0D, 7.0D), m_49796_(14.0D, 13.0D, 9.0D, 15.0D, 14.0D, 10.0D), m_49796_(17.0D, 15.0D, 7.0D, 19.0D, 31.0D, 9.0D), m_49796_(17.0D, -1.0D, 7.0D, 19.0D, 15.0D, 9.0D), m_49796_(5.0D, -16.0D, 7.0D, 7.0D, -3.0D, 9.0D), m_49796_(5.0D, -3.0D, 7.0D, 19.0D, -1.0D, 9.0D));

    public ShowerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New showers start with STATE_T false, so nothing is emitted until a player uses the
        // block once.
        this.m_49959_(this.m_49966_().m_61124_(STATE_T, false));
    }

    @NotNull
    public VoxelShape m_5940_(BlockState state, @NotNull BlockGetter world, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // The shape depends only on FACING; STATE_T has no effect on it. Any facing other than
        // NORTH, EAST or WEST falls through to SOUTH_R.
        return switch (state.m_61143_(FACING)) {
            case NORTH -> NORTH_R;
            case EAST -> EAST_R;
            case WEST -> WEST_R;
            default -> SOUTH_R;
        };
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from the default state, so STATE_T is false, and sets only FACING from the
        // placement context.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Only FACING changes; STATE_T is carried over unchanged in the returned state.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // Passes the current FACING to mirrorIn and applies the result to the whole state through
        // m_60717_.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here. Otherwise the writes to STATE_T and FACING in
        // the constructor and the other methods would refer to properties the state does not have.
        builder.m_61104_(FACING, STATE_T);
    }

    // Reads the "facing" property of the state, or returns the fallback if the block has none.
    private static Direction direction(ServerLevel world, BlockState state, BlockPos pos, Direction fallback) {
        world.m_8055_(pos);
        // Looks the property up by the string "facing" instead of using FACING directly. A null
        // result or a value that is not a Direction leads to the fallback.
        Property<?> property = state.m_60734_().m_49965_().m_61081_("facing");
        if (property != null && state.m_61143_(property) instanceof Direction facing) {
            return facing;
        }
        return fallback;
    }

    // While switched on and with water two blocks below, spawns falling water particles every tick.
    @Override
    public void m_7458_(BlockState state, ServerLevel world, BlockPos pos, Random random) {
        super.m_7458_(state, world, pos, random);
        // For a shower at y=64, the block checked is at y=62, in the same column.
        if (state.m_61143_(STATE_T)
                && world.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_() - 2, pos.m_123343_())).m_60734_() == Blocks.f_49990_) {
            // Each of the four checks passes the direction it compares against as the fallback.
            // With a Direction "facing" value, at most one branch runs. A state without one would
            // satisfy all four checks in turn.
            if (direction(world, state, pos, Direction.NORTH) == Direction.NORTH) {
                // Each command runs from a source placed at the given point, so "~ ~ ~" resolves
                // to that point. For a shower at (10,64,-5), this first particle appears at (10.4,
                // 65.7, -4.46).
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.4, pos.m_123342_() + 1.7, pos.m_123343_() + 0.54), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.6, pos.m_123342_() + 1.7, pos.m_123343_() + 0.54), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.4, pos.m_123342_() + 1.7, pos.m_123343_() + 0.34), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.6, pos.m_123342_() + 1.7, pos.m_123343_() + 0.34), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                // The five points form a square of four corners, x 0.4/0.6 and z 0.34/0.54, plus
                // the centre (0.5, 0.44), all at height +1.7.
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1.7, pos.m_123343_() + 0.44), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                // Uses Math.random instead of the random parameter. Roughly three in ten runs of
                // this branch also play the sound, with float arguments 0.01 and 0.7.
                if (Math.random() < 0.3D)
                    world.m_5594_(null, pos, BModSounds.WATERFALLING.get(), SoundSource.PLAYERS, 0.01F, 0.7F);
            }
            if (direction(world, state, pos, Direction.SOUTH) == Direction.SOUTH) {
                // Same pattern as the NORTH branch, with the square shifted along z: corners at z
                // 0.48/0.68 and the centre at (0.5, 0.58).
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.4, pos.m_123342_() + 1.7, pos.m_123343_() + 0.68), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.6, pos.m_123342_() + 1.7, pos.m_123343_() + 0.68), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.4, pos.m_123342_() + 1.7, pos.m_123343_() + 0.48), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.6, pos.m_123342_() + 1.7, pos.m_123343_() + 0.48), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1.7, pos.m_123343_() + 0.58), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                if (Math.random() < 0.3D)
                    world.m_5594_(null, pos, BModSounds.WATERFALLING.get(), SoundSource.PLAYERS, 0.01F, 0.7F);
            }
            // For EAST the square lies across x 0.44/0.68 and z 0.4/0.6, with the centre at (0.54,
            // 0.5).
            if (direction(world, state, pos, Direction.EAST) == Direction.EAST) {
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.44, pos.m_123342_() + 1.7, pos.m_123343_() + 0.6), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.68, pos.m_123342_() + 1.7, pos.m_123343_() + 0.6), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.44, pos.m_123342_() + 1.7, pos.m_123343_() + 0.4), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.68, pos.m_123342_() + 1.7, pos.m_123343_() + 0.4), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.54, pos.m_123342_() + 1.7, pos.m_123343_() + 0.5), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                if (Math.random() < 0.3D)
                    world.m_5594_(null, pos, BModSounds.WATERFALLING.get(), SoundSource.PLAYERS, 0.01F, 0.7F);
            }
            // For WEST the corners are at x 0.33/0.55 and z 0.4/0.6, with the centre at (0.46,
            // 0.5).
            if (direction(world, state, pos, Direction.WEST) == Direction.WEST) {
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.33, pos.m_123342_() + 1.7, pos.m_123343_() + 0.6), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.55, pos.m_123342_() + 1.7, pos.m_123343_() + 0.6), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.33, pos.m_123342_() + 1.7, pos.m_123343_() + 0.4), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.55, pos.m_123342_() + 1.7, pos.m_123343_() + 0.4), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                world.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(pos.m_123341_() + 0.46, pos.m_123342_() + 1.7, pos.m_123343_() + 0.5), Vec2.f_82462_, world, 4, "", new TextComponent(""), world.m_142572_(), null).m_81324_(), "particle minecraft:falling_water ~ ~ ~");
                if (Math.random() < 0.3D)
                    world.m_5594_(null, pos, BModSounds.WATERFALLING.get(), SoundSource.PLAYERS, 0.01F, 0.7F);
            }
        }
        // Requeues this block with a delay of 1 whether or not anything was emitted. That keeps
        // the loop started in m_6807_ alive while the shower is switched off, so switching it on
        // takes effect on the next run.
        world.m_186460_(pos, this, 1);
    }

    /**
     * Takes no account of the hand, the item held or the hit location. Every use plays the sound,
     * flips STATE_T and returns SUCCESS.
     */
    public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
        world.m_5594_(null, pos, SoundEvents.f_12088_, SoundSource.BLOCKS, 1.0F, 0.1F);
        boolean STATE_TValue = blockstate.m_61143_(STATE_T);
        // Writes the toggled state with flag value 3. The next run of m_7458_ reads the new
        // STATE_T.
        world.m_7731_(pos, blockstate.m_61124_(STATE_T, !STATE_TValue), 3);
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.m_6807_(blockstate, world, pos, oldState, moving);
        // Schedules the first run of m_7458_ one tick after the block is added. After that,
        // m_7458_ keeps rescheduling itself.
        world.m_186460_(pos, this, 1);
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
        // The result from the superclass is discarded; only the block entity's answer counts.
        super.m_8133_(state, world, pos, eventID, eventParam);
        BlockEntity blockEntity = world.m_7702_(pos);
        // Returns false when there is no block entity at pos. Otherwise the event id and parameter
        // are forwarded unchanged and its result is returned.
        return blockEntity != null && blockEntity.m_7531_(eventID, eventParam);
    }
}
