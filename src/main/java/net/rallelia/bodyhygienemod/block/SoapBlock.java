/*
 * A small directional soap block whose state holds one FACING value, set at placement and remapped
 * by rotation and mirroring, that picks one of four fixed outlines. A main-hand use, when the
 * level's m_5776_ check is false, either removes the block, gives a hidden SOAPY_BODY effect and
 * adds 10 to the player's hygiene through the PlayersBodyHygiene capability, or, while that effect
 * is active, only shows a message.
 */
package net.rallelia.bodyhygienemod.block;

import java.util.Collections;
import java.util.List;

import net.rallelia.bodyhygienemod.bodyhygiene.PlayersBodyHygiene;
import net.rallelia.bodyhygienemod.effect.BModEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SoapBlock extends Block {
    public SoapBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Each outline is five boxes on a 0–16 grid, at most 2 high: an inner bar framed by four rim
     * pieces. SOUTH_R sits along z 0–4, NORTH_R along z 12–16, EAST_R along x 0–4 and WEST_R along
     * x 12–16.
     */
    protected static final VoxelShape SOUTH_R = Shapes.m_83124_(m_49796_(5, 0.5, 1, 11, 1.5, 3),m_49796_(4, 0, 0, 12, 2, 1),m_49796_(4, 0, 3, 12, 2, 4),m_49796_(4, 0, 1, 5, 2, 3),m_49796_(11, 0, 1, 12, 2, 3));
    protected static final VoxelShape NORTH_R = Shapes.m_83124_(m_49796_(5, 0.5, 13, 11, 1.5, 15),m_49796_(4, 0, 15, 12, 2, 16),m_49796_(4, 0, 12, 12, 2, 13),m_49796_(11, 0, 13, 12, 2, 15),m_49796_(4, 0, 13, 5, 2, 15));
    protected static final VoxelShape EAST_R = Shapes.m_83124_(m_49796_(1, 0.5, 5, 3, 1.5, 11),m_49796_(0, 0, 4, 1, 2, 12),m_49796_(3, 0, 4, 4, 2, 12),m_49796_(1, 0, 11, 3, 2, 12),m_49796_(1, 0, 4, 3, 2, 5));
    protected static final VoxelShape WEST_R = Shapes.m_83124_(m_49796_(13, 0.5, 5, 15, 1.5, 11),m_49796_(15, 0, 4, 16, 2, 12),m_49796_(12, 0, 4, 13, 2, 12),m_49796_(13, 0, 4, 15, 2, 5),m_49796_(13, 0, 11, 15, 2, 12));
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Every FACING value other than NORTH, EAST or WEST, SOUTH included, falls to SOUTH_R.
        return switch (pState.m_61143_(FACING)) {
            case NORTH -> NORTH_R;
            case EAST -> EAST_R;
            case WEST -> WEST_R;
            default -> SOUTH_R;
        };
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        // Parent drops are kept whenever there are any; only an empty list is replaced by a single
        // item of this block, so breaking it never yields nothing.
        List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
        if (!dropsOriginal.isEmpty())
            return dropsOriginal;
        return Collections.singletonList(new ItemStack(this,1));
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        // FACING is taken from a direction read off the placement context and passed through
        // m_122424_, and that value later selects the outline.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        // FACING is the only registered property, so it is the only thing rotation changes: the
        // stored direction is mapped through pRot and written back.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // pMirror turns the current FACING into a Rotation, which is then applied to the whole
        // state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Every FACING read and write in this class relies on this registration.
        pBuilder.m_61104_(FACING);
    }
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Off-hand calls and calls where m_5776_ is true do nothing and fall through to SUCCESS.
        if (!pLevel.m_5776_() && pHand == InteractionHand.MAIN_HAND) {
            // The SOAPY_BODY effect works as a cooldown: while it is active the block stays and
            // only the message appears.
            if (!(pPlayer.m_21023_(BModEffects.SOAPY_BODY.get()))){
                pLevel.m_5594_(null, pPos, SoundEvents.f_12391_, SoundSource.BLOCKS, 1.0F, 2.0F);
                // The soap is used up: the block is replaced
                pLevel.m_7731_(pPos, Blocks.f_50016_.m_49966_(), 3);
                // 1200 ticks is one minute at 20 ticks per second; amplifier 0, and the final
                // false hides the effect's particles.
                pPlayer.m_7292_(new MobEffectInstance(BModEffects.SOAPY_BODY.get(), 1200, 0, false, false));
                // Without the capability the lambda never runs and hygiene is unchanged;
                // otherwise, for example, 40 becomes 50 and is sent straight to that player's
                // client.
                pPlayer.getCapability(PlayersBodyHygiene.PLAYERS).ifPresent(bodyHygiene -> {
                    bodyHygiene.BodyHygiene = bodyHygiene.BodyHygiene + 10;
                    bodyHygiene.syncPlayerBodyHygiene(pPlayer);
                });
            } else {
                pPlayer.m_5661_(new TranslatableComponent("soap.bodyhygienemod.body"), true);
            }
        }
        // SUCCESS is returned in every case, including those that did nothing.
        return InteractionResult.SUCCESS;
    }
}
